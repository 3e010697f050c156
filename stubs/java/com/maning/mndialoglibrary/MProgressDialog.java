// Stand-in for MNProgressHUD (com.maning.mndialoglibrary): one shared progress dialog with a message,
// shown by showProgress and closed by dismissProgress.
package com.maning.mndialoglibrary;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class MProgressDialog {
    private static ProgressDialog dialog;

    public static void showProgress(Context context) {
        showProgress(context, "加载中");
    }

    public static void showProgress(Context context, CharSequence message) {
        dismissProgress();
        if (context == null || (context instanceof Activity && ((Activity) context).isFinishing())) return;
        try {
            ProgressDialog d = new ProgressDialog(context);
            d.setMessage(message);
            d.setCanceledOnTouchOutside(false);
            d.show();
            dialog = d;
        } catch (RuntimeException e) {
            // a context without a window (e.g. the application) cannot show a dialog
            e.printStackTrace();
        }
    }

    public static void dismissProgress() {
        ProgressDialog d = dialog;
        dialog = null;
        if (d == null) return;
        try {
            if (d.isShowing()) d.dismiss();
        } catch (RuntimeException e) {
            // its activity is already gone
            e.printStackTrace();
        }
    }
}
