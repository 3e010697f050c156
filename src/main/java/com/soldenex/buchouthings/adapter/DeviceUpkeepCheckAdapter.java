/*
 * Lists DeviceUpkeepRecord rows for review, with plan name, review-stage status, plan type,
 * planned period, upkeep user and completion time. A tap opens DeviceUpkeepDetailsActivity in
 * review mode. Every bind rewrites each view because rows are reused.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.DeviceUpkeepDetailsActivity;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceUpkeepCheckAdapter extends BaseQuickAdapter<DeviceUpkeepRecord, BaseViewHolder> {

    public DeviceUpkeepCheckAdapter(List<DeviceUpkeepRecord> deviceUpkeepRecords) {
        super(R.layout.item_device_upkeep_check, deviceUpkeepRecords);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceUpkeepRecord item) {
        helper.setText(R.id.tv_name, NullUtil.nullToStrLine(item.getKeepPlanName()));

        TextView tvState = helper.getView(R.id.tv_state);
        // Only "30" orange, "50" red and "40" blue are mapped. A record in "10" or "20" shows "-"
        // here, though DeviceUpkeepAdapter labels those codes.
        if ("30".equals(item.getCheckDstatus())) {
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

        helper.setText(R.id.tv_jihualeixing, MyUtils.getSystemDictLabel("maintenance_inspection_type", item.getKeepPlanType()));
        // Each date is null-handled on its own before the join, so the " 至 " separator always
        // appears even if one side is missing.
        helper.setText(R.id.tv_jihuashijian, NullUtil.nullToStrLine(item.getKeepPlanStartDate()) + " 至 " +  NullUtil.nullToStrLine(item.getKeepPlanEndDate()));
        helper.setText(R.id.tv_baoyangren, NullUtil.nullToStrLine(item.getKeepUserName()));
        helper.setText(R.id.tv_baoyangwanchengshijian, NullUtil.nullToStrLine(item.getKeepRecordDate()));

        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Opens the same activity as DeviceUpkeepAdapter's normal mode but with isCheck true,
            // along with the record id and status code.
            intent.putExtra("isCheck", true);
            intent.putExtra("id", item.getKeepRecordId());
            intent.putExtra("checkDstatus", item.getCheckDstatus());
            intent.setClass(mContext, DeviceUpkeepDetailsActivity.class);
            mContext.startActivity(intent);
        });
    }
}
