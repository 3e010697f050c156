/*
 * Binds a notification row: a red marker for unread-style status, an icon chosen by notification
 * type, and the title, content and creation time.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.ImageView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceMsg;
import com.soldenex.buchouthings.utils.NullUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceMsgAdapter extends BaseQuickAdapter<DeviceMsg, BaseViewHolder> {

    public DeviceMsgAdapter(List<DeviceMsg> data) {
        super(R.layout.item_device_msg, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceMsg deviceRepairs) {
        View vRed = holder.getView(R.id.v_red);
        // Only status "1" hides the red marker; null or any other value shows it. Both branches
        // set visibility because rows are recycled.
        if ("1".equals(deviceRepairs.getStatus())) {
            vRed.setVisibility(View.GONE);
        } else {
            vRed.setVisibility(View.VISIBLE);
        }
        ImageView imgType = holder.getView(R.id.img_type);
        // Load the default icon first so every row gets one. The switch then replaces it only for
        // tztype "BYJL" and "XJJL"; other types keep the default. A null tztype throws
        // NullPointerException in the switch.
        Glide.with(mContext).load(R.mipmap.ic_device_baoyangjilu).into(imgType);
        switch (deviceRepairs.getTztype()) {
            case "BYJL":
                Glide.with(mContext).load(R.mipmap.ic_device_guzhangshangbao).into(imgType);
                break;
            case "XJJL":
                Glide.with(mContext).load(R.mipmap.ic_device_guzhangshangbao).into(imgType);
                break;
        }

        holder.setText(R.id.tv_title, NullUtil.nullToStrLine(deviceRepairs.getTitle()));
        holder.setText(R.id.tv_info, NullUtil.nullToStrLine(deviceRepairs.getContent()));
        holder.setText(R.id.tv_time, NullUtil.nullToStrLine(deviceRepairs.getCreateTime()));
    }
}
