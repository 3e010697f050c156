/*
 * Shows the department tree as a collapsible list: levels 1 and 2 start visible, deeper rows start
 * hidden, and an arrow on a row whose next item is deeper folds or unfolds everything below it.
 * Two sparse arrays keyed by list position hold each row's expanded and visible flags, so they
 * stay correct only while the list keeps the order it had when the adapter was built. A click
 * updates both arrays through handleSubOrganizations, then notifyDataSetChanged rebinds every row
 * so convert applies the new flags.
 */
package com.soldenex.buchouthings.adapter;

import android.util.Log;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class OrganizeFold2Adapter extends BaseQuickAdapter<OrganizeBean, BaseViewHolder> {

    /**
     * Expanded flag per position; missing keys read as collapsed.
     */
    private SparseBooleanArray expandedStates = new SparseBooleanArray();
    /**
     * Visible flag per position, seeded in the constructor and rewritten on each click; missing
     * keys read as hidden.
     */
    private SparseBooleanArray visiblilityStates = new SparseBooleanArray();

    public OrganizeFold2Adapter(List<OrganizeBean> organizationList) {
        super(R.layout.list_item_organize_fold_list, organizationList);
        for (int i = 0; i < organizationList.size(); i++) {
            if (organizationList.get(i).getDeptLevel() == 1 || organizationList.get(i).getDeptLevel() == 2) {
                visiblilityStates.put(i, true);
            } else {
                visiblilityStates.put(i, false);
            }
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, OrganizeBean item) {
        // The adapter position keys both state arrays and is captured by the click listener below.
        int position = helper.getAdapterPosition();
        TextView itemTextView = helper.getView(R.id.textView_title);
        ImageView imageExpandButton = helper.getView(R.id.expand_button);
        LinearLayout ll_item = helper.getView(R.id.ll_item);
        ImageView itemImageView = helper.getView(R.id.img);
        if (item.getChoose()) {
            itemImageView.setVisibility(View.VISIBLE);
        } else {
            itemImageView.setVisibility(View.GONE);
        }
        // Level-1 rows get no expand button and are always shown.
        if (item.getDeptLevel() > 1) {
            // A row counts as a parent only when the very next item has a deeper level; the last
            // row never does.
            if (position < getData().size() - 1) {
                if (item.getDeptLevel() < getData().get(position + 1).getDeptLevel()) {
                    imageExpandButton.setVisibility(View.VISIBLE);
                } else {
                    imageExpandButton.setVisibility(View.GONE);
                }
            } else {
                imageExpandButton.setVisibility(View.GONE);
            }
            if (expandedStates.get(position, false)) {
                imageExpandButton.setImageResource(R.mipmap.ic_shang);
            } else {
                imageExpandButton.setImageResource(R.mipmap.ic_xia);
            }
            if (visiblilityStates.get(position, false)) {
                ll_item.setVisibility(View.VISIBLE);
            } else {
                ll_item.setVisibility(View.GONE);
            }
            imageExpandButton.setOnClickListener(v -> {
                // Toggles the flag stored for the position captured when the row was bound.
                boolean isExpanded = !expandedStates.get(position, false);
                expandedStates.put(position, isExpanded);
                handleSubOrganizations(position, position);
                // A full rebind is needed because every descendant row's visibility may have
                // changed, not just this row's.
                notifyDataSetChanged();
                Log.i("visiblilityStates", "expandedStates: " + expandedStates.toString());
                Log.i("visiblilityStates", "visiblilityStates: " + visiblilityStates.toString());
            });
        } else {
            imageExpandButton.setVisibility(View.GONE);
            ll_item.setVisibility(View.VISIBLE);
        }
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

    // Propagates the parent's expanded state to the following deeper-level items.
    private void handleSubOrganizations(int parentPosition, int position) {
        // Walks forward one item per call while items stay deeper than the parent, copying each
        // item's expanded flag from the item before it and setting its visibility to the parent's
        // flag. For levels [1, 2, 3, 4, 2], expanding position 1 marks positions 2 and 3 expanded
        // and visible, then stops at position 4, whose level 2 is not deeper; collapsing hides
        // both. Recursion depth equals the number of descendants, and the walk stops at the last
        // item.
        if (position < getItemCount() - 1) {
            OrganizeBean parentItem = getData().get(parentPosition);
            if (getData().get(position + 1).getDeptLevel() > parentItem.getDeptLevel()) {
                expandedStates.put(position + 1, expandedStates.get(position, false));
                visiblilityStates.put(position + 1, expandedStates.get(parentPosition, false));
                handleSubOrganizations(parentPosition, position + 1);
            }
        }
    }
}
