/*
 * Retrofit interface for three JSON POST calls under the ab/api prefix. News categories are
 * decoded into NewsCategoryModel. The ad-interaction upload and the update check return a raw
 * ResponseBody, which the caller must parse. Paths resolve against the base URL of the Retrofit
 * instance that creates it.
 */
package com.tellalin.browser.dataprovider.serverconfig.overseas;

import androidx.annotation.Keep;

import com.tellalin.browser.dataprovider.serverconfig.model.NewsCategoryModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

@Keep
public interface RestInterfaceOversea {
    /*
    * 新闻分类
    * */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("ab/api/news/v1/categories")
    Call<NewsCategoryModel> postNewsCategory(@Body RequestBody params);

    /*
    * 上传广告点击
    * */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("ab/api/ads/v1/interact")
    Call<ResponseBody> postAdsData(@Body RequestBody params);

    /*
    * 检查更新
    * */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("ab/api/app_update/v2")
    Call<ResponseBody> postCheckForUpdate(@Body RequestBody params);

}
