/*
 * Takes inventory photos with a USB (UVC) camera. The shared UVCCameraHelper is bound to the
 * preview view in onCreate, its USB monitor is registered in onStart and unregistered in onStop,
 * and it is released in onDestroy. Attaching a device asks for USB permission once per attach.
 * Connecting applies the current brightness and contrast sliders. The shutter button or the Enter
 * key saves a JPEG, then opens either the upload page or the offline page, chosen by
 * TAKE_PHOTO_TYPE. That page's RESULT_OK closes this screen too.
 */
package com.soldenex.buchouthings.ui.camerainventory;

import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.media.MediaActionSound;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.Switch;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jiangdg.usbcamera.UVCCameraHelper;
import com.serenegiant.usb.common.AbstractUVCCameraHandler;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.FileUtil;
import com.soldenex.buchouthings.utils.NoDoubleClickListener;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.weight.UVCCameraTextureView;
import com.soldenex.buchouthings.weight.VerticalSeekBar;

import java.io.File;

/**
 * @Describe ☆☆☆USB摄像头拍照（盘点）☆☆☆
 * TAKE_PHOTO_TYPE：true 拍完上传（CameraInventoryPhotoActivity），false 离线保存（CameraInventoryPhotoInlineActivity）
 */
public class CameraInventoryTakePhotoActivity extends BaseActivity {
    /**
     * Intent extra key; read with default true, so callers that omit it get the upload page.
     */
    public static final String TAKE_PHOTO_TYPE = "TAKE_PHOTO_TYPE";

