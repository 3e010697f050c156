/*
 * Binds camera devices into grid cells that show the device name and an icon chosen from online
 * status and hard-disk status, and turns a tap into a live-video launch. On tap, a permission
 * result read once at construction gates everything. The shared MainConfig.videoList is then
 * refilled with every online device of this adapter. For an online target, a token bean from
 * MyUtils.getHKBean decides whether CloudOpenSDK must be initialised before RealPlayListActivity
 * starts or whether the activity starts at once. Offline targets and a missing permission end in
 * an error toast.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.AiDevice;
import com.soldenex.buchouthings.model.ChangeHkTokenBean;
import com.soldenex.buchouthings.model.VideoListBean;
import com.soldenex.buchouthings.utils.LogUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.video.RealPlayListActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;

import java.util.ArrayList;
import java.util.List;

public class AiDeviceAdapter extends BaseQuickAdapter<AiDevice, BaseViewHolder> {
    /**
     * Boxed, so a null result counts as no permission at the check in onClick; it is set once in
     * the constructor and not refreshed, so every cell of this adapter shares the same answer.
     */
    private Boolean isAi;

    public AiDeviceAdapter(List<AiDevice> data) {
        super(R.layout.item_camera, data);
        isAi = MyUtils.checkPermission(mContext, "mobile:total:ai");

    }

    @Override
    protected void convert(BaseViewHolder helper, AiDevice item) {
        helper.setText(R.id.tv_camera, item.getDeviceName());
        ImageView iv_camera = helper.getView(R.id.iv_camera);
        // Two independent tests pick one of four icons: the online status against online_status_1
        // and the hdd status against "3". For example, online_status_1 with hdd status "3" gives
        // camera_online_error, while any other status with hdd status "2" gives camera_offline. A
        // null in either field falls to the else branch because equals is called on the literal.
        if ("online_status_1".equals(item.getOnlineStatus())) {
            if ("3".equals(item.getHddStatus())) {
                iv_camera.setImageResource(R.mipmap.camera_online_error);
            } else {
                iv_camera.setImageResource(R.mipmap.camera_online);
            }
        } else {
            if ("3".equals(item.getHddStatus())) {
                iv_camera.setImageResource(R.mipmap.camera_offline_error);
            } else {
                iv_camera.setImageResource(R.mipmap.camera_offline);
            }

        }
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both null and false block playback and leave only the toast.
                if (isAi != null && isAi) {
                    // MainConfig.videoList is a static list shared beyond this adapter, so it is
                    // emptied (or created when absent) on each tap, which keeps devices from an
                    // earlier tap or another adapter from lingering.
                    if (NullUtil.isNotNull(MainConfig.videoList)) {
                        MainConfig.videoList.clear();
                    } else {
                        MainConfig.videoList = new ArrayList<>();
                    }
                    List<AiDevice> list = getData();
                    // Walks the whole data set of this adapter, not just the tapped item, keeping
                    // only online devices; each title is dept name, a hyphen, then device name, so
                    // dept "North" and device "Cam1" give "North-Cam1". The list is filled even
                    // when the tapped device turns out to be offline.
                    for (int i = 0; i < list.size(); i++) {
                        if ("online_status_1".equals(list.get(i).getOnlineStatus())) {
                            MainConfig.videoList.add(new VideoListBean(list.get(i).getDeviceUuid(), list.get(i).getDeviceId(), list.get(i).getRemark(), list.get(i).getDeptName() + "-" + list.get(i).getDeviceName(), list.get(i).getChannelNo()));
                        }
                    }
                    if ("online_status_1".equals(item.getOnlineStatus())) {
                        ChangeHkTokenBean hkBean;
                        // A device without a remark falls back to the key "1", so getHKBean always
                        // receives a non-null key here.
                        if (NullUtil.isNotNull(item.getRemark())) {
                            hkBean = MyUtils.getHKBean(item.getRemark());
                        } else {
                            hkBean = MyUtils.getHKBean("1");
                        }
                        // When the bean asks for a change, the SDK is initialised with the bean's
                        // token and the activity is opened only from onSuccess, so playback does
                        // not start before init completes.
                        if (hkBean.getIsNeedChange()) {
                            CloudOpenSDK.getInstance()
                                    .setDataCacheEncrypt(true, "YOUR_CACHE_PASSWORD")
                                    .setLogDebugMode(true)
                                    .init(MyApplication.getInstance(), hkBean.getToken(), new OnCommonCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            Intent intent5 = new Intent(mContext, RealPlayListActivity.class);
                                            intent5.putExtra("VIDEO_DEVICE_SERIAL", item.getDeviceUuid());
                                            intent5.putExtra("deviceId", item.getDeviceId());
                                            intent5.putExtra("VIDEO_VERIFY_CODE", "YOUR_VERIFY_CODE");
                                            intent5.putExtra("VIDEO_TITLE", item.getDeptName() + "-" + item.getDeviceName());
                                            mContext.startActivity(intent5);
                                            LogUtil.d("海康SDK初始化成功");
                                        }

                                        @Override
                                        public void onFailed(Exception e) {
                                            LogUtil.d("海康SDK初始化失败");

                                        }

                                    });

                        } else {
                            // No token change is needed, so the activity starts at once with the
                            // same extras as the success path; the two copies must be kept in step
                            // when extras change.
                            Intent intent5 = new Intent(mContext, RealPlayListActivity.class);
                            intent5.putExtra("VIDEO_DEVICE_SERIAL", item.getDeviceUuid());
                            intent5.putExtra("deviceId", item.getDeviceId());
                            intent5.putExtra("VIDEO_VERIFY_CODE", "YOUR_VERIFY_CODE");
                            intent5.putExtra("VIDEO_TITLE", item.getDeptName() + "-" + item.getDeviceName());
                            mContext.startActivity(intent5);

                        }
                    } else {
                        ToastUtil.showError(mContext, "设备已离线，无法查看视频");
                    }
                } else {
                    ToastUtil.showError(mContext, "暂无查看视频权限");
                }

            }
        });
    }
}
