/*
 * Collects the details for binding one device and posts them to the device add-or-update endpoint.
 * onCreate reads productId, productName and deviceUuid from the launching intent, and locks the ID
 * box when a UUID is present. Tapping the organization row fetches the department list and shows
 * it in an OrganizeCenterFoldPopup; onEvent then takes deptId and the shown label from a
 * CompanyRefreshTempMessageEvent. The confirm button checks product, ID, department and name in
 * that order before upDataDevice sends the request, and a successful bind posts
 * DeviceBindChangeMessageEvent and finishes. The activity stays registered on the default EventBus
 * from onCreate until onDestroy.
 */
package com.soldenex.buchouthings.ui.toc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.OrganizeCenterFoldPopup;
import com.soldenex.buchouthings.callback.CompanyRefreshTempMessageEvent;
import com.soldenex.buchouthings.callback.DeviceBindChangeMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultOrganize;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Two routes from DeviceAddHomeActivity open this screen: the scan route passes a deviceUuid,
 * while a grid tap passes only the product id and name.
 */
public class DeviceAddActivity extends BaseActivity {
    @BindView(R.id.tv_shebeileixing)
    TextView tvShebeileixing;
    @BindView(R.id.tv_shebeiid)
    EditText tvShebeiid;
    @BindView(R.id.tv_shebeisuoshuzuzhi)
    TextView tvShebeisuoshuzuzhi;
    @BindView(R.id.edt_shebeimingcheng)
    EditText edtShebeimingcheng;
    @BindView(R.id.edt_anzhuangweizhi)
    EditText edtAnzhuangweizhi;
    @BindView(R.id.edt_beizhu)
    EditText edtBeizhu;
    @BindView(R.id.tv_ok)
    TextView tvOk;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Only used to fill the ID box. After that, upDataDevice sends the box's text, not this field.
     */
    private String deviceUuid;//设备ID
    private String proudctName;//产品名称
    private String productId;//产品ID
    /**
     * Null until onEvent runs, so confirming is refused until an organization has been chosen.
     */
    private String deptId;//机构ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_add);
        ButterKnife.bind(this);
        // Registering here lets onEvent receive the organization choice. onDestroy unregisters, so
        // the pair must stay matched or the bus keeps a reference to a closed activity.
        EventBus.getDefault().register(this);
        setTitle("添加设备");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        Intent intent = getIntent();
        productId = intent.getStringExtra("productId");
        proudctName = intent.getStringExtra("productName");
        deviceUuid = intent.getStringExtra("deviceUuid");
        tvShebeileixing.setText(proudctName);
        tvShebeiid.setText(deviceUuid);
        // With a scanned UUID the ID is fixed and cannot be edited. Without one, as from a grid
        // tap, the user has to type it.
        if (NullUtil.isNotNull(deviceUuid)) {
            tvShebeiid.setEnabled(false);
            tvShebeiid.setFocusable(false);
        } else {
            tvShebeiid.setEnabled(true);
            tvShebeiid.setFocusable(true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.tv_ok, R.id.tv_shebeisuoshuzuzhi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_ok:
                // productId can only come from the intent, so nothing on this screen can supply it
                // and the activity closes instead of waiting.
                if (NullUtil.isNull(productId)) {
                    ToastUtil.show(mContext, "设备类型识别出错");
                    finish();
                    return;
                }
                // Reads the box rather than deviceUuid, so an ID the user typed passes this check.
                if (NullUtil.isNull(tvShebeiid.getText().toString())) {
                    ToastUtil.show(mContext, "请输入设备ID");
                    return;
                }
                if (NullUtil.isNull(deptId)) {
                    ToastUtil.show(mContext, "请选择所属组织");
                    return;
                }
                if (NullUtil.isNull(edtShebeimingcheng.getText().toString())) {
                    ToastUtil.show(mContext, "请输入设备名称");
                    return;
                }
                upDataDevice();
                break;
            case R.id.tv_shebeisuoshuzuzhi:
                // Every branch of both callbacks below dismisses this dialog, so none leaves it
                // spinning.
                MProgressDialog.showProgress(mContext, "加载中...");
                // An empty BaseParam is serialized as the JSON body; the department list takes no
                // filter.
                BaseParam baseParam = new BaseParam();
                OkGo.<HttpResultOrganize>post("https://iot.service.example/prod-api/tcapp/device/getDeviceDeptList")
                        .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                        .tag(this)
                        .upJson(new Gson().toJson(baseParam))
                        .execute(new JSONCallBack<HttpResultOrganize>(HttpResultOrganize.class) {
                            @Override
                            public void onSuccess(Response<HttpResultOrganize> response) {
                                HttpResultOrganize body = response.body();
                                if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                                    if (NullUtil.isNotNull(body) && NullUtil.isNotNull(body.getData())) {
                                        List<OrganizeBean> list = body.getData();
                                        // The popup shows deptList, the list after
                                        // MyUtils.disposeDeptListByDevice. The check on the next
                                        // line tests the raw list.
                                        List<OrganizeBean> deptList = MyUtils.disposeDeptListByDevice(list);
                                        if (NullUtil.isNotNull(list)) {
                                            new XPopup
                                                    .Builder(mContext)
                                                    .hasStatusBarShadow(true)
                                                    .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                                                    .autoOpenSoftInput(false)//是否自动弹出键盘
                                                    .dismissOnTouchOutside(true)//点击外部是否关闭弹窗
                                                    .dismissOnBackPressed(true)//是否按下返回键或点击物理返回键关闭弹窗或窗体
                                                    .asCustom(new OrganizeCenterFoldPopup(mContext, deptList))
                                                    .show();
                                        }
                                        MProgressDialog.dismissProgress();
                                    } else {
                                        ToastUtil.showError(mContext, "未查询组织请联系管理员！");
                                        MProgressDialog.dismissProgress();
                                    }
                                } else {
                                    ToastUtil.showError(mContext, "未查询组织请联系管理员！");
                                    MProgressDialog.dismissProgress();
                                }
                            }

                            @Override
                            public void onError(Response<HttpResultOrganize> response) {
                                super.onError(response);
                                ToastUtil.showError(mContext, "未查询组织请联系管理员！");
                                MProgressDialog.dismissProgress();
                            }
                        });
                break;

        }
    }

    /**
     * 绑定
     */
    private void upDataDevice() {
        MProgressDialog.showProgress(mContext, "绑定中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setDeviceUuid(tvShebeiid.getText().toString());
        baseParam.setDeptId(deptId);
        baseParam.setProductId(productId);
        baseParam.setDeviceName(edtShebeimingcheng.getText().toString());
        baseParam.setDeviceSeat(edtAnzhuangweizhi.getText().toString());
        baseParam.setRemark(edtBeizhu.getText().toString());

        OkGo.<HttpResult>post("https://iot.service.example/prod-api/tcapp/device/addAndUpdDevice")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            // Only on an accepted code does the bind count: the event lets
                            // DeviceAddHomeActivity close too, and this screen finishes. A
                            // rejected code just leaves the form open for another try.
                            ToastUtil.show(mContext, "绑定成功");
                            EventBus.getDefault().post(new DeviceBindChangeMessageEvent());
                            finish();
                        }
                        // Runs on both the accepted and rejected paths, after finish has been
                        // requested.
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

    /**
     * {选择组织}
     *
     * @param event
     */
    @Subscribe
    public void onEvent(CompanyRefreshTempMessageEvent event) {
        // The id feeds both the deptId check in onClick and the request in upDataDevice. The
        // event's message becomes the organization label the user sees.
        deptId = event.getId();
        tvShebeisuoshuzuzhi.setText(event.getMsg());
    }

}
