// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library): a row that holds sub items the
// adapter shows below it when expanded.
package com.chad.library.adapter.base.entity;

import java.util.List;

public interface IExpandable<T> {
    boolean isExpanded();

    void setExpanded(boolean expanded);

    List<T> getSubItems();
}
