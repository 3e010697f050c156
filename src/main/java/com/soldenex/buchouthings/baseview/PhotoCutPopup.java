/*
 * Shows a captured bitmap in a centered popup with close and save icons. The close icon dismisses
 * the popup, while the save icon runs the click listener the caller passed in.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.soldenex.buchouthings.R;
import com.lxj.xpopup.core.CenterPopupView;

public class PhotoCutPopup extends CenterPopupView {
    private Bitmap mBitmap;
    private View.OnClickListener mOnClickListener;
    public PhotoCutPopup(Context context, Bitmap bitmap, View.OnClickListener onClickListener) {
        super(context);
        this.mBitmap = bitmap;
        this.mOnClickListener=onClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_capture_pic_sure;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ImageView capture_close_ic = findViewById(R.id.capture_close_ic);
        ImageView capture_img = findViewById(R.id.capture_img);
        ImageView capture_save_ic = findViewById(R.id.capture_save_ic);

        capture_close_ic.setOnClickListener(v -> dismiss());
        // The popup does not dismiss itself on save; any closing after saving is left to the
        // caller's listener.
        capture_save_ic.setOnClickListener(mOnClickListener);
        capture_img.setImageBitmap(mBitmap);
    }

}
