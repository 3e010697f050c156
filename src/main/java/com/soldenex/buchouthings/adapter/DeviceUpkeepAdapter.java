/*
 * Shows DeviceUpkeepRecord rows in one of two modes fixed at construction. In selection mode a tap
 * toggles the record's choose flag and its background. Otherwise a tap opens
 * DeviceUpkeepDetailsActivity as a non-review view. Records whose changeType is "2" also show
 * transfer fields, and selection mode ignores taps on them. Because BaseQuickAdapter reuses row
 * views, convert resets visibility, background and listener on every bind.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.DeviceUpkeepDetailsActivity;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceUpkeepAdapter extends BaseQuickAdapter<DeviceUpkeepRecord, BaseViewHolder> {

    /**
     * Set only by the constructor, so one adapter instance never switches modes. It decides which
     * click listener convert installs.
     */
    private boolean isCanChoose = false;

    public DeviceUpkeepAdapter(List<DeviceUpkeepRecord> deviceUpkeepRecords, boolean canChoose) {
        super(R.layout.item_device_upkeep, deviceUpkeepRecords);
        isCanChoose = canChoose;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceUpkeepRecord item) {
        helper.setText(R.id.tv_name, NullUtil.nullToStrLine(item.getKeepPlanName()));

        TextView tvState = helper.getView(R.id.tv_state);
        // Status mapping: "10" green, "20" cyan, "30" orange, "50" red, "40" blue. A null status
        // falls through to the gray "-".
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
        helper.setText(R.id.tv_jihualeixing, MyUtils.getSystemDictLabel("maintenance_inspection_type", item.getKeepPlanType()));
        helper.setText(R.id.tv_jihuashijian, NullUtil.nullToStrLine(item.getKeepPlanStartDate()) + " 至 " +  NullUtil.nullToStrLine(item.getKeepPlanEndDate()));
        // This row shows the creator and creation time, where the other upkeep rows show the
        // upkeep user and completion date.
        helper.setText(R.id.tv_faqiren, NullUtil.nullToStrLine(item.getCreateBy()));
        helper.setText(R.id.tv_faqishijian, NullUtil.nullToStrLine(item.getCreateTime()));

        LinearLayout llZhuandanren = helper.getView(R.id.ll_zhuandanren);
        LinearLayout llZhuandanshijian = helper.getView(R.id.ll_zhuandanshijian);

        TextView tvZhuan = helper.getView(R.id.tv_zhuan);
        // A changeType of "2" shows the tv_zhuan marker and both transfer rows, and any other
        // value hides all three with GONE. Both branches must run on each bind, or a row reused
        // after a transferred record would keep showing transfer fields.
        if ("2".equals(item.getChangeType())) {
            tvZhuan.setVisibility(View.VISIBLE);
            llZhuandanren.setVisibility(View.VISIBLE);
            llZhuandanshijian.setVisibility(View.VISIBLE);

            helper.setText(R.id.tv_zhuandanren, NullUtil.nullToStrLine(item.getChangeUserName()));
            helper.setText(R.id.tv_zhuandanshijian, NullUtil.nullToStrLine(item.getChangeTime()));
        }else {
            tvZhuan.setVisibility(View.GONE);
            llZhuandanren.setVisibility(View.GONE);
            llZhuandanshijian.setVisibility(View.GONE);
        }

        // Selection is stored on the record through isChoose, not on the view. Repainting the
        // background from it on each bind keeps a scrolled-back or reused row in step with its
        // record.
        if (isCanChoose) {
            LinearLayout llBG = helper.getView(R.id.ll_bg);
            if (item.isChoose()) {
                llBG.setBackground(mContext.getDrawable(R.drawable.shape_cricle_orange_bg));
            }else {
                llBG.setBackground(mContext.getDrawable(R.drawable.shape_cricle_white_bg));
            }
            // Transferred records cannot be selected
            helper.itemView.setOnClickListener(v -> {
                // A tap flips isChoose and repaints llBG directly, without notifying the adapter.
                // An unselected record turns orange with isChoose true, and a second tap makes it
                // white and false. For changeType "2" the tap does nothing, but the background
                // still follows isChoose.
                if (!"2".equals(item.getChangeType())) {
                    if (item.isChoose()) {
                        llBG.setBackground(mContext.getDrawable(R.drawable.shape_cricle_white_bg));
                        item.setChoose(false);
                    }else {
                        llBG.setBackground(mContext.getDrawable(R.drawable.shape_cricle_orange_bg));
                        item.setChoose(true);
                    }
                }
            });
        }else {
            // In normal mode a tap opens the details screen with isCheck false, the record id and
            // the current status code.
            helper.itemView.setOnClickListener(v -> {
                Intent intent = new Intent();
                intent.putExtra("isCheck", false);
                intent.putExtra("id", item.getKeepRecordId());
                intent.putExtra("checkDstatus", item.getCheckDstatus());
                intent.setClass(mContext, DeviceUpkeepDetailsActivity.class);
                mContext.startActivity(intent);
            });
        }
    }
}
