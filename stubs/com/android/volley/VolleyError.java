// Stand-in for com.android.volley (not served by any registry here): the error handed to Response.ErrorListener.
package com.android.volley;

public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }

    public VolleyError(String message, Throwable cause) {
        super(message, cause);
    }
}
