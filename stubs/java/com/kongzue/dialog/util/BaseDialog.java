// Stand-in for DialogV3 (com.kongzue.dialog): base of the dialogs; holds the shown window and closes it.
package com.kongzue.dialog.util;

import android.app.Dialog;

public abstract class BaseDialog {
    protected Dialog dialog;

    public void doDismiss() {
        if (dialog != null && dialog.isShowing()) dialog.dismiss();
    }
}
