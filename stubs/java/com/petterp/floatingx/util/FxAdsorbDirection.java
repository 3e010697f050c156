// Stand-in for FloatingX (com.petterp.floatingx): to which screen edges a released floating view snaps.
package com.petterp.floatingx.util;

public enum FxAdsorbDirection {
    LEFT_OR_RIGHT
}
