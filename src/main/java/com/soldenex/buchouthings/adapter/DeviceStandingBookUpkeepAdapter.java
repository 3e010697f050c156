/*
 * Renders DeviceUpkeepRecord rows for one equipment's standing book: plan name, colored status,
 * plan type, planned period, upkeep user and completion time. A row click opens
 * DeviceStandingBookUpkeepDetailsActivity with the record and equipment ids. Each bind rewrites
 * every view because BaseQuickAdapter reuses rows.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;
import com.soldenex.buchouthings.ui.devicemanager.devicestandingbook.DeviceStandingBookUpkeepDetailsActivity;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceStandingBookUpkeepAdapter extends BaseQuickAdapter<DeviceUpkeepRecord, BaseViewHolder> {

    public DeviceStandingBookUpkeepAdapter(List<DeviceUpkeepRecord> deviceUpkeepRecords) {
        super(R.layout.item_device_standing_book_upkeep, deviceUpkeepRecords);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceUpkeepRecord item) {
        helper.setText(R.id.tv_name, NullUtil.nullToStrLine(item.getKeepPlanName()));
        TextView tvState = helper.getView(R.id.tv_state);
        // Maps "10" green, "20" cyan, "30" orange, "50" red and "40" blue. The string comparisons
        // put the constant first, so a null status is safe to test.
        if ("10".equals(item.getCheckDstatus())) {
            helper.setText(R.id.tv_state, "待保养");
            tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_green));
        }else if ("20".equals(item.getCheckDstatus())) {
            helper.setText(R.id.tv_state, "保养中");
            tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_cyan));
        }else if ("30".equals(item.getCheckDstatus())) {
            helper.setText(R.id.tv_state, "待审核");
            tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_orange));
        }else if ("50".equals(item.getCheckDstatus())) {
            helper.setText(R.id.tv_state, "已驳回");
            tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_red));
        }else if ("40".equals(item.getCheckDstatus())) {
            helper.setText(R.id.tv_state, "已完成");
            tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_blue));
        }else {
            helper.setText(R.id.tv_state, "-");
            tvState.setTextColor(mContext.getResources().getColor(R.color.gray_text));
        }
        // Uses the same "maintenance_inspection_type" dictionary key as the inspection rows for
        // the plan type.
        helper.setText(R.id.tv_jihualeixing, MyUtils.getSystemDictLabel("maintenance_inspection_type", item.getKeepPlanType()));
        // Start and end pass through nullToStrLine one at a time before being joined with " 至 ". A
        // record with only a start date still shows the start, the separator, and whatever
        // nullToStrLine returns for the missing end.
        helper.setText(R.id.tv_jihuashijian, NullUtil.nullToStrLine(item.getKeepPlanStartDate()) + " 至 " +  NullUtil.nullToStrLine(item.getKeepPlanEndDate()));
        helper.setText(R.id.tv_baoyangren, NullUtil.nullToStrLine(item.getKeepUserName()));
        helper.setText(R.id.tv_baoyangwanchengshijian, NullUtil.nullToStrLine(item.getKeepRecordDate()));

        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Sends the upkeep record id as "id" and the equipment id as "equipmentId".
            intent.putExtra("id", item.getKeepRecordId());
            intent.putExtra("equipmentId", item.getEquipmentId());
            intent.setClass(mContext, DeviceStandingBookUpkeepDetailsActivity.class);
            mContext.startActivity(intent);
        });
    }
}
