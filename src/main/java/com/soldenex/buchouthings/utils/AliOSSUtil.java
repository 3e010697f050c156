package com.soldenex.buchouthings.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.alibaba.sdk.android.oss.model.GetObjectRequest;
import com.alibaba.sdk.android.oss.model.GetObjectResult;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.OSSResult;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.PictureInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Photo/video storage on Aliyun OSS. Objects go into one bucket under the name given (path-style
 * addressing: endpoint/bucket/name); {@link #OSS_IMAGE_URL} + name is the public address of an
 * uploaded object. Endpoint and public address follow {@link MyApplication#backendUrl(String)}
 * (read when this class loads). Every callback is delivered on the main thread.
 */
public class AliOSSUtil {

    private static final String BUCKET = "buchou-things";
    private static final String ENDPOINT = "https://oss.farmapp.example";
    /** Public address prefix of the uploaded objects: OSS_IMAGE_URL + object name. */
    public static final String OSS_IMAGE_URL =
            MyApplication.backendUrl("https://" + BUCKET + ".oss.farmapp.example/");

    private static AliOSSUtil instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OSS oss;

    public static synchronized AliOSSUtil instance() {
        if (instance == null) {
            instance = new AliOSSUtil();
        }
        return instance;
    }

    private AliOSSUtil() {
    }

    /** Creates the OSS client on first use; returns this for chaining. */
    public synchronized AliOSSUtil init(Context context) {
        if (oss == null) {
            ClientConfiguration conf = new ClientConfiguration();
            conf.setConnectionTimeout(15 * 1000);
            conf.setSocketTimeout(15 * 1000);
            conf.setMaxErrorRetry(1);
            conf.setHttpDnsEnable(false);
            conf.setPathStyleAccessEnable(true);
            oss = new OSSClient(context.getApplicationContext(), MyApplication.backendUrl(ENDPOINT),
                    new OSSPlainTextAKSKCredentialProvider("example-access-key-id", "example-access-key-secret"),
                    conf);
        }
        return this;
    }

    /** Uploads the file at localPath as objectName. */
    public void uploadImg(String objectName, String localPath,
                          OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        client().asyncPutObject(new PutObjectRequest(BUCKET, objectName, localPath), onMain(callback));
    }

    /**
     * Uploads the files one after another under new names ("android_" + millis + "_" + index +
     * the file's extension). When all are stored, onSuccess gets the last request and a result
     * whose ETag is the comma-joined public addresses of all of them, in order (an empty list gets
     * no request and an empty ETag); the first failure ends the batch with onFailure.
     */
    public void batchUploadImages(List<String> localPaths,
                                  OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        if (localPaths.isEmpty()) {
            PutObjectResult none = new PutObjectResult();
            none.setETag("");
            onMain(callback).onSuccess(null, none);
            return;
        }
        uploadNext(new ArrayList<>(localPaths), 0, new ArrayList<String>(), onMain(callback));
    }

    private void uploadNext(List<String> paths, int index, List<String> urls,
                            OSSCompletedCallback<PutObjectRequest, PutObjectResult> callback) {
        String path = paths.get(index);
        int dot = path.lastIndexOf('.');
        String ext = dot > path.lastIndexOf('/') && dot >= 0 ? path.substring(dot) : "";
        String name = "android_" + System.currentTimeMillis() + "_" + index + ext;
        PutObjectRequest request = new PutObjectRequest(BUCKET, name, path);
        client().asyncPutObject(request, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest req, PutObjectResult result) {
                urls.add(OSS_IMAGE_URL + name);
                if (index + 1 < paths.size()) {
                    uploadNext(paths, index + 1, urls, callback);
                } else {
                    PutObjectResult all = new PutObjectResult();
                    all.setETag(join(urls));
                    callback.onSuccess(req, all);
                }
            }

            @Override
            public void onFailure(PutObjectRequest req, ClientException clientException, ServiceException serviceException) {
                callback.onFailure(req, clientException, serviceException);
            }
        });
    }

    /** Downloads objectName into the folder dirPath (file named objectName), in the background. */
    public void downloadFile(String objectName, String dirPath) {
        client().asyncGetObject(new GetObjectRequest(BUCKET, objectName),
                new OSSCompletedCallback<GetObjectRequest, GetObjectResult>() {
                    @Override
                    public void onSuccess(GetObjectRequest request, GetObjectResult result) {
                        File dir = new File(dirPath);
                        if (!dir.exists()) {
                            dir.mkdirs();
                        }
                        File target = new File(dir, objectName);
                        try (InputStream in = result.getObjectContent();
                             OutputStream out = new FileOutputStream(target)) {
                            byte[] buf = new byte[8192];
                            int n;
                            while ((n = in.read(buf)) != -1) {
                                out.write(buf, 0, n);
                            }
                        } catch (IOException e) {
                            target.delete();
                            LogUtil.d("OSS download failed: " + e);
                        }
                    }

                    @Override
                    public void onFailure(GetObjectRequest request, ClientException clientException, ServiceException serviceException) {
                        LogUtil.d("OSS download failed: " + objectName);
                    }
                });
    }

    /**
     * The local files of a photo grid that still need uploading: paths that are set and are not
     * already remote addresses (http...), in order.
     */
    public static List<String> localMeadia2FilePaths(List<PictureInfo> list) {
        List<String> paths = new ArrayList<>();
        for (PictureInfo p : list) {
            String path = p.getPath();
            if (!NullUtil.isNull(path) && !"null".equals(path) && !path.startsWith("http")) {
                paths.add(path);
            }
        }
        return paths;
    }

    private OSS client() {
        if (oss == null) {
            init(MyApplication.getInstance());
        }
        return oss;
    }

    private <R extends OSSRequest, S extends OSSResult> OSSCompletedCallback<R, S> onMain(OSSCompletedCallback<R, S> callback) {
        return new OSSCompletedCallback<R, S>() {
            @Override
            public void onSuccess(R request, S result) {
                mainHandler.post(() -> callback.onSuccess(request, result));
            }

            @Override
            public void onFailure(R request, ClientException clientException, ServiceException serviceException) {
                mainHandler.post(() -> callback.onFailure(request, clientException, serviceException));
            }
        };
    }

    private static String join(List<String> items) {
        StringBuilder sb = new StringBuilder();
        for (String s : items) {
            if (sb.length() > 0) {
                sb.append(',');
            }
            sb.append(s);
        }
        return sb.toString();
    }
}
