/*
 * Fills one row per DeviceRepair with a topic label, a colored status, the fault text, the
 * repairer and the completion time. A row click opens DeviceStandingBookRepairDetailsActivity with
 * the repair and equipment ids. convert runs on every bind of a reused view, so each field is set
 * on every call.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceRepair;
import com.soldenex.buchouthings.ui.devicemanager.devicestandingbook.DeviceStandingBookRepairDetailsActivity;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceStandingBookRepairAdapter extends BaseQuickAdapter<DeviceRepair, BaseViewHolder> {

    public DeviceStandingBookRepairAdapter(List<DeviceRepair> deviceRepairs) {
        super(R.layout.item_device_standing_book_repair, deviceRepairs);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceRepair item) {
        // The title is a dictionary label for the repair topic under "repair_theme", not the
        // free-text plan name the inspection and upkeep rows show.
        helper.setText(R.id.tv_name, MyUtils.getSystemDictLabel("repair_theme", item.getRepairTopic()));

        TextView tvState = helper.getView(R.id.tv_state);
        // Same code-to-color scheme as the other standing-book rows, with repair wording: "10"
        // green, "20" cyan, "30" orange, "50" red, "40" blue.
        if ("10".equals(item.getCheckDstatus())) {
            helper.setText(R.id.tv_state, "待维修");
            tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_green));
        } else if ("20".equals(item.getCheckDstatus())) {
            helper.setText(R.id.tv_state, "维修中");
            tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_cyan));
        } else if ("30".equals(item.getCheckDstatus())) {
            helper.setText(R.id.tv_state, "待审核");
            tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_orange));
        } else if ("50".equals(item.getCheckDstatus())) {
            helper.setText(R.id.tv_state, "已驳回");
            tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_red));
        }else if ("40".equals(item.getCheckDstatus())) {
            helper.setText(R.id.tv_state, "已完成");
            tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_blue));
        }else {
            helper.setText(R.id.tv_state, "-");
            tvState.setTextColor(mContext.getResources().getColor(R.color.gray_text));
        }

        helper.setText(R.id.tv_guzhangshuoming, NullUtil.nullToStrLine(item.getFaultDescription()));
        helper.setText(R.id.tv_weixiuren, NullUtil.nullToStrLine(item.getServiceUserName()));
        helper.setText(R.id.tv_weixiuwanchengshijian, NullUtil.nullToStrLine(item.getServiceDate()));

        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            // The service id goes under "id" and the equipment id under "equipmentId".
            intent.putExtra("id", item.getServiceId());
            intent.putExtra("equipmentId", item.getEquipmentId());
            intent.setClass(mContext, DeviceStandingBookRepairDetailsActivity.class);
            mContext.startActivity(intent);
        });
    }
}
