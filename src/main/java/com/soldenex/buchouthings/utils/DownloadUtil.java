/*
 * Downloads one URL to a file through the OkHttpClient held by OkGo, using one lazily created
 * shared instance. download builds the request, enqueues it and streams the body into saveDir
 * under the URL's last path segment, or "download" when that is empty. The listener gets progress,
 * then either success with the absolute path or failure. Each of these calls is posted to the main
 * thread.
 */
package com.soldenex.buchouthings.utils;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into a folder (file named after the URL's last path segment) on the app's
 * OkHttpClient; the listener is called on the main thread.
 */
public class DownloadUtil {

    private static DownloadUtil instance;
    /**
     * OkHttp runs its callbacks on its own threads, so every listener call is posted through this
     * main-looper handler.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * synchronized, so concurrent first calls cannot create two instances.
     */
    public static synchronized DownloadUtil getInstance() {
        if (instance == null) {
            instance = new DownloadUtil();
        }
        return instance;
    }

    public interface OnDownloadListener {
        void onDownloadSuccess(String path);

        void onDownloading(int progress);

        void onDownloadFailed();
    }

    public void download(String url, String saveDir, OnDownloadListener listener) {
        Request request;
        try {
            // The builder throws on a null, malformed or non-http(s) URL. Catching it here reports
            // onDownloadFailed instead of throwing to the caller.
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            mainHandler.post(listener::onDownloadFailed);
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                mainHandler.post(listener::onDownloadFailed);
            }

            @Override
            public void onResponse(Call call, Response response) {
                // try-with-resources closes the body on every exit, including the early return for
                // a non-2xx response.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        mainHandler.post(listener::onDownloadFailed);
                        return;
                    }
                    File dir = new File(saveDir);
                    if (!dir.exists() && !dir.mkdirs()) {
                        throw new IOException("cannot create " + dir);
                    }
                    List<String> segments = request.url().pathSegments();
                    String name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
                    // An existing file with the same name in saveDir is overwritten.
                    File file = new File(dir, name.isEmpty() ? "download" : name);
                    // contentLength is -1 when the server does not send a length. In that case no
                    // progress is reported, only success or failure.
                    long total = body.contentLength();
                    long done = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            if (total > 0) {
                                // done * 100 is a long product, so large files cannot overflow
                                // before the division. For 8192 of 16384 bytes the progress is 50.
                                final int progress = (int) (done * 100 / total);
                                mainHandler.post(() -> listener.onDownloading(progress));
                            }
                        }
                    }
                    final String path = file.getAbsolutePath();
                    mainHandler.post(() -> listener.onDownloadSuccess(path));
                } catch (IOException e) {
                    mainHandler.post(listener::onDownloadFailed);
                }
            }
        });
    }
}
