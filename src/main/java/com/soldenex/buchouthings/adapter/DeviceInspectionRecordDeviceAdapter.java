/*
 * Binds each DeviceStandingBook row of an inspection record list. Depending on the item's
 * inspection range type, the row shows either a device type with its device count, or a single
 * device with its department and install location. It then shows an inspection state, a result
 * and, for faults, a repair result. The constructor values checkDstatus and isCheck play no part
 * in binding; they are handed, with the item's id, to the DeviceInspectionPopup that a tap on the
 * row opens.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.ui.devicemanager.deviceinspection.DeviceInspectionPopup;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;

import java.util.List;

public class DeviceInspectionRecordDeviceAdapter extends BaseQuickAdapter<DeviceStandingBook, BaseViewHolder> {

    /**
     * Both fields are fixed per adapter, so every popup opened from this list gets the same
     * checkDstatus and isCheck.
     */
    private Boolean isCheck;
    private final String checkDstatus;

    public DeviceInspectionRecordDeviceAdapter(List<DeviceStandingBook> data, String checkDstatus, Boolean isCheck) {
        super(R.layout.item_device_inspection_record_device, data);
        this.checkDstatus = checkDstatus;
        this.isCheck = isCheck;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeviceStandingBook deviceStandingBook) {
        LinearLayout llSuoshuzuzhi = baseViewHolder.getView(R.id.ll_suoshuzuzhi);
        LinearLayout llAnzhuangweizhi = baseViewHolder.getView(R.id.ll_anzhuangweizhi);
        LinearLayout llShebeishuliang = baseViewHolder.getView(R.id.ll_shebeishuliang);
        TextView tvShebeishuliang = baseViewHolder.getView(R.id.tv_shebeishuliang);
        //判断巡检范围
        if ("设备类型".equals(deviceStandingBook.getInspectRangeType())){
            // A range type of "设备类型" (device type) names the type and shows the device count. Any
            // other value, null included, takes the else branch, because the literal's equals
            // returns false for null. Both branches set all three visibilities because rows are
            // recycled.
            llSuoshuzuzhi.setVisibility(View.GONE);
            llAnzhuangweizhi.setVisibility(View.GONE);
            llShebeishuliang.setVisibility(View.VISIBLE);
            baseViewHolder.setText(R.id.tv_name, NullUtil.nullToStrLine(deviceStandingBook.getTypeName()));
            tvShebeishuliang.setText(NullUtil.nullToStrLine(deviceStandingBook.getEquipmentNum()));

        }else {
            llSuoshuzuzhi.setVisibility(View.VISIBLE);
            llAnzhuangweizhi.setVisibility(View.VISIBLE);
            llShebeishuliang.setVisibility(View.GONE);
            baseViewHolder.setText(R.id.tv_name, NullUtil.nullToStrLine(deviceStandingBook.getEquipmentName()));
            baseViewHolder.setText(R.id.tv_suoshuzuzhi, NullUtil.nullToStrLine(deviceStandingBook.getDeptName()));
            baseViewHolder.setText(R.id.tv_anzhuangweizhi, NullUtil.nullToStrLine(deviceStandingBook.getInstallLocation()));
        }

        TextView tvResult = baseViewHolder.getView(R.id.tv_result);
        TextView tvRepairresult = baseViewHolder.getView(R.id.tv_repairresult);
        TextView tvState = baseViewHolder.getView(R.id.tv_state);
        // A dstatus of "1" shows "已巡检" (inspected) in blue, "2" shows "未巡检" (not inspected) in
        // red, and anything else, null included, shows "-" in gray.
        if ("1".equals(deviceStandingBook.getDstatus())) {
            baseViewHolder.setText(R.id.tv_state, "已巡检");
            tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_blue));
        } else if ("2".equals(deviceStandingBook.getDstatus())) {
            baseViewHolder.setText(R.id.tv_state, "未巡检");
            tvState.setTextColor(mContext.getResources().getColor(R.color.device_status_red));
        } else {
            baseViewHolder.setText(R.id.tv_state, "-");
            tvState.setTextColor(mContext.getResources().getColor(R.color.gray_text));
        }
        // Reset both colors to blue before the checks below. A recycled view may still carry red
        // from an earlier fault row, and the normal and handled cases do not set a color
        // themselves.
        tvResult.setTextColor(mContext.getResources().getColor(R.color.device_status_blue));
        tvRepairresult.setTextColor(mContext.getResources().getColor(R.color.device_status_blue));

        // The repair line appears only when the result is "2" and a repair result exists. For
        // example, result "2" with repair "2" shows "-故障" and "-未处理", both red. Result "2" with
        // repair "1" shows "-故障" in red and "-已处理" in blue. Result "1", or any non-"2" value,
        // shows "-正常" and hides the repair line.
        if (NullUtil.isNotNull(deviceStandingBook.getResult())) {
            tvResult.setVisibility(View.VISIBLE);
            if ("2".equals(deviceStandingBook.getResult())) {
                tvResult.setText("-故障");
                tvResult.setTextColor(mContext.getResources().getColor(R.color.device_status_red));
                if (NullUtil.isNotNull(deviceStandingBook.getRepairResult())) {
                    tvRepairresult.setVisibility(View.VISIBLE);
                    if ("2".equals(deviceStandingBook.getRepairResult())) {
                        tvRepairresult.setText("-未处理");
                        tvRepairresult.setTextColor(mContext.getResources().getColor(R.color.device_status_red));
                    } else {
                        // Any repair result other than "2" counts as handled and keeps the blue
                        // set above.
                        tvRepairresult.setText("-已处理");
                    }
                } else {
                    tvRepairresult.setVisibility(View.GONE);
                }
            } else {
                tvResult.setText("-正常");
                tvRepairresult.setVisibility(View.GONE);
            }
        } else {
            tvResult.setVisibility(View.GONE);
            tvRepairresult.setVisibility(View.GONE);
        }
        // The listener is replaced on every bind, so it captures the item now shown in this row.
        // The popup cannot be closed by an outside touch or by back, and it does not raise the
        // keyboard or focus an edit text on open.
        baseViewHolder.itemView.setOnClickListener(view -> new XPopup.Builder(mContext)
                .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                .autoOpenSoftInput(false)
                .autoFocusEditText(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .moveUpToKeyboard(true)
                .asCustom(new DeviceInspectionPopup(mContext, deviceStandingBook.getId(), checkDstatus, isCheck)).show());
    }

}
