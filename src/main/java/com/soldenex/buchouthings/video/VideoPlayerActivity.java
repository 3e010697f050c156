/*
 * Plays back a device's recordings, from device storage or the cloud, on a SurfaceView, and offers
 * a cloud-storage request for a warning record. The first creation of the surface shows
 * BackPlayFragment, whose picks arrive through the OnBackPlayFileSelected callbacks; each pick
 * stops any running playback and calls startBackPlay, which builds a fresh CloudVideoPlayer. The
 * flags isPlayOpenStatus and isSoundOpenStatus are shared by the control buttons and the player
 * listener. The last chosen file and isDeviceRecord let the play buttons and a recreated surface
 * replay it, and the chosen speed is kept in mainBeishu and re-applied on each successful start.
 */
package com.soldenex.buchouthings.video;

import android.content.Intent;
import android.graphics.Color;
import android.view.MenuItem;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.FragmentUtils;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.CloudOpenSDKListener;
import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;
import com.videogo.openapi.EZConstants;
import com.videogo.openapi.bean.EZCloudRecordFile;
import com.videogo.openapi.bean.EZDeviceRecordFile;
import com.videogo.widget.CheckTextButton;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class VideoPlayerActivity extends BaseVideoActivity implements OnBackPlayFileSelected {


    /**
     * Intent extra keys read in initViews; VIDEO_DATA is read as a long that defaults to 0, and
     * the channel number comes from MainConfig rather than from the intent.
     */
    public static final String VIDEO_DEVICE_SERIAL = "VIDEO_DEVICE_SERIAL";
    public static final String VIDEO_VERIFY_CODE = "VIDEO_VERIFY_CODE";
    public static final String VIDEO_DATA = "VIDEO_DATA";
    public static final String VIDEO_TITLE = "VIDEO_TITLE";
    /**
     * Cloud-storage state from the intent. Only "0" or "3" gives the orange, clickable request
     * button; any other value, including a missing extra (null), shows it gray with no click
     * action.
     */
    private String cloudStatus;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Defaults to 0 when the extra is missing. It is sent as a string in the cloud-storage
     * request.
     */
    private Long  warningCheckId;
    TextView tv_cloud_video;
    /**
     * 当前播放回放音频状态
     */
    private boolean isSoundOpenStatus = false;
    /**
     * 当前播放回放状态
     */
    private boolean isPlayOpenStatus = false;
    /**
     * 是否是加密视频
     */
    private boolean isEncry = true;

    private SurfaceView mBackPlayerSv;
    private ProgressBar mProgressBar;
    private RelativeLayout mPlayerPlayLargeBtn;
    private RelativeLayout mPlayerAreaRl;
    private FrameLayout mFrgmentCt;
    private LinearLayout mPlayerControlLl;
    private ImageView mPlayerStopBtn;
    private ImageView mPlayerSoundBtn;
    private CheckTextButton mPlayerFullScreenBtn;

    private String mDeviceSerial;
    private String mVerifyCode = "";
    private int mChannelNo;
    private long mData = 0;
    /**
     * Replaced on every startBackPlay, which releases the previous player first; onDestroy
     * releases the last one.
     */
    private CloudVideoPlayer mBackPlayer;

    /**
     * 判断是查看的设备录像还是云存储录像
     */
    private boolean isDeviceRecord;
    /**
     * 设备录像回放查询回来的文件
     */
    private EZDeviceRecordFile mEZDeviceRecordile;
    /**
     * 云存储录像回放查询回来的文件
     */
    private EZCloudRecordFile mEZCloudRecordFile;
    TextView  tvBeishu;
    /**
     * The chosen speed outlives any single player. startBackPlay creates a new player each time,
     * so onBackPlaySuccess applies this value again.
     */
    EZConstants.EZPlaybackRate mainBeishu =  EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_1;
    @Override
    protected int getLayoutRes() {
        return R.layout.activity_video_player;
    }

    @Override
    protected void initViews() {
        super.initViews();
        userSharedprefenceUtil=UserSharedprefenceUtil.GetInstance(mContext) ;
        tv_cloud_video=(TextView) findViewById(R.id.tv_cloud_video);
        mBackPlayerSv = (SurfaceView) findViewById(R.id.backplay_id_surface_v);
        mProgressBar = (ProgressBar) findViewById(R.id.backplay_id_pb);
        mPlayerPlayLargeBtn = (RelativeLayout) findViewById(R.id.player_play_btn);
        setTitle("播放视频");
        mPlayerAreaRl = (RelativeLayout) findViewById(R.id.backplay_player_area);
        mFrgmentCt = (FrameLayout) findViewById(R.id.fragment_containter);
        mPlayerControlLl = (LinearLayout) findViewById(R.id.play_control_bar);
        mPlayerStopBtn = (ImageView) findViewById(R.id.play_stop_btn);
        mPlayerSoundBtn = (ImageView) findViewById(R.id.play_sound_btn);
        tvBeishu=(TextView)findViewById(R.id.tv_beishu);
        mPlayerFullScreenBtn = (CheckTextButton) findViewById(R.id.fullscreen_button);
        mPlayerFullScreenBtn.setVisibility(View.GONE);
        // mVerifyCode can become null here if the extra is absent, even though the field starts as
        // an empty string.
        final Intent intent = getIntent();
        mDeviceSerial = intent.getStringExtra(VIDEO_DEVICE_SERIAL);
        mVerifyCode = intent.getStringExtra(VIDEO_VERIFY_CODE);
        mData = intent.getLongExtra(VIDEO_DATA, 0);
        cloudStatus=intent.getStringExtra("cloudStatus");
        warningCheckId=intent.getLongExtra("warningCheckId",0L);

        // Without this permission the cloud-storage button is hidden and none of the request logic
        // is attached.
        if (MyUtils.checkPermission(mContext,"mobile:warn:videoCloudStorage")) {

            if(!"0".equals(cloudStatus)&&!"3".equals(cloudStatus)){
                tv_cloud_video.setVisibility(View.VISIBLE);

                tv_cloud_video.setBackground(getResources().getDrawable(R.drawable.shape_circle_gray_bg));
                tv_cloud_video.setTextColor(getResources().getColor(R.color.white));


            }else{
                tv_cloud_video.setVisibility(View.VISIBLE);
                tv_cloud_video.setBackground(getResources().getDrawable(R.drawable.shape_cricle_orage_bg));
                tv_cloud_video.setTextColor(getResources().getColor(R.color.white));

                //点击申请预警视频云存储
                tv_cloud_video.setOnClickListener((v -> {
                    MProgressDialog.showProgress(mContext, "请求中...");
                    Map params = new HashMap();
                    params.put("warningCheckId",""+ warningCheckId);
                    JSONObject jsonObject = new JSONObject(params);
                    PostRequest<HttpResult> httpResultPostRequest = OkGo.<HttpResult>post("https://api.example/prod-api/app/warnAI/cloudTranscribeVideo")
                            .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                            .tag(this)
                            .upJson(jsonObject);
                    httpResultPostRequest.execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                        @Override
                        public void onSuccess(Response<HttpResult> response) {
                            HttpResult httpResult1 = response.body();
                            if (CheckHttpCodeUtil.checkCode(mContext, httpResult1.getCode(), httpResult1.getMsg())) {
                                ToastUtil.showSuccess(mContext, "预警视频云存储申请已提交，预计处理时间10分钟，可关闭当前页面进行其他操作");

                                tv_cloud_video.setBackground(getResources().getDrawable(R.drawable.shape_circle_gray_bg));
                                tv_cloud_video.setTextColor(getResources().getColor(R.color.white));
                                tv_cloud_video.setOnClickListener((v->{

                                } ));
                            }
                            MProgressDialog.dismissProgress();
                        }

                        @Override
                        public void onError(Response<HttpResult> response) {
                            super.onError(response);
                            ToastUtil.showError(mContext, "连接出错");
                            MProgressDialog.dismissProgress();
                        }
                    });


                } ));


            }
        }else{
            tv_cloud_video.setVisibility(View.GONE);
        }
        // Replaces the fixed title set earlier with the one passed in the intent.
        setTitle(intent.getStringExtra(VIDEO_TITLE));
        mChannelNo = MainConfig.DEVICE_CHANNEL_NO;
    }



    /**
     * Saved in surfaceDestroyed and read on the next surfaceCreated, so playback resumes only if
     * it was running when the surface went away.
     */
    private boolean isOldPlaying;//surface change前的播放状态
    @Override
    protected void initListeners() {
        super.initListeners();


        // The first surface creation only shows the recording list fragment, because nothing has
        // been chosen yet. Later creations, for example after the screen is unlocked, restart the
        // last file if it was playing.
        mBackPlayerSv.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder surfaceHolder) {
                if (isHolderFirstCreated) {
                    isHolderFirstCreated = false;
                    //surfaceview初次创建
                    BackPlayFragment fragment = BackPlayFragment.newInstance(mDeviceSerial, mChannelNo, mData);
                    FragmentUtils.showFragment(getSupportFragmentManager(), fragment, R.id.fragment_containter);

                } else {
                    //surfaceview切换时的处理
                    if(isOldPlaying){
                        if(isDeviceRecord){
                            startBackPlay(isEncry, mEZDeviceRecordile, null);
                        }else{
                            startBackPlay(isEncry, null, mEZCloudRecordFile);
                        }
                    }
                }

            }

            @Override
            public void surfaceChanged(SurfaceHolder surfaceHolder, int i, int i1, int i2) {

            }

            @Override
            public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
                //当手机锁屏执行，当停止回放
                isOldPlaying = isPlayOpenStatus;
                stopBackPlay();
            }

        });


        // Replays the last selected file. If none was selected, both file arguments are null and
        // startBackPlay returns at once.
        mPlayerPlayLargeBtn.setOnClickListener(view -> {
            if(isDeviceRecord){
                startBackPlay(isEncry, mEZDeviceRecordile, null);
            }else{
                startBackPlay(isEncry, null, mEZCloudRecordFile);
            }

        });
        // The control bar can only be toggled while playing; taps before playback starts do
        // nothing.
        mBackPlayerSv.setOnClickListener(view -> {
            if (!isPlayOpenStatus) {
                return;
            }
            if (mPlayerControlLl.getVisibility() == View.VISIBLE) {
                mPlayerControlLl.setVisibility(View.GONE);
            } else {
                mPlayerControlLl.setVisibility(View.VISIBLE);
            }
        });
        // Toggles between stopping and restarting the last file. The play flag is set right away
        // here, before the player reports success; onBackPlaySuccess sets it again.
        mPlayerStopBtn.setOnClickListener(view -> {
            if (isPlayOpenStatus) {
                stopBackPlay();
                isPlayOpenStatus = false;
            } else {
                //播放：设备录像和云存储的播放
                if(isDeviceRecord){
                    startBackPlay(isEncry, mEZDeviceRecordile, null);
                }else{
                    startBackPlay(isEncry, null, mEZCloudRecordFile);
                }
                isPlayOpenStatus = true;
            }

        });
        // Ignored while not playing. The flag and icon change only when the SDK reports success,
        // and a toast reports either outcome.
        mPlayerSoundBtn.setOnClickListener(view -> {
            if (!isPlayOpenStatus) {
                return;
            }
            String msg;
            if (isSoundOpenStatus) {
                if (mBackPlayer.closeSound()) {
                    isSoundOpenStatus = false;
                    mPlayerSoundBtn.setBackgroundResource(R.drawable.play_control_sound_off_selector);
                    msg = "声音关闭成功";
                } else {
                    msg = "声音关闭失败";
                }
            } else {
                if (mBackPlayer.openSound()) {
                    isSoundOpenStatus = true;
                    mPlayerSoundBtn.setBackgroundResource(R.drawable.play_control_sound_selector);
                    msg = "声音开启成功";
                } else {
                    msg = "声音开启失败";
                }
            }
            Toast.makeText(VideoPlayerActivity.this, msg, Toast.LENGTH_SHORT).show();

        });

        // The labels and the rates are parallel lists: the picker index selects both. For example,
        // index 2 gives the label "4倍" and EZ_PLAYBACK_RATE_4, so the two lists must stay in the
        // same order.
        final List list = new ArrayList();
        list.add("正常");
        list.add("2倍");
        list.add("4倍");
        list.add("8倍");
        final List  list1 = new ArrayList();
        list1.add(EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_1);
        list1.add(EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_2);
        list1.add(EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_4);
        list1.add(EZConstants.EZPlaybackRate.EZ_PLAYBACK_RATE_8);
        tvBeishu.setOnClickListener((view -> {

            // A new picker is built on each tap, and it always opens at index 0 whatever speed is
            // current.
            OptionsPickerView   pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int options2, int options3, View v) {

                    tvBeishu.setText((String)list .get(options1));
                    mainBeishu= (EZConstants.EZPlaybackRate) list1.get(options1);
                    // Returns false when no player exists yet. The rate is still stored in
                    // mainBeishu and takes effect at the next successful start.
                    setPlaybackRate( mainBeishu);
                }
            })
                    .setSubmitText("确定")
                    .setCancelText("取消")
                    .setTitleText("请选择播放倍数")
                    .setSubCalSize(18)
                    .setTitleSize(14)
                    .setTitleColor(Color.BLACK)

                    .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))
                    .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))

                    .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))
                    .setBgColor(ContextCompat.getColor(mContext, R.color.white))

                    .setContentTextSize(18)
                    .setCyclic(false, false, false)
                    .setSelectOptions(0, 0, 0)
                    .setOutSideCancelable(true)
                    .isDialog(true)
                    .build();
            pvOptions.setPicker(list);
            pvOptions.show();
        }));
    }


    private boolean isHolderFirstCreated = true;

    /**
     * 开启回放
     */
    private void startBackPlay(boolean encry, EZDeviceRecordFile ezDeviceRecordFile, EZCloudRecordFile ezCloudRecordFile) {
        if (ezDeviceRecordFile == null && ezCloudRecordFile == null) {
            return;
        }
        mPlayerPlayLargeBtn.setVisibility(View.GONE);
        if (mBackPlayer != null) {
            mBackPlayer.release();
        }
        // A new player instance is needed because the old one was released just above.
        mBackPlayer = CloudOpenSDK.getInstance().setLogDebugMode(true).createPlayer(mDeviceSerial, mChannelNo);
        mBackPlayer.setSurfaceHolder(mBackPlayerSv.getHolder());
        if (encry) {
            mBackPlayer.setPlayVerifyCode(mVerifyCode);
        }
        mBackPlayer.setOnBackPlayListener(new CloudOpenSDKListener.OnBackPlayListener() {
            @Override
            public void onBackPlaySuccess() {
                // Playback is treated as started only here: sound is turned on, progress is
                // hidden, the icons switch to their playing state, and the stored speed is
                // applied.
                isPlayOpenStatus = true;
                isSoundOpenStatus = true;
                mBackPlayer.openSound();
                mProgressBar.setVisibility(View.GONE);
                MProgressDialog.dismissProgress();
                mPlayerStopBtn.setBackgroundResource(R.drawable.player_stop_selector);
                mPlayerSoundBtn.setBackgroundResource(R.drawable.play_control_sound_selector);
                setPlaybackRate( mainBeishu);
            }

            @Override
            public void onBackPlayFailed(int errorCode, String module, String moduleCode, String message) {
                // Shows the error code and module code, then resets the flags and controls to the
                // stopped state.
                toast(String.format("errorCode：%d, %s", errorCode, moduleCode));
                stopBackPlay();
            }

            @Override
            public void onVideoSizeChanged(int videoWidth, int videoHeight) {

            }

            @Override
            public void onStopBackPlaySuccess() {
            }
        });

        mProgressBar.setVisibility(View.VISIBLE);
        MProgressDialog.showProgress(mContext);
        if(ezDeviceRecordFile!=null){
            mBackPlayer.startPlayback(ezDeviceRecordFile);
        }else{
            mBackPlayer.startPlayback(ezCloudRecordFile);
        }
    }

    final boolean setPlaybackRate(EZConstants.EZPlaybackRate rate) {
        // no player exists until a recording has been started
        return mBackPlayer != null && mBackPlayer.setPlaybackRate(rate);
    }

    /**
     * Resets flags and controls even when no player exists. It only stops playback; the player
     * itself is released later, in startBackPlay or onDestroy.
     */
    private void stopBackPlay() {
        isPlayOpenStatus = false;
        isSoundOpenStatus = false;
        if (mBackPlayer != null) {
            mBackPlayer.closeSound();
            mBackPlayer.stopPlayback();
        }
        mPlayerStopBtn.setBackgroundResource(R.drawable.player_play_selector);
        mPlayerSoundBtn.setBackgroundResource(R.drawable.play_control_sound_off_selector);
        mProgressBar.setVisibility(View.GONE);
        MProgressDialog.dismissProgress();
        mPlayerControlLl.setVisibility(View.GONE);
        mPlayerPlayLargeBtn.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLocalBackFileSelected(EZDeviceRecordFile ezDeviceRecordFile) {
        if(isPlayOpenStatus){
            stopBackPlay();
        }
        mEZDeviceRecordile = ezDeviceRecordFile;
        isDeviceRecord = true;
        startBackPlay(isEncry, ezDeviceRecordFile, null);
    }

    @Override
    public void onCloudBackFileSelected(EZCloudRecordFile ezCloudRecordFile) {
        if(isPlayOpenStatus){
            stopBackPlay();
        }
        mEZCloudRecordFile = ezCloudRecordFile;
        isDeviceRecord = false;
        startBackPlay(isEncry, null, ezCloudRecordFile);
    }
    @Override
    public void onSelectOtherDay() {
        stopBackPlay();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's home button closes the activity.
            case android.R.id.home: {
                finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(mBackPlayer!=null){
            mBackPlayer.release();
        }
    }

}
