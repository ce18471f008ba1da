/*
 * Wraps a Volley POST. The body object is turned into JSON once, at construction, and sent as
 * UTF-8. The answer's bytes are decoded as UTF-8 and parsed by Gson into clazz. A parse failure
 * becomes a ParseError, which Volley passes to the error listener; a parsed object reaches the
 * listener through deliverResponse.
 */
package com.priririx.xueche.bean;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.UnsupportedEncodingException;

/**
 * Volley request that POSTs its body as Gson JSON and parses the answer into the given class.
 */
public class GsonRequest<T> extends Request<T> {

    /**
     * One Gson instance is shared by every request.
     */
    private static final Gson GSON = new Gson();
    private final String body;
    private final Class<T> clazz;
    private final Response.Listener<T> listener;

    public GsonRequest(String url, Object requestBody, Class<T> clazz, Response.Listener<T> listener,
                       Response.ErrorListener errorListener) {
        super(Method.POST, url, errorListener);
        // The JSON is fixed here, so changes made to requestBody after construction are not sent.
        this.body = GSON.toJson(requestBody);
        this.clazz = clazz;
        this.listener = listener;
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        try {
            return body.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            return body.getBytes();
        }
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {
        try {
            String json = new String(response.data, "UTF-8");
            // Cache headers come from the HTTP answer, so Volley can apply its cache rules to the
            // result.
            return Response.success(GSON.fromJson(json, clazz), HttpHeaderParser.parseCacheHeaders(response));
        } catch (UnsupportedEncodingException | JsonSyntaxException e) {
            return Response.error(new ParseError(e));
        }
    }

    @Override
    protected void deliverResponse(T response) {
        listener.onResponse(response);
    }
}
