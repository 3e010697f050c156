/*
 * Base callbacks for showing and hiding loading, which the other view interfaces extend.
 */
package com.soldenex.buchouthings.video.view;

public interface IView {

    void showLoading();

    void hideLoading();
}
