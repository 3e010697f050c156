/*
 * Lists DeviceStandingBook entries as stop requests, showing equipment details, the applicant and
 * the stop date, with a status label for the review stage. Tapping a row opens
 * DeviceStopDetailsActivity with the stop id.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.ui.devicemanager.devicestop.DeviceStopDetailsActivity;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceStopCheckAdapter extends BaseQuickAdapter<DeviceStandingBook, BaseViewHolder> {

    public DeviceStopCheckAdapter(List<DeviceStandingBook> deviceStandingBooks) {
        super(R.layout.item_device_stop_check, deviceStandingBooks);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceStandingBook item) {
        helper.setText(R.id.tv_name, NullUtil.nullToStrLine(item.getEquipmentName()));

        TextView tvState = helper.getView(R.id.tv_state);
        // Only review-stage codes are mapped: "30" orange, "50" red, "40" blue. Codes "10" and
        // "20", which other adapters label, show "-" here.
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

        helper.setText(R.id.tv_shebeibianma, NullUtil.nullToStrLine(item.getEquipmentCode()));
        helper.setText(R.id.tv_shebeileixing, NullUtil.nullToStrLine(item.getTypeName()));
        helper.setText(R.id.tv_anzhuangweizhi, NullUtil.nullToStrLine(item.getInstallLocation()));
        helper.setText(R.id.tv_anzhuangriqi, NullUtil.nullToStrLine(item.getInstallDate()));
        // Applicant and date come from the stop fields (getStopUserName, getStopDate), not from
        // install or inspection data.
        helper.setText(R.id.tv_shenqingren, NullUtil.nullToStrLine(item.getStopUserName()));
        helper.setText(R.id.tv_shenqingtingyongriqi, NullUtil.nullToStrLine(item.getStopDate()));

        helper.itemView.setOnClickListener(v -> {
            Intent intent = new Intent();
            // Only the stop id is sent as "id". Unlike the standing-book adapters, no equipment id
            // is added.
            intent.putExtra("id", item.getStopId());
            intent.setClass(mContext, DeviceStopDetailsActivity.class);
            mContext.startActivity(intent);
        });
    }
}
