/*
 * Builds a Retrofit client that converts with Gson over a default OkHttp client and exposes the
 * generated RestInterfaceOversea. One shared instance is created when the class loads.
 */
package network.api;

import com.tellalin.browser.dataprovider.serverconfig.overseas.RestInterfaceOversea;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    public static String baseUrl = "https://api.example/";

    /**
     * Built with the baseUrl of the moment; replace it with a new ApiClient after changing baseUrl.
     */
    public static ApiClient instance = new ApiClient();

    public final RestInterfaceOversea restInterface;
    public final OkHttpClient httpClient;

    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // The same OkHttpClient is kept in httpClient and passed to Retrofit, so callers of
        // httpClient share its connection pool and settings.
        httpClient = builder.build();

        Retrofit retrofit = new Retrofit.Builder()
          .baseUrl(baseUrl)
          .client(httpClient)
          .addConverterFactory(GsonConverterFactory.create())
          .build();

        // Retrofit creates the interface implementation at runtime from its annotated methods.
        restInterface = retrofit.create(RestInterfaceOversea.class);
    }

    public static ApiClient getInstance() {
        return instance;
    }

    public RestInterfaceOversea getRestInterface() {
        return restInterface;
    }
}
