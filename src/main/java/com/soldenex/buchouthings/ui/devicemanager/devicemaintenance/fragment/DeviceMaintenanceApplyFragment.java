/*
 * Shows one maintenance request's details and lets the user start it or act on its review. On view
 * creation it reads C_PARAM_ID, isCheck and repairId from the arguments and sends two independent
 * POST requests. The request keyed by repairId fills the read-only fields and the photo grid. The
 * request keyed by id stores the first service record in bean, and its status decides which action
 * buttons show. Taps either send an update for the stored record (tvKaishiweixiu) or post
 * DeviceExpectMessageEvent types on the EventBus. etCheck text is mirrored through the same bus.
 * Every request is tagged with the fragment so onDestroyView can cancel it.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicemaintenance.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.Adapter4Photo;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.callback.DeviceExpectMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBookList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.PhotoUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DeviceMaintenanceApplyFragment extends Fragment {



    /**
     * Released in onDestroyView once the bound views are no longer used.
     */
    private Unbinder unbinder;

    @BindView(R.id.tv_kaishiweixiu)
    TextView tvKaishiweixiu;
    @BindView(R.id.tv_baoxiuzhuti)
    TextView tvBaoxiuzhuti;
    @BindView(R.id.tv_shebeileixing)
    TextView tvShebeileixing;
    @BindView(R.id.tv_shebeimingcheng)
    TextView tvShebeimingcheng;
    @BindView(R.id.tv_anzhuangweizhi)
    TextView tvAnzhuangweizhi;
    @BindView(R.id.tv_guzhangshuoming)
    TextView tvGuzhangshuoming;
    @BindView(R.id.rv_photo_info)
    RecyclerView rvPhotoInfo;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_baoxiuren)
    TextView tvBaoxiuren;
    @BindView(R.id.tv_lianxidianhua)
    TextView tvLianxidianhua;
    @BindView(R.id.tv_baoxiushijian)
    TextView tvBaoxiushijian;
    @BindView(R.id.tv_shenheren)
    TextView tvShenheren;
    @BindView(R.id.tv_shenheshijian)
    TextView tvShenheshijian;
    @BindView(R.id.tv_shenhejieguo)
    TextView tvShenhejieguo;
    @BindView(R.id.tv_zhipaiweixiuren)
    TextView tvZhipaiweixiuren;
    @BindView(R.id.tv_yaoqiuwanchengriqi)
    TextView tvYaoqiuwanchengriqi;
    @BindView(R.id.tv_shenheyijian)
    TextView tvShenheyijian;
    @BindView(R.id.et_check)
    EditText etCheck;
    @BindView(R.id.img_modify)
    ImageView imgModify;
    @BindView(R.id.tv_bohui)
    TextView tvBohui;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;
    @BindView(R.id.ll_check_edit)
    LinearLayout llCheckEdit;
    @BindView(R.id.tv_quxiaoshenhe)
    TextView tvQuxiaoshenhe;

    private UserSharedprefenceUtil userSharedprefenceUtil;
    private Bundle mBundle;
    /**
     * Service-record key, sent as the param field by getServiceData.
     */
    private String id;
    /**
     * Request key, sent as repairId by getData.
     */
    private String repairId;
    private Adapter4Photo mPhotoAdapter;
    /**
     * Taken from the arguments (false when absent). getServiceData reads it only when the status
     * is neither null nor "10", to choose between the review controls and hiding them.
     */
    private boolean isCheck;
    /**
     * First record returned by getServiceData. uploadData modifies and sends this object, so the
     * start action relies on that request having succeeded first.
     */
    private DeviceStandingBook bean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_device_maintenanace_apply, container, false);
        // Binding must come before the requests below, because their callbacks write straight into
        // these view fields.
        unbinder = ButterKnife.bind(this, view);
        // Required for onEvent to receive events. It is paired with unregister in onDestroyView so
        // a destroyed view is never delivered to.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());

        // The values are read from the result without a check, so the fragment must be created
        // with an arguments Bundle.
        mBundle = getArguments();
        id = mBundle.getString("C_PARAM_ID");
        isCheck = mBundle.getBoolean("isCheck");
        repairId = mBundle.getString("repairId");
        // Both requests run at once and may finish in either order. They touch disjoint views:
        // getData fills the labels and photos, and getServiceData sets button visibility and bean.
        getData();
        getServiceData();

        etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit is broadcast as an "etCheck" event. This fragment receives its own
                // post too, and the equality test in onEvent stops the setText from firing this
                // watcher again in a loop.
                EventBus.getDefault().post(new DeviceExpectMessageEvent("etCheck", s.toString()));
            }
        });
        return view;
    }
    /**
     * Loads the request detail by repairId and writes each field into its TextView. It shows a
     * progress dialog that is dismissed once the request finishes.
     */
    private void getData() {
        MProgressDialog.showProgress(getActivity(), "加载中...");
        BaseParam paramObj = new BaseParam();
        paramObj.setRepairId(repairId);

        // The JSON body is the Gson form of a BaseParam carrying repairId. The token header
        // authorizes the call, and the tag lets onDestroyView cancel it.
        PostRequest<HttpResultDeviceStandingBook> request = OkGo.<HttpResultDeviceStandingBook>post("https://api.example/prod-api/app/equipment/selectRepairView")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(paramObj));
        request.execute(new JSONCallBack<HttpResultDeviceStandingBook>(HttpResultDeviceStandingBook.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceStandingBook> response) {
                HttpResultDeviceStandingBook bean = response.body();
                // When checkCode rejects the response code, no field is written but the dialog is
                // still dismissed below.
                if (CheckHttpCodeUtil.checkCode(getActivity(), bean.getCode(), bean.getMsg())) {
                    if (NullUtil.isNotNull(bean) && NullUtil.isNotNull(bean.getData())) {
                        DeviceStandingBook deviceStandingData = bean.getData();
                        // The topic is shown through a dictionary lookup under "repair_theme"
                        // rather than as the raw value.
                        tvBaoxiuzhuti.setText(MyUtils.getSystemDictLabel("repair_theme", deviceStandingData.getRepairTopic()));
                        tvShebeimingcheng.setText(NullUtil.nullToStrLine(deviceStandingData.getEquipmentName()));
                        tvShebeileixing.setText(NullUtil.nullToStrLine(deviceStandingData.getTypeName()));
                        tvAnzhuangweizhi.setText(NullUtil.nullToStrLine(deviceStandingData.getInstallLocation()));
                        tvGuzhangshuoming.setText(NullUtil.nullToStrLine(deviceStandingData.getFaultDescription()));
                        // Five-column grid of the photos parsed by PhotoUtil.str2Photo from the
                        // single getFaultPhoto string.
                        rvPhotoInfo.setLayoutManager(new GridLayoutManager(UMSLEnvelopeBuild.mContext, 5));
                        mPhotoAdapter = new Adapter4Photo(PhotoUtil.str2Photo(deviceStandingData.getFaultPhoto()));
                        rvPhotoInfo.setAdapter(mPhotoAdapter);
                        tvBeizhu.setText(NullUtil.nullToStrLine(deviceStandingData.getRemark()));
                        tvBaoxiuren.setText(NullUtil.nullToStrLine(deviceStandingData.getRepairUserName()));
                        tvLianxidianhua.setText(NullUtil.nullToStrLine(deviceStandingData.getPhone()));
                        tvBaoxiushijian.setText(NullUtil.nullToStrLine(deviceStandingData.getRepairDate()));
                        tvShenheren.setText(NullUtil.nullToStrLine(deviceStandingData.getCheckBy()));
                        tvShenheshijian.setText(NullUtil.nullToStrLine(deviceStandingData.getCheckTime()));

                        // Status mapping: null and "10" share the first label, and "20", "30",
                        // "50" and "40" each get their own. Any other code shows "-". For example,
                        // "30" gives the label that getServiceData marks as 待审核.
                        if(NullUtil.isNull(deviceStandingData.getCheckDstatus()) || "10".equals(deviceStandingData.getCheckDstatus())){
                            tvShenhejieguo.setText("待维修");
                        }else if("20".equals(deviceStandingData.getCheckDstatus())){
                            tvShenhejieguo.setText("维修中");
                        }else if("30".equals(deviceStandingData.getCheckDstatus())){
                            tvShenhejieguo.setText("待审核");
                        }else if("50".equals(deviceStandingData.getCheckDstatus())){
                            tvShenhejieguo.setText("驳回");
                        }else if("40".equals(deviceStandingData.getCheckDstatus())){
                            tvShenhejieguo.setText("同意");
                        }else{
                            tvShenhejieguo.setText("-");
                        }
                        tvZhipaiweixiuren.setText(NullUtil.nullToStrLine(deviceStandingData.getPostName()));
                        tvYaoqiuwanchengriqi.setText(NullUtil.nullToStrLine(deviceStandingData.getRequireServiceDate()));
                        tvShenheyijian.setText(NullUtil.nullToStrLine(deviceStandingData.getCheckOpinion()));
                    }
                }
                // Runs after the code check whatever its result, so a rejected response still
                // closes the dialog.
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultDeviceStandingBook> response) {
                super.onError(response);
                ToastUtil.showError(getActivity(), "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * Loads the service records by id and sets the action controls from the first one's status. No
     * progress dialog is used here.
     */
    private void getServiceData() {
        BaseParam paramObj = new BaseParam();
        paramObj.setParam(id);

        PostRequest<HttpResultDeviceStandingBookList> request = OkGo.<HttpResultDeviceStandingBookList>post("https://api.example/prod-api/app/equipment/selectServiceRecordViewByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(paramObj));
        request.execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                HttpResultDeviceStandingBookList bean = response.body();
                if (CheckHttpCodeUtil.checkCode(getActivity(), bean.getCode(), bean.getMsg())) {
                    if (NullUtil.isNotNull(bean) && NullUtil.isNotNull(bean.getData())) {
                        // Only element 0 is used. It is kept in the field as the object uploadData
                        // later sends.
                        DeviceStandingBook deviceStandingData = bean.getData().get(0);
                        DeviceMaintenanceApplyFragment.this.bean = deviceStandingData;
                        String checkDstatus = deviceStandingData.getCheckDstatus();
                        // A null or "10" status shows only tvKaishiweixiu (else branch). Any other
                        // status hides it and lets isCheck pick the review controls. This test
                        // also guarantees checkDstatus is non-null for the equals calls below.
                        if(!NullUtil.isNull(deviceStandingData.getCheckDstatus())  && !"10".equals(deviceStandingData.getCheckDstatus())){
                            tvKaishiweixiu.setVisibility(View.GONE);
                            if(isCheck){
                                // "30" opens llCheckEdit with tvBohui and tvTongyi and hides
                                // tvQuxiaoshenhe. "50" and "40" show only tvQuxiaoshenhe. Other
                                // codes, such as "20", change nothing here, so the layout's or
                                // earlier visibilities remain.
                                if(checkDstatus.equals("30")){ // 待审核
                                    llCheckEdit.setVisibility(View.VISIBLE);
                                    tvQuxiaoshenhe.setVisibility(View.GONE);
                                    tvBohui.setVisibility(View.VISIBLE);
                                    tvTongyi.setVisibility(View.VISIBLE);
                                }else{
                                    if(checkDstatus.equals("50")){ // 驳回
                                        llCheckEdit.setVisibility(View.GONE);
                                        tvQuxiaoshenhe.setVisibility(View.VISIBLE);
                                        tvBohui.setVisibility(View.GONE);
                                        tvTongyi.setVisibility(View.GONE);
                                    }else if(checkDstatus.equals("40")){ // 同意
                                        llCheckEdit.setVisibility(View.GONE);
                                        tvQuxiaoshenhe.setVisibility(View.VISIBLE);
                                        tvBohui.setVisibility(View.GONE);
                                        tvTongyi.setVisibility(View.GONE);
                                    }
                                }
                            }else{
                                // Without isCheck neither the edit block nor tvQuxiaoshenhe is
                                // shown, whatever the status.
                                tvQuxiaoshenhe.setVisibility(View.GONE);
                                llCheckEdit.setVisibility(View.GONE);
                            }

                        }else{
                            tvKaishiweixiu.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }

            @Override
            public void onError(Response<HttpResultDeviceStandingBookList> response) {
                super.onError(response);
                ToastUtil.showError(getActivity(), "连接出错");
            }
        });
    }

    @Override
    public void onDestroyView() {
            super.onDestroyView();
            // Cancelling the tagged requests before unbinding keeps late callbacks from writing to
            // views that are about to be released.
            OkGo.getInstance().cancelTag(this);
            unbinder.unbind();
            EventBus.getDefault().unregister(this);
    }


    @OnClick({R.id.tv_bohui, R.id.tv_kaishiweixiu, R.id.tv_tongyi, R.id.tv_quxiaoshenhe})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_kaishiweixiu:
                uploadData();
                break;
            case R.id.tv_tongyi: // 同意的方法
                // Approval, rejection and cancel are not sent from here. They are posted as
                // "tongyi", "bohui" and "quxiao" for whichever subscriber handles those types,
                // since this fragment's onEvent ignores them.
                EventBus.getDefault().post(new DeviceExpectMessageEvent("tongyi"));
                break;
            case R.id.tv_bohui: // 驳回的方法
                EventBus.getDefault().post(new DeviceExpectMessageEvent("bohui"));
                break;
            case R.id.tv_quxiaoshenhe:
                EventBus.getDefault().post(new DeviceExpectMessageEvent("quxiao"));
                break;
        }
    }

    /**
     * Marks the stored record with status "20" and the user's companyId, posts it to the update
     * endpoint, and on success refreshes both loads.
     */
    private void uploadData() {
        MProgressDialog.showProgress(getActivity(), "上传中...");
        DeviceStandingBook bean = new DeviceStandingBook();
        // The body is this.bean itself, so the companyId and status set next also change the
        // stored record.
        bean = this.bean;
        bean.setCompanyId(UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId());
        // "20" is the code getData shows as the second label. After the refresh the status is no
        // longer null or "10", so tvKaishiweixiu stays hidden.
        bean.setCheckDstatus("20");
        PostRequest<HttpResult> request = OkGo.<HttpResult>post("https://api.example/prod-api/app/equipment/updateService")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(bean));
        request.execute(new JSONCallBack<HttpResult>(HttpResult.class) {
            @Override
            public void onSuccess(Response<HttpResult> response) {
                HttpResult bean = response.body();
                if (CheckHttpCodeUtil.checkCode(getActivity(), bean.getCode(), bean.getMsg())) {
                    // Other screens are told to refresh. The button is hidden at once, without
                    // waiting for the re-fetch.
                    EventBus.getDefault().post(new DeviceBubbleRefreshMessageEvent());
                    EventBus.getDefault().post(new DeviceExpectMessageEvent("shuaxin"));
                    tvKaishiweixiu.setVisibility(View.GONE);
                    // Both loads run again so the labels and controls reflect the new status.
                    getData();
                    getServiceData();
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResult> response) {
                super.onError(response);
                ToastUtil.showError(getActivity(), "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * 事件订阅者方法
     */
    @Subscribe
    public void onEvent(DeviceExpectMessageEvent event) {
        // Only "etCheck" is acted on; every other type posted on the bus, including this
        // fragment's own button events, falls through.
        String type = event.getType();
        switch (type) {
            case "etCheck":
                Log.i("etCheck", "onEvent: device");
                // Text is set only when it differs. Otherwise this fragment's own post would call
                // setText, fire afterTextChanged, and post again without end.
                if (!event.getData().equals(etCheck.getText().toString())) {
                    etCheck.setText(event.getData());
                }
                break;
        }
    }
}
