/*
 * Binds a device ledger row: name, a colored status, code, type, install location, install date,
 * and the users responsible for use and management. Tapping the row opens
 * DeviceStandingBookInfoActivity with the equipment id.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.ui.devicemanager.devicestandingbook.DeviceStandingBookInfoActivity;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceStandingBookAdapter extends BaseQuickAdapter<DeviceStandingBook, BaseViewHolder> {

    public DeviceStandingBookAdapter(List<DeviceStandingBook> data) {
        super(R.layout.item_device_standing_book, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, DeviceStandingBook deviceStandingBook) {
        holder.setText(R.id.tv_name, NullUtil.nullToStrLine(deviceStandingBook.getEquipmentName()));
        holder.setText(R.id.tv_state, deviceStandingBook.getStatus());
        TextView tvState = holder.getView(R.id.tv_state);
        // The color comes from the raw status code: "1" is red, "0" is green, and anything else,
        // null included, is black.
        if ("1".equals(deviceStandingBook.getStatus())) {
            tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_red));
        } else if ("0".equals(deviceStandingBook.getStatus())) {
            tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_green));
        } else {
            tvState.setText("-");
            tvState.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        // The shown text is set last, from the sys_normal_disable dictionary label that
        // MyUtils.getSystemDictLabel returns for the status. It replaces both the raw code written
        // to tv_state above and the "-" of the else branch; only the color chosen in the branches
        // remains.
        tvState.setText(MyUtils.getSystemDictLabel("sys_normal_disable", deviceStandingBook.getStatus()));
        holder.setText(R.id.tv_shebeibianma, NullUtil.nullToStrLine(deviceStandingBook.getEquipmentCode()));
        holder.setText(R.id.tv_shebeileixingmingcheng, NullUtil.nullToStrLine(deviceStandingBook.getTypeName()));
        holder.setText(R.id.tv_anzhuangweizhi, NullUtil.nullToStrLine(deviceStandingBook.getInstallLocation()));
        holder.setText(R.id.tv_anzhuangriqi, NullUtil.nullToStrLine(deviceStandingBook.getInstallDate()));
        holder.setText(R.id.tv_shiyongfuzeren, NullUtil.nullToStrLine(deviceStandingBook.getUseUserName()));
        holder.setText(R.id.tv_guanlifuzeren, NullUtil.nullToStrLine(deviceStandingBook.getManageUserName()));

        // The equipment id goes out as the extra "id". The listener is rebound on every bind so it
        // matches the item now in this row.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("id", deviceStandingBook.getEquipmentId());
            intent.setClass(mContext, DeviceStandingBookInfoActivity.class);
            mContext.startActivity(intent);
        });
    }
}
