/*
 * Binds each DeviceStandingBook to an item_device_standing_book_child row and makes the row's
 * tv_info view open DeviceStandingBookInfoActivity for that equipment.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.ui.devicemanager.devicestandingbook.DeviceStandingBookInfoActivity;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class DeviceStandingBookChildAdapter extends BaseQuickAdapter<DeviceStandingBook, BaseViewHolder> {

    public DeviceStandingBookChildAdapter(List<DeviceStandingBook> deviceStandingBooks) {
        super(R.layout.item_device_standing_book_child, deviceStandingBooks);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceStandingBook item) {
        helper.setText(R.id.tv_shebeibianma, NullUtil.nullToStrLine(item.getEquipmentCode()));
        helper.setText(R.id.tv_shebeimingcheng, NullUtil.nullToStrLine(item.getEquipmentName()));
        helper.setText(R.id.tv_shebeileixing, NullUtil.nullToStrLine(item.getTypeName()));
        // The attribute skips NullUtil. Its text comes from MyUtils.getSystemDictLabelPer with the
        // "Aset_attributes" key, which is a different helper from the getSystemDictLabel the other
        // adapters use.
        helper.setText(R.id.tv_zichanshuxing, MyUtils.getSystemDictLabelPer("Aset_attributes", item.getPropertyAttribute()));

        // Only tv_info is clickable, not the whole row. The listener is set again on each bind, so
        // a reused row opens the record it now shows, passed as its equipment id under "id".
        helper.getView(R.id.tv_info).setOnClickListener(v -> {
            Intent intent = new Intent();
            intent.putExtra("id", item.getEquipmentId());
            intent.setClass(mContext, DeviceStandingBookInfoActivity.class);
            mContext.startActivity(intent);
        });
    }
}
