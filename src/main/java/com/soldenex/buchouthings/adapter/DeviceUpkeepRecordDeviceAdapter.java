/*
 * Binds the devices in a maintenance record and opens a popup for the tapped device. The keep
 * range type chooses the row layout. Status, inspection result and repair result are then each
 * mapped from a code string to a label and a color. checkDstatus and isCheck are not used for
 * display; they are passed unchanged to every DeviceUpKeepNewPopup the rows open.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.DeviceUpKeepNewPopup;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.List;

/**
 * 设备列表
 */
public class DeviceUpkeepRecordDeviceAdapter extends BaseQuickAdapter<DeviceStandingBook, BaseViewHolder> {

    private Boolean isCheck;
    private final String checkDstatus;

    public DeviceUpkeepRecordDeviceAdapter(List<DeviceStandingBook> data, String checkDstatus,boolean isCheck) {
        super(R.layout.item_device_upkeep_record_device, data);
        this.checkDstatus = checkDstatus;
        this.isCheck = isCheck;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceStandingBook item) {

        LinearLayout ll_suoshuzuzhi = helper.getView(R.id.ll_suoshuzuzhi);//所属组织
        LinearLayout ll_anzhuangweizhi = helper.getView(R.id.ll_anzhuangweizhi);//安装位置
        LinearLayout ll_shebeishuliang = helper.getView(R.id.ll_shebeishuliang);//设备数量
        TextView tv_shebeishuliang = helper.getView(R.id.tv_shebeishuliang);//设备数量


        // Range type "设备类型" (device type) makes the row describe a device type, showing type name
        // and device count and hiding organisation and install location. Any other value,
        // including null, shows a single device with its name, department and location.
        if ("设备类型".equals(item.getKeepRangeType())) {

            ll_suoshuzuzhi.setVisibility(View.GONE);
            ll_anzhuangweizhi.setVisibility(View.GONE);
            ll_shebeishuliang.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_name, NullUtil.nullToStrLine(item.getTypeName()));//设备类型
            tv_shebeishuliang.setText(NullUtil.nullToStrLine(item.getEquipmentNum()));//设备数量

        } else {

            ll_suoshuzuzhi.setVisibility(View.VISIBLE);
            ll_anzhuangweizhi.setVisibility(View.VISIBLE);
            ll_shebeishuliang.setVisibility(View.GONE);
            helper.setText(R.id.tv_name, NullUtil.nullToStrLine(item.getEquipmentName()));//设备名称
            helper.setText(R.id.tv_suoshuzuzhi, NullUtil.nullToStrLine(item.getDeptName()));//所属组织
            helper.setText(R.id.tv_anzhuangweizhi, NullUtil.nullToStrLine(item.getInstallLocation()));//安装位置

        }


        TextView tv_result = helper.getView(R.id.tv_result);//结果
        TextView tv_repairresult = helper.getView(R.id.tv_repairresult);//维修结果
        TextView tv_state = helper.getView(R.id.tv_state);//状态


        // Dstatus "1" shows 已保养 (maintained) in blue, "2" shows 未保养 (not maintained) in red, and
        // any other value shows a gray "-".
        if ("1".equals(item.getDstatus())) {
            helper.setText(R.id.tv_state, "已保养");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_blue));
        } else if ("2".equals(item.getDstatus())) {
            helper.setText(R.id.tv_state, "未保养");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.device_status_red));
        } else {
            helper.setText(R.id.tv_state, "-");
            tv_state.setTextColor(mContext.getResources().getColor(R.color.gray_text));
        }


        // Both result views are reset to blue before the branches below. Rows are recycled, and
        // the "-正常" and "-已处理" texts set no color of their own, so a red left from an earlier item
        // would otherwise stay.
        tv_result.setTextColor(mContext.getResources().getColor(R.color.device_status_blue));
        tv_repairresult.setTextColor(mContext.getResources().getColor(R.color.device_status_blue));
        if (NullUtil.isNotNull(item.getResult())) {
            tv_result.setVisibility(View.VISIBLE);
            // Result "2" marks a fault, shown in red, and is the only case that looks at the
            // repair result. For example, result "2" with repair result "2" gives "-故障" and
            // "-未处理", both red, while repair result "1" gives a blue "-已处理". Any other present
            // result shows "-正常" and hides the repair line.
            if ("2".equals(item.getResult())) {
                tv_result.setText("-故障");
                tv_result.setTextColor(mContext.getResources().getColor(R.color.device_status_red));
                if (NullUtil.isNotNull(item.getRepairResult())) {
                    tv_repairresult.setVisibility(View.VISIBLE);
                    if ("2".equals(item.getRepairResult())) {
                        tv_repairresult.setText("-未处理");
                        tv_repairresult.setTextColor(mContext.getResources().getColor(R.color.device_status_red));
                    } else {
                        tv_repairresult.setText("-已处理");
                    }
                } else {
                    tv_repairresult.setVisibility(View.GONE);
                }

            } else {
                tv_result.setText("-正常");
                tv_repairresult.setVisibility(View.GONE);
            }
        } else {
            tv_result.setVisibility(View.GONE);
            tv_repairresult.setVisibility(View.GONE);
        }

        helper.itemView.setOnClickListener(v -> {
            // The popup can only be closed from inside itself, since touching outside and pressing
            // back are both disabled. It moves up for the keyboard but does not open the keyboard
            // or focus its text field on its own.
            new XPopup.Builder(mContext).popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                    .autoOpenSoftInput(false)
                    .autoFocusEditText(false)
                    .dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .moveUpToKeyboard(true)
                    .asCustom(new DeviceUpKeepNewPopup(mContext, item.getId(), checkDstatus,isCheck))
                    .show();
        });


    }

}
