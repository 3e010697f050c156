/*
 * Shows one maintenance-record device entry in a full-screen popup and lets the user fill in its
 * result and submit it. onCreate binds the views, decides from checkDstatus and isCheck whether
 * the form is editable, wires the buttons and then calls getData. getData loads the record into
 * bean and fills the form from it. Confirm runs uploadPhoto, which uploads any local photos
 * through the OSS client; uploadData then writes the form values back into bean and posts it. The
 * popup stays registered on EventBus while it exists, and a DeviceBubbleRefreshMessageEvent
 * reloads the record without overwriting the user's typed fields.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.DigitsKeyListener;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.Adapter4Photo;
import com.soldenex.buchouthings.adapter.Adapter4PhotoAdd;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.callback.DeviceExpectMessageEvent;
import com.soldenex.buchouthings.callback.DeviceListRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBook;
import com.soldenex.buchouthings.model.IotProductKeepRequest;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.PictureInfo;
import com.soldenex.buchouthings.ui.devicemanager.devicerepairs.DeviceRepairsAddAcitivity;
import com.soldenex.buchouthings.ui.devicemanager.devicerepairs.DeviceRepairsDetailsAcitivity;
import com.soldenex.buchouthings.utils.AliOSSUtil;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.PhotoUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Full-screen form whose editability is fixed once in onCreate. Its content comes from the server
 * record held in bean.
 */
public class DeviceUpKeepNewPopup extends FullScreenPopupView {

    private final Context mContext;
    /**
     * Record id sent as the load parameter and passed on to the repair screens as the device id.
     */
    private final String id;
    /**
     * Together with isCheck, decides between read-only and editable mode: the form is editable
     * only for 10, 20, 30 or 50 when isCheck is false.
     */
    private final String checkDstatus;
    /**
     * Unboxed in the status checks, so callers pass a non-null value. True forces read-only mode
     * and makes an existing repair open its details.
     */
    private Boolean isCheck;
    private final UserSharedprefenceUtil userSharedprefenceUtil ;
    private ImageView imgClose;
    private TextView tvName;
    private LinearLayout ll_suoshuzuzhi;
    private LinearLayout ll_anzhuangweizhi;
    private LinearLayout ll_shebeishuliang;
    private TextView tv_shebeishuliang;
    private LinearLayout ll_faultnum;
    private EditText et_faultnum;
    private RecyclerView recy_photo;
    private TextView tv_suoshuzuzhi;
    private TextView tvAnzhuangweizhi;
    private RadioGroup rg;
    private RadioButton rbWaiguan1Qian;
    private RadioButton rbWaiguan2Qian;
    private RadioGroup rg2;
    private RadioButton rb_weixiujieguo_1;
    private RadioButton rb_weixiujieguo_2;
    private TextView tv_baoxiu;
    private EditText etBaoyangshuoming;
    private TextView btnCancle;
    private TextView btnConfirm;
    private TextView btnBack;
    private LinearLayout llBtn;
    private RecyclerView rv;
    private Adapter4Photo mPhotoAdapter;
    private Adapter4PhotoAdd mPhotoAdapterEdit;
    /**
     * Photos shown in edit mode, built on the first load with one blank PictureInfo after the
     * stored photos. uploadPhoto and uploadData also read this list, so in read-only mode it stays
     * empty.
     */
    private List<PictureInfo> mPhotoListEdit = new ArrayList<>();

    /**
     * Record loaded by getData. It is null until the first successful response, then changed in
     * place and sent back by uploadData.
     */
    private DeviceStandingBook bean;
    /**
     * ETag taken from the upload callback and passed to PhotoUtil.photo2Str; it stays null when
     * there was nothing to upload.
     */
    private String uploadPhotoUrl;
    private LinearLayout ll_weixiujieguo;
    /**
     * Upper bound for the fault count, parsed from the loaded equipment count. It stays 0 until a
     * 设备类型 record loads.
     */
    private int intEquipmentNum = 0;

