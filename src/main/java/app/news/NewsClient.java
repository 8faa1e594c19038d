/*
 * Builds one shared Retrofit client for the news server. Its OkHttp stack adds an X-Forwarded-For
 * header, set to the device IP, to every request. The header map is computed once in the
 * constructor, so the IP value stays fixed for that client's lifetime. The interceptor also logs
 * each request and a copy of each response body before handing the response on.
 */
package app.news;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.analytics.AnalyticsUtils;
import app.core.ServiceLocator;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NewsClient {
    /**
     * The news server; the trailing slash matters. A test points it at a local server and then
     * replaces instance with a new NewsClient.
     */
    public static String baseUrl = "https://innews.infohubnews.app/";

    /**
     * Created eagerly when the class loads, with the baseUrl of the moment.
     */
    public static NewsClient instance = new NewsClient();

    public static NewsClient getInstance() {
        return instance;
    }

    public final NewsApi api;

    public NewsClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        // If building the header map throws, the error is printed and the client is still built,
        // only without the interceptor.
        try {
            builder.addInterceptor(new ForwardedForInterceptor(forwardedHeaders()));
        }catch (Exception e){
            e.printStackTrace();
        }
        api = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .client(builder.build())
                .build()
                .create(NewsApi.class)
                ;
    }

    public final Map<String, String> forwardedHeaders() {
        Map<String, String> map = new HashMap<>();
        map.put("X-Forwarded-For", IpAddressUtils.getIpAddress(ServiceLocator.getInstance().getContext()));
        return map;
    }

    public NewsApi getApi() {
        return api;
    }

    public static class ForwardedForInterceptor implements Interceptor {

        public Map<String, String> headers;

        public ForwardedForInterceptor(Map<String, String> headers) {
            this.headers = headers;
        }

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder builder = chain.request().newBuilder();
            for (Map.Entry<String, String> entry : headers.entrySet()) {
                // header() replaces any header of the same name already on the request rather than
                // adding a second one.
                builder.header(entry.getKey(), entry.getValue());
            }
            Request request = builder.build();
            Response response = chain.proceed(request);
            // peekBody copies up to 1 MiB (1048576 bytes) without consuming the stream, so the
            // caller still reads the full body.
            ResponseBody body = response.peekBody(1048576L);
            AnalyticsUtils.logDebug("CustomInterceptorCustomInterceptor request=%s", request.toString());
            AnalyticsUtils.logDebug("CustomInterceptor response=%s", body.string());

            return response;
        }
    }
}
