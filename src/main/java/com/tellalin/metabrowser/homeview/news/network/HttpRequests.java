/*
 * Shares one OkHttpClient and one ten-thread executor across the app, both built once in the
 * static initializer when the class is first used. sendRequest builds a GET request with the given
 * headers and enqueues it, so the callback runs on OkHttp's worker threads rather than the
 * caller's. sendRequestInBackground first moves that building and enqueuing onto the executor.
 */
package com.tellalin.metabrowser.homeview.news.network;

import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Callback;
import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public abstract class HttpRequests {

    public static final OkHttpClient client;
    public static final ExecutorService executor;


    static {
        Dispatcher dispatcher = new Dispatcher();
        // Up to 100 calls can run at once, and all 100 may go to a single host.
        dispatcher.setMaxRequests(100);
        dispatcher.setMaxRequestsPerHost(100);


        // Keeps up to 100 idle connections and evicts each one after five idle minutes.
        ConnectionPool connectionPool = new ConnectionPool(100, 5, TimeUnit.MINUTES);


        client = new OkHttpClient.Builder()
                .dispatcher(dispatcher)

                .connectionPool(connectionPool)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        executor = Executors.newFixedThreadPool(10);
    }

    public static void sendRequest(String url, Map header, Callback callback) {
        // No method is set, so the builder's default GET is used; url throws
        // IllegalArgumentException for a malformed URL.
        Request.Builder request = new Request.Builder()
                .url(url);

        if (header != null) {
            // The raw map is cast entry by entry, so a non-String key or value throws
            // ClassCastException; addHeader appends, so repeated names are all sent.
            for (Map.Entry enter : (Set<Map.Entry>) header.entrySet()) {
                request.addHeader((String) enter.getKey(), (String) enter.getValue());
            }
        }
        Request r = request.build();

        client.newCall(r)
                .enqueue(callback);
    }


    public static void sendRequestInBackground(String url, Map header,Callback callback) {
        // Any exception from building the request, such as one for a bad URL, is thrown on an
        // executor thread instead of reaching the caller.
        executor.execute(() -> sendRequest(url, header, callback));
    }
}
