package network;

import androidx.annotation.NonNull;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * A Retrofit service for one server: the subclass names the base URL and the service interface,
 * and reads the built service from {@link #service}.
 */
public abstract class BaseApi {
    protected Object service;

    public BaseApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(new OkHttpClient.Builder().build())
                .build();
        service = retrofit.create(getServiceClass());
    }

    @NonNull
    public abstract String getBaseUrl();

    @NonNull
    public abstract Class getServiceClass();
}
