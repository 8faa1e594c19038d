/*
 * Singleton client for the ads-config service: through its overrides it supplies BaseApi with the
 * base URL and the Retrofit interface AdsProxy, and getAdsProxy casts the inherited service to
 * that interface.
 */
package com.tellalin.metabrowser.ads.api;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import network.BaseApi;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public class UmeAdsApi extends BaseApi {

    public volatile static UmeAdsApi instance = null;

    /**
     * The ads-config server. Read when the instance is built, so a new value takes effect once
     * instance is reset to null.
     */
    public static String baseUrl = "https://service.sample-host.example/ab/api/";

    /**
     * Double-checked locking on the volatile instance builds at most one client, and reads after
     * creation take no lock.
     */
    public static UmeAdsApi getInstance() {
        if(instance == null) {
            synchronized (UmeAdsApi.class) {
                if(instance == null) {
                    instance = new UmeAdsApi();
                }
            }
        }
        return instance;
    }

    @NonNull
    @Override
    public String getBaseUrl() {
        return baseUrl;
    }

    @NonNull
    @Override
    public Class getServiceClass() {
        return AdsProxy.class;
    }

    @Keep
    public interface AdsProxy {
        /**
         * Posts the given JSON body to ads/v1/config under baseUrl and returns the raw response
         * body for the caller to parse.
         */
        @Headers("Content-Type: application/json")
        @POST("ads/v1/config")
        Call<ResponseBody> postAdsConfig(@Body RequestBody requestBody);
    }

    public AdsProxy getAdsProxy() {
        return (AdsProxy) service;
    }
}
