/*
 * Plays a video URL passed in the intent with a GSY player. It also shares that URL to WeChat as a
 * web link and downloads it into app storage. The player follows the activity lifecycle: it pauses
 * in onPause, resumes in onResume and is released in onDestroy, and back first leaves full screen.
 * Both buttons only show an error while the URL is empty. isPlay turns true once the player
 * reports it is prepared.
 */
package com.soldenex.buchouthings.video;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.DownloadUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.maning.mndialoglibrary.MProgressDialog;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import java.io.File;

/**
 * Plays a warning's cloud-stored video (extra cloudVideoUrl), shares its link to WeChat and
 * downloads it.
 */
public class CloudVideoActivity extends BaseActivity {

    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;
    @BindView(R.id.ll_shared)
    LinearLayout llShared;
    @BindView(R.id.ll_download)
    LinearLayout llDownload;

    private String cloudVideoUrl;
    private boolean isPlay = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_cloud);
        ButterKnife.bind(this);
        setTitle("预警视频");
        // This may be null when the extra is missing. Playback is still started below, and the
        // buttons check the value through NullUtil.
        cloudVideoUrl = getIntent().getStringExtra("cloudVideoUrl");

        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);
        // Touch gestures are turned on and caching while playing is turned off; the back and title
        // views are hidden above.
        new GSYVideoOptionBuilder()
                .setIsTouchWiget(true)
                .setUrl(cloudVideoUrl)
                .setCacheWithPlay(false)
                .setVideoTitle("预警视频")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        isPlay = true;
                    }
                }).build(detailPlayer);
        detailPlayer.startPlayLogic();
    }

    @OnClick({R.id.ll_shared, R.id.ll_download})
    public void onViewClicked(View view) {
        // The check sits before the switch because both actions need the URL.
        if (NullUtil.isNull(cloudVideoUrl)) {
            ToastUtil.showError(mContext, "暂无视频地址");
            return;
        }
        switch (view.getId()) {
            case R.id.ll_shared:
                // Sharing requires WeChat to be installed; otherwise an error toast is shown and
                // nothing is shared.
                if (UMShareAPI.get(mContext).isInstall(mActivity, SHARE_MEDIA.WEIXIN)) {
                    // The video is shared as a link to a web page, not as a file.
                    UMWeb web = new UMWeb(cloudVideoUrl);
                    web.setTitle("预警视频");
                    web.setDescription("点击查看预警视频");
                    new ShareAction(mActivity)
                            .setPlatform(SHARE_MEDIA.WEIXIN)
                            .withMedia(web)
                            .share();
                } else {
                    ToastUtil.showError(mContext, "未安装微信，无法分享");
                }
                break;
            case R.id.ll_download:
                // getExternalFilesDir returns null when external storage is unavailable; the
                // internal files directory is the fallback.
                File dir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
                if (dir == null) {
                    dir = getFilesDir();
                }
                // The progress dialog stays open until success or failure dismisses it;
                // onDownloading ignores progress.
                MProgressDialog.showProgress(mContext, "下载中...");
                DownloadUtil.getInstance().download(cloudVideoUrl, dir.getPath(), new DownloadUtil.OnDownloadListener() {
                    @Override
                    public void onDownloadSuccess(String path) {
                        // The listener may be called off the main thread, so dialog and toast
                        // changes are posted with runOnUiThread.
                        runOnUiThread(() -> {
                            MProgressDialog.dismissProgress();
                            ToastUtil.showSuccess(mContext, "下载完成：" + path);
                        });
                    }

                    @Override
                    public void onDownloading(int progress) {
                    }

                    @Override
                    public void onDownloadFailed() {
                        runOnUiThread(() -> {
                            MProgressDialog.dismissProgress();
                            ToastUtil.showError(mContext, "下载失败");
                        });
                    }
                });
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // When the player is in its full-screen window, back only leaves that window and the
        // screen stays open.
        if (GSYVideoManager.backFromWindowFull(this)) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        detailPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player is released when the screen is destroyed.
        detailPlayer.getCurrentPlayer().release();
    }
}
