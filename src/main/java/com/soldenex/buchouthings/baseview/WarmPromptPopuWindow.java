/*
 * Centred popup with two text links that open web pages through ACTION_VIEW, plus cancel and
 * confirm buttons. What cancel and confirm do, including closing the popup, is left wholly to the
 * two listeners the caller passes to the constructor.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.lxj.xpopup.core.CenterPopupView;

public class WarmPromptPopuWindow extends CenterPopupView {
    private View.OnClickListener okListener;
    private View.OnClickListener cannelListener;
    /**
     * Kept so that the link handlers can start the viewing activity from the context the popup was
     * built with.
     */
    private Context mContext;
    public WarmPromptPopuWindow(Context context,View.OnClickListener okListener,View.OnClickListener cannelListener) {
        super(context);
        this.mContext=context;
        this.okListener=okListener;
        this.cannelListener=cannelListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        TextView tv_shiyong=findViewById(R.id.tv_shiyong);
        TextView tv_yinsi=findViewById(R.id.tv_yinsi);
        TextView tv_cannel=findViewById(R.id.tv_cannel);
        TextView tv_ok=findViewById(R.id.tv_ok);

        tv_shiyong.setOnClickListener(v->{
            // The address goes through MyApplication.backendUrl before parsing, so the page opened
            // depends on that mapping. The second link differs only in the page it passes.
            Uri uri = Uri.parse(com.soldenex.buchouthings.config.MyApplication.backendUrl("http://www.vendor.example/aiot/syandroid.html"));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        });
        tv_yinsi.setOnClickListener(v->{
            Uri uri = Uri.parse(com.soldenex.buchouthings.config.MyApplication.backendUrl("http://www.vendor.example/aiot/ysandroid.html"));
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            mContext.startActivity(intent);
        });
        // The caller's listeners are attached unchanged, and the popup adds no dismiss of its own.
        tv_cannel.setOnClickListener(cannelListener);
        tv_ok.setOnClickListener(okListener);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_warm_prompt_view;
    }
}
