/*
 * Binds inventory snapshot entries showing time, head count, average weight and an image that
 * Glide loads from getSignImg. Tapping the thumbnail opens an XPopup full-screen viewer for the
 * same image source. The viewer animates from that ImageView, loads through ImageLoader and hides
 * the save button.
 */
package com.soldenex.buchouthings.adapter;

import android.widget.ImageView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.ImageLoader;
import com.soldenex.buchouthings.model.InventorySingleLogListBean;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lxj.xpopup.XPopup;

import java.util.List;

public class InventoryInfoAdapter extends BaseQuickAdapter<InventorySingleLogListBean, BaseViewHolder> {


    public InventoryInfoAdapter(List<InventorySingleLogListBean> data) {
        super(R.layout.item_inventory_info, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, InventorySingleLogListBean item) {
        holder.setText(R.id.tv_time, item.getCreateTime());
        holder.setText(R.id.tv_toushu, "头数:" + item.getNumber() + "头");
        holder.setText(R.id.tv_junzhong, "均重:" + item.getAverageWeight() + "kg");
        ImageView img = holder.getView(R.id.img);
        // Glide loads into the view asynchronously and ties the request to that view, so a
        // recycled row can have its pending load replaced by the new item's.
        Glide.with(mContext).load(item.getSignImg()).into(img);

        img.setOnClickListener(view -> {
            new XPopup.Builder(mContext)
                    .asImageViewer(img, item.getSignImg(), new ImageLoader())
                    .isShowSaveButton(false)
                    .show();
        });
    }
}
