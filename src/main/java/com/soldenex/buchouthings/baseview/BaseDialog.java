package com.soldenex.buchouthings.baseview;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog showing one layout in the given theme. A forced dialog (isForce) cannot be cancelled
 * with Back.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme, int layoutRes, boolean isForce) {
        super(context, theme);
        setContentView(layoutRes);
        setCancelable(!isForce);
    }
}
