package app.weather;

import retrofit2.converter.gson.GsonConverterFactory;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public class WeatherClient {
    /**
     * The weather server; the trailing slash matters, because relative endpoint paths are appended
     * to this base. A test points it at a local server and then replaces INSTANCE with a new
     * WeatherClient.
     */
    public static String baseUrl = "https://sample.example/";

    /**
     * Created eagerly when the class loads, so every caller shares one client and one service.
     */
    public static WeatherClient INSTANCE = new WeatherClient();

    public final OkHttpClient client;
    public final WeatherService service;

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
