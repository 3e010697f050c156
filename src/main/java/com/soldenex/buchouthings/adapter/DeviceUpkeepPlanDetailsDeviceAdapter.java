/*
 * Binds the devices listed in a maintenance plan's details. Each row shows equipment code, install
 * location, name and type name, and each value goes through NullUtil.nullToStrLine first. No click
 * handling is attached, so these rows are display only.
 */
package com.soldenex.buchouthings.adapter;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceUpkeepPlanDetailsDeviceAdapter extends BaseQuickAdapter<DeviceStandingBook, BaseViewHolder> {


    public DeviceUpkeepPlanDetailsDeviceAdapter(List<DeviceStandingBook> data) {
        super(R.layout.item_device_upkeep_plan_details_device, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceStandingBook item) {


        helper.setText(R.id.tv_shebeibianma, NullUtil.nullToStrLine(item.getEquipmentCode()));//设备编码
        helper.setText(R.id.tv_anzhuangweizhi, NullUtil.nullToStrLine(item.getInstallLocation()));//安装位置
        helper.setText(R.id.tv_shebeimingcheng, NullUtil.nullToStrLine(item.getEquipmentName()));//设备名称
        helper.setText(R.id.tv_shebeileixing, NullUtil.nullToStrLine(item.getTypeName()));//设备类型

    }








}
