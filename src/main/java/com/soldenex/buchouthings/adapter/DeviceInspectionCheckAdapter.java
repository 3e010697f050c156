/*
 * Review-list counterpart of the inspection adapter. Binds records into
 * item_device_inspection_check rows showing plan name, review status, plan type, plan date,
 * inspector and completion time. A tap opens DeviceInspectionDetailsActivity with isCheck true.
 * Only the statuses reachable in review get labels here.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceInspectionRecord;
import com.soldenex.buchouthings.ui.devicemanager.deviceinspection.DeviceInspectionDetailsActivity;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceInspectionCheckAdapter extends BaseQuickAdapter<DeviceInspectionRecord, BaseViewHolder> {

    public DeviceInspectionCheckAdapter(List<DeviceInspectionRecord> dataset) {
        super(R.layout.item_device_inspection_check, dataset);
    }

    @Override
    protected void convert(BaseViewHolder holder, final DeviceInspectionRecord data) {

        holder.setText(R.id.tv_name, NullUtil.nullToStrLine(data.getInspectPlanName()));

        TextView tv_state = (TextView) holder.getView(R.id.tv_state);
        // Only "30", "50" and "40" get labels. "10" and "20", which DeviceInspectionAdapter
        // labels, fall into the gray "-" branch along with null. Text and colour are both set in
        // every branch because holders are recycled.
        if ("30".equals(data.getCheckDstatus())) {
            holder.setText(R.id.tv_state, "待审核");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_orange));
        } else if ("50".equals(data.getCheckDstatus())) {
            holder.setText(R.id.tv_state, "已驳回");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_red));
        } else if ("40".equals(data.getCheckDstatus())) {
            holder.setText(R.id.tv_state, "已完成");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_blue));
        } else {
            holder.setText(R.id.tv_state, "-");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.gray_text));
        }

        // The plan type is resolved through the maintenance_inspection_type dictionary, the same
        // lookup the non-review list uses.
        holder.setText(R.id.tv_jihualeixing, MyUtils.getSystemDictLabel("maintenance_inspection_type", data.getInspectPlanType()));
        holder.setText(R.id.tv_jihuashijian, NullUtil.nullToStrLine(data.getInspectPlanDate()));
        holder.setText(R.id.tv_xunjianren, NullUtil.nullToStrLine(data.getInspectUserName()));
        holder.setText(R.id.tv_xunjianwanchengshijian, NullUtil.nullToStrLine(data.getInspectRecordDate()));

        holder.itemView.setOnClickListener(v -> {
            Intent i = new Intent();
            // true is the only difference from the intent DeviceInspectionAdapter builds. The id
            // and checkDstatus come from the same fields.
            i.putExtra("isCheck", true);
            i.putExtra("id", data.getInspectRecordId());
            i.putExtra("checkDstatus", data.getCheckDstatus());
            i.setClass(mContext, DeviceInspectionDetailsActivity.class);
            mContext.startActivity(i);
        });

    }
}
