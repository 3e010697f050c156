// Stand-in for GSYVideoPlayer: collects the URL, title and callbacks and hands them to a player in build().
package com.shuyu.gsyvideoplayer.builder;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * build() hands only the URL, cache flag, title, callback and lock listener to the player; the
 * other setters here store nothing, unlike GSYVideoPlayer, whose builder passes those options on
 * as well.
 */
public class GSYVideoOptionBuilder {
    private String mUrl;
    private String mTitle;
    private boolean mCacheWithPlay;
    private GSYSampleCallBack mCallBack;
    private LockClickListener mLockClickListener;

    public GSYVideoOptionBuilder setUrl(String url) {
        mUrl = url;
        return this;
    }

    public GSYVideoOptionBuilder setVideoTitle(String title) {
        mTitle = title;
        return this;
    }

    public GSYVideoOptionBuilder setCacheWithPlay(boolean cacheWithPlay) {
        mCacheWithPlay = cacheWithPlay;
        return this;
    }

    public GSYVideoOptionBuilder setVideoAllCallBack(GSYSampleCallBack callBack) {
        mCallBack = callBack;
        return this;
    }

    public GSYVideoOptionBuilder setLockClickListener(LockClickListener listener) {
        mLockClickListener = listener;
        return this;
    }

    /** Touch gestures, auto rotation and full-screen animation do not exist in the stand-in player. */
    public GSYVideoOptionBuilder setIsTouchWiget(boolean enabled) {
        return this;
    }

    public GSYVideoOptionBuilder setRotateViewAuto(boolean enabled) {
        return this;
    }

    public GSYVideoOptionBuilder setLockLand(boolean enabled) {
        return this;
    }

    public GSYVideoOptionBuilder setAutoFullWithSize(boolean enabled) {
        return this;
    }

    public GSYVideoOptionBuilder setShowFullAnimation(boolean enabled) {
        return this;
    }

    public GSYVideoOptionBuilder setNeedLockFull(boolean enabled) {
        return this;
    }

    public void build(StandardGSYVideoPlayer player) {
        player.setUp(mUrl, mCacheWithPlay, mTitle);
        player.setVideoAllCallBack(mCallBack);
        player.setLockClickListener(mLockClickListener);
    }
}
