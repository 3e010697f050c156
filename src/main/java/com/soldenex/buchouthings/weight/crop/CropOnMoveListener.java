/*
 * Receives a dragged corner's press, each move, and its release.
 */
package com.soldenex.buchouthings.weight.crop;

/**
 * 拖动标注框角点的回调：按下、移动、抬起
 */
public interface CropOnMoveListener {
    void onMove();

    void onDowm();

    void onUp();
}
