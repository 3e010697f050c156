/*
 * Shows a flat list of departments as a collapsible tree in which order and level define nesting:
 * each item owns the following run of deeper items. convert shows the row from the item's chosen
 * and visible flags, indents and colors the title by level, and gives every item that has children
 * a fold button. A click flips the item's expanded flag, handleSubOrganizations resets its
 * descendants' flags, and notifyDataSetChanged redraws every row from them.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrganizeFoldTocDemoAdapter extends BaseQuickAdapter<OrganizeBean, BaseViewHolder> {
    /**
     * Not read anywhere in this class; the fold button depends only on whether the next item is
     * deeper.
     */
    private int topDeptLevel = 1;

    public OrganizeFoldTocDemoAdapter(List<OrganizeBean> data) {
        super(R.layout.list_item_organize_fold_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizeBean item) {
        // Layout position at bind time, used as the getData() index for this row and its click
        // handler.
        int pos = helper.getLayoutPosition();
        TextView text = helper.getView(R.id.textView_title);
        ImageView image = helper.getView(R.id.expand_button);

        LinearLayout linearLayout = helper.getView(R.id.ll_item);
        ImageView checkImage = helper.getView(R.id.img);
        if (item.getChoose()) {
            checkImage.setVisibility(View.VISIBLE);
        } else {
            checkImage.setVisibility(View.GONE);
        }
        // GONE so a hidden row takes no space in the list.
        if (getData().get(pos).isVisible()) {
            //显示
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            //隐藏
            linearLayout.setVisibility(View.GONE);
        }
        // Only a row followed by a deeper item gets a visible button. E.g. levels 1,2,2 show it on
        // row 0 only; the last row never does.
        if (pos < getData().size() - 1) {//非最后一条
            if (item.getDeptLevel() < getData().get(pos + 1).getDeptLevel()) {
                image.setVisibility(View.VISIBLE);
            } else {
                image.setVisibility(View.INVISIBLE);
            }
        } else {
            image.setVisibility(View.INVISIBLE);
        }

        if (getData().get(pos).isExpanded()) {
            //展开
            image.setImageResource(R.mipmap.ic_shang);
        } else {
            //收起
            image.setImageResource(R.mipmap.ic_xia);
        }

        image.setOnClickListener(v -> {
            // Stored first because handleSubOrganizations reads the parent's expanded flag to
            // decide which children to show.
            boolean isExpand = !getData().get(pos).isExpanded();
            getData().get(pos).setExpanded(isExpand);
            handleSubOrganizations(pos, pos + 1);
            notifyDataSetChanged();
        });
        // Levels 1 to 5 each get their own padding, leading spaces and color; other levels keep
        // whatever this method did not set.
        if (item.getDeptLevel() == 1) {
            text.setPadding(0, 0, 0, 0);
            text.setText(item.getDeptName() + "");
            text.setTextColor(mContext.getResources().getColor(R.color.colorWarning1));
        } else if (item.getDeptLevel() == 2) {
            text.setPadding(10, 0, 0, 0);
            text.setText("   " + item.getDeptName());
            text.setTextColor(mContext.getResources().getColor(R.color.colorWarning2));
        } else if (item.getDeptLevel() == 3) {
            text.setPadding(20, 0, 0, 0);
            text.setText("      " + item.getDeptName());
            text.setTextColor(mContext.getResources().getColor(R.color.colorWarning3));
        } else if (item.getDeptLevel() == 4) {

            text.setPadding(30, 0, 0, 0);
            text.setText("        " + item.getDeptName());
            text.setTextColor(mContext.getResources().getColor(R.color.colorWarning4));
        } else if (item.getDeptLevel() == 5) {

            text.setPadding(40, 0, 0, 0);
            text.setText("          " + item.getDeptName());
            text.setTextColor(mContext.getResources().getColor(R.color.colorWarning5));
        }

    }

    /**
     * Moves forward from pos while items are deeper than the item at parentPos, ending at the list
     * end or the first item not deeper. Each is collapsed; direct children (one level deeper) are
     * shown only when the parent is expanded, deeper descendants are hidden. E.g. levels 1,2,3,1
     * expanding pos 0: pos 1 shown, pos 2 hidden, pos 3 stops it.
     */
    private void handleSubOrganizations(int parentPos, int pos) {
        if (pos < getItemCount()) {
            OrganizeBean parentItem = getData().get(parentPos);
            if (getData().get(pos).getDeptLevel() > parentItem.getDeptLevel()) {
                //是它的子部门
                getData().get(pos).setExpanded(false);//全部收起
                if (getData().get(pos).getDeptLevel() == getData().get(parentPos).getDeptLevel() + 1) {//下一级
                    if (getData().get(parentPos).isExpanded()) {
                        //设置显示
                        getData().get(pos).setVisible(true);
                    } else {
                        //隐藏
                        getData().get(pos).setVisible(false);
                    }
                } else {
                    //隐藏
                    getData().get(pos).setVisible(false);
                }
                //以pos为父部门，处理子部门
                if (getData().size() > pos + 1) {
                    // The same parentPos is passed on, so each call handles one more descendant.
                    handleSubOrganizations(parentPos, pos + 1);
                }
            }
        }

    }
}
