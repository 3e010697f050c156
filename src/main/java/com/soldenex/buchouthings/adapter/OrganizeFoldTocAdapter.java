/*
 * Shows a flat list of departments as a collapsible tree, where an item's descendants are the
 * following items with a deeper level, up to the first one that is not deeper. convert draws each
 * row from the item's chosen, visible and expanded flags and its level and attaches the fold
 * button's click handler. A click toggles the item's expanded flag, then handleSubOrganizations
 * collapses every descendant and shows only the direct children if the item is now open, and
 * notifyDataSetChanged redraws all rows from those flags.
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

public class OrganizeFoldTocAdapter extends BaseQuickAdapter<OrganizeBean, BaseViewHolder> {
    /**
     * Fixed at 0 and never changed, so any item with a positive level takes part in the
     * fold-button logic.
     */
    private int topDeptLevel = 0;

    public OrganizeFoldTocAdapter(List<OrganizeBean> data) {
        super(R.layout.list_item_organize_fold_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizeBean item) {
        // Bind-time position, used as the getData() index here and in the click handler until the
        // next full rebind.
        int pos = helper.getLayoutPosition();
        TextView tv = helper.getView(R.id.textView_title);
        ImageView imageView = helper.getView(R.id.expand_button);

        LinearLayout linearLayout = helper.getView(R.id.ll_item);
        ImageView checkImage = helper.getView(R.id.img);
        if (item.getChoose()) {
            checkImage.setVisibility(View.VISIBLE);
        } else {
            checkImage.setVisibility(View.GONE);
        }
        // GONE removes the row's space entirely, which is how collapsed children vanish.
        if (getData().get(pos).isVisible()) {
            //显示
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            //隐藏
            linearLayout.setVisibility(View.GONE);
        }
        if (item.getDeptLevel() > topDeptLevel) {//大于最顶层“展开-收起”按钮生效
            // Button visible only if the next item is deeper, meaning this item has children; the
            // last row always gets INVISIBLE. E.g. levels 1,2 show it on the level-1 row; 2,1 do
            // not.
            if (pos < getData().size() - 1) {
                if (item.getDeptLevel() < getData().get(pos + 1).getDeptLevel()) {
                    imageView.setVisibility(View.VISIBLE);
                } else {
                    imageView.setVisibility(View.INVISIBLE);
                }
            } else {
                imageView.setVisibility(View.INVISIBLE);
            }

            if (getData().get(pos).isExpanded()) {
                //展开
                imageView.setImageResource(R.mipmap.ic_shang);
            } else {
                //收起
                imageView.setImageResource(R.mipmap.ic_xia);
            }

            imageView.setOnClickListener(v -> {
                // The new flag is stored before handleSubOrganizations runs because it decides the
                // children's visibility from it.
                boolean isExpand = !getData().get(pos).isExpanded();
                getData().get(pos).setExpanded(isExpand);
                handleSubOrganizations(pos, pos + 1);
                notifyDataSetChanged();
            });
        } else {//隐藏“展开-收起”按钮
            imageView.setVisibility(View.INVISIBLE);
        }
        // Levels 1 to 5 are indented by padding and leading spaces and colored per level; other
        // levels are not styled here.
        if (item.getDeptLevel() == 1) {
            tv.setPadding(0, 0, 0, 0);
            tv.setText(item.getDeptName() + "");
            tv.setTextColor(mContext.getResources().getColor(R.color.colorWarning1));
        } else if (item.getDeptLevel() == 2) {
            tv.setPadding(10, 0, 0, 0);
            tv.setText("   " + item.getDeptName());
            tv.setTextColor(mContext.getResources().getColor(R.color.colorWarning2));
        } else if (item.getDeptLevel() == 3) {
            tv.setPadding(20, 0, 0, 0);
            tv.setText("      " + item.getDeptName());
            tv.setTextColor(mContext.getResources().getColor(R.color.colorWarning3));
        } else if (item.getDeptLevel() == 4) {

            tv.setPadding(30, 0, 0, 0);
            tv.setText("        " + item.getDeptName());
            tv.setTextColor(mContext.getResources().getColor(R.color.colorWarning4));
        } else if (item.getDeptLevel() == 5) {

            tv.setPadding(40, 0, 0, 0);
            tv.setText("          " + item.getDeptName());
            tv.setTextColor(mContext.getResources().getColor(R.color.colorWarning5));
        }



    }

    /**
     * Walks items after parentPos while they are deeper than it, stopping at the end or at the
     * first item at its level or above. Each one is collapsed; those exactly one level deeper are
     * shown only when the parent is expanded, deeper ones are hidden. E.g. levels 1,2,3,2,1
     * collapsing pos 0 hides pos 1 to 3 and stops at pos 4.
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
                    // Passing the same parentPos makes this a forward scan over one descendant per
                    // call.
                    handleSubOrganizations(parentPos, pos + 1);
                }
            }
        }

    }
}
