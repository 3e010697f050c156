// Stand-in for XPopup 2.x (com.lxj.xpopup): told when the confirm popup's confirm button is pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
