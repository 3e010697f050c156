/*
 * A centred popup with a title, a text field showing a hint, and cancel and confirm buttons. The
 * caller supplies the texts and listeners, and reads what was typed through getRemark, usually
 * from the confirm listener.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.soldenex.buchouthings.R;
import com.lxj.xpopup.core.CenterPopupView;

public class DoorEditPopupView extends CenterPopupView {
    private  View.OnClickListener okListener;
    private  View.OnClickListener cannelListener;
    private String title;
    private String hint;
    public DoorEditPopupView(@NonNull Context context,String title,String hint, View.OnClickListener okListener, View.OnClickListener cannelListener) {
        super(context);
        this.title =title;
        this.hint =hint;
        this.okListener = okListener;
        this.cannelListener =cannelListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = (TextView) findViewById(R.id.tv_title);
        EditText editText = (EditText) findViewById(R.id.et_content);
        TextView tvCannel = (TextView) findViewById(R.id.tv_cannel);
        TextView tvOk = (TextView) findViewById(R.id.tv_ok);
        // Title and hint are applied here rather than in the constructor because the views do not
        // exist until the layout is inflated.
        tvTitle.setText(title);
        editText.setHint(hint);
        tvCannel.setOnClickListener(cannelListener);
        tvOk.setOnClickListener(okListener);

    }

    /**
     * Looks the field up on each call, so it works only after onCreate has run; an untouched field
     * returns an empty string.
     */
    public String getRemark(){
        EditText editText = (EditText) findViewById(R.id.et_content);
        return editText.getText().toString();
    }
    /** The listener form VisitorsApplyListActivity passes to the constructor: told the tapped button. */
    public abstract static class CannelEvent implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Both wired buttons are TextViews, so the cast holds for them.
            onConfirmEvent((TextView) v);
        }

        public abstract void onConfirmEvent(TextView view);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_door_edit;
    }
}
