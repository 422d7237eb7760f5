// Stand-in for com.android.volley (not served by any registry here): fetches each request with HttpURLConnection on a daemon thread and answers on the main thread.
package com.android.volley;

import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class RequestQueue {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "volley-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Its initialize does nothing, and no response is ever cached, unlike Volley's disk cache.
     */
    private final Cache cache = () -> { };

    public Cache getCache() {
        return cache;
    }

    public <T> Request<T> add(Request<T> request) {
        EXECUTOR.execute(() -> perform(request));
        return request;
    }

    private <T> void perform(Request<T> request) {
        try {
            T result = request.parseResponse(fetch(request.url));
            mainHandler.post(() -> request.deliverResponse(result));
        } catch (Exception e) {
            VolleyError error = e instanceof VolleyError ? (VolleyError) e : new VolleyError(describe(e, request.url), e);
            mainHandler.post(() -> request.deliverError(error));
        }
    }

    private static String fetch(String url) throws IOException, VolleyError {
        URLConnection opened = new URL(url).openConnection();
        if (!(opened instanceof HttpURLConnection)) {
            throw new VolleyError("Not an HTTP url: " + url);
        }
        HttpURLConnection connection = (HttpURLConnection) opened;
        try {
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            int status = connection.getResponseCode();
            // Only codes of 400 and up fail here, whereas Volley treats most statuses outside
            // 200–299 as errors.
            if (status >= 400) {
                throw new VolleyError("HTTP " + status + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static String describe(Exception e, String url) {
        String detail = e.getMessage();
        return e.getClass().getSimpleName() + " for " + url + (detail != null ? ": " + detail : "");
    }
}
