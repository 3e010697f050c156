/*
 * Binds each maintenance plan record to a list row and opens that plan's details screen when the
 * row is tapped. Name, creator and creation time go through NullUtil.nullToStrLine. Status and
 * plan type become labels through MyUtils.getSystemDictLabel, which reads the "sys_normal_disable"
 * and "maintenance_inspection_type" dictionaries.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.UpkeepPlanDetailsActivity;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceUpkeepPlanAdapter extends BaseQuickAdapter<DeviceUpkeepRecord, BaseViewHolder> {

    public DeviceUpkeepPlanAdapter(List<DeviceUpkeepRecord> data) {
        super(R.layout.item_device_upkeep_plan, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceUpkeepRecord item) {

        helper.setText(R.id.tv_name, NullUtil.nullToStrLine(item.getKeepPlanName()));//计划名称
        TextView tv_state = helper.getView(R.id.tv_state);//状态
        // Status only picks the text color here: "1" is red, "0" is green, and any other value,
        // including null, is black.
        if ("1".equals(item.getStatus())) {
            tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_red));
        } else if ("0".equals(item.getStatus())) {
            tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_green));
        } else {
            tv_state.setText("-");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.black));
        }
        // This runs after the color branch, so the dictionary label is the text the row shows for
        // every status.
        tv_state.setText(MyUtils.getSystemDictLabel("sys_normal_disable", item.getStatus()));
        helper.setText(R.id.tv_jihualeixing, MyUtils.getSystemDictLabel("maintenance_inspection_type", item.getKeepPlanType()));//计划类型
        helper.setText(R.id.tv_chuangjianren, NullUtil.nullToStrLine(item.getCreateBy()));//创建人
        helper.setText(R.id.tv_chuangjianshijian, NullUtil.nullToStrLine(item.getCreateTime()));//创建时间

        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The plan id is sent under the "C_PARAM_ID" extra, so the details activity must read
            // that same key.
            intent.putExtra("C_PARAM_ID", item.getKeepPlanId());
            intent.setClass(mContext, UpkeepPlanDetailsActivity.class);
            mContext.startActivity(intent);
        });
    }

}
