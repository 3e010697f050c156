// Stand-in for XPopup 2.x (com.lxj.xpopup): a popup whose layout is a full-height drawer at the left
// edge, or at the right edge when the builder set PopupPosition.Right.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lxj.xpopup.enums.PopupPosition;

public class DrawerPopupView extends BasePopupView {

    public DrawerPopupView(Context context) {
        super(context);
    }

    @Override
    protected void placeImplView(FrameLayout.LayoutParams lp) {
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.gravity = popupPosition == PopupPosition.Right ? Gravity.END : Gravity.START;
    }
}
