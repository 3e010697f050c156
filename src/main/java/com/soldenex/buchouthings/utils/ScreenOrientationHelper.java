/*
 * Forces the activity into portrait or landscape through setRequestedOrientation, driven from two
 * sources. A click on the full-screen button flips the current configuration. An
 * OrientationEventListener follows the physical tilt, but only after enableSensorOrientation has
 * been called. Both sources check isPortrait first, so they request a change only when the
 * orientation actually differs. The listener is enabled in postOnStart, and only if the device can
 * report orientation; postOnStop disables it, so callers pair these two with the activity's start
 * and stop.
 */
package com.soldenex.buchouthings.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import com.videogo.widget.CheckTextButton;

/**
 * Full-screen handling of the live view: the full-screen button switches between portrait and
 * landscape; once playing (enableSensorOrientation) turning the phone does the same. The sensor
 * listener runs between postOnStart and postOnStop.
 */
public class ScreenOrientationHelper {

    private final Activity mActivity;
    private final OrientationEventListener mOrientationListener;
    private boolean isSensorEnabled = false;

    public ScreenOrientationHelper(Activity activity, CheckTextButton fullScreenButton) {
        mActivity = activity;
        if (fullScreenButton != null) {
            fullScreenButton.setOnClickListener(v -> {
                if (isPortrait()) {
                    landscape();
                } else {
                    portrait();
                }
            });
        }
        mOrientationListener = new OrientationEventListener(activity) {
            @Override
            public void onOrientationChanged(int degrees) {
                if (!isSensorEnabled || degrees == ORIENTATION_UNKNOWN) {
                    return;
                }
                // Readings near 90 or 270 degrees (phone on its side) switch to landscape, and
                // readings near 0 (upright) switch to portrait. Readings in the gaps, such as 45
                // or 180, change nothing, so small wobbles do not flip the screen.
                if ((degrees > 60 && degrees < 120) || (degrees > 240 && degrees < 300)) {
                    if (isPortrait()) landscape();
                } else if (degrees < 30 || degrees > 330) {
                    if (!isPortrait()) portrait();
                }
            }
        };
    }

    private boolean isPortrait() {
        // Any configuration other than landscape, including an undefined one, counts as portrait.
        return mActivity.getResources().getConfiguration().orientation != Configuration.ORIENTATION_LANDSCAPE;
    }

    public void portrait() {
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    public void landscape() {
        mActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    public void enableSensorOrientation() {
        isSensorEnabled = true;
    }

    public void postOnStart() {
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();
        }
    }

    public void postOnStop() {
        mOrientationListener.disable();
    }
}
