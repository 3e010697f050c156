/*
 * Binds IoT readings as a label and a value, building the label from record type and unit. For
 * example, type "Temperature" with unit "°C" shows "Temperature(°C)".
 */
package com.soldenex.buchouthings.adapter;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.IotDevice;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class IotDeviceAdapter extends BaseQuickAdapter<IotDevice, BaseViewHolder> {


    public IotDeviceAdapter(List<IotDevice> data) {
        super(R.layout.item_item_web_of_thing_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IotDevice item) {

        holder.setText(R.id.tv_item_name, item.getRecordType() + "(" + item.getRecordUnit() + ")");
        holder.setText(R.id.tv_value, item.getRecordValue());

    }
}
