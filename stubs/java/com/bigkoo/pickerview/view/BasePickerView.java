// Stand-in for Android-PickerView: shows a picker as a dialog with a cancel / title / confirm bar above its wheels.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class BasePickerView {

    /** The settings the builders collect. */
    public static class Style {
        public String title = "";
        public String cancelText = "取消";
        public String submitText = "确定";
        public int titleSize = 18;
        public int buttonSize = 17;
        public int contentSize = 18;
        public int titleColor = Color.BLACK;
        public int submitColor = Color.BLUE;
        public int cancelColor = Color.BLUE;
        public int titleBgColor = Color.LTGRAY;
        public int bgColor = Color.WHITE;
        public boolean outSideCancelable = true;
        public boolean dialog;
    }

    protected final Context mContext;
    protected final Style mStyle;
    private Dialog mDialog;

    protected BasePickerView(Context context, Style style) {
        mContext = context;
        mStyle = style;
    }

    /** The wheels, made fresh for each show. */
    protected abstract View createContent();

    /** Called when confirm is pressed, before the dialog closes. */
    protected abstract void onSubmit();

    public void show() {
        if (isShowing()) {
            return;
        }
        LinearLayout root = new LinearLayout(mContext);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(mStyle.bgColor);
        LinearLayout bar = new LinearLayout(mContext);
        bar.setBackgroundColor(mStyle.titleBgColor);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(mStyle.cancelText, mStyle.buttonSize, mStyle.cancelColor);
        TextView title = text(mStyle.title, mStyle.titleSize, mStyle.titleColor);
        TextView submit = text(mStyle.submitText, mStyle.buttonSize, mStyle.submitColor);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(submit);
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(createContent(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            onSubmit();
            dismiss();
        });
        // This stub always uses a Dialog and, when the dialog flag is false, only aligns it to the
        // bottom; the library instead adds the picker to the activity's decor view in that case.
        mDialog = new Dialog(mContext);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(mStyle.outSideCancelable);
        Window window = mDialog.getWindow();
        if (window != null) {
            window.setGravity(mStyle.dialog ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        mDialog.show();
    }

    public void dismiss() {
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    public boolean isShowing() {
        return mDialog != null && mDialog.isShowing();
    }

    private TextView text(String s, int sizeSp, int color) {
        TextView view = new TextView(mContext);
        view.setText(s);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeSp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }
}
