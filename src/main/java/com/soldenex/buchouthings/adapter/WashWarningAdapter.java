/*
 * Fills one item_wash_warning card from each WashWarning by copying five getters straight into
 * text views, with nothing worked out or reformatted.
 */
package com.soldenex.buchouthings.adapter;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.WashWarning;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 洗消预警: one card per warning (device, department, what was out of range, its value, when).
 */
public class WashWarningAdapter extends BaseQuickAdapter<WashWarning, BaseViewHolder> {

    public WashWarningAdapter(List<WashWarning> data) {
        super(R.layout.item_wash_warning, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, WashWarning item) {
        // No null fallback is applied here, unlike the other adapters; a null value reaches
        // TextView.setText, which shows an empty field.
        helper.setText(R.id.tv_deviceName, item.getDeviceName());
        helper.setText(R.id.tv_deptName, item.getDeptName());
        helper.setText(R.id.tv_controlTypeVal, item.getControlTypeVal());
        helper.setText(R.id.tv_controlVal, item.getControlVal());
        helper.setText(R.id.tv_bathWarnTime, item.getBathWarnTime());
    }
}
