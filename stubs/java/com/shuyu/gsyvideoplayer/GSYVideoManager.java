// Stand-in for GSYVideoPlayer: the global player manager; the stand-in player never opens a separate full-screen window.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

public class GSYVideoManager {
    private GSYVideoManager() {
    }

    /** True when a full-screen player window was closed; there is never one here. */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
