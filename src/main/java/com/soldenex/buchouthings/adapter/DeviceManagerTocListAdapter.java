/*
 * Lists DeviceBean rows with device and product names, and makes the third text view open
 * DeviceManagerTocInfoActivity for that row's device id.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceBean;
import com.soldenex.buchouthings.ui.toc.DeviceManagerTocInfoActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceManagerTocListAdapter extends BaseQuickAdapter<DeviceBean, BaseViewHolder> {

    /**
     * This value is the same for every row and is forwarded as the "canEdit" string extra to each
     * detail screen opened from this list.
     */
    private final String canEdit;

    public DeviceManagerTocListAdapter(List<DeviceBean> data, String canEdit) {
        super(R.layout.item_device_manager_list, data);
        this.canEdit = canEdit;
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceBean homeItem) {
        holder.setText(R.id.tv_1, homeItem.getDeviceName());
        holder.setText(R.id.tv_2, homeItem.getProductName());
        TextView tvInfo = holder.getView(R.id.tv_3);
        // Only tv_3 responds to taps, not the whole row. The listener is set on each bind, so it
        // carries the current item's deviceId.
        tvInfo.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, DeviceManagerTocInfoActivity.class);
            intent.putExtra("deviceId", homeItem.getDeviceId());
            intent.putExtra("canEdit", canEdit);
            mContext.startActivity(intent);
        });
    }
}
