// Stand-in for com.android.volley (not served by any registry here): a GET request whose body text is parsed into T.
package com.android.volley;

public abstract class Request<T> {
    public interface Method {
        int GET = 0;
    }

    final int method;
    final String url;
    private final Response.ErrorListener errorListener;

    public Request(int method, String url, Response.ErrorListener errorListener) {
        this.method = method;
        this.url = url;
        this.errorListener = errorListener;
    }

    protected abstract T parseResponse(String body) throws Exception;

    protected abstract void deliverResponse(T response);

    void deliverError(VolleyError error) {
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }
}
