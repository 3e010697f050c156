/*
 * Binds camera devices into grid cells with the same four-way icon choice as AiDeviceAdapter and
 * handles taps for an inventory flow. Each tap refills the shared MainConfig.videoList with this
 * adapter's online devices. For an online target, it then posts a DeviceEvent carrying the device
 * on the default EventBus. Unless isSelect is set, it also opens SaleInventoryTakeActivity, first
 * initialising CloudOpenSDK when the token bean from MyUtils.getHKBean asks for it. Unlike
 * AiDeviceAdapter, there is no permission check before any of this.
 */
package com.soldenex.buchouthings.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.DeviceEvent;
import com.soldenex.buchouthings.config.MainConfig;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.AiDevice;
import com.soldenex.buchouthings.model.ChangeHkTokenBean;
import com.soldenex.buchouthings.model.VideoListBean;
import com.soldenex.buchouthings.ui.saleinventory.SaleInventoryTakeActivity;
import com.soldenex.buchouthings.utils.LogUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hikvision.cloud.sdk.CloudOpenSDK;
import com.hikvision.cloud.sdk.core.OnCommonCallBack;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AiDeviceInventoryAdapter extends BaseQuickAdapter<AiDevice, BaseViewHolder> {
    /**
     * When true, a tap on an online device only posts the DeviceEvent; when false, it also opens
     * the inventory screen.
     */
    private boolean isSelect;

    public AiDeviceInventoryAdapter(List<AiDevice> data, boolean isSelect) {
        super(R.layout.item_camera, data);
        this.isSelect = isSelect;

    }

    @Override
    protected void convert(BaseViewHolder helper, AiDevice item) {
        helper.setText(R.id.tv_camera, item.getDeviceName());
        ImageView iv_camera = helper.getView(R.id.iv_camera);
        // online_status_1 picks the online icons and hdd status "3" picks the error variant; a
        // null in either field falls to the other branch because equals is called on the literal.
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
                // The list is cleared or created before filling, so entries from earlier taps or
                // other adapters do not remain.
                if (NullUtil.isNotNull(MainConfig.videoList)) {
                    MainConfig.videoList.clear();
                } else {
                    MainConfig.videoList = new ArrayList<>();
                }
                List<AiDevice> list = getData();
                // Created on every tap but posted only for an online target.
                DeviceEvent deviceEvent = new DeviceEvent();
                // Entries come from every online device in this adapter's data, titled dept name,
                // hyphen, device name, so dept "North" and device "Cam1" give "North-Cam1".
                for (int i = 0; i < list.size(); i++) {
                    if ("online_status_1".equals(list.get(i).getOnlineStatus())) {
                        MainConfig.videoList.add(new VideoListBean(list.get(i).getDeviceUuid(), list.get(i).getDeviceId(), list.get(i).getRemark(), list.get(i).getDeptName() + "-" + list.get(i).getDeviceName(), list.get(i).getChannelNo()));
                    }
                }
                if ("online_status_1".equals(item.getOnlineStatus())) {
                    deviceEvent.setAiDevice(item);
                    // Posted before the isSelect test, so subscribers receive the device in both
                    // modes, and before any activity starts.
                    EventBus.getDefault().post(deviceEvent);
                    if (!isSelect) {
                        ChangeHkTokenBean hkBean;
                        // A device without a remark falls back to the key "1".
                        if (NullUtil.isNotNull(item.getRemark())) {
                            hkBean = MyUtils.getHKBean(item.getRemark());
                        } else {
                            hkBean = MyUtils.getHKBean("1");
                        }
                        // When a token change is required, the screen opens only after SDK init
                        // succeeds; on failure only a log line is written and nothing opens.
                        if (hkBean.getIsNeedChange()) {

                            CloudOpenSDK.getInstance()
                                    .setDataCacheEncrypt(true, "YOUR_CACHE_PASSWORD")
                                    .setLogDebugMode(true)
                                    .init(MyApplication.getInstance(), hkBean.getToken(), new OnCommonCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            Intent intent5 = new Intent(mContext, SaleInventoryTakeActivity.class);
                                            intent5.putExtra("VIDEO_DEVICE_SERIAL", item.getDeviceUuid());
                                            intent5.putExtra("VIDEO_VERIFY_CODE", "YOUR_VERIFY_CODE");
                                            // Here the title is the device name alone, without the
                                            // dept prefix used in the shared list, and the whole
                                            // device goes along as VIDEO_BEAN.
                                            intent5.putExtra("VIDEO_TITLE", item.getDeviceName());
                                            intent5.putExtra("VIDEO_BEAN", item);
                                            mContext.startActivity(intent5);
                                            LogUtil.d("海康SDK初始化成功");
                                        }

                                        @Override
                                        public void onFailed(Exception e) {
                                            LogUtil.d("海康SDK初始化失败");

                                        }

                                    });

                        } else {
                            // The same extras as the success path, so both copies must be kept in
                            // step.
                            Intent intent5 = new Intent(mContext, SaleInventoryTakeActivity.class);
                            intent5.putExtra("VIDEO_DEVICE_SERIAL", item.getDeviceUuid());
                            intent5.putExtra("VIDEO_VERIFY_CODE", "YOUR_VERIFY_CODE");
                            intent5.putExtra("VIDEO_TITLE", item.getDeviceName());
                            intent5.putExtra("VIDEO_BEAN", item);
                            mContext.startActivity(intent5);
                        }
                    }
                } else {
                    // An offline target gets an error toast, and no event is posted for it.
                    ToastUtil.showError(mContext, "设备已离线，无法查看视频");
                }

            }
        });
    }
}
