/*
 * Fills one row per DeviceInspectionRecord with the plan name, a colored status label, the plan
 * type, dates and the inspector. A row click opens DeviceStandingBookInspectionDetailsActivity.
 * BaseQuickAdapter calls convert for every row it binds and reuses row views, so each call must
 * rewrite every text, color and listener.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceInspectionRecord;
import com.soldenex.buchouthings.ui.devicemanager.devicestandingbook.DeviceStandingBookInspectionDetailsActivity;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceStandingBookInspectionAdapter extends BaseQuickAdapter<DeviceInspectionRecord, BaseViewHolder> {

    public DeviceStandingBookInspectionAdapter(List<DeviceInspectionRecord> deviceInspectionRecords) {
        super(R.layout.item_device_standing_book_inspection, deviceInspectionRecords);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceInspectionRecord item) {
        helper.setText(R.id.tv_name, NullUtil.nullToStrLine(item.getInspectPlanName()));

        // The status is a string tested with the constant first, so a null status fails every
        // equals without throwing and reaches the last branch.
        TextView tvState = helper.getView(R.id.tv_state);
        // Codes map to a label and color: "10" green, "20" cyan, "30" orange, "50" red, "40" blue.
        // For example, "20" sets the in-progress label in device_status_cyan. The codes are
        // distinct, so branch order has no effect.
        if ("10".equals(item.getCheckDstatus())) {
            helper.setText(R.id.tv_state, "待巡检");
            tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_green));
        }else if ("20".equals(item.getCheckDstatus())) {
            helper.setText(R.id.tv_state, "巡检中");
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

        // The plan type label comes from MyUtils.getSystemDictLabel with the
        // "maintenance_inspection_type" key and the raw type value.
        helper.setText(R.id.tv_jihualeixing, MyUtils.getSystemDictLabel("maintenance_inspection_type", item.getInspectPlanType()));
        helper.setText(R.id.tv_jihuashijian, NullUtil.nullToStrLine(item.getInspectPlanDate()));
        helper.setText(R.id.tv_xunjianren, NullUtil.nullToStrLine(item.getInspectUserName()));
        helper.setText(R.id.tv_xunjianwanchengshijian, NullUtil.nullToStrLine(item.getInspectRecordDate()));

        // Sends the inspection record id as "id" and the equipment id as "equipmentId".
        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("id", item.getInspectRecordId());
            intent.putExtra("equipmentId", item.getEquipmentId());
            intent.setClass(mContext, DeviceStandingBookInspectionDetailsActivity.class);
            mContext.startActivity(intent);
        });
    }

}
