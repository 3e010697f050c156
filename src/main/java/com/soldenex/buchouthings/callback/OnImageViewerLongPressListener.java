/*
 * Callback receiving the XPopup popup view and the index of the long-pressed image.
 */
package com.soldenex.buchouthings.callback;

import com.lxj.xpopup.core.BasePopupView;

public interface OnImageViewerLongPressListener {
    void onLongPressed(BasePopupView popupView, int position);
}
