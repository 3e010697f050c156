/*
 * Binds inventory log rows showing a device name, the morning and evening maximum head counts, and
 * their difference. The difference is colored by its sign, and chosen rows get a red background.
 */
package com.soldenex.buchouthings.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.AiInventoryLog;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class Inventory2Adapter extends BaseQuickAdapter<AiInventoryLog, BaseViewHolder> {


    public Inventory2Adapter(List<AiInventoryLog> data) {
        super(R.layout.item_inventory2, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, AiInventoryLog item) {
        holder.setText(R.id.tv_title, item.getDeviceName());
        holder.setText(R.id.tv_zao, "早 " + item.getMorningMaxNum() + "头");
        holder.setText(R.id.tv_wan, "晚 " + item.getAfternoonMaxNum() + "头");
        TextView tvChazhi = holder.getView(R.id.tv_chazhi);
        // The difference is parsed only to pick a color, and the original string is what gets
        // displayed. For example, "-3" parses to -3.0 and shows green, "5" shows red, and zero
        // shows black.
        double val = ConvertUtil.strToDouble(item.getDifferenceVal());
        holder.setText(R.id.tv_chazhi, item.getDifferenceVal());

        if (val == 0) {
            tvChazhi.setTextColor(mContext.getResources().getColor(R.color.black));
        } else if (val < 0) {
            tvChazhi.setTextColor(mContext.getResources().getColor(R.color.colorGreen));
        } else {
            tvChazhi.setTextColor(mContext.getResources().getColor(R.color.red));
        }

        LinearLayout linearItem = holder.getView(R.id.linear_item);
        // Both background branches are set on every bind so that a recycled row does not keep an
        // earlier item's highlight.
        if (item.getChoose()) {
            linearItem.setBackgroundColor(mContext.getResources().getColor(R.color.bg_red));
        } else {
            linearItem.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }

    }
}
