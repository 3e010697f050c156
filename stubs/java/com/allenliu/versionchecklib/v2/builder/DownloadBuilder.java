// Stand-in for CheckVersionLib v2 (com.allenliu.versionchecklib.v2): executeMission shows the app's
// version dialog; its commit button (id versionchecklib_version_dialog_commit) downloads the APK with
// OkHttp (the client the app gave OkGo) into the app's download folder, showing the app's downloading
// dialog with the progress, then hands the file to the package installer.
package com.allenliu.versionchecklib.v2.builder;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.lzy.okgo.OkGo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadBuilder {
    private final UIData uiData;
    private final Handler main = new Handler(Looper.getMainLooper());
    private CustomVersionDialogListener versionDialogListener;
    private CustomDownloadingDialogListener downloadingDialogListener;

    public DownloadBuilder(UIData uiData) {
        this.uiData = uiData;
    }

    public DownloadBuilder setCustomVersionDialogListener(CustomVersionDialogListener listener) {
        versionDialogListener = listener;
        return this;
    }

    public DownloadBuilder setCustomDownloadingDialogListener(CustomDownloadingDialogListener listener) {
        downloadingDialogListener = listener;
        return this;
    }

    public void executeMission(final Context context) {
        // With no version-dialog listener, this stub starts the download at once without asking;
        // the library shows its own default version dialog instead.
        if (versionDialogListener == null) {
            download(context);
            return;
        }
        final Dialog dialog = versionDialogListener.getCustomVersionDialog(context, uiData);
        dialog.show();
        View commit = findByName(context, dialog, "versionchecklib_version_dialog_commit");
        if (commit != null) commit.setOnClickListener(v -> {
            dialog.dismiss();
            download(context);
        });
        View cancel = findByName(context, dialog, "versionchecklib_version_dialog_cancel");
        if (cancel != null) cancel.setOnClickListener(v -> dialog.dismiss());
    }

    private static View findByName(Context context, Dialog dialog, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : dialog.findViewById(id);
    }

    private void download(final Context context) {
        // The stub shows progress only through the app's downloading dialog and never posts a
        // download notification, which the library can do.
        final Dialog progressDialog = downloadingDialogListener == null ? null
                : downloadingDialogListener.getCustomDownloadingDialog(context, 0, uiData);
        if (progressDialog != null) {
            progressDialog.show();
            downloadingDialogListener.updateUI(progressDialog, 0, uiData);
        }
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) dir = context.getCacheDir();
        final File apk = new File(dir, context.getPackageName() + ".apk");
        Request request;
        try {
            request = new Request.Builder().url(uiData.getDownloadUrl()).build();
        } catch (RuntimeException e) {
            failed(context, progressDialog);
            return;
        }
        OkGo.getInstance().getOkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(context, progressDialog);
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    if (!response.isSuccessful() || response.body() == null) throw new IOException("HTTP " + response.code());
                    long total = response.body().contentLength();
                    long done = 0;
                    int shown = 0;
                    if (!apk.getParentFile().exists()) apk.getParentFile().mkdirs();
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(apk)) {
                        byte[] buf = new byte[8192];
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            int progress = total > 0 ? (int) (done * 100 / total) : 0;
                            if (progress != shown) {
                                shown = progress;
                                final int p = progress;
                                main.post(() -> {
                                    if (progressDialog != null) downloadingDialogListener.updateUI(progressDialog, p, uiData);
                                });
                            }
                        }
                    }
                    main.post(() -> {
                        if (progressDialog != null) {
                            downloadingDialogListener.updateUI(progressDialog, 100, uiData);
                            progressDialog.dismiss();
                        }
                        install(context, apk);
                    });
                } catch (IOException e) {
                    failed(context, progressDialog);
                } finally {
                    response.close();
                }
            }
        });
    }

    private void failed(final Context context, final Dialog progressDialog) {
        main.post(() -> {
            if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
        });
    }

    private static void install(Context context, File apk) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // This stub gives the package installer a plain file uri; the library passes the APK
        // through its own FileProvider instead.
        intent.setDataAndType(Uri.fromFile(apk), "application/vnd.android.package-archive");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (RuntimeException e) {
            Toast.makeText(context, "下载完成：" + apk.getAbsolutePath(), Toast.LENGTH_LONG).show();
        }
    }
}
