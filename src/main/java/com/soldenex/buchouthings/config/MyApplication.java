package com.soldenex.buchouthings.config;

import android.app.Application;

import com.lzy.okgo.OkGo;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * The application: holds the instance for code without a context and gives OkGo its client.
 * <p>
 * When the system property {@code buchou.backend} is set (e.g. {@code http://127.0.0.1:43210}),
 * every request, whatever its host, is sent to that scheme, host and port, keeping path and
 * query; {@link #backendUrl(String)} rewrites single URLs (WebSocket, OSS endpoint, web pages) the
 * same way.
 */
public class MyApplication extends Application {

    /** Name of the system property that points every backend URL at one server. */
    public static final String BACKEND_PROPERTY = "buchou.backend";

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Code that lays out or posts through UMSLEnvelopeBuild.mContext expects the analytics SDK
        // to hold the application context once the app has started.
        UMSLEnvelopeBuild.mContext = getApplicationContext();

        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS);
        if (backend() != null) {
            builder.addInterceptor(new Interceptor() {
                @Override
                public okhttp3.Response intercept(Chain chain) throws java.io.IOException {
                    Request request = chain.request();
                    return chain.proceed(request.newBuilder().url(rewrite(request.url())).build());
                }
            });
        }
        OkGo.getInstance().init(this).setOkHttpClient(builder.build());
    }

    /**
     * Returns url with its scheme, host and port replaced by the backend's when
     * {@code buchou.backend} is set ("ws"/"wss" stay WebSocket schemes, following the backend's
     * http/https); otherwise, or for a null or unparsable url, url itself.
     */
    public static String backendUrl(String url) {
        HttpUrl target = backend();
        if (target == null || url == null) {
            return url;
        }
        String lower = url.toLowerCase();
        boolean ws = lower.startsWith("ws://") || lower.startsWith("wss://");
        String httpForm = ws ? "http" + url.substring(2) : url;
        HttpUrl parsed = HttpUrl.parse(httpForm);
        if (parsed == null) {
            return url;
        }
        String out = rewrite(parsed).toString();
        return ws ? "ws" + out.substring(4) : out;
    }

    private static HttpUrl rewrite(HttpUrl url) {
        HttpUrl target = backend();
        if (target == null) {
            return url;
        }
        return url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
    }

    private static HttpUrl backend() {
        String value = System.getProperty(BACKEND_PROPERTY);
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        return HttpUrl.parse(value.trim());
    }
}
