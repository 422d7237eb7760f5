// Stand-in for com.android.volley (not served by any registry here): a request whose body is a JSON array.
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONArray;

public class JsonArrayRequest extends Request<JSONArray> {
    // jsonRequest is ignored: only GET is used.
    public JsonArrayRequest(int method, String url, JSONArray jsonRequest,
            Response.Listener<JSONArray> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected JSONArray parseResponse(String body) throws JSONException {
        return new JSONArray(body);
    }
}
