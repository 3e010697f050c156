// Stand-in for UMeng share: builds a share; share() sends nothing (the platform is not installed here) and only logs it.
package com.umeng.socialize;

import android.app.Activity;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private SHARE_MEDIA mPlatform;
    private Object mMedia;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        mPlatform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        mMedia = image;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        mMedia = web;
        return this;
    }

    public void share() {
        String what = mMedia instanceof UMWeb ? ((UMWeb) mMedia).toUrl() : "image";
        Log.i("UMShare", "stand-in: " + mPlatform + " is not installed, nothing shared (" + what + ")");
    }
}
