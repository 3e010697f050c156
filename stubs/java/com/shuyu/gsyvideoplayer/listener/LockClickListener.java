// Stand-in for GSYVideoPlayer: told when the screen-lock button of the player is toggled.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
