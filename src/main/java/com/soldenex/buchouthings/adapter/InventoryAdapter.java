/*
 * Binds inventory summary rows: device name plus inventory count (次数), head count (头数) and average
 * weight (均重) in kg. Each value is joined to its label and unit by string concatenation, so a null
 * object value appears as the text "null".
 */
package com.soldenex.buchouthings.adapter;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.InventoryBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class InventoryAdapter extends BaseQuickAdapter<InventoryBean, BaseViewHolder> {


    public InventoryAdapter(List<InventoryBean> data) {
        super(R.layout.item_inventory, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InventoryBean item) {
        holder.setText(R.id.tv_title, item.getDeviceName());
        holder.setText(R.id.tv1, "次数:" + item.getInventoryCount() + "次");
        holder.setText(R.id.tv2, "头数:" + item.getNumber() + "头");
        holder.setText(R.id.tv3, "均重:" + item.getAverageWeight() + "kg");
    }
}
