/*
 * Binds each Warn of the list to one item_warnai row: department and device as the title, then
 * rule type, grade, indicators, time and a red or green disposal state. When deviceType is "ai"
 * the row also loads a picture through Glide; for any other type the image is hidden. The check
 * box is the one piece of row state written back into the model, so convert must detach its old
 * listener before it sets the box, and the dispose screen reads the ticks from the same list
 * later.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.Warn;
import com.soldenex.buchouthings.utils.NullUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Warning list rows (AI or IoT). With isDispose (the batch-dispose permission) an undisposed row
 * shows a check box whose state is kept in the Warn (getChecked), read by the dispose button.
 */
public class WarnAIIotAdapter extends BaseQuickAdapter<Warn, BaseViewHolder> {
    /**
     * A null value counts as false in the check box test in convert.
     */
    private Boolean isDispose;
    private String deviceType;

    public WarnAIIotAdapter(List<Warn> data, Boolean isDispose, String deviceType) {
        super(R.layout.item_warnai, data);
        this.isDispose = isDispose;
        this.deviceType = deviceType;
    }

    @Override
    protected void convert(BaseViewHolder helper, Warn item) {
        helper.setText(R.id.id_title, NullUtil.nullToStrLine(item.getDeptName()) + "-" + NullUtil.nullToStrLine(item.getDeviceName()));
        helper.setText(R.id.id_warntype, NullUtil.nullToStrLine(item.getRuleBaseTypeName()));
        helper.setText(R.id.id_warnlevel, NullUtil.nullToStrLine(item.getRuleGradeName()));
        helper.setText(R.id.id_indicators, NullUtil.nullToStrLine(item.getIndicators()));
        helper.setText(R.id.tv_date, NullUtil.nullToStrLine(item.getWarningTime()));
        // "0" is not disposed yet; any other value counts as disposed.
        boolean isNoHandle = "0".equals(item.getWarningDisposeStatus());
        if (isNoHandle) {
            helper.setText(R.id.tv_state, "未处理");
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.colorRed));
        } else {
            helper.setText(R.id.tv_state, "已处理");
            helper.setTextColor(R.id.tv_state, mContext.getResources().getColor(R.color.colorGreen));
        }
        ImageView img = helper.getView(R.id.img);
        if ("ai".equals(deviceType)) {
            img.setVisibility(View.VISIBLE);
            // The hk photo URL is used when NullUtil.isNotNull accepts it, else the Warn's photo
            // field; ic_offline_warn shows while the image loads.
            String photo = NullUtil.isNotNull(item.getHkPhotoUrl()) ? item.getHkPhotoUrl() : item.getPhoto();
            Glide.with(mContext).load(photo).placeholder(R.mipmap.ic_offline_warn).into(img);
        } else {
            img.setVisibility(View.GONE);
        }
        // The cloud mark shows once the clip is stored in the cloud.
        helper.getView(R.id.iv_cloudvideo).setVisibility("1".equals(item.getCloudStatus()) ? View.VISIBLE : View.GONE);
        CheckBox cb = helper.getView(R.id.cb);
        // Cleared first because this view may be recycled: without it, setChecked below would fire
        // the listener left from the previous row and write this row's state into that earlier
        // Warn.
        cb.setOnCheckedChangeListener(null);
        if (isDispose != null && isDispose && isNoHandle) {
            cb.setVisibility(View.VISIBLE);
            cb.setChecked(item.getChecked() != null && item.getChecked());
            cb.setOnCheckedChangeListener((buttonView, isChecked) -> item.setChecked(isChecked));
        } else {
            cb.setVisibility(View.GONE);
            // Reset so a recycled view never carries a tick into a row that cannot be disposed;
            // with the listener cleared, this does not touch the Warn.
            cb.setChecked(false);
        }
    }
}
