/*
 * Adds success and failure callbacks, with no payload, to the loading hooks of IView.
 */
package com.soldenex.buchouthings.video.view;

public interface BaseView extends IView {

    void onSuccess();

    void onFailure();
}
