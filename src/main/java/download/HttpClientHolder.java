/*
 * Holds one OkHttpClient, built on first request with 30-second connect, read and write timeouts
 * and limited to HTTP/1.1, for download requests to share.
 */
package download;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;

public class HttpClientHolder {

    public final OkHttpClient client;

    // 单例持有
    public static HttpClientHolder INSTANCE;

    public HttpClientHolder() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS);
        // 强制 HTTP/1.1
        List<Protocol> protocols = Collections.singletonList(Protocol.HTTP_1_1);
        builder.protocols(protocols);

        client = builder.build();
    }

    public static HttpClientHolder getInstance() {
        // Later calls return the same holder, so all callers share one client and its settings.
        if (INSTANCE == null) {
            INSTANCE = new HttpClientHolder();
        }
        return INSTANCE;
    }

    /**
     * 获取全局共享的 OkHttpClient
     */
    public OkHttpClient getClient() {

        return client;
    }
}
