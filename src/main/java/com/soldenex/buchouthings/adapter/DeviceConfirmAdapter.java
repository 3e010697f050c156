/*
 * Lists equipment repair records from DeviceStandingBook for confirmation and opens
 * DeviceConfirmDetailsActivity on tap. The confirmation state is not read from each record: the
 * constructor takes one state string for the whole list, so every row gets the same badge. Fault
 * reason, fault effect, repairer and service date do come from each record.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.ui.devicemanager.deviceconfirm.DeviceConfirmDetailsActivity;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceConfirmAdapter extends BaseQuickAdapter<DeviceStandingBook, BaseViewHolder> {

    /**
     * Defaults to an empty string. Only "1" or "2" produce a label; anything else, including a
     * null passed to the constructor, gives the gray "-".
     */
    private String state = "";//1已确认 2待确认

    public DeviceConfirmAdapter(List<DeviceStandingBook> dataset, String state) {
        super(R.layout.item_device_confirm, dataset);
        this.state = state;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DeviceStandingBook data) {

        holder.setText(R.id.tv_name, NullUtil.nullToStrLine(data.getEquipmentName()));

        TextView tv_state = (TextView) holder.getView(R.id.tv_state);
        if ("1".equals(state)) {//1已确认 2待确认
            holder.setText(R.id.tv_state, "已确认");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_blue));
        } else if ("2".equals(state)) {
            holder.setText(R.id.tv_state, "待确认");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_orange));
        } else {
            holder.setText(R.id.tv_state, "-");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.gray_text));
        }

        holder.setText(R.id.tv_guzhangyuanyin, NullUtil.nullToStrLine(data.getFaultReason()));
        holder.setText(R.id.tv_guzhangyingxiang, NullUtil.nullToStrLine(data.getFaultEffect()));
        holder.setText(R.id.tv_weixiuren, NullUtil.nullToStrLine(data.getPostName()));
        holder.setText(R.id.tv_weixiushijian, NullUtil.nullToStrLine(data.getServiceDate()));

        holder.itemView.setOnClickListener(v -> {

            Intent i = new Intent();
            // The details screen receives isCheck false, the service id and the record's own
            // checkDstatus. The adapter-level state is not passed.
            i.putExtra("isCheck", false);
            i.putExtra("id", data.getServiceId());
            i.putExtra("checkDstatus", data.getCheckDstatus());
            i.setClass(mContext, DeviceConfirmDetailsActivity.class);
            mContext.startActivity(i);
        });
    }
}
