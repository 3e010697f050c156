/*
 * Binds inspection records into item_device_inspection rows in one of two modes fixed at
 * construction. With isCanChoose false, a tap opens DeviceInspectionDetailsActivity in non-review
 * mode. With it true, a tap toggles the record's choose flag and repaints the row background, so
 * the selection lives on the DeviceInspectionRecord objects for the owner to read back. Records
 * whose changeType is "2" show the transfer marker, the transfer person and the transfer time, and
 * they cannot be toggled.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceInspectionRecord;
import com.soldenex.buchouthings.ui.devicemanager.deviceinspection.DeviceInspectionDetailsActivity;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceInspectionAdapter extends BaseQuickAdapter<DeviceInspectionRecord, BaseViewHolder> {

    /**
     * Set once by the constructor; no other code here writes it.
     */
    private boolean isCanChoose = false;

    public DeviceInspectionAdapter(List<DeviceInspectionRecord> dataset, boolean isCanChoose) {
        super(R.layout.item_device_inspection, dataset);
        this.isCanChoose = isCanChoose;
    }

    @Override
    protected void convert(BaseViewHolder holder, final DeviceInspectionRecord data) {

        holder.setText(R.id.tv_name, NullUtil.nullToStrLine(data.getInspectPlanName()));

        TextView tv_state = (TextView) holder.getView(R.id.tv_state);
        // Five codes map to labels and colours; anything else, null included, shows a gray "-".
        // Every branch sets both text and colour because the holder may still carry a previous
        // record's status.
        if ("10".equals(data.getCheckDstatus())) {//巡检状态（10待巡检 20巡检中 30待审核 40已完成 50已驳回）
            holder.setText(R.id.tv_state, "待巡检");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_green));
        } else if ("20".equals(data.getCheckDstatus())) {
            holder.setText(R.id.tv_state, "巡检中");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_cyan));
        } else if ("30".equals(data.getCheckDstatus())) {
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

        // The plan type code becomes a label through MyUtils.getSystemDictLabel with the
        // maintenance_inspection_type dictionary, not through NullUtil.
        holder.setText(R.id.tv_jihualeixing, MyUtils.getSystemDictLabel("maintenance_inspection_type", data.getInspectPlanType()));
        holder.setText(R.id.tv_jihuashijian, NullUtil.nullToStrLine(data.getInspectPlanDate()));
        holder.setText(R.id.tv_faqiren, NullUtil.nullToStrLine(data.getCreateBy()));
        holder.setText(R.id.tv_faqishijian, NullUtil.nullToStrLine(data.getCreateTime()));

        LinearLayout ll_zhuandanren = (LinearLayout) holder.getView(R.id.ll_zhuandanren);//2:流转
        LinearLayout ll_zhuandanshijian = (LinearLayout) holder.getView(R.id.ll_zhuandanshijian);
        TextView tv_zhuan = (TextView) holder.getView(R.id.tv_zhuan);
        // The marker and both rows are hidden again in the else branch, so a recycled holder does
        // not show another record's transfer details.
        if ("2".equals(data.getChangeType())) {
            tv_zhuan.setVisibility(View.VISIBLE);
            ll_zhuandanren.setVisibility(View.VISIBLE);
            ll_zhuandanshijian.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_zhuandanren, NullUtil.nullToStrLine(data.getChangeUserName()));
            holder.setText(R.id.tv_zhuandanshijian, NullUtil.nullToStrLine(data.getChangeTime()));
        } else {
            tv_zhuan.setVisibility(View.GONE);
            ll_zhuandanren.setVisibility(View.GONE);
            ll_zhuandanshijian.setVisibility(View.GONE);
        }

        if (isCanChoose) {
            LinearLayout ll_bg = (LinearLayout) holder.getView(R.id.ll_bg);
            // The background is drawn from the stored flag at bind time, so a row that scrolls
            // away and is rebound keeps its selection.
            if (data.isChoose()) {
                ll_bg.setBackground(mContext.getDrawable(R.drawable.shape_cricle_orange_bg));
            } else {
                ll_bg.setBackground(mContext.getDrawable(R.drawable.shape_cricle_white_bg));
            }
            holder.itemView.setOnClickListener(v -> {
                // Transferred records ignore taps, so their choose flag stays whatever it was when
                // the list was built.
                if (!"2".equals(data.getChangeType())) {
                    if (data.isChoose()) {
                        // The listener updates the view and the model directly, without notifying
                        // the adapter. Both the view and the listener are replaced on each rebind,
                        // so a click always pairs the current holder with its current record.
                        ll_bg.setBackground(mContext.getDrawable(R.drawable.shape_cricle_white_bg));
                        data.setChoose(false);
                    } else {
                        ll_bg.setBackground(mContext.getDrawable(R.drawable.shape_cricle_orange_bg));
                        data.setChoose(true);
                    }
                }
            });

        } else {
            holder.itemView.setOnClickListener(v -> {
                Intent i = new Intent();
                i.putExtra("isCheck", false);
                // Opens with the record id and status, with isCheck false marking the non-review
                // entry.
                i.putExtra("id", data.getInspectRecordId());
                i.putExtra("checkDstatus", data.getCheckDstatus());
                i.setClass(mContext, DeviceInspectionDetailsActivity.class);
                mContext.startActivity(i);
            });
        }

    }
}
