/*
 * Hands the item_device layout to BaseQuickAdapter for a list of IotDeviceDeptBean. convert binds
 * nothing, so each row shows the layout exactly as inflated.
 */
package com.soldenex.buchouthings.adapter;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.IotDeviceDeptBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 设备管理
 */
public class DeviceAdapter extends BaseQuickAdapter<IotDeviceDeptBean, BaseViewHolder> {

    public DeviceAdapter(List<IotDeviceDeptBean> dataset) {
        super(R.layout.item_device, dataset);
    }

    @Override
    protected void convert(BaseViewHolder holder, final IotDeviceDeptBean data) {

    }
}
