/*
 * Shows the details of one pig-count record and plays its video in an embedded GSY video player.
 * The record arrives in the launching Intent under the key "data". onCreate fills the text views
 * from it and configures the player. Orientation handling stays off until the video is prepared.
 * The isPlay and isPause flags, set by the prepare callback and by onPause/onResume, decide
 * whether a device rotation is passed on to the player. Back, pause, resume and destroy are
 * forwarded to the current player so that fullscreen is left first and the player is released
 * along with the screen.
 */
package com.soldenex.buchouthings.ui.shortcut;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.CalcPigOld;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.NullUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class FunctionCalcPigInfoOldActivity extends BaseActivity {

    @BindView(R.id.detail_player)
    StandardGSYVideoPlayer detailPlayer;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_suoshuzuzhi)
    TextView tvSuoshuzuzhi;
    @BindView(R.id.tv_kaishishijian)
    TextView tvKaishishijian;
    @BindView(R.id.tv_jieshushijian)
    TextView tvJieshushijian;
    @BindView(R.id.tv_shuliang)
    TextView tvShuliang;
    @BindView(R.id.tv_junzhong)
    TextView tvJunzhong;
    @BindView(R.id.linear_item)
    LinearLayout linearItem;

    @BindView(R.id.tv_remark)
    TextView tvRemark;

    private String url = "";

    private boolean isPlay;
    private boolean isPause;
    private BroadcastReceiver broadcastReceiver;
    private DownloadManager downloadManager;

    private CalcPigOld data;

    private OrientationUtils orientationUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_function_calc_pig_info_old);
        ButterKnife.bind(this);
        setTitle("AI数猪详情");

        // The Intent must carry a CalcPigOld parcelable under "data"; if it is absent, data is
        // null and the next line throws a NullPointerException.
        data = getIntent().getParcelableExtra("data");
        tvTitle.setText(data.getCountName());
        tvSuoshuzuzhi.setText(data.getDeptName());
        tvKaishishijian.setText(data.getCountBeginTime());
        tvJieshushijian.setText(data.getCountEndTime());
        tvShuliang.setText(data.getPigCountNum());
        tvJunzhong.setText(data.getPigAvgWeight());

        tvRemark.setText(data.getRemark());

        url = data.getVideoUrl();

        // The player's own title text and back button are hidden because the screen title is
        // already set through setTitle above.
        detailPlayer.getTitleTextView().setVisibility(View.GONE);
        detailPlayer.getBackButton().setVisibility(View.GONE);

        //监听横竖屏切换
        orientationUtils = new OrientationUtils(mActivity, detailPlayer);
        // Rotation stays disabled here and is switched on only in onPrepared, so turning the
        // device before the video is ready does not change orientation.
        orientationUtils.setEnable(false);

        GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
        // None of these options reach detailPlayer until build(detailPlayer) at the end of the
        // chain, so all of them must be in place before startPlayLogic runs.
        gsyVideoOption.setIsTouchWiget(true)
                .setRotateViewAuto(false)
                .setLockLand(false)
                .setAutoFullWithSize(true)
                .setShowFullAnimation(false)
                .setNeedLockFull(true)
                .setUrl(url)
                .setCacheWithPlay(false)
                .setVideoTitle("演示视频")
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        //开始播放了才能旋转和全屏
                        orientationUtils.setEnable(detailPlayer.isRotateWithSystem());
                        // The isPlay flag set here is half of the condition that
                        // onConfigurationChanged checks before letting a rotation drive
                        // fullscreen.
                        isPlay = true;
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        if (orientationUtils != null) {
                            // Leaving fullscreen returns the screen to portrait, so the page
                            // layout is shown upright again.
                            orientationUtils.backToProtVideo();
                        }
                    }
                }).setLockClickListener(new LockClickListener() {
            @Override
            public void onClick(View view, boolean lock) {
                if (orientationUtils != null) {
                    //配合下方的onConfigurationChanged
                    orientationUtils.setEnable(!lock);
                }
            }
        }).build(detailPlayer);

        // orientationUtils is created earlier in onCreate, so it is already set whenever this
        // button can be pressed.
        detailPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //直接横屏
                orientationUtils.resolveByClick();
                //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
                detailPlayer.startWindowFullscreen(FunctionCalcPigInfoOldActivity.this, true, true);
            }
        });
        // Playback is started at once; onPrepared fires later, when the video is actually ready.
        detailPlayer.startPlayLogic();
    }

    @Override
    public void onBackPressed() {
        // Portrait is restored first. If backFromWindowFull reports that a fullscreen window was
        // closed, the press is consumed and the activity stays open.
        if (orientationUtils != null) orientationUtils.backToProtVideo();
        if (GSYVideoManager.backFromWindowFull(this)) return;
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        // The current player is paused, and isPause then blocks rotation handling until onResume
        // clears it.
        detailPlayer.getCurrentPlayer().onVideoPause();
        super.onPause();
        isPause = true;
    }

    @Override
    protected void onResume() {
        detailPlayer.getCurrentPlayer().onVideoResume(false);
        super.onResume();
        isPause = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (NullUtil.isNotNull(broadcastReceiver)) {
            unregisterReceiver(broadcastReceiver);
        }
        // The player is released and the orientation listener is detached so that neither keeps
        // calling back into a finished activity.
        detailPlayer.getCurrentPlayer().release();
        if (orientationUtils != null) orientationUtils.releaseListener();

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (isPlay && !isPause) {
            // The two true arguments hide the action bar and status bar, matching the arguments
            // used by the fullscreen button's startWindowFullscreen call.
            detailPlayer.onConfigurationChanged(this, newConfig, orientationUtils, true, true);
        }
    }


}
