/*
 * Downloads the file whose address comes in the intent's "url" extra into the external cache
 * directory, then shows it in a TbsReaderView placed inside rl_document. If the reader cannot
 * pre-open that extension, it hands the file to QbSdk.openFileReader instead. A progress dialog
 * covers the download and is dismissed on both success and failure. The destroyed flag, set in
 * onDestroy, stops a download that finishes late from building a reader, and closeReader stops the
 * current reader both before a new one opens and on destroy.
 */
package com.soldenex.buchouthings.ui.devicemanager.knowledgebase;

import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.DownloadUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.maning.mndialoglibrary.MProgressDialog;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsReaderView;
import com.tencent.smtt.sdk.ValueCallback;

import java.util.HashMap;

public class FileWebActivity extends BaseActivity {
    private UserSharedprefenceUtil userSharedprefenceUtil;

    private String url;//文件下载地址

    /**
     * Null until the first successful download has been opened; each open replaces it with a new
     * instance.
     */
    private TbsReaderView mReaderView;

    private RelativeLayout rl_document;

    /**
     * Written on destroy and read in the download callback, because the download can finish after
     * the activity is gone.
     */
    private boolean destroyed;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_filewebview);
        setTitle("知识库");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        url = this.getIntent().getStringExtra("url");
        // 初始化 TBS 内核设置
        HashMap<String, Object> map = new HashMap<>();
        map.put("use_speedy_classloader", true);
        map.put("use_dexloader_service", true);
        QbSdk.initTbsSettings(map);
        rl_document = (RelativeLayout)findViewById(R.id.rl_document);
        // The dialog stays up until onDownloadSuccess or onDownloadFailed dismisses it.
        MProgressDialog.showProgress(mContext, "加载中...");
        // The success callback's path is the saved file, and openFileInner opens it.
        DownloadUtil.getInstance().download(url, getExternalCacheDir().getPath(), new DownloadUtil.OnDownloadListener() {
            @Override
            public void onDownloadSuccess(String path) {
                MProgressDialog.dismissProgress();
                Log.d("app", " 下载成功 " + path);
                // The dialog is dismissed before this check, so it is closed even when the
                // activity is already destroyed.
                if (destroyed) {
                    return;
                }

                openFileInner(mContext, path);
            }

            @Override
            public void onDownloading(int progress) {

            }

            @Override
            public void onDownloadFailed() {
                // A failure only logs and closes the dialog, so the user sees an empty container
                // with no message.
                Log.d("app", " 下载失败  ");
                MProgressDialog.dismissProgress();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyed = true;
        closeReader();
    }

    /**
     * Builds a fresh full-size reader in the container for each call; context is used only by the
     * fallback path and its toast.
     */
    private void openFileInner(Context context, String filePath){
        // Stops the previous reader before its view is removed from the container.
        closeReader();
        rl_document.removeAllViews();
        mReaderView = new TbsReaderView(this, new TbsReaderView.ReaderCallback() {
            @Override
            public void onCallBackAction(Integer integer, Object o, Object o1) {
            }
        });
        RelativeLayout.LayoutParams rllp = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );
        mReaderView.setLayoutParams(rllp);
        rl_document.addView(mReaderView);
        // Takes the text after the last dot, e.g. "/cache/manual.pdf" gives "pdf"; with no dot,
        // lastIndexOf returns -1, so the whole path is used.
        String ext = filePath.substring(filePath.lastIndexOf(".") + 1);
        Bundle bundle = new Bundle();
        bundle.putString("filePath", filePath);
        // The reader's scratch folder is "tbsfile" under the app-specific downloads directory.
        bundle.putString("tempPath",
                getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).toString() + "/" + "tbsfile"
        );
        // If preOpen reports the extension cannot be shown inline, the file goes to
        // QbSdk.openFileReader with these extra params, and its returned string is shown as a
        // toast.
        boolean result = mReaderView.preOpen(ext, false);
        if (result) {
            mReaderView.openFile(bundle);
        } else {
            HashMap<String, String> localExtraParams = new HashMap<>();
            localExtraParams.put("style", "1");
            localExtraParams.put("local", "true");
            QbSdk.openFileReader(mContext, filePath, localExtraParams, new ValueCallback<String>() {
                @Override
                public void onReceiveValue(String s) {
                    ToastUtil.show(mContext, s);
                }
            });
        }
    }

    /**
     * Stops the reader but keeps the reference; does nothing when no file has been opened yet.
     */
    private void closeReader() {
        if (mReaderView != null) {
            mReaderView.onStop();
        }
    }

}
