/*
 * A centred share popup with two option rows and a close image. Each of the three receives one of
 * the listeners given to the constructor, in the order QR-code row, web-page row, close image.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.soldenex.buchouthings.R;
import com.lxj.xpopup.core.CenterPopupView;

public class DoorSharePopupView extends CenterPopupView {
    private View.OnClickListener listener1,listener2,listener3;
    /**
     * This constructor leaves all three listeners null, so tapping any area does nothing.
     */
    public DoorSharePopupView(@NonNull Context context) {
        super(context);
    }

    public DoorSharePopupView(@NonNull Context context, View.OnClickListener listener1,View.OnClickListener listener2,View.OnClickListener listener3) {
        super(context);
        this.listener1 = listener1;
        this.listener2 = listener2;
        this.listener3 = listener3;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        LinearLayout llqrcode = (LinearLayout) findViewById(R.id.ll_erweima);
        LinearLayout llHtml = (LinearLayout) findViewById(R.id.ll_html);
        ImageView imageView = (ImageView) findViewById(R.id.img_close);
        // listener1 goes to the ll_erweima row, listener2 to the ll_html row and listener3 to the
        // close image.
        llqrcode.setOnClickListener(listener1);
        llHtml.setOnClickListener(listener2);
        imageView.setOnClickListener(listener3);

    }

    /** The listener form VisitorsApplyListActivity passes to the constructor: told the tapped view. */
    public abstract static class ShareEvent implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Only the close image is an ImageView, so for the two LinearLayout rows onSaveEvent
            // receives null.
            onSaveEvent(v instanceof ImageView ? (ImageView) v : null);
        }

        public abstract void onSaveEvent(ImageView view);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_door_share;
    }
}
