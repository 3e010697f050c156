/*
 * Shows the device-management menu as tiles, each with an icon loaded by Glide from getSrc, a
 * title and a bubble count. Tapping a tile routes on its exact title string to one of the sixteen
 * activities imported here. The title is therefore both the visible label and the routing key: a
 * title in the data that matches no case leaves its tile with no action. Only the fault-report
 * route adds an intent extra.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceManager;
import com.soldenex.buchouthings.ui.devicemanager.deviceconfirm.DeviceConfirmActivity;
import com.soldenex.buchouthings.ui.devicemanager.deviceinspection.DeviceInspectionActivity;
import com.soldenex.buchouthings.ui.devicemanager.deviceinspection.DeviceInspectionCheckActivity;
import com.soldenex.buchouthings.ui.devicemanager.deviceinspection.InspectionPlanActivity;
import com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.DeviceMaintenanceActivity;
import com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.DeviceMaintenanceApprovalActivity;
import com.soldenex.buchouthings.ui.devicemanager.devicerepairs.DeviceRepairsAddAcitivity;
import com.soldenex.buchouthings.ui.devicemanager.devicerepairs.DeviceRepairsApprovalActivity;
import com.soldenex.buchouthings.ui.devicemanager.devicereport.WordExecuteActivity;
import com.soldenex.buchouthings.ui.devicemanager.devicestandingbook.DeviceStandingBookActivity;
import com.soldenex.buchouthings.ui.devicemanager.devicestop.DeviceStopAcitivity;
import com.soldenex.buchouthings.ui.devicemanager.devicestop.DeviceStopCheckRecordActivity;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.DeviceUpkeepActivity;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.DeviceUpkeepCheckActivity;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.UpkeepPlanActivity;
import com.soldenex.buchouthings.ui.devicemanager.knowledgebase.KnowledgeBaseActivity;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceManagerAdapter extends BaseQuickAdapter<DeviceManager, BaseViewHolder> {

    public DeviceManagerAdapter(List<DeviceManager> datas) {
        // Rows inflate item_device_manager, and the given list becomes the adapter's data.
        super(R.layout.item_device_manager, datas);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceManager homeItem) {
        TextView tvBubble = baseViewHolder.getView(R.id.tv_bubble);
        // The bubble is hidden when ConvertUtil.strToInt gives 0. Otherwise the original string,
        // not the converted number, is shown, so a bubble of "3" displays as "3". Both branches
        // set visibility because rows are recycled.
        if (ConvertUtil.strToInt(homeItem.getBubble()) == 0) {
            tvBubble.setVisibility(View.GONE);
        } else {
            tvBubble.setVisibility(View.VISIBLE);
            tvBubble.setText(homeItem.getBubble());
        }
        ImageView img = baseViewHolder.getView(R.id.img);
        baseViewHolder.setText(R.id.tv_name, homeItem.getTitle());
        // Glide loads getSrc into the tile icon on each bind, which replaces whatever image the
        // recycled view held.
        Glide.with(mContext).load(homeItem.getSrc()).into(img);
        // A fresh Intent is built per tap, and the listener is set on each bind so it reads the
        // title of the item now in this row.
        baseViewHolder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent();
            // Java's string switch compares by hashCode and equals, so matching is exact,
            // including spaces. A title matching no case builds an intent that is never started. A
            // null title throws NullPointerException here.
            switch (homeItem.getTitle()) {
                case "设备台账": {
                    intent.setClass(mContext, DeviceStandingBookActivity.class);
                    mContext.startActivity(intent);
                    break;
                }
                case "设备巡检": {
                    intent.setClass(mContext, DeviceInspectionActivity.class);
                    mContext.startActivity(intent);
                    break;
                }
                case "设备保养": {
                    intent.setClass(mContext, DeviceUpkeepActivity.class);
                    mContext.startActivity(intent);
                    break;
                }
                case "设备停用": {
                    intent.setClass(mContext, DeviceStopAcitivity.class);
                    mContext.startActivity(intent);
                    break;
                }
                case "设备维修": {
                    intent.setClass(mContext, DeviceMaintenanceActivity.class);
                    mContext.startActivity(intent);
                    break;
                }
                case "设备故障申请": {
                    intent.setClass(mContext, DeviceRepairsApprovalActivity.class);
                    mContext.startActivity(intent);
                    break;
                }
                case "巡检记录": {
                    intent.setClass(mContext, DeviceInspectionCheckActivity.class);
                    mContext.startActivity(intent);
                    break;
                }
                case "知识库": {
                    intent.setClass(mContext, KnowledgeBaseActivity.class);
                    mContext.startActivity(intent);
                    break;
                }
                case "故障上报": {
                    intent.setClass(mContext, DeviceRepairsAddAcitivity.class);
                    // This is the only route that sets an extra: key C_PARAM_PAGETYPE with value
                    // C_PARAM_PAGETYPE_ADD for the target activity. Every other route starts its
                    // activity with an empty intent apart from the class.
                    intent.putExtra("C_PARAM_PAGETYPE", "C_PARAM_PAGETYPE_ADD");
                    mContext.startActivity(intent);
                    break;
                }
                case "保养记录": {
                    intent.setClass(mContext, DeviceUpkeepCheckActivity.class);
                    mContext.startActivity(intent);
                    break;
                }
                case "维修记录": {
                    // The entries for records and plans open the check, approval or plan
                    // activities, not the base module screens used by the entries above.
                    intent.setClass(mContext, DeviceMaintenanceApprovalActivity.class);
                    mContext.startActivity(intent);
                    break;
                }
                case "巡检计划": {
                    intent.setClass(mContext, InspectionPlanActivity.class);
                    mContext.startActivity(intent);
                    break;
                }
                case "保养计划": {
                    intent.setClass(mContext, UpkeepPlanActivity.class);
                    mContext.startActivity(intent);
                    break;
                }
                case "设备停用记录": {
                    intent.setClass(mContext, DeviceStopCheckRecordActivity.class);
                    mContext.startActivity(intent);
                    break;
                }
                case "培训确认": {
                    intent.setClass(mContext, DeviceConfirmActivity.class);
                    mContext.startActivity(intent);
                    break;
                }
                case "工单执行情况": {
                    intent.setClass(mContext, WordExecuteActivity.class);
                    mContext.startActivity(intent);
                    // Each case ends with break, so one tap starts at most one activity.
                    break;
                }
            }
        });
    }
}
