package app.weather;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class WeatherClient {
    /**
     * Created eagerly when the class loads, so every caller shares one client and one service.
     */
    public static final WeatherClient INSTANCE = new WeatherClient();

    public final OkHttpClient client;
    public final WeatherService service;
    /**
     * The trailing slash matters, because relative endpoint paths are appended to this base.
     */
    public final String baseUrl = "https://sample.example/";

    public static WeatherClient getInstance() {
        return INSTANCE;
    }

    public WeatherService getService() {
        return service;
    }


    public WeatherClient() {
        //　发送请求的类
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        client = builder.build();
        service = new Retrofit.Builder().baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(client)
                .build()
                //设置请求接口
                .create(WeatherService.class);
    }
}
