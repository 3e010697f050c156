// Stand-in for OkGo 3 (com.lzy.okgo): base of the request builders (url, tag, headers) and execute(),
// which runs the call on OkHttp and hands the result to the callback on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.RequestBody;

public abstract class Request<T, R extends Request> {
    protected final String url;
    protected Object tag;
    protected final Map<String, String> headers = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @SuppressWarnings("unchecked")
    public R tag(Object tag) {
        this.tag = tag;
        return (R) this;
    }

    @SuppressWarnings("unchecked")
    public R headers(String key, String value) {
        if (key != null && value != null) headers.put(key, value);
        return (R) this;
    }

    /** The HTTP method and its body (null for a GET). */
    protected abstract String method();

    protected abstract RequestBody body();

    protected okhttp3.Request buildRequest() {
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url.trim()).tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) builder.header(e.getKey(), e.getValue());
        return builder.method(method(), body()).build();
    }

    /** Any AbsCallback is taken: the app's chains often start from OkGo.post(url) without a type. */
    @SuppressWarnings("unchecked")
    public void execute(AbsCallback<?> cb) {
        final AbsCallback<T> callback = (AbsCallback<T>) cb;
        final Handler main = OkGo.getInstance().getDelivery();
        main.post(() -> callback.onStart(this));
        final Call call;
        try {
            call = OkGo.getInstance().getOkHttpClient().newCall(buildRequest());
        } catch (RuntimeException e) {
            deliverError(main, callback, null, null, e);
            return;
        }
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                if (c.isCanceled()) return;
                deliverError(main, callback, c, null, e);
            }

            @Override
            public void onResponse(Call c, okhttp3.Response raw) {
                try {
                    // Any status outside 200 to 299 goes to onError in this stub; OkGo 3 sends
                    // only 404 and codes of 500 and above to onError and converts the other
                    // responses for onSuccess.
                    if (!raw.isSuccessful()) {
                        deliverError(main, callback, c, raw, new IOException("HTTP " + raw.code() + " " + raw.message()));
                        return;
                    }
                    T body;
                    try {
                        body = callback.convertResponse(raw);
                    } catch (Throwable t) {
                        deliverError(main, callback, c, raw, t);
                        return;
                    }
                    final Response<T> response = new Response<>(body, raw, null);
                    main.post(() -> {
                        if (c.isCanceled()) return; // cancelled while the answer was on its way
                        callback.onSuccess(response);
                        callback.onFinish();
                    });
                } finally {
                    raw.close();
                }
            }
        });
    }

    private void deliverError(Handler main, final AbsCallback<T> callback, Call call, okhttp3.Response raw, Throwable t) {
        final Response<T> response = new Response<>(null, raw, t);
        main.post(() -> {
            if (call != null && call.isCanceled()) return;
            callback.onError(response);
            callback.onFinish();
        });
    }
}
