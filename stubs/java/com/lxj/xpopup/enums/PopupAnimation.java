// Stand-in for XPopup 2.x (com.lxj.xpopup): the show/hide animation asked for (the stand-in shows popups
// without animation).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    TranslateAlphaFromTop
}
