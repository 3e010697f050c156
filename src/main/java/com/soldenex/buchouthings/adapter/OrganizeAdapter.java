/*
 * Binds a flat department list as an indented tree, marking chosen rows with a check image.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrganizeAdapter extends BaseQuickAdapter<OrganizeBean, BaseViewHolder> {
    public OrganizeAdapter(List<OrganizeBean> list) {
        super(R.layout.list_item_organize_list, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizeBean item) {
        TextView itemTextView = helper.getView(R.id.textView_title);
        ImageView itemImageView = helper.getView(R.id.img);
        // A choice that is null or false hides the image.
        if (NullUtil.isNotNull(item.getChoose()) && item.getChoose()) {
            itemImageView.setVisibility(View.VISIBLE);
        } else {
            itemImageView.setVisibility(View.GONE);
        }
        // The indent comes from two sources at once: left padding of 10 pixels for each level
        // below 1 and a run of leading spaces, so level 3 gets 20 pixels plus six spaces. Each
        // level also picks its own colour. A level outside 1 to 5 sets none of these, so the row
        // keeps the text, padding and colour its recycled view last had.
        if (item.getDeptLevel() == 1) {
            itemTextView.setPadding(0, 0, 0, 0);
            itemTextView.setText("" + item.getDeptName());
            itemTextView.setTextColor(mContext.getResources().getColor(R.color.colorWarning1));
        } else if (item.getDeptLevel() == 2) {
            itemTextView.setPadding(10, 0, 0, 0);
            itemTextView.setText("   " + item.getDeptName());
            itemTextView.setTextColor(mContext.getResources().getColor(R.color.colorWarning2));
        } else if (item.getDeptLevel() == 3) {
            itemTextView.setPadding(20, 0, 0, 0);
            itemTextView.setText("      " + item.getDeptName());
            itemTextView.setTextColor(mContext.getResources().getColor(R.color.colorWarning3));
        } else if (item.getDeptLevel() == 4) {
            itemTextView.setPadding(30, 0, 0, 0);
            itemTextView.setText("        " + item.getDeptName());
            itemTextView.setTextColor(mContext.getResources().getColor(R.color.colorWarning4));
        } else if (item.getDeptLevel() == 5) {
            itemTextView.setPadding(40, 0, 0, 0);
            itemTextView.setText("          " + item.getDeptName());
            itemTextView.setTextColor(mContext.getResources().getColor(R.color.colorWarning5));
        }

    }
}
