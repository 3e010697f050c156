/*
 * Shows a flat list of departments as a collapsible tree whose shape comes only from list order
 * and each item's level: an item's descendants are the run of following items with a deeper level.
 * convert binds each row from the item's chosen, visible and expanded flags and its level, and
 * wires the fold button. A click flips the item's expanded flag, lets handleSubOrganizations
 * rewrite its descendants' flags, then rebinds the whole list so every row is redrawn from the new
 * flags.
 */
package com.soldenex.buchouthings.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.utils.NullUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrganizeFoldAdapter extends BaseQuickAdapter<OrganizeBean, BaseViewHolder> {
    /**
     * Rows at or above this level, meaning a number not greater than it, get no fold button; set
     * from the first item when the constructor can read it, else 1.
     */
    private int topDeptLevel = 1;

    public OrganizeFoldAdapter(List<OrganizeBean> data) {
        super(R.layout.list_item_organize_fold_list, data);
        // Reads only the first item, so the list should start with an item at the top level.
        if (NullUtil.isNotNull(data)) {
            topDeptLevel = data.get(0).getDeptLevel();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizeBean item) {
        // Used as an index into getData() both here and in the click handler, which keeps the
        // value from this bind until the next notifyDataSetChanged rebinds the row.
        final int pos = helper.getLayoutPosition();
        TextView tv = helper.getView(R.id.textView_title);
        ImageView imageView = helper.getView(R.id.expand_button);

        LinearLayout linearLayout = helper.getView(R.id.ll_item);
        ImageView checkImage = helper.getView(R.id.img);
        if (item.getChoose()) {
            checkImage.setVisibility(View.VISIBLE);
        } else {
            checkImage.setVisibility(View.GONE);
        }
        // GONE rather than INVISIBLE, so a hidden row takes no space and a collapsed branch closes
        // up.
        if (getData().get(pos).isVisible()) {
            //显示
            linearLayout.setVisibility(View.VISIBLE);
        } else {
            //隐藏
            linearLayout.setVisibility(View.GONE);
        }
        if (item.getDeptLevel() > topDeptLevel) {//大于最顶层“展开-收起”按钮生效
            // The button shows only when the next item is deeper, i.e. the item has children; the
            // last item never has any. E.g. levels 2,3 show it on the level-2 row, levels 2,2 do
            // not. INVISIBLE still reserves the button's space.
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
                // Flipped before walking the children because handleSubOrganizations reads the
                // parent's new flag to decide their visibility.
                boolean isExpand = !getData().get(pos).isExpanded();
                getData().get(pos).setExpanded(isExpand);
                handleSubOrganizations(pos, pos + 1);
                notifyDataSetChanged();
            });
        } else {//隐藏“展开-收起”按钮
            imageView.setVisibility(View.INVISIBLE);
        }
        // Levels 1 to 5 get growing left padding, leading spaces and a per-level color; any other
        // level leaves text, padding and color unset by this method.
        if (item.getDeptLevel() == 1) {
            tv.setPadding(0, 0, 0, 0);
            tv.setText("" + item.getDeptName());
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
     * Scans forward from pos while items are deeper than the item at parentPos, stopping at the
     * end or the first item at the parent's level or above. Every descendant is collapsed; direct
     * children (parent level + 1) become visible only if the parent is now expanded, deeper ones
     * are always hidden. E.g. levels 2,3,4,3,2 expanding pos 0: pos 1 and 3 visible, pos 2 hidden,
     * pos 4 ends the scan.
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
                    // parentPos stays fixed, so the recursion is a linear scan with one call per
                    // descendant.
                    handleSubOrganizations(parentPos, pos + 1);
                }
            }
        }

    }
}
