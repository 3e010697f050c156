/*
 * Adds two list-rendering callbacks to the loading hooks of IView.
 */
package com.soldenex.buchouthings.video.view;

import java.util.List;

public interface BaseListView<T> extends IView{
    void renderData(List<T> list);
    void renderDataFromLocal(List<T> list);

}
