/*
 * Lists inspection plans in item_device_inspection_plan rows with status, plan type, creator and
 * creation time. A tap opens InspectionPlanDetailsActivity with the plan id under C_PARAM_ID. The
 * status colour comes from the raw status code, while the status text comes from a dictionary
 * lookup.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceInspectionRecord;
import com.soldenex.buchouthings.ui.devicemanager.deviceinspection.InspectionPlanDetailsActivity;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

//巡检计划
public class DeviceInspectionPlanAdapter extends BaseQuickAdapter<DeviceInspectionRecord, BaseViewHolder> {

    public DeviceInspectionPlanAdapter(List<DeviceInspectionRecord> dataset) {
        super(R.layout.item_device_inspection_plan, dataset);
    }

    @Override
    protected void convert(BaseViewHolder holder, final DeviceInspectionRecord data) {

        holder.setText(R.id.tv_name, NullUtil.nullToStrLine(data.getInspectPlanName()));

        TextView tv_state = (TextView) holder.getView(R.id.tv_state);
        // This block settles only the colour for known codes: "1" is red, "0" is green and
        // anything else is black.
        if ("1".equals(data.getStatus())) {//状态（0启用 1停用）
            tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_red));
        } else if ("0".equals(data.getStatus())) {
            tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_green));
        } else {
            holder.setText(R.id.tv_state, "-");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.black));
        }

        // Runs after the colour block on every bind, so the status text always comes from the
        // sys_normal_disable dictionary for the record's status.
        holder.setText(R.id.tv_state , MyUtils.getSystemDictLabel("sys_normal_disable", data.getStatus()));
        holder.setText(R.id.tv_jihualeixing, MyUtils.getSystemDictLabel("maintenance_inspection_type", data.getInspectPlanType()));
        holder.setText(R.id.tv_chuangjianren, NullUtil.nullToStrLine(data.getCreateBy()));
        holder.setText(R.id.tv_chuangjianshijian, NullUtil.nullToStrLine(data.getCreateTime()));

        holder.itemView.setOnClickListener(v -> {

            Intent i = new Intent();
            // Only the plan id is passed, with none of the status or mode extras that the
            // inspection record adapters send.
            i.putExtra("C_PARAM_ID", data.getInspectPlanId());
            i.setClass(mContext, InspectionPlanDetailsActivity.class);
            mContext.startActivity(i);
        });

    }
}
