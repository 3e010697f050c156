/*
 * Plays live video from one camera, grabs a frame on demand, saves it as a JPEG, uploads it, then
 * opens SaleInventoryDetailActivity with the local path, the uploaded URL, the file name and the
 * device. Playback follows the SurfaceView: surfaceCreated starts it, surfaceDestroyed and
 * onDestroy stop it, and the play row toggles it. startPlay releases any earlier player before it
 * creates a new one, so mRealPlayer holds at most one player. isPlayOpenStatus is set by the
 * player's listener and cleared by stopPlay, and capture checks it.
 */
package com.soldenex.buchouthings.ui.saleinventory;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.CloudOpenSDKListener;
import com.hikvision.cloud.sdk.core.CloudVideoPlayer;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.model.AiDevice;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.AliOSSUtil;
import com.soldenex.buchouthings.utils.FileUtil;
import com.soldenex.buchouthings.utils.ToastUtil;

import java.io.File;
import java.util.Random;

/**
 * 销售抓拍盘点：播放AI摄像头实时视频，抓拍一张上传后进入确认数量页
 */
public class SaleInventoryTakeActivity extends BaseActivity implements SurfaceHolder.Callback {
    /**
     * Intent extra keys the caller fills: the device serial, an optional verify code, the screen
     * title and the AiDevice, which is passed on unchanged under VIDEO_BEAN.
     */
    public static final String VIDEO_DEVICE_SERIAL = "VIDEO_DEVICE_SERIAL";
    public static final String VIDEO_VERIFY_CODE = "VIDEO_VERIFY_CODE";
    public static final String VIDEO_TITLE = "VIDEO_TITLE";
    public static final String VIDEO_BEAN = "VIDEO_BEAN";

