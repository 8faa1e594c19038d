package network.api;

import com.tellalin.browser.dataprovider.serverconfig.overseas.RestInterfaceOversea;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import converter.JsonConverters;

public class ApiClient {
    /**
     * Eager singleton: one Retrofit interface and one OkHttpClient shared across the app.
     */
    public static final ApiClient instance = new ApiClient();

    public final RestInterfaceOversea restInterface;
    public final OkHttpClient httpClient;
    public final String baseUrl = "https://api.example/";

    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        httpClient = builder.build();

        Retrofit retrofit = new Retrofit.Builder()
          .baseUrl(baseUrl)
          .client(httpClient)
          .a(JsonConverters.create())
          .d();

        // Every call through restInterface uses baseUrl and httpClient fixed at construction.
        restInterface = retrofit.create(RestInterfaceOversea.class);
    }

    public static ApiClient getInstance() {
        return instance;
    }

    public RestInterfaceOversea getRestInterface() {
        return restInterface;
    }
}
