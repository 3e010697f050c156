/*
 * Builds the group rows of a two-level expandable list. Each one holds a title, collects
 * Organize1Bean children through its base class and reports the adapter's level-0 type.
 */
package com.soldenex.buchouthings.model;

import com.soldenex.buchouthings.adapter.OrganizeItemAdapter;
import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Level-0 (group) row of OrganizeItemAdapter; its sub-items are Organize1Bean rows.
 */
public class Organize0Bean extends AbstractExpandableItem<Organize1Bean> implements MultiItemEntity {

    private String title;

    public Organize0Bean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        // The adapter picks the row layout by this value, so it has to stay equal to the type the
        // adapter registers for groups.
        return OrganizeItemAdapter.TYPE_LEVEL_0;
    }
}
