// Stand-in for com.android.volley (not served by any registry here): a GET request whose body text is parsed into T.
package com.android.volley;

public abstract class Request<T> {
    public interface Method {
        int GET = 0;
    }

    final String url;
    private final Response.Listener<T> listener;
    private final Response.ErrorListener errorListener;

    // Only GET is used, so method is not kept.
    public Request(int method, String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        this.url = url;
        this.listener = listener;
        this.errorListener = errorListener;
    }

    protected abstract T parseResponse(String body) throws Exception;

    void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