    private SurfaceView mSurfaceView;
    private ProgressBar mProgressBar;
    private TextView mPlayStatusTv;
    private CloudVideoPlayer mRealPlayer;
    /**
     * True only from onRealPlaySuccess until a stop, a failure or stopPlay; capture refuses to run
     * while it is false.
     */
    private boolean isPlayOpenStatus;
    private String mDeviceSerial;
    private String mVerifyCode;
    private AiDevice mBeanDevice;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sale_inventory_take);
        Intent intent = getIntent();
        mDeviceSerial = intent.getStringExtra(VIDEO_DEVICE_SERIAL);
        mVerifyCode = intent.getStringExtra(VIDEO_VERIFY_CODE);
        mBeanDevice = intent.getParcelableExtra(VIDEO_BEAN);
        setTitle(intent.getStringExtra(VIDEO_TITLE));

        mSurfaceView = findViewById(R.id.realplay_id_surface_v);
        mProgressBar = findViewById(R.id.realplay_id_pb);
        mPlayStatusTv = findViewById(R.id.realplay_id_play_status);
        // With this callback registered, playback starts in surfaceCreated once the surface
        // exists, not in onCreate.
        mSurfaceView.getHolder().addCallback(this);
        //抓拍
        findViewById(R.id.ll_cutpic).setOnClickListener(v -> capture());
        // The capture row and the submit button run the same capture.
        findViewById(R.id.btn_submit).setOnClickListener(v -> capture());
        //播放/停止
        findViewById(R.id.ll_play).setOnClickListener(v -> {
            // The toggle follows isPlayOpenStatus, so a tap while a start is still pending starts
            // again, and that start first releases the pending player.
            if (isPlayOpenStatus) {
                stopPlay();
            } else {
                startPlay();
            }
        });
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        startPlay();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Leaving the screen destroys the surface, so the player is released here and
        // surfaceCreated makes a new one on return.
        stopPlay();
    }

    /**
     * 开始播放实时视频
     */
    private void startPlay() {
        // Releases any current player first, so repeated starts never leave an older one running.
        stopPlay();
        mProgressBar.setVisibility(View.VISIBLE);
        mRealPlayer = CloudOpenSDK.getInstance().createPlayer(mDeviceSerial, MainConfig.DEVICE_CHANNEL_NO);
        mRealPlayer.setSurfaceHolder(mSurfaceView.getHolder());
        // The verify code is set only when one was given; an empty or missing extra plays without
        // it.
        if (!TextUtils.isEmpty(mVerifyCode)) {
            mRealPlayer.setPlayVerifyCode(mVerifyCode);
        }
        // The result of startRealPlay arrives through these callbacks, which update only the
        // spinner, the status label and isPlayOpenStatus.
        mRealPlayer.setOnRealPlayListener(new CloudOpenSDKListener.OnRealPlayListener() {
            @Override
            public void onRealPlaySuccess() {
                isPlayOpenStatus = true;
                mProgressBar.setVisibility(View.GONE);
                mPlayStatusTv.setText("开启");
            }

            @Override
            public void onStopRealPlaySuccess() {
                isPlayOpenStatus = false;
                mPlayStatusTv.setText("关闭");
            }

            @Override
            public void onRealPlayFailed(int errorCode, String moduleCode, String errorDesc, String reference) {
                // After a failure the flag stays false, so capture keeps refusing until a later
                // start succeeds.
                isPlayOpenStatus = false;
                mProgressBar.setVisibility(View.GONE);
                mPlayStatusTv.setText("关闭");
                ToastUtil.showError(mContext, "视频播放失败");
            }

            @Override
            public void onVideoSizeChanged(int videoWidth, int videoHeight) {
            }
        });
        mRealPlayer.startRealPlay();
    }

    /**
     * 停止播放
     */
    private void stopPlay() {
        // Returns at once when there is no player, so the second call after both surfaceDestroyed
        // and onDestroy does nothing.
        if (mRealPlayer == null) return;
        mRealPlayer.stopRealPlay();
        mRealPlayer.release();
        mRealPlayer = null;
        // Cleared here as well as in the listener, so capture is refused as soon as the player is
        // gone.
        isPlayOpenStatus = false;
    }

    /**
     * 抓拍当前画面，上传后进入确认数量页
     */
    private void capture() {
        if (!isPlayOpenStatus) {
            ToastUtil.showError(mContext, "视频未播放，无法抓拍");
            return;
        }
        Bitmap bitmap = mRealPlayer.capturePicture();
        // A null frame ends capture with an error, and nothing is saved or uploaded.
        if (bitmap == null) {
            ToastUtil.showError(mContext, "抓拍失败");
            return;
        }
        // The name is "android_", the current time in milliseconds, "_", one random digit from 0
        // to 9 and ".jpg", e.g. android_<millis>_4.jpg. The same name is the upload name and the
        // tail of PHOTO_URL.
        String fileName = "android_" + System.currentTimeMillis() + "_" + new Random().nextInt(10) + ".jpg";
        // The file goes under USBCamera/videoimages/ in external storage, and this full path is
        // what the detail screen receives as PHOTO_PATH.
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "USBCamera/videoimages/" + fileName;
        FileUtil.saveBitmapFile(bitmap, path);
        // Both upload callbacks hide this progress.
        showProgress("图片上传中...");
        AliOSSUtil.instance().init(mContext).uploadImg(fileName, path, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                hideProgress();
                Intent intent = new Intent(mContext, SaleInventoryDetailActivity.class);
                intent.putExtra(SaleInventoryDetailActivity.PHOTO_PATH, path);
                // The URL is OSS_IMAGE_URL plus the same fileName given to uploadImg.
                intent.putExtra(SaleInventoryDetailActivity.PHOTO_URL, AliOSSUtil.OSS_IMAGE_URL + fileName);
                intent.putExtra(SaleInventoryDetailActivity.PHOTO_NAME, fileName);
                intent.putExtra(VIDEO_BEAN, mBeanDevice);
                startActivity(intent);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                hideProgress();
                ToastUtil.showError(mContext, "图片上传失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player if surfaceDestroyed has not already done so.
        stopPlay();
    }
}
