/*
 * Binds the devices chosen for a maintenance plan, with the same four device fields as the details
 * list plus one action control per row. The isAdd flag fixes which control appears, for the whole
 * adapter. Taps on either control are reported as child clicks to the item-child-click listener
 * the host screen registers.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceUpkeepPlanDeviceAdapter extends BaseQuickAdapter<DeviceStandingBook, BaseViewHolder> {


    /**
     * Set once in the constructor: true shows tv_add and hides img_x on every row, and false does
     * the reverse.
     */
    private boolean isAdd;

    public DeviceUpkeepPlanDeviceAdapter(List<DeviceStandingBook> data, boolean isAdd) {
        super(R.layout.item_device_upkeep_plan_device, data);
        this.isAdd = isAdd;
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceStandingBook item) {

        ImageView img_x = helper.getView(R.id.img_x);
        TextView tv_add = helper.getView(R.id.tv_add);

        if (isAdd) {
            img_x.setVisibility(View.GONE);
            tv_add.setVisibility(View.VISIBLE);
        } else {
            img_x.setVisibility(View.VISIBLE);
            tv_add.setVisibility(View.GONE);
        }

        helper.setText(R.id.tv_shebeibianma, NullUtil.nullToStrLine(item.getEquipmentCode()));//设备编码
        helper.setText(R.id.tv_anzhuangweizhi, NullUtil.nullToStrLine(item.getInstallLocation()));//安装位置
        helper.setText(R.id.tv_shebeimingcheng, NullUtil.nullToStrLine(item.getEquipmentName()));//设备名称
        helper.setText(R.id.tv_shebeileixing, NullUtil.nullToStrLine(item.getTypeName()));//设备类型

        // Both ids are registered on every bind even though one of them is hidden, so the host
        // listener must tell them apart by view id.
        helper.addOnClickListener(R.id.tv_add);
        helper.addOnClickListener(R.id.img_x);
    }








}
