/*
 * Turns an HTTP response body into an object of a fixed class with Gson, as the conversion step of
 * an OkGo callback. Subclasses pass the target class in once and handle the parsed result in their
 * own callback methods.
 */
package com.soldenex.buchouthings.model;

import com.google.gson.Gson;
import com.lzy.okgo.callback.AbsCallback;

import okhttp3.Response;

public abstract class JSONCallBack<T> extends AbsCallback<T> {

    /**
     * A raw Class holds no generic arguments, so T should be a plain bean type rather than, say, a
     * parameterised list.
     */
    private Class<T> tClass;

    public JSONCallBack(Class<T> tClass) {
        this.tClass = tClass;
    }

    @Override
    public T convertResponse(Response response) throws Throwable {

        // The body is read into memory in one piece, and it can only be consumed once.
        String string = response.body().string();

        if (string == null) return null;

        Gson gson = new Gson();

        T t = gson.fromJson(string, tClass);

        if (t == null) return null;

        return t;
    }

}
