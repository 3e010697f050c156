/*
 * A full-screen popup loads one inspection-record device entry from the server, shows it read-only
 * or editable, and submits the edited inspection back. onCreate binds the views, picks the mode
 * from checkDstatus and isCheck, and calls getData, which fills the shared bean field and the
 * form. The confirm button runs uploadPhoto, which uploads local pictures through AliOSSUtil
 * before uploadData merges the form into bean and posts it. The popup is registered with EventBus
 * while created, so a DeviceBubbleRefreshMessageEvent reloads the record without overwriting what
 * the user typed, and a successful submit posts one of two EventBus events and dismisses the
 * popup.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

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
import com.soldenex.buchouthings.model.IotProductInspectRequest;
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
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//全屏弹窗
public class DeviceInspectionPopup extends FullScreenPopupView {

    private final Context mContext;

    /**
     * Record id used as the load parameter and passed to the repair screens as
     * inspectRecordDeviceId.
     */
    private final String id;
    /**
     * Status from the caller; with isCheck it decides the mode: status 10, 20, 30 or 50 with
     * isCheck false is editable, every other combination is read-only. It is separate from the
     * status inside bean, which drives the repair link and the event sent after submit.
     */
    private final String checkDstatus;
    private final UserSharedprefenceUtil userSharedprefenceUtil;

    /**
     * Read-only photo grid adapter, rebuilt from bean's photo string on every load in read-only
     * mode.
     */
    private Adapter4Photo mPhotoAdapter;
    private Adapter4PhotoAdd mPhotoAdapterEdit;

    /**
     * Editable photo list: stored photos plus one blank PictureInfo at the end. It stays an empty
     * list in read-only mode, and uploadPhoto and uploadData both read it.
     */
    private List<PictureInfo> mPhotoListEdit = new ArrayList<>();
    /*图片*/
    private RecyclerView recy_photo;
    private EditText et_faultnum;

    private ImageView imgClose;
    private TextView tvName;
    private LinearLayout ll_suoshuzuzhi;
    private LinearLayout ll_anzhuangweizhi;
    private LinearLayout ll_shebeishuliang;
    private TextView tv_shebeishuliang;
    private LinearLayout ll_faultnum;

    private EditText etXunjianshuoming;

    private TextView tvAnzhuangweizhi;
    private TextView tv_suoshuzuzhi;

    private RadioGroup rg;
    private RadioButton rbWaiguan1Qian;
    private RadioButton rbWaiguan2Qian;

    private RadioGroup rg2;
    private RadioButton rb_weixiujieguo_1;
    private RadioButton rb_weixiujieguo_2;

    private TextView tv_baoxiu;

    private TextView btnCancle;
    private TextView btnConfirm;
    private TextView btnBack;
    private LinearLayout llBtn;
    private LinearLayout ll_weixiujieguo;
    private RecyclerView rv;
    private TextView tv_xunjianyaoqiu;


    /**
     * Upper bound for the fault count, parsed from bean's equipment count on every load; the
     * fault-count watcher reads this field, so a reload changes the limit without a new watcher.
     */
    private int intEquipmentNum = 0;

    /**
     * Set once the fault-count watcher is attached, because getData runs again on each refresh
     * event and would otherwise add another watcher each time.
     */
    private boolean faultNumWatcherAdded = false;

    /**
     * Stores the arguments only; views are bound later in onCreate. isCheck is unboxed in onCreate
     * and getData, so it must not be null.
     */
    public DeviceInspectionPopup(Context context, String id, String checkDstatus, Boolean isCheck) {
        //构造方法完成相关初始化操作
        super(context);
        this.mContext = context;
        this.id = id;
        this.checkDstatus = checkDstatus;
        this.isCheck = isCheck;

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
    }

    //返回自定义弹窗的布局
    @Override
    protected int getImplLayoutId() {
        return R.layout.layout_device_inspection;
    }

    //执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    @Override
    protected void onCreate() {
        super.onCreate();

        // Registered here and unregistered in onDestroy, so refresh events reach the popup only
        // between those two calls.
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

        tvAnzhuangweizhi = findViewById(R.id.tv_anzhuangweizhi);
        tv_suoshuzuzhi = findViewById(R.id.tv_suoshuzuzhi);

        rg = findViewById(R.id.rg);
        rbWaiguan1Qian = findViewById(R.id.rb_xunjianjieguo_1);
        rbWaiguan2Qian = findViewById(R.id.rb_xunjianjieguo_2);

        rg2 = findViewById(R.id.rg2);
        rb_weixiujieguo_1 = findViewById(R.id.rb_weixiujieguo_1);
        rb_weixiujieguo_2 = findViewById(R.id.rb_weixiujieguo_2);

        tv_baoxiu = findViewById(R.id.tv_baoxiu);
        etXunjianshuoming = findViewById(R.id.et_xunjianshuoming);

        btnCancle = findViewById(R.id.btn_cancle);
        btnConfirm = findViewById(R.id.btn_confirm);
        btnBack = findViewById(R.id.btn_back);
        llBtn = findViewById(R.id.ll_btn);

        ll_weixiujieguo = findViewById(R.id.ll_weixiujieguo);
        rv = findViewById(R.id.rv);
        tv_xunjianyaoqiu = findViewById(R.id.tv_xunjianyaoqiu);

        // Switching the result radio shows or hides the repair link, the repair-result group and,
        // only for "设备类型" records, the fault count. bean is null until the first load succeeds,
        // and the null check keeps the fault count hidden until then.
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rb_xunjianjieguo_1) {
                    tv_baoxiu.setVisibility(View.GONE);
                    ll_faultnum.setVisibility(View.GONE);
                    ll_weixiujieguo.setVisibility(View.GONE);
                } else {
                    tv_baoxiu.setVisibility(View.VISIBLE);
                    if (bean != null && "设备类型".equals(bean.getInspectRangeType())) {
                        ll_faultnum.setVisibility(View.VISIBLE);
                    } else {
                        ll_faultnum.setVisibility(View.GONE);
                    }
                    ll_weixiujieguo.setVisibility(View.VISIBLE);
                }
            }
        });

        //只读状态只显示返回按钮并禁用输入
        if ("10".equals(checkDstatus) || "20".equals(checkDstatus) || "30".equals(checkDstatus) || "50".equals(checkDstatus)) {
            // Inside the listed statuses, isCheck true means view-only: only the back button shows
            // and every input is disabled. isCheck false leaves the inputs enabled and shows
            // cancel and confirm.
            if (isCheck) {
                btnBack.setVisibility(View.VISIBLE);
                btnCancle.setVisibility(View.GONE);
                btnConfirm.setVisibility(View.GONE);
                rbWaiguan1Qian.setEnabled(false);
                rbWaiguan2Qian.setEnabled(false);
                rb_weixiujieguo_1.setEnabled(false);
                rb_weixiujieguo_2.setEnabled(false);
                etXunjianshuoming.setEnabled(false);
                etXunjianshuoming.setFocusable(false);
                et_faultnum.setEnabled(false);
                et_faultnum.setFocusable(false);
            } else {
                btnBack.setVisibility(View.GONE);
                btnCancle.setVisibility(View.VISIBLE);
                btnConfirm.setVisibility(View.VISIBLE);
            }

        } else {
            // Any status outside 10, 20, 30 and 50 is view-only, whatever isCheck is.
            btnBack.setVisibility(View.VISIBLE);
            btnCancle.setVisibility(View.GONE);
            btnConfirm.setVisibility(View.GONE);
            rbWaiguan1Qian.setEnabled(false);
            rbWaiguan2Qian.setEnabled(false);
            rb_weixiujieguo_1.setEnabled(false);
            rb_weixiujieguo_2.setEnabled(false);
            etXunjianshuoming.setEnabled(false);
            etXunjianshuoming.setFocusable(false);
            et_faultnum.setEnabled(false);
            et_faultnum.setFocusable(false);
        }


        imgClose.setOnClickListener(view -> dismiss());

        btnCancle.setOnClickListener(view -> dismiss());

        btnBack.setOnClickListener(view -> dismiss());

        // Submitting needs a loaded bean, so a click before getData succeeds does nothing. A
        // normal result uploads at once. An abnormal result on a "设备类型" record first needs a fault
        // count; for example, an empty field shows a toast and stops before any upload.
        btnConfirm.setOnClickListener(view -> {
            if (bean == null) {
                return;
            }
            if (rbWaiguan1Qian.isChecked()) {
                uploadPhoto();
            } else {
                if ("设备类型".equals(bean.getInspectRangeType())) {
                    if (NullUtil.isNull(et_faultnum.getText().toString())) {
                        ToastUtil.show(mContext, "请输入故障数量");
                        return;
                    }
                }

                uploadPhoto();
            }
        });

        // true lets this first load fill the radio buttons, texts and editable photo list from the
        // server.
        getData(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    private Boolean isCheck = false;

    /**
     * Record from the last successful load; null until then, and changed in place by uploadData
     * before it is posted.
     */
    private DeviceStandingBook bean;

    /**
     * Reloads with refreshInput false, so the typed fault count, explanation, repair choice and
     * edited photo list are kept while labels and lists are rebuilt.
     */
    @Subscribe
    public void onEvent(DeviceBubbleRefreshMessageEvent event) {
        getData(false);
    }

    /**
     * Posts the record id and, on a valid response, stores the record in bean and lays out the
     * form: "设备类型" records show type name and equipment count, others show equipment name,
     * department and install location. Only the parts gated by refreshInput are skipped on
     * reloads; the result radio, repair link and inspection item list are set from the server
     * every time. The progress dialog closes in both callbacks, even when the response fails the
     * code check.
     */
    private void getData(Boolean refreshInput) {
        MProgressDialog.showProgress(mContext, "加载中...");

        BaseParam baseParam = new BaseParam();
        baseParam.setParam(id);

        // The id is sent wrapped in a BaseParam, with the stored token as a Bearer header.
        PostRequest request = OkGo.<String>post("https://aiot.platform.example/prod-api/app/equipment/selectInspectRecordDeviceViewByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this)
                .upJson(new Gson().toJson(baseParam));
        request.execute(new JSONCallBack<HttpResultDeviceStandingBook>(HttpResultDeviceStandingBook.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceStandingBook> response) {
                HttpResultDeviceStandingBook result = response.body();
                if (NullUtil.isNotNull(result) && CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg())
                        && NullUtil.isNotNull(result.getData())) {

                    bean = result.getData();

                    if ("设备类型".equals(bean.getInspectRangeType())) {
                        ll_suoshuzuzhi.setVisibility(View.GONE);
                        ll_anzhuangweizhi.setVisibility(View.GONE);
                        ll_shebeishuliang.setVisibility(View.VISIBLE);
                        ll_faultnum.setVisibility(View.VISIBLE);

                        tvName.setText(NullUtil.nullToStrLine(bean.getTypeName()));
                        tv_shebeishuliang.setText(NullUtil.nullToStrLine(bean.getEquipmentNum()));

                        intEquipmentNum = ConvertUtil.strToInt(bean.getEquipmentNum());

                        // Only digits can be typed, so the watcher below parses plain numbers.
                        et_faultnum.setKeyListener(DigitsKeyListener.getInstance("0123456789"));
                        if (!faultNumWatcherAdded) {
                        faultNumWatcherAdded = true;
                        et_faultnum.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

                            }

                            // When the typed number exceeds the equipment count, the last
                            // character is dropped and the cursor moved to the end. Example: with
                            // a count of 12, typing "13" gives 13 > 12, so the text becomes "1";
                            // that setText re-enters this method, and since 1 ≤ 12 it stops. A
                            // stored fault count set later in getData goes through the same check.
                            @Override
                            public void afterTextChanged(Editable editable) {
                                String temp = editable.toString();
                                if (temp.length() > 0) {
                                    if (ConvertUtil.strToInt(temp) > intEquipmentNum) {
                                        String number = temp.substring(0, temp.length() - 1);
                                        et_faultnum.setText(number);
                                        et_faultnum.setSelection(et_faultnum.getText().length());
                                    }
                                }
                            }
                        });
                        }
                    } else {
                        ll_suoshuzuzhi.setVisibility(View.VISIBLE);
                        ll_anzhuangweizhi.setVisibility(View.VISIBLE);
                        ll_shebeishuliang.setVisibility(View.GONE);
                        ll_faultnum.setVisibility(View.GONE);

                        tvName.setText(NullUtil.nullToStrLine(bean.getEquipmentName()));
                        tv_suoshuzuzhi.setText(NullUtil.nullToStrLine(bean.getDeptName()));
                        tvAnzhuangweizhi.setText(NullUtil.nullToStrLine(bean.getInstallLocation()));
                    }

                    // The photo grid follows the same mode rule as onCreate: view-only shows a
                    // five-column grid of stored photos, edit mode a four-column grid over the
                    // editable list.
                    if ("10".equals(checkDstatus) || "20".equals(checkDstatus) || "30".equals(checkDstatus) || "50".equals(checkDstatus)) {
                        if (isCheck) {
                            //显示图片adapter
                            recy_photo.setLayoutManager(new GridLayoutManager(mContext, 5));

                            mPhotoAdapter = new Adapter4Photo(PhotoUtil.str2Photo(bean.getPhoto()));

                            recy_photo.setAdapter(mPhotoAdapter);
                        } else {
                            // Rebuilt only on the first load, so photos the user added or removed
                            // survive a refresh.
                            if (refreshInput) {
                                mPhotoListEdit = PhotoUtil.str2Photo(bean.getPhoto());
                                // A blank PictureInfo is appended after the stored photos;
                                // uploadPhoto and uploadData read this same list.
                                mPhotoListEdit.add(new PictureInfo());
                                mPhotoAdapterEdit = new Adapter4PhotoAdd(mPhotoListEdit, Adapter4PhotoAdd.FILE_TYPE_BOTH);
                                recy_photo.setAdapter(mPhotoAdapterEdit );

                                recy_photo.setLayoutManager(new GridLayoutManager(mContext, 4));
                            }
                        }



                    } else {
                        //显示图片adapter
                        recy_photo.setLayoutManager(new GridLayoutManager(mContext, 5));

                        mPhotoAdapter = new Adapter4Photo(PhotoUtil.str2Photo(bean.getPhoto()));

                        recy_photo.setAdapter(mPhotoAdapter);
                    }

                    // repairResult "2" selects the second repair option; any other value,
                    // including null, selects the first.
                    if (refreshInput) {
                        if ("2".equals(bean.getRepairResult())) {
                            rb_weixiujieguo_2.setChecked(true);
                        } else {
                            rb_weixiujieguo_1.setChecked(true);
                        }

                        // Runs after the watcher is attached, so a stored fault count above the
                        // equipment count is trimmed at once.
                        et_faultnum.setText(bean.getFaultNum());
                        etXunjianshuoming.setText(bean.getInspectExplain());
                    }


                    //巡检要求列表
                    rv.setLayoutManager(new LinearLayoutManager(mContext));
                    InspectionItemsAdapter adapter = new InspectionItemsAdapter(bean.getInspectRequireList());
                    rv.setAdapter(adapter);


                    // Only result "2" selects the abnormal option and shows the repair controls;
                    // any other value selects the normal option. Visibility is set here directly,
                    // using the same rules as the radio listener.
                    if ("2".equals(bean.getResult())) {
                        rbWaiguan2Qian.setChecked(true);

                        tv_baoxiu.setVisibility(View.VISIBLE);
                        if ("设备类型".equals(bean.getInspectRangeType())) {
                            ll_faultnum.setVisibility(View.VISIBLE);
                        } else {
                            ll_faultnum.setVisibility(View.GONE);
                        }

                        ll_weixiujieguo.setVisibility(View.VISIBLE);
                    } else {
                        rbWaiguan1Qian.setChecked(true);

                        tv_baoxiu.setVisibility(View.GONE);
                        ll_faultnum.setVisibility(View.GONE);
                        ll_weixiujieguo.setVisibility(View.GONE);
                    }

                    // The repair link has three targets. A bean status of "40" opens the repair
                    // details. Otherwise an existing repairId opens the details when isCheck is
                    // true, or the repair form in modify mode when it is false. With no repairId
                    // it opens the repair form in add mode, passing the equipment ids and both
                    // inspection record ids.
                    if ("40".equals(bean.getCheckDstatus())) {
                        tv_baoxiu.setText("已报修");
                        tv_baoxiu.setOnClickListener(view -> {
                            Intent intent = new Intent();
                            intent.setClass(mContext, DeviceRepairsDetailsAcitivity.class);
                            intent.putExtra("repairId", bean.getRepairId());
                            mContext.startActivity(intent);
                        });

                    } else {
                        if (NullUtil.isNotNull(bean.getRepairId())) {
                            tv_baoxiu.setText("已报修");
                            tv_baoxiu.setOnClickListener(view -> {
                                if (isCheck) {
                                    //跳转到报修单详情页面
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, DeviceRepairsDetailsAcitivity.class);
                                    intent.putExtra("repairId", bean.getRepairId());
                                    mContext.startActivity(intent);
                                } else {
                                    //修改跳转报修
                                    Intent intent = new Intent();
                                    intent.setClass(mContext, DeviceRepairsAddAcitivity.class);
                                    intent.putExtra("repairId", bean.getRepairId());//主表id
                                    intent.putExtra("inspectRecordDeviceId", id);//从表id
                                    intent.putExtra("C_PARAM_PAGETYPE", "C_PARAM_PAGETYPE_MODIFY");
                                    mContext.startActivity(intent);
                                }
                            });
                        } else {
                            tv_baoxiu.setText("报修");
                            tv_baoxiu.setOnClickListener(view -> {
                                //跳转到报修单新增页面
                                Intent intent = new Intent();
                                intent.setClass(mContext, DeviceRepairsAddAcitivity.class);
                                intent.putExtra("equipmentCode", bean.getEquipmentCode());//设备编号
                                intent.putExtra("equipmentId", bean.getEquipmentId());//设备id
                                intent.putExtra("inspectRecordDeviceId", id);//巡检从表id
                                intent.putExtra("inspectRecordId", bean.getInspectRecordId());//巡检主表id
                                intent.putExtra("C_PARAM_PAGETYPE", "C_PARAM_PAGETYPE_ADD");
                                mContext.startActivity(intent);
                            });
                        }

                    }
                }

                // Reached whether or not the response passed the checks, so the dialog closes
                // after any reply.
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultDeviceStandingBook> response) {
                // Network or parse failure: shows an error toast and closes the dialog, leaving
                // bean and the form as they were.
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });


    }

    /*
    图片*/
    private String uploadPhotoUrl;

    /**
     * Turns local media in the editable list into file paths and uploads them as a batch; the
     * returned ETag is kept in uploadPhotoUrl for photo2Str before uploadData runs. With no paths
     * it goes straight to uploadData. On upload failure it shows a toast, closes the dialog and
     * submits nothing.
     */
    private void uploadPhoto() {
        MProgressDialog.showProgress(mContext, "上传文件中...");

        //多图片上传
        List<String> fileImages = AliOSSUtil.localMeadia2FilePaths(mPhotoListEdit);
        if (NullUtil.isNotNull(fileImages)){
            AliOSSUtil.instance().init(mContext).
                    batchUploadImages(fileImages, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                        @Override
                        public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                            uploadPhotoUrl = result.getETag();
                            uploadData();
                        }

                        @Override
                        public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                            Toast.makeText(mContext, "文件上传失败", Toast.LENGTH_SHORT).show();
                            MProgressDialog.dismissProgress();
                        }
                    });
        }else{
            uploadData();
        }
    }

    //上传数据
    private void uploadData() {
        // Needs a loaded bean, which the confirm handler checks. Form values overwrite bean's
        // fields and the whole bean is posted as JSON.
        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        MProgressDialog.showProgress(mContext, "加载中...");

        bean.setFaultNum(et_faultnum.getText().toString());
        // A normal result clears the fault count set on the line above and leaves repairResult as
        // loaded; an abnormal result records the choice from the second radio group.
        if (rbWaiguan1Qian.isChecked()) {
            bean.setResult("1");
            bean.setFaultNum("");
        } else {
            bean.setResult("2");
            if (rb_weixiujieguo_1.isChecked()) {
                bean.setRepairResult("1");
            } else {
                bean.setRepairResult("2");
            }
        }
        bean.setDstatus("1");
        bean.setInspectExplain(etXunjianshuoming.getText().toString());
        bean.setCompanyId(UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId());
        // Combines the editable list with the URL from the upload step; if no upload ran,
        // uploadPhotoUrl keeps its earlier value, which is null on the first submit.
        bean.setPhoto(PhotoUtil.photo2Str(mPhotoListEdit,uploadPhotoUrl));

        // Posts the whole merged bean, not only the edited fields.
        PostRequest request = OkGo.<String>post("https://aiot.platform.example/prod-api/app/equipment/updateInspectRecordDevice")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this)
                .upJson(new Gson().toJson(bean));
        request.execute(new JSONCallBack<HttpResult>(HttpResult.class) {
            @Override
            public void onSuccess(Response<HttpResult> response) {
                HttpResult result = response.body();
                if (CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg())) {
                    ToastUtil.show(mContext, "提交成功");
                    // A null or "10" bean status posts DeviceExpectMessageEvent; any other status
                    // posts DeviceListRefreshMessageEvent. The popup is dismissed only after a
                    // successful code check, so a rejected submit leaves the form open for another
                    // try.
                    if (NullUtil.isNull(bean.getCheckDstatus()) || "10".equals(bean.getCheckDstatus())) {
                        EventBus.getDefault().post(new DeviceExpectMessageEvent("kaishibaoyang2")); //通知开始保养
                    } else {
                        EventBus.getDefault().post(new DeviceListRefreshMessageEvent());
                    }

                    dismiss();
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


    /**
     * Lists the inspection requirements of the loaded record, one row per item.
     */
    public class InspectionItemsAdapter extends BaseQuickAdapter<IotProductInspectRequest, BaseViewHolder> {

        public InspectionItemsAdapter(List<IotProductInspectRequest> list) {
            super(R.layout.item_device_inspection_item, list);
        }

        @Override
        protected void convert(BaseViewHolder holder, IotProductInspectRequest item) {

            // Rows are numbered from one by adapter position; for example, position 0 shows 巡检事项1.
            holder.setText(R.id.tv_item_position, "巡检事项" + (holder.getAdapterPosition() + 1));
            holder.setText(R.id.tv_xunjianshixiang, NullUtil.nullToStrLine(item.getInspectMatter()));

        }
    }

}
