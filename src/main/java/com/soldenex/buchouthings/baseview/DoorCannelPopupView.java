/*
 * A centred popup with a cancel and a confirm text button, whose click listeners are passed into
 * the constructor and attached once the popup's layout is created.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soldenex.buchouthings.R;
import com.lxj.xpopup.core.CenterPopupView;

public class DoorCannelPopupView extends CenterPopupView {
    private  View.OnClickListener okListener;
    private  View.OnClickListener cannelListener;
    public DoorCannelPopupView(@NonNull Context context, View.OnClickListener okListener, View.OnClickListener cannelListener) {
        super(context);
        this.okListener = okListener;
        this.cannelListener =cannelListener;

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The views exist only after super.onCreate has inflated the layout from getImplLayoutId.
        TextView tvCannel = (TextView) findViewById(R.id.tv_cannel);
        TextView tvOk = (TextView) findViewById(R.id.tv_ok);
        tvCannel.setOnClickListener(cannelListener);
        tvOk.setOnClickListener(okListener);
    }

    /** The listener form VisitorsApplyListActivity passes to the constructor: told the tapped button. */
    public abstract static class CannelEvent implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The cast holds for both buttons wired here, since both are TextViews.
            onConfirmEvent((TextView) v);
        }

        public abstract void onConfirmEvent(TextView view);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_door_cannel;
    }
}
