// Stand-in for easyshow3d: reads an STL file (binary or ASCII) on a background thread, counts its triangles and reports begin, progress and the result on the main thread.
package com.dyman.easyshow3d;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dyman.easyshow3d.bean.ModelObject;
import com.dyman.easyshow3d.imp.ModelLoaderListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads the file on a new thread and posts loadBegin, then progress, then loadedFinish or
 * loaderFailure to the main looper; unlike easyshow3d, which builds the model's geometry for
 * display, it keeps only a triangle count, and it never calls loaderCancel.
 */
public class ModelFactory {
    private ModelFactory() {
    }

    public static void decodeFile(Context context, final String path, final ModelLoaderListener listener) {
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(listener::loadBegin);
        new Thread(() -> {
            ModelObject model = null;
            try {
                model = read(new File(path), progress -> main.post(() -> listener.loadedUpdate(progress)));
            } catch (Exception ignored) {
                // unreadable file: reported as a failure below
            }
            final ModelObject result = model;
            main.post(() -> {
                if (result != null) {
                    listener.loadedFinish(result);
                } else {
                    listener.loaderFailure();
                }
            });
        }).start();
    }

    private interface Progress {
        void update(float progress);
    }

    /** Binary STL: 80-byte header, triangle count, 50 bytes a triangle. ASCII STL: "solid", one "facet" a triangle. */
    private static ModelObject read(File file, Progress progress) throws Exception {
        long length = file.length();
        byte[] head = new byte[84];
        long read = 0;
        long facets = 0;
        StringBuilder tail = new StringBuilder();
        boolean ascii;
        try (InputStream in = new FileInputStream(file)) {
            int n = in.read(head);
            if (n < 84) {
                ascii = n > 5 && new String(head, 0, 5, StandardCharsets.US_ASCII).equals("solid");
            } else {
                long count = (head[80] & 0xffL) | (head[81] & 0xffL) << 8 | (head[82] & 0xffL) << 16 | (head[83] & 0xffL) << 24;
                ascii = 84 + count * 50 != length;
                if (!ascii) {
                    facets = count;
                }
            }
            if (ascii) {
                tail.append(new String(head, 0, Math.max(n, 0), StandardCharsets.US_ASCII));
            }
            read = Math.max(n, 0);
            byte[] buffer = new byte[64 * 1024];
            while ((n = in.read(buffer)) > 0) {
                read += n;
                if (ascii) {
                    tail.append(new String(buffer, 0, n, StandardCharsets.US_ASCII));
                    facets += count(tail, "endfacet");
                    tail.delete(0, Math.max(0, tail.length() - 7));
                }
                progress.update(length > 0 ? (float) read / length : 1f);
            }
        }
        if (ascii) {
            facets += count(tail, "endfacet");
        }
        progress.update(1f);
        if ((ascii && facets == 0) || (!ascii && read != length)) {
            return null;
        }
        return new ModelObject(file.getPath(), facets);
    }

    private static int count(CharSequence text, String word) {
        int found = 0;
        for (int i = text.toString().indexOf(word); i >= 0; i = text.toString().indexOf(word, i + word.length())) {
            found++;
        }
        return found;
    }
}