    @BindView(R.id.camera_view)
    UVCCameraTextureView mTextureView;
    @BindView(R.id.seekbar_brightness)
    SeekBar mSeekBrightness;
    @BindView(R.id.seekbar_contrast)
    SeekBar mSeekContrast;
    @BindView(R.id.switch_rec_voice)
    Switch mSwitchVoice;
    @BindView(R.id.img_buttom)
    ImageView imgButtom;
    @BindView(R.id.img_rotation)
    ImageView imgRotation;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.img_setting)
    ImageView imgSetting;
    @BindView(R.id.llayout_exposure)
    LinearLayout llayout_exposure;
    @BindView(R.id.seekbar_exposure)
    VerticalSeekBar mSeekExposure;

    /**
     * Singleton from getInstance, so its state outlives this screen until release in onDestroy.
     */
    private UVCCameraHelper mCameraHelper;
    //是否已申请摄像头权限
    private boolean isRequest;
    //拍完是否上传
    private boolean isUpload;
    //快门声音
    private MediaActionSound mShutterSound;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_camera_inventory_add);
        ButterKnife.bind(this);
        // Read before any capture because takePhoto picks the next screen from it.
        isUpload = getIntent().getBooleanExtra(TAKE_PHOTO_TYPE, true);

        mCameraHelper = UVCCameraHelper.getInstance();
        mCameraHelper.initUSBMonitor(this, mTextureView, new UVCCameraHelper.OnMyDevConnectListener() {
            @Override
            public void onAttachDev(UsbDevice device) {
                //插入设备，申请权限并打开
                if (!isRequest) {
                    // Set before requesting so a second attach event does not ask again while one
                    // request is pending.
                    isRequest = true;
                    // Asks for USB permission with index 0; the camera opens and onConnectDev
                    // follows.
                    mCameraHelper.requestPermission(0);
                }
            }

            @Override
            public void onDettachDev(UsbDevice device) {
                // Only closes the camera if an attach started it; clearing the flag lets the next
                // attach request again.
                if (isRequest) {
                    isRequest = false;
                    mCameraHelper.closeCamera();
                    runOnUiThread(() -> ToastUtil.showError(mContext, "USB摄像头已断开"));
                }
            }

            @Override
            public void onConnectDev(UsbDevice device, boolean isConnected) {
                // Switched to the UI thread because it reads SeekBars and shows toasts.
                runOnUiThread(() -> {
                    if (isConnected) {
                        //连接后按当前进度设置参数
                        mCameraHelper.setModelValue(UVCCameraHelper.MODE_BRIGHTNESS, mSeekBrightness.getProgress());
                        mCameraHelper.setModelValue(UVCCameraHelper.MODE_CONTRAST, mSeekContrast.getProgress());
                    } else {
                        ToastUtil.showError(mContext, "USB摄像头连接失败");
                    }
                });
            }

            @Override
            public void onDisConnectDev(UsbDevice device) {
            }
        });

        // All three sliders run 0 to 100 and start at the midpoint 50, so a freshly connected
        // camera gets 50 brightness and 50 contrast.
        mSeekBrightness.setMax(100);
        mSeekBrightness.setProgress(50);
        mSeekBrightness.setOnSeekBarChangeListener(new ModelSeekListener(UVCCameraHelper.MODE_BRIGHTNESS));
        mSeekContrast.setMax(100);
        mSeekContrast.setProgress(50);
        mSeekContrast.setOnSeekBarChangeListener(new ModelSeekListener(UVCCameraHelper.MODE_CONTRAST));
        mSeekExposure.setMax(100);
        mSeekExposure.setProgress(50);
        mSeekExposure.setOnSeekBarChangeListener(new ModelSeekListener(UVCCameraHelper.MODE_EXPOSURE));
        //曝光调节默认收起，设置按钮展开/收起
        llayout_exposure.setVisibility(View.GONE);
        // Toggles the exposure panel between VISIBLE and GONE.
        imgSetting.setOnClickListener(v -> llayout_exposure.setVisibility(
                llayout_exposure.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));

        // The rotation is a static field, so it carries over to the next time this screen opens
        // within the process.
        mTextureView.setPreviewRotation(MainConfig.takePhotoRotation);
        imgRotation.setOnClickListener(v -> {
            //每次顺时针转90度，照片按此角度保存
            MainConfig.takePhotoRotation = (MainConfig.takePhotoRotation + 90) % 360;
            mTextureView.setPreviewRotation(MainConfig.takePhotoRotation);
        });
        imgBack.setOnClickListener(v -> onBackPressed());
        // NoDoubleClickListener filters repeated taps so one press does not start two captures.
        imgButtom.setOnClickListener(new NoDoubleClickListener() {
            @Override
            protected void onNoDoubleClick(View view) {
                takePhoto();
            }
        });
        // Gives the shutter button initial focus.
        imgButtom.requestFocus();
    }

    /**
     * 拍照，保存到 USBCamera/images/ 后进入照片页
     */
    private void takePhoto() {
        // Stops before touching the file system when no camera is open, for example after a
        // detach.
        if (!mCameraHelper.isCameraOpened()) {
            ToastUtil.showError(mContext, "未连接USB摄像头");
            return;
        }
        String dir = UVCCameraHelper.ROOT_PATH + "USBCamera/images/";
        // Creates USBCamera/images/ under ROOT_PATH on first use so the capture has a folder to
        // write into.
        if (!FileUtil.fileIsExists(dir)) {
            FileUtil.createDir(new File(dir));
        }
        // Named by the current time in milliseconds, e.g. 1700000000000.jpg, so each capture gets
        // its own file unless two land in the same millisecond.
        String picPath = dir + System.currentTimeMillis() + ".jpg";
        // The sound is created on first use and reused; onDestroy releases it.
        if (mSwitchVoice.isChecked()) {
            if (mShutterSound == null) {
                mShutterSound = new MediaActionSound();
            }
            mShutterSound.play(MediaActionSound.SHUTTER_CLICK);
        }
        // The capture result arrives through this callback, which is why starting the next screen
        // is wrapped in runOnUiThread.
        mCameraHelper.capturePicture(picPath, new AbstractUVCCameraHandler.OnCaptureListener() {
            @Override
            public void onCaptureResult(String path) {
                runOnUiThread(() -> {
                    // Both targets read the path under CameraInventoryPhotoActivity.FILE_PATH.
                    Intent intent = new Intent(mContext, isUpload ? CameraInventoryPhotoActivity.class
                            : CameraInventoryPhotoInlineActivity.class);
                    intent.putExtra(CameraInventoryPhotoActivity.FILE_PATH, path);
                    // Started for a result so this screen learns in onActivityResult whether to
                    // close.
                    startActivityForResult(intent, mRequestCode);
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //照片页完成后关闭拍照页
        if (requestCode == mRequestCode && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregisterUSB in onStop, so USB attach events arrive only while the screen
        // is started.
        mCameraHelper.registerUSB();
    }

    @Override
    protected void onStop() {
        super.onStop();
        mCameraHelper.unregisterUSB();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the helper's camera resources; the singleton is set up again by the next onCreate.
        mCameraHelper.release();
        if (mShutterSound != null) {
            mShutterSound.release();
            mShutterSound = null;
        }
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Enter captures directly, without the double-click filter on the shutter button.
        if (KeyEvent.KEYCODE_ENTER == keyCode) {
            takePhoto();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * 拖动后把进度设给摄像头的某项参数
     */
    private class ModelSeekListener implements SeekBar.OnSeekBarChangeListener {
        /**
         * The UVCCameraHelper mode constant this slider drives.
         */
        private final int mode;

        ModelSeekListener(int mode) {
            this.mode = mode;
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Moves made while no camera is open only change the slider; brightness and contrast
            // are sent at the next connect.
            if (mCameraHelper.isCameraOpened()) {
                mCameraHelper.setModelValue(mode, progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
        }
    }
}
