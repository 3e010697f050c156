// Stand-in for OkGo 3 (com.lzy.okgo): a POST whose body is the JSON given to upJson (empty otherwise).
package com.lzy.okgo.request;

import com.lzy.okgo.request.base.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class PostRequest<T> extends Request<T, PostRequest<T>> {
    private static final MediaType JSON = MediaType.parse("application/json;charset=utf-8");
    private String json;

    public PostRequest(String url) {
        super(url);
    }

    public PostRequest<T> upJson(String json) {
        this.json = json;
        return this;
    }

    public PostRequest<T> upJson(JSONObject json) {
        this.json = json == null ? null : json.toString();
        return this;
    }

    public PostRequest<T> upJson(JSONArray json) {
        this.json = json == null ? null : json.toString();
        return this;
    }

    @Override
    protected String method() {
        return "POST";
    }

    @Override
    protected RequestBody body() {
        // Without JSON this stub posts an empty body with no media type, not OkGo's form body
        // built from its params.
        return json == null ? RequestBody.create(null, new byte[0]) : RequestBody.create(JSON, json);
    }
}
