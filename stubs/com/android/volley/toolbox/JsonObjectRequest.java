// Stand-in for com.android.volley (not served by any registry here): a request whose body is a JSON object.
package com.android.volley.toolbox;

import com.android.volley.Request;
import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonObjectRequest extends Request<JSONObject> {
    // jsonRequest is ignored: only GET is used.
    public JsonObjectRequest(int method, String url, JSONObject jsonRequest,
            Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    @Override
    protected JSONObject parseResponse(String body) throws JSONException {
        return new JSONObject(body);
    }
}