    /**
     * Stores the arguments only; views are bound later in onCreate, once the layout exists.
     */
    public DeviceUpKeepNewPopup(Context context, String id, String checkDstatus, Boolean isCheck) {
        super(context);
        this.mContext = context;
        this.id = id;
        this.checkDstatus = checkDstatus;
        this.isCheck = isCheck;
        this.userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_device_new_upkeep;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // 注册事件
        EventBus.getDefault().register(this);

        imgClose = findViewById(R.id.img_close);
        tvName = findViewById(R.id.tv_name);
        ll_suoshuzuzhi = findViewById(R.id.ll_suoshuzuzhi);
        ll_anzhuangweizhi = findViewById(R.id.ll_anzhuangweizhi);
        ll_shebeishuliang = findViewById(R.id.ll_shebeishuliang);
        tv_shebeishuliang = findViewById(R.id.tv_shebeishuliang);
        ll_faultnum = findViewById(R.id.ll_faultnum);
        et_faultnum = findViewById(R.id.et_faultnum);
        recy_photo = findViewById(R.id.recy_photo);
        tv_suoshuzuzhi = findViewById(R.id.tv_suoshuzuzhi);
        tvAnzhuangweizhi = findViewById(R.id.tv_anzhuangweizhi);
        rg = findViewById(R.id.rg);
        rbWaiguan1Qian = findViewById(R.id.rb_xunjianjieguo_1);
        rbWaiguan2Qian = findViewById(R.id.rb_xunjianjieguo_2);
        rg2 = findViewById(R.id.rg2);
        rb_weixiujieguo_1 = findViewById(R.id.rb_weixiujieguo_1);
        rb_weixiujieguo_2 = findViewById(R.id.rb_weixiujieguo_2);
        tv_baoxiu = findViewById(R.id.tv_baoxiu);
        etBaoyangshuoming = findViewById(R.id.et_baoyangshuoming);
        etBaoyangshuoming.clearFocus();
        btnCancle = findViewById(R.id.btn_cancle);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnBack = findViewById(R.id.btn_back);
        llBtn = findViewById(R.id.ll_btn);
        rv = findViewById(R.id.rv);
        ll_weixiujieguo = findViewById(R.id.ll_weixiujieguo);

        // The first result option hides the repair label, fault row and repair-result row. Any
        // other option shows the repair label and repair-result row, and shows the fault row only
        // when the loaded record's range type is 设备类型. getData repeats the same rules when it sets
        // the radio from the server.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if(i == R.id.rb_xunjianjieguo_1){
                    tv_baoxiu.setVisibility(View.GONE);
                    ll_faultnum.setVisibility(View.GONE);
                    ll_weixiujieguo.setVisibility(View.GONE);
                }else{
                    tv_baoxiu.setVisibility(View.VISIBLE);

                    if(bean != null && "设备类型".equals(bean.getKeepRangeType())){
                        ll_faultnum.setVisibility(View.VISIBLE);
                    }else{
                        ll_faultnum.setVisibility(View.GONE);
                    }
                    ll_weixiujieguo.setVisibility(View.VISIBLE);
                }
            }
        });

        // Example: checkDstatus "20" with isCheck false gives Cancel and Confirm. "40", or "20"
        // with isCheck true, gives a read-only view with only Back. getData repeats this test to
        // choose the photo adapter, so both tests must change together.
        if(!("10".equals(checkDstatus) || "20".equals(checkDstatus) || "30".equals(checkDstatus) || "50".equals(checkDstatus)) || isCheck){
            btnBack.setVisibility(View.VISIBLE);
            btnCancle.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
            // 禁用设置

            rbWaiguan1Qian.setEnabled(false);
            // Each button is disabled on its own. The text fields also lose focusability, so no
            // keyboard opens on them.
            rbWaiguan2Qian.setEnabled(false);

            rb_weixiujieguo_1.setEnabled(false);
            rb_weixiujieguo_2.setEnabled(false);

            etBaoyangshuoming.setEnabled(false);
            etBaoyangshuoming.setFocusable(false);

            et_faultnum.setEnabled(false);
            et_faultnum.setFocusable(false);

        }else{
            btnBack.setVisibility(View.GONE);
            btnCancle.setVisibility(View.VISIBLE);
            btnConfirm.setVisibility(View.VISIBLE);
        }

        // All three exits only dismiss; nothing typed is saved.
        imgClose.setOnClickListener(view -> {
            dismiss();
        });

        btnBack.setOnClickListener(view -> {
            dismiss();
        });

        btnCancle.setOnClickListener(view -> {
            dismiss();
        });

        btnConfirm.setOnClickListener(view -> {

            // Taps before the first load has produced bean are ignored, because uploadData writes
            // into bean.
            if (bean == null) {
                return;
            }

            // A fault count is required only when the second result is chosen on a 设备类型 record.
            // Example: an abnormal result with an empty fault field shows a toast and stops before
            // any upload.
            if (!rbWaiguan1Qian.isChecked()) {
                if ("设备类型".equals(bean.getKeepRangeType())) {
                    if (NullUtil.isNull(et_faultnum.getText().toString())) {
                        ToastUtil.show(mContext, "请输入故障数量");
                        return;
                    }
                }
            }

            uploadPhoto();
        });

        // Passing true makes the first load also fill the editable fields and build the editable
        // photo list.
        getData(true);
    }

    /**
     * Posts the record id. On a response that passes the code check, it copies the data into bean
     * and rebuilds the form. isRefresEtText is true only for the first load. Refreshes from
     * onEvent pass false, so the repair result, fault count, explanation and edit photo list keep
     * the user's entries. The progress dialog is dismissed in both callbacks, even when the code
     * check fails.
     */
    private void getData(Boolean isRefresEtText){
        UserSharedprefenceUtil sharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        MProgressDialog.showProgress(mContext,"加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setParam(id);

        String url = "https://aiot.iotservice.example/prod-api/app/equipment/selectKeepRecordDeviceViewByDB";
        OkGo.<HttpResultDeviceStandingBook>post(url)//
                .headers("Authorization","Bearer " +sharedprefenceUtil.getToken())//
                .tag(this)//
                .upJson(new Gson().toJson(baseParam))//
                .execute(new JSONCallBack<HttpResultDeviceStandingBook>(HttpResultDeviceStandingBook.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceStandingBook> response) {
                        HttpResultDeviceStandingBook result = response.body();
                        // When the code check fails, the form is not touched.
                        if(NullUtil.isNotNull(result) && CheckHttpCodeUtil.checkCode(mContext,result.getCode(),result.getMsg())){
                            if (NullUtil.isNotNull(result) && NullUtil.isNotNull(result.getData())) {
                                bean = result.getData();

                                // 设备类型 records show the type name, the equipment count and the
                                // fault row. Other records show the organization and installation
                                // rows instead.
                                if("设备类型".equals(bean.getKeepRangeType())){
                                    ll_suoshuzuzhi.setVisibility(View.GONE);
                                    ll_anzhuangweizhi.setVisibility(View.GONE);
                                    ll_shebeishuliang.setVisibility(View.VISIBLE);
                                    ll_faultnum.setVisibility(View.VISIBLE);
                                    tvName.setText(NullUtil.nullToStrLine(bean.getTypeName()));
                                    tv_shebeishuliang.setText(NullUtil.nullToStrLine(bean.getEquipmentNum()));
                                    intEquipmentNum = ConvertUtil.strToInt(bean.getEquipmentNum());
                                    // Only digits can be typed, so strToInt only ever sees
                                    // non-negative numbers.
                                    et_faultnum.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                                    et_faultnum.addTextChangedListener(new TextWatcher() {
                                        @Override
                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                        }

                                        @Override
                                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                                        }

                                        @Override
                                        public void afterTextChanged(Editable editable) {
                                            String temp = editable.toString();
                                            if (temp.length() > 0) {
                                                // Rejects a keystroke that takes the count above the
                                                // equipment count. Example with intEquipmentNum 5:
                                                // typing 1 then 2 gives "12", which is above 5, so
                                                // the last character is dropped back to "1" and the
                                                // cursor moves to the end. setText runs this watcher
                                                // again with "1", which passes.
                                                if (ConvertUtil.strToInt(temp) > intEquipmentNum) {
                                                    et_faultnum.setText(temp.substring(0, temp.length() - 1));
                                                    et_faultnum.setSelection(et_faultnum.getText().length());
                                                }
                                            }
                                        }
                                    });
                                }else{
                                    ll_suoshuzuzhi.setVisibility(View.VISIBLE);
                                    ll_anzhuangweizhi.setVisibility(View.VISIBLE);
                                    ll_shebeishuliang.setVisibility(View.GONE);
                                    ll_faultnum.setVisibility(View.GONE);
                                    tvName.setText(NullUtil.nullToStrLine(bean.getEquipmentName()));
                                    tv_suoshuzuzhi.setText(NullUtil.nullToStrLine(bean.getDeptName()));
                                    tvAnzhuangweizhi.setText(NullUtil.nullToStrLine(bean.getInstallLocation()));
                                }

                                if(!("10".equals(checkDstatus) || "20".equals(checkDstatus) || "30".equals(checkDstatus) || "50".equals(checkDstatus)) || isCheck){
                                    // Read-only mode shows the stored photos in a five-column
                                    // grid. Edit mode uses a four-column grid and builds it only
                                    // on the first load, so a refresh keeps photos the user added.
                                    recy_photo.setLayoutManager(new GridLayoutManager(mContext, 5));
                                    mPhotoAdapter = new Adapter4Photo(PhotoUtil.str2Photo(bean.getPhoto()));
                                    recy_photo.setAdapter(mPhotoAdapter);
                                }else{
                                    if(isRefresEtText){
                                        mPhotoListEdit = PhotoUtil.str2Photo(bean.getPhoto());
                                        // The blank entry is appended after the stored photos and
                                        // handed to Adapter4PhotoAdd as its last item.
                                        mPhotoListEdit.add(new PictureInfo());
                                        mPhotoAdapterEdit = new Adapter4PhotoAdd(mPhotoListEdit, Adapter4PhotoAdd.FILE_TYPE_BOTH);
                                        recy_photo.setAdapter(mPhotoAdapterEdit);
                                        recy_photo.setLayoutManager(new GridLayoutManager(mContext, 4));
                                    }
                                }

                                if(isRefresEtText){
                                    // Repair result "2" selects the second option; any other
                                    // value, including null, selects the first.
                                    if("2".equals(bean.getRepairResult())){
                                        rb_weixiujieguo_2.setChecked(true);
                                    }else{
                                        rb_weixiujieguo_1.setChecked(true);
                                    }
                                    et_faultnum.setText(bean.getFaultNum());
                                    etBaoyangshuoming.setText(bean.getKeepExplain());
                                }

                                // The maintenance items are not editable, so they are rebuilt on
                                // every load, including refreshes.
                                rv.setLayoutManager(new LinearLayoutManager(mContext));
                                DeviceUpKeepNewPopup.UpkeepItemsAdapter upKeepItemsAdapter = new DeviceUpKeepNewPopup.UpkeepItemsAdapter(bean.getKeepRequestList());
                                rv.setAdapter(upKeepItemsAdapter);

                                // For dstatus "1", the stored fault count and explanation are
                                // written even on a refresh, replacing any unsaved edits.
                                if ("1".equals(bean.getDstatus())) {
                                    et_faultnum.setText(bean.getFaultNum());
                                    etBaoyangshuoming.setText(bean.getKeepExplain());
                                }

                                // The result radio and its dependent rows follow the server value
                                // on every load: "2" selects the second option, anything else the
                                // first.
                                if ("2".equals(bean.getResult())) {
                                    rbWaiguan2Qian.setChecked(true);
                                    tv_baoxiu.setVisibility(View.VISIBLE);
                                    if("设备类型".equals(bean.getKeepRangeType())){
                                        ll_faultnum.setVisibility(View.VISIBLE);
                                    }else{
                                        ll_faultnum.setVisibility(View.GONE);
                                    }
                                    ll_weixiujieguo.setVisibility(View.VISIBLE);
                                } else {
                                    rbWaiguan1Qian.setChecked(true);
                                    tv_baoxiu.setVisibility(View.GONE);
                                    ll_faultnum.setVisibility(View.GONE);
                                    ll_weixiujieguo.setVisibility(View.GONE);
                                }

                                // The repair label has three cases. Status 40 always opens the
                                // repair details. With an existing repairId, it opens details when
                                // isCheck is true and otherwise opens the repair form in modify
                                // mode. With no repairId, it opens the repair form in add mode
                                // with the equipment and record ids. The handlers read bean at
                                // click time, so they use the record from the latest load.
                                if("40".equals(bean.getCheckDstatus())){
                                    tv_baoxiu.setText("已报修");
                                    tv_baoxiu.setOnClickListener(v->{
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, DeviceRepairsDetailsAcitivity.class);
                                        intent.putExtra("repairId",bean.getRepairId());
                                        mContext.startActivity(intent);
                                    });
                                }else if (NullUtil.isNotNull(bean.getRepairId())) {
                                    tv_baoxiu.setText("已报修");
                                    tv_baoxiu.setOnClickListener(v -> {
                                        if (isCheck) {
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, DeviceRepairsDetailsAcitivity.class);
                                            intent.putExtra("repairId", bean.getRepairId());
                                            mContext.startActivity(intent);
                                        } else {
                                            Intent intent = new Intent();
                                            intent.setClass(mContext, DeviceRepairsAddAcitivity.class);
                                            intent.putExtra("repairId", bean.getRepairId());
                                            intent.putExtra("inspectRecordDeviceId", id);
                                            intent.putExtra("C_PARAM_PAGETYPE", "C_PARAM_PAGETYPE_MODIFY");
                                            mContext.startActivity(intent);
                                        }
                                    });
                                } else {
                                    tv_baoxiu.setText("报修");
                                    tv_baoxiu.setOnClickListener(v -> {
                                        Intent intent = new Intent();
                                        intent.setClass(mContext, DeviceRepairsAddAcitivity.class);
                                        intent.putExtra("equipmentCode",bean.getEquipmentCode());
                                        intent.putExtra("equipmentId",bean.getEquipmentId());
                                        intent.putExtra("keepRecordDeviceId",id);
                                        intent.putExtra("keepRecordId",bean.getKeepRecordId());
                                        intent.putExtra("C_PARAM_PAGETYPE", "C_PARAM_PAGETYPE_ADD");
                                        mContext.startActivity(intent);
                                    });
                                }
                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceStandingBook> response) {
                        // The base handling runs first; the toast and the dismiss follow in every
                        // case.
                        super.onError(response);
                        ToastUtil.showError(mContext,"连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }


    /**
     * Collects the local file paths from mPhotoListEdit. If there are any, submission waits for
     * the upload callback; otherwise uploadData runs at once. On upload failure nothing is
     * submitted and the dialog closes.
     */
    private void uploadPhoto(){
        MProgressDialog.showProgress(mContext,"上传文件中...");

        List<String> filepaths = AliOSSUtil.localMeadia2FilePaths(mPhotoListEdit);
        if(NullUtil.isNotNull(filepaths)){
            AliOSSUtil.instance().init(mContext).batchUploadImages(filepaths, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Submission starts from here, so uploadPhotoUrl is set before uploadData
                    // builds the photo string.
                    uploadPhotoUrl = result.getETag();
                    uploadData();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    Toast.makeText(mContext, "文件上传失败", Toast.LENGTH_SHORT).show();
                    MProgressDialog.dismissProgress();
                }
            });
        }else{
            uploadData();
        }
    }

    /**
     * Copies the form into bean and posts the whole bean as JSON. Its progress dialog replaces the
     * one shown for the upload.
     */
    private void uploadData(){
        MProgressDialog.showProgress(mContext,"加载中...");

        // The fault count is read first and then cleared for the first result. So a normal result
        // is sent with an empty count even if the field still shows a number.
        bean.setFaultNum(et_faultnum.getText().toString());
        if(rbWaiguan1Qian.isChecked()){
            bean.setResult("1");
            bean.setFaultNum("");
        }else{
            bean.setResult("2");
            // The repair result is set only for the second result; otherwise bean keeps its loaded
            // value.
            if(rb_weixiujieguo_1.isChecked()){
                bean.setRepairResult("1");
            }else{
                bean.setRepairResult("2");
            }
        }
        // Sets dstatus to "1", the value getData checks before restoring the saved count and
        // explanation.
        bean.setDstatus("1");
        bean.setKeepExplain(etBaoyangshuoming.getText().toString());
        // The company id comes from the application-level preferences, not from the loaded record.
        bean.setCompanyId(UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId());


        bean.setPhoto(PhotoUtil.photo2Str(mPhotoListEdit,uploadPhotoUrl));

        String url = "https://aiot.iotservice.example/prod-api/app/equipment/updateKeepRecordDevice";
        OkGo.<HttpResult>post(url)//
                .headers("Authorization","Bearer "+userSharedprefenceUtil.getToken())//
                .tag(this)//
                .upJson(new Gson().toJson(bean))//
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult result = response.body();
                        if(NullUtil.isNotNull(result) && CheckHttpCodeUtil.checkCode(mContext,result.getCode(),result.getMsg())){
                            ToastUtil.show(mContext,"提交成功");
                            // A null or "10" status posts DeviceExpectMessageEvent with a fixed
                            // key; any other status posts DeviceListRefreshMessageEvent. The popup
                            // closes only when the response passes the code check, so a rejected
                            // submit leaves the form open for another try.
                            if(NullUtil.isNull(bean.getCheckDstatus()) || "10".equals(bean.getCheckDstatus())){
                                EventBus.getDefault().post(new DeviceExpectMessageEvent("kaishibaoyang2"));
                            }else{
                                EventBus.getDefault().post(new DeviceListRefreshMessageEvent());
                            }

                            dismiss();
                        }

                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext,"连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // 反注册事件
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(DeviceBubbleRefreshMessageEvent event){
        getData(false);
    }

    /**
     * Read-only list of the record's maintenance items, one row per item.
     */
    public class UpkeepItemsAdapter extends BaseQuickAdapter<IotProductKeepRequest, BaseViewHolder> {

        public UpkeepItemsAdapter(List<IotProductKeepRequest> data) {
            super(R.layout.item_device_upkeep_item, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, IotProductKeepRequest item) {
            // Numbering starts at 1 from the adapter position; for example, the item at position 0
            // gets the suffix 1.
            helper.setText(R.id.tv_item_position,"保养事项"+(helper.getAdapterPosition()+1));
            helper.setText(R.id.tv_baoyangshixiang, NullUtil.nullToStrLine(item.getKeepMatter()));
            helper.setText(R.id.tv_baoyanggongju,NullUtil.nullToStrLine(item.getKeepTool()));
            helper.setText(R.id.tv_baoyangxubeihaocai,NullUtil.nullToStrLine(item.getKeepMaterial()));
            // The standard uses a different null-placeholder helper from the other three fields.
            helper.setText(R.id.tv_baoyangbiaozhun,NullUtil.nullToStrWu(item.getKeepStandard()));
        }
    }
}
