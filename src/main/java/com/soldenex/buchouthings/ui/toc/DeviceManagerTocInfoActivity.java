/*
 * Shows one device's details and optionally lets the user unbind it. onCreate reads deviceId and
 * canEdit from the launching Intent and shows tv_ok only when canEdit is "1". It then calls
 * getInfo, which posts {"deviceId": ...} and fills six TextViews from the returned DeviceBean.
 * Tapping tv_ok opens a confirmation dialog whose confirm button calls unBind. A successful unbind
 * posts DeviceBindChangeMessageEvent, shows the server's message and finishes the activity.
 */
package com.soldenex.buchouthings.ui.toc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.DeviceBindChangeMessageEvent;
import com.soldenex.buchouthings.model.DeviceBean;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceInfoBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class DeviceManagerTocInfoActivity extends BaseActivity {
    @BindView(R.id.tv_shebeileixing)
    TextView tvShebeileixing;
    @BindView(R.id.tv_shebeiid)
    TextView tvShebeiid;
    @BindView(R.id.tv_shebeisuoshuzuzhi)
    TextView tvShebeisuoshuzuzhi;
    @BindView(R.id.tv_shebeimingcheng)
    TextView tvShebeimingcheng;
    @BindView(R.id.tv_anzhuangweizhi)
    TextView tvAnzhuangweizhi;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    /**
     * Read once from the "deviceId" Intent extra; it is null if the extra is absent. The same
     * value is sent by both getInfo and unBind.
     */
    private String deviceId;
    /**
     * Only the exact string "1" enables unbinding; any other value, null included, hides the
     * button.
     */
    private String canEdit;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_manager_toc_info);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        deviceId = intent.getStringExtra("deviceId");
        canEdit = intent.getStringExtra("canEdit");
        // Calling equals on the literal keeps a missing extra (null canEdit) from throwing.
        if ("1".equals(canEdit)) {
            tvOk.setVisibility(View.VISIBLE);
        } else {
            tvOk.setVisibility(View.GONE);
        }
        // Must be set before getInfo, because the request reads the token from it.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        setTitle("设备信息");
        // Details load once per creation; unlike the list screens, nothing reloads them in
        // onStart.
        getInfo();
    }

    private void getInfo() {
        MProgressDialog.showProgress(mContext, "加载中...");
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        // Request body is a single field, for example {"deviceId":"42"} when the extra is "42".
        JSONObject json = new JSONObject(map);
        OkGo.<HttpResultDeviceInfoBean>post("https://backend.example/prod-api/tcapp/device/getDeviceInfo")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
                .execute(new JSONCallBack<HttpResultDeviceInfoBean>(HttpResultDeviceInfoBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceInfoBean> response) {
                        HttpResultDeviceInfoBean body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            DeviceBean data = body.getData();
                            // Each DeviceBean getter result passes through NullUtil.nullToStrLine
                            // before it is shown.
                            tvShebeileixing.setText(NullUtil.nullToStrLine(data.getProductName()));
                            tvShebeiid.setText(NullUtil.nullToStrLine(data.getDeviceUuid()));
                            tvShebeisuoshuzuzhi.setText(NullUtil.nullToStrLine(data.getDeptName()));
                            tvShebeimingcheng.setText(NullUtil.nullToStrLine(data.getDeviceName()));
                            tvAnzhuangweizhi.setText(NullUtil.nullToStrLine(data.getDeviceSeat()));
                            tvBeizhu.setText(NullUtil.nullToStrLine(data.getRemark()));

                        }
                        // Runs after the code check whether or not it passed, so the dialog closes
                        // on any parsed response.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceInfoBean> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @OnClick(R.id.tv_ok)
    public void onClick(View view) {
        // Only tv_ok is bound to this handler, so the switch has a single case.
        switch (view.getId()) {
            case R.id.tv_ok:
                // The cast succeeds only when mContext is an AppCompatActivity; otherwise it
                // throws ClassCastException.
                MessageDialog.show((AppCompatActivity) mContext, "提示", "确定要解绑该设备？", "解绑", "取消")
                        .setCancelButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // Cancel performs no work here.
                                return false;
                            }
                        })
                        .setOkButton(new OnDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v) {
                                // The server request is sent only from the confirm button, so
                                // unbinding always needs an explicit confirmation.
                                unBind();
                                return false;
                            }
                        });
                break;
        }
    }

    /**
     * Posts {"deviceId": ...} to the delete endpoint with the same bearer header, under its own
     * progress dialog.
     */
    private void unBind() {
        MProgressDialog.showProgress(mContext, "解绑中...");
        Map<String, Object> map = new HashMap<>();
        map.put("deviceId", deviceId);
        JSONObject json = new JSONObject(map);
        OkGo.<HttpResult>post("https://backend.example/prod-api/tcapp/device/delDevice")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            // Posted before finish so that subscribers to
                            // DeviceBindChangeMessageEvent learn of the change while this screen
                            // closes.
                            EventBus.getDefault().post(new DeviceBindChangeMessageEvent());
                            toast(body.getMsg());
                            // finish does not stop this callback; dismissProgress on the next
                            // statement still runs.
                            finish();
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

    }


}
