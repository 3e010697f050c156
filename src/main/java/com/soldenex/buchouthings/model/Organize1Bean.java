/*
 * Builds the child rows of the same expandable list: a title plus the adapter's level-1 type, with
 * no children of its own.
 */
package com.soldenex.buchouthings.model;

import com.soldenex.buchouthings.adapter.OrganizeItemAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * Level-1 (child) row of OrganizeItemAdapter.
 */
public class Organize1Bean implements MultiItemEntity {

    private String title;

    public Organize1Bean(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    @Override
    public int getItemType() {
        // Must match the type the adapter registers for children, so that this row is drawn with
        // the child layout.
        return OrganizeItemAdapter.TYPE_LEVEL_1;
    }
}
