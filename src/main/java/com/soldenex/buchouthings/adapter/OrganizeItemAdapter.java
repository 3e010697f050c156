/*
 * Shows a two-level list where level-0 group rows open and close to reveal level-1 rows, using the
 * library's expand and collapse. convert binds each row by view type and gives group rows a click
 * handler. With isOnlyExpandOne set, opening a group first closes every other open group so at
 * most one stays expanded.
 */
package com.soldenex.buchouthings.adapter;

import android.util.Log;
import android.view.View;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.Organize0Bean;
import com.soldenex.buchouthings.model.Organize1Bean;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.IExpandable;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

public class OrganizeItemAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    private static final String TAG = "OrganizeItemAdapter";
    public static final int TYPE_LEVEL_0 = 0;
    public static final int TYPE_LEVEL_1 = 1;
    /**
     * False by default, so several groups may be open at once.
     */
    private boolean isOnlyExpandOne = false;


    public OrganizeItemAdapter(List<MultiItemEntity> data) {
        super(data);
        addItemType(TYPE_LEVEL_0, R.layout.list_item_organize_list);
        addItemType(TYPE_LEVEL_1, R.layout.list_item_organize_list_item);
    }

    @Override
    protected void convert(final BaseViewHolder holder, final MultiItemEntity item) {
        switch (holder.getItemViewType()) {
            case TYPE_LEVEL_0:
                final Organize0Bean lv0 = (Organize0Bean) item;
                holder.setText(R.id.textView_title, lv0.getTitle());
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Read at click time so it reflects rows inserted or removed by earlier
                        // expands and collapses.
                        int pos = holder.getAdapterPosition();
                        Log.d(TAG, "Level 0 item pos: " + pos);
                        if (lv0.isExpanded()) {
                            collapse(pos);
                        } else {
                            if (isOnlyExpandOne) {
                                // The clicked item is kept by reference because collapsing groups
                                // above it removes their children and shifts its index.
                                IExpandable currentExpandData = (IExpandable) getData().get(pos);
                                for (int i = getHeaderLayoutCount(); i < getData().size(); i++) {
                                    IExpandable item = (IExpandable) getData().get(i);
                                    if (item.isExpanded()) {
                                        collapse(i);//关掉其他已展开的分级条目
                                    }
                                }
                                // indexOf finds the item's new data index and adding the header
                                // count turns it into an adapter position. E.g. group A at 0 open
                                // with 3 children, click group B at 4: A's collapse removes 3
                                // rows, B is found at 1, so expand(1 + headers).
                                expand(getData().indexOf(currentExpandData) + getHeaderLayoutCount());
                            } else {
                                expand(pos);
                            }
                        }
                    }
                });
                break;
            // Child rows only show a title and have no click handler here.
            case TYPE_LEVEL_1:
                Organize1Bean lv1 = (Organize1Bean) item;
                holder.setText(R.id.textView_title, lv1.getTitle());
                break;
        }
    }

    public boolean isOnlyExpandOne() {
        return isOnlyExpandOne;
    }

    public void setOnlyExpandOne(boolean onlyExpandOne) {
        isOnlyExpandOne = onlyExpandOne;
    }
}
