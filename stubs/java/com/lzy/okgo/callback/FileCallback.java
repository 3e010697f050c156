// Stand-in for OkGo 3 (com.lzy.okgo): a callback that saves the response body to a file and hands on
// that File (default: the app's download folder, named after the url's last path segment).
package com.lzy.okgo.callback;

import android.content.Context;
import android.os.Environment;

import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback extends AbsCallback<File> {
    private final String destFileDir;
    private final String destFileName;

    public FileCallback() {
        this(null, null);
    }

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        File dir = destFileDir != null ? new File(destFileDir) : defaultDir();
        if (!dir.exists() && !dir.mkdirs()) throw new java.io.IOException("cannot create " + dir);
        String name = destFileName;
        if (name == null || name.isEmpty()) {
            java.util.List<String> segments = response.request().url().pathSegments();
            name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
            if (name.isEmpty()) name = "download";
        }
        File file = new File(dir, name);
        // The body is written to the file in one pass with no progress reports, whereas OkGo's own
        // FileCallback reports download progress while it writes.
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) out.write(buf, 0, n);
        }
        return file;
    }

    private static File defaultDir() {
        Context context = OkGo.getInstance().getContext();
        if (context != null) {
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            return dir != null ? dir : context.getCacheDir();
        }
        return new File(System.getProperty("java.io.tmpdir"));
    }
}
