package com.tellalin.browser.dataprovider.serverconfig.api;

import androidx.annotation.Keep;

import com.tellalin.browser.dataprovider.serverconfig.model.AdblockerConfig;
import com.tellalin.browser.dataprovider.serverconfig.model.SearchEngineConfig;
import com.tellalin.browser.dataprovider.serverconfig.model.ServerConfig;
import com.tellalin.browser.dataprovider.serverconfig.model.TopsiteConfig;
import com.tellalin.browser.dataprovider.serverconfig.model.VideoSnifferConfig;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

/**
 * @Description: 配置发送接口
 */
@Keep
public interface RestInterface {

    /**
     * 获取广告过滤
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("ad_blocker/v1")
    Call<AdblockerConfig> postAdblocker(@Body RequestBody params);

    /**
     * 获取app配置
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("setting/v1")
    Call<ResponseBody> postAppSettings(@Body RequestBody params);

    /**
     * 配置搜索引擎
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("search_engines/v1")
    Call<SearchEngineConfig> postSearchEngine(@Body RequestBody params);

    /**
     * 获取版本号
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("config/v1")
    Call<ServerConfig> postServerConfig(@Body RequestBody params);

    /*
    * 上传书签
    * */
    @Multipart
    @POST("user/v1/sync_bm")
    Call<ResponseBody> postSyncBookmark(@PartMap Map<String, RequestBody> files,
                                        @Part MultipartBody.Part html);

    /*
    * 上传topsite
    * */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("site/v1/nav")
    Call<TopsiteConfig> postTopsite(@Body RequestBody params);

    /*
    * 获取验证码
    * */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("user/v1/send_code")
    Call<ResponseBody> postVerificationCode(@Body RequestBody params);

    /*
    * @Description 获取video sniffer 配置
    */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("video/v1/sniffer")
    Call<VideoSnifferConfig> postVideoSniffer(@Body RequestBody params);
}
