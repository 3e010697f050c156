/*
 * Drives the screen for reporting a device fault, either as a new repair record or as an edit of
 * an existing one. onCreate reads the intent extras. In add mode the device is then looked up by
 * code through getDevice, or picked in a popup whose choice comes back through onEvent. In edit
 * mode getData loads the saved record. paramBean is the request body shared by these steps: each
 * lookup replaces it, and uploadData fills in the user's input. The save button validates the
 * input and runs uploadPhoto, which must finish its file upload before uploadData posts the
 * record. The EventBus registration made in onCreate is released in onDestroy.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicerepairs;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.Adapter4PhotoAdd;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.callback.DeviceUpkeepChooseDeviceMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.Dict;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBookList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.PictureInfo;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.DeviceUpKeepChooseDevicePopup;
import com.soldenex.buchouthings.utils.AliOSSUtil;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.PhotoUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 设备报修 新增/修改
 */
public class DeviceRepairsAddAcitivity extends BaseActivity {


    @BindView(R.id.tv_shebeimingcheng)
    TextView tvShebeimingcheng;
    @BindView(R.id.tv_shebeisuoshuzuzhi)
    TextView tvShebeisuoshuzuzhi;
    @BindView(R.id.tv_shebeileixing)
    TextView tvShebeileixing;
    @BindView(R.id.et_anzhuangweizhi)
    EditText etAnzhuangweizhi;
    @BindView(R.id.et_baoxiuzhuti)
    TextView etBaoxiuzhuti;
    @BindView(R.id.et_beizhu)
    EditText etBeizhu;
    @BindView(R.id.et_guzhangshuoming)
    EditText etGuzhangshuoming;
    @BindView(R.id.recy_photo)
    RecyclerView recyPhoto;


    /**
     * Supplies the token sent as the Bearer Authorization header on each of the three requests.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;

    /**
     * A non-empty value only changes the title; the add or edit branch is chosen by pageType, and
     * in edit mode getData sends this id.
     */
    private String repairId;
    private String equipmentId,equipmentCode;
    /**
     * Must be present in the intent, because equals is called on it directly in both onCreate and
     * uploadData.
     */
    private String pageType;
    /**
     * These four link ids are optional; uploadData copies each one into paramBean only when it was
     * passed.
     */
    private String inspectRecordDeviceId;
    private String inspectRecordId;
    private String keepRecordDeviceId;
    private String keepRecordId;

    /**
     * Backs the photo grid; each initPhotoView call appends one empty PictureInfo to the end of
     * whatever list is held here.
     */
    private List<PictureInfo> mPhotoListEdit = new ArrayList<>();
    private Adapter4PhotoAdd mPhotoAdapterEdit;


    /**
     * Holds the dictionary value of the chosen theme, not its label; it is set by the picker or
     * from a loaded record, and save is refused while it is null.
     */
    private  String paramRepairsThemes;
    /**
     * Replaced whole by getData, getDevice and onEvent, so the fields of the loaded record or
     * device travel with the submission; uploadData then overwrites the user-entered fields.
     */
    private DeviceStandingBook paramBean = new DeviceStandingBook();//入参


    /**
     * Set from the ETag of the OSS upload result and handed with the photo list to
     * PhotoUtil.photo2Str when the request body is built.
     */
    private String uploadPhotoUrl = "";//上传后的地址
    private List<DeviceStandingBook> bean = new ArrayList<>();


    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.img_modify)
    ImageView imgModify;
    @BindView(R.id.card_weixiuxinxi_edit)
    CardView cardWeixiuxinxiEdit;
    @BindView(R.id.btn_add)
    TextView btnAdd;


    /**
     * Undoes the register call in onCreate so the destroyed screen stops receiving device-choice
     * events.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_repairs_add);
        ButterKnife.bind(this);
        // Registration is needed before the device popup can open, since its choice reaches this
        // screen only through onEvent.
        EventBus.getDefault().register(this);

        setTitle("故障上报");

        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);

        //接收参数
        Intent intent = getIntent();
        equipmentCode  = intent.getStringExtra("equipmentCode");
        equipmentId = intent.getStringExtra("equipmentId");
        repairId = intent.getStringExtra("repairId");//传了就是修改
        pageType = intent.getStringExtra("C_PARAM_PAGETYPE");//区分新增/修改
        inspectRecordDeviceId = intent.getStringExtra("inspectRecordDeviceId");//关联巡检记录
        inspectRecordId = intent.getStringExtra("inspectRecordId");//关联巡检记录
        keepRecordDeviceId = intent.getStringExtra("keepRecordDeviceId");//关联保养记录
        keepRecordId = intent.getStringExtra("keepRecordId");//关联保养记录



        //根据repairId是否为空来变更页面title
        if (NullUtil.isNotNull(repairId)) {
            setTitle("故障上报修改");
        } else {
            setTitle("故障上报");
        }


        // Shows a grid holding only the single empty entry; edit mode calls this again after
        // loading, with the list replaced first.
        initPhotoView();


        //获取一些数据字典
        repairThemes = MyUtils.getSystemDicts("repair_theme");

        // The ADD page type takes the new-record path; any other value loads an existing repair.
        if (pageType.equals("C_PARAM_PAGETYPE_ADD")) {
            //传入设备编码时直接查询设备
            if (NullUtil.isNotNull(equipmentCode)){
                // With a code passed in, the device fields are filled automatically and no click
                // listener is installed, so the device cannot be changed here.
                getDevice();//查询设备详情
            }else {//没有设备编码，需要手动选择
                // The chooser opens only on a tap of the device name, and only when no code was
                // passed.
                tvShebeimingcheng.setOnClickListener(view -> {
                    // Outside touches and back presses do not close the popup; the chosen device
                    // is not returned from show() but posted as an event.
                    new XPopup.Builder(mContext)
                            .hasStatusBarShadow(true) //启用状态栏阴影
                            .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                            .autoOpenSoftInput(false)
                            .dismissOnTouchOutside(false)
                            .dismissOnBackPressed(false)
                            .moveUpToKeyboard(true)
                            .asCustom(new DeviceUpKeepChooseDevicePopup(mContext, true))
                            .show();
                });
            }
        } else {//修改
            // Edit mode relies on repairId having been passed, because getData sends only that id.
            getData();
        }











    }

    //查询报修详情
    private void getData() {
        // The progress dialog opened here is dismissed in both onSuccess and onError.
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam paramBase = new BaseParam();
        paramBase.setRepairId(repairId);
        String jsonBase = new Gson().toJson(paramBase);
        PostRequest<HttpResultDeviceStandingBook> request = OkGo.<HttpResultDeviceStandingBook>post("https://api.example/prod-api/app/equipment/selectRepairView")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonBase);
        request.execute(new JSONCallBack<HttpResultDeviceStandingBook>(HttpResultDeviceStandingBook.class) {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<HttpResultDeviceStandingBook> response) {
                HttpResultDeviceStandingBook responseBody = response.body();
                // Fields are filled only when checkCode accepts the server code and the body
                // carries data; otherwise the form stays empty.
                if (CheckHttpCodeUtil.checkCode(mContext, responseBody.getCode(), responseBody.getMsg())) {
                    if (NullUtil.isNotNull(responseBody) && NullUtil.isNotNull(responseBody.getData())) {
                        // Keeping the loaded record as the request body means a later save sends
                        // it back with the edited fields overlaid.
                        paramBean = responseBody.getData();
                        tvShebeimingcheng.setText(NullUtil.nullToStrLine(paramBean.getEquipmentName()));
                        tvShebeisuoshuzuzhi.setText(NullUtil.nullToStrLine(paramBean.getDeptName()));
                        tvShebeileixing.setText(NullUtil.nullToStrLine(paramBean.getTypeName()));
                        etAnzhuangweizhi.setText(NullUtil.nullToStrLine(paramBean.getInstallLocation()));

                        // The label is shown through a dictionary lookup, while the raw value is
                        // kept in paramRepairsThemes so that saving sends the value.
                        etBaoxiuzhuti.setText(MyUtils.getSystemDictLabel("repair_theme", paramBean.getRepairTopic()));//数据字典转换
                        paramRepairsThemes = paramBean.getRepairTopic();
                        etGuzhangshuoming.setText(paramBean.getFaultDescription());

                        etBeizhu.setText(paramBean.getRemark());

                        // Replaces the list with the saved photos; initPhotoView then appends the
                        // empty entry and builds a new adapter over it.
                        mPhotoListEdit = PhotoUtil.str2Photo(paramBean.getFaultPhoto());
                        initPhotoView();
                    }
                }

                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<HttpResultDeviceStandingBook> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    //根据设备编码查询设备详情
    private void getDevice() {
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam paramBase = new BaseParam();
        // The code is sent as a search string with page 1 and size 30, and only the first match is
        // used below.
        paramBase.setParamStr(equipmentCode);
        paramBase.setPageNum(1);
        paramBase.setPageSize(30);
        String jsonBase = new Gson().toJson(paramBase);
        PostRequest<HttpResultDeviceStandingBookList> request = OkGo.<HttpResultDeviceStandingBookList>post("https://api.example/prod-api/app/equipment/selectEquipmentByApp")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(jsonBase);
        request.execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<HttpResultDeviceStandingBookList> response) {
                HttpResultDeviceStandingBookList responseBody = response.body();
                if (CheckHttpCodeUtil.checkCode(mContext, responseBody.getCode(), responseBody.getMsg())) {
                    if (NullUtil.isNotNull(responseBody) && NullUtil.isNotNull(responseBody.getData())) {
                        // The first result becomes the request body, so its equipment id is what
                        // the save check tests.
                        DeviceStandingBook deviceData = responseBody.getData().get(0);
                        paramBean = deviceData;

                        // The company id comes from the stored user settings, not from the device
                        // record.
                        paramBean.setCompanyId(UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId());
                        tvShebeimingcheng.setText(NullUtil.nullToStrLine(deviceData.getEquipmentName()));
                        tvShebeisuoshuzuzhi.setText(NullUtil.nullToStrLine(deviceData.getDeptName()));
                        tvShebeileixing.setText(NullUtil.nullToStrLine(deviceData.getTypeName()));
                        etAnzhuangweizhi.setText(NullUtil.nullToStrLine(deviceData.getInstallLocation()));
                    } else {
                        // Reached when the server code is accepted but no data came back; the
                        // device fields stay blank.
                        ToastUtil.showError(mContext, "查询设备信息出错");
                    }
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(com.lzy.okgo.model.Response<HttpResultDeviceStandingBookList> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }


    /**
     * Each call appends one empty PictureInfo and builds a new adapter over the same list in a
     * four-column grid, so calling it twice on an unchanged list would add two empty entries.
     */
    private void initPhotoView() {

        mPhotoListEdit.add(new PictureInfo());
        mPhotoAdapterEdit = new Adapter4PhotoAdd(mPhotoListEdit, Adapter4PhotoAdd.FILE_TYPE_BOTH);
        recyPhoto.setAdapter(mPhotoAdapterEdit);
        recyPhoto.setLayoutManager(new GridLayoutManager(mContext, 4));
    }

    /**
     * 上传文件(顺序不能错) 先上传文件，拿到地址去上传
     */
    private void uploadPhoto() {
        MProgressDialog.showProgress(mContext, "上传文件中...");

        // Only entries that resolve to local file paths are uploaded; when none are reported, the
        // record is submitted at once with the current uploadPhotoUrl.
        List<String> list = AliOSSUtil.localMeadia2FilePaths(mPhotoListEdit);
        if (NullUtil.isNotNull(list)) {
            AliOSSUtil.instance().init(mContext).batchUploadImages(list, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // uploadData is started only from this success callback, so the body is built
                    // after the upload result is known.
                    uploadPhotoUrl = result.getETag();
                    //提交数据
                    uploadData();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    // On failure the dialog is hidden and uploadData is never called, so nothing
                    // is submitted.
                    Toast.makeText(mContext, "文件上传失败", Toast.LENGTH_SHORT).show();
                    hideProgress();
                }
            });
        } else {
            //没有文件时直接提交数据
            uploadData();
        }
    }


    //提交报修（新增或修改）
    private void uploadData() {
        // A fresh progress dialog is shown, because this can be reached directly, without
        // uploadPhoto's dialog being open.
        MProgressDialog.showProgress(mContext, "上传中...");
        paramBean.setCompanyId(UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId());//企业id
        paramBean.setRepairTopic(paramRepairsThemes);//报修主题 字典值
        paramBean.setFaultDescription(etGuzhangshuoming.getText().toString());//故障描述
        // Photos are required: when photo2Str yields nothing, the submission stops here and the
        // dialog is closed.
        if (NullUtil.isNull(PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl))){
            ToastUtil.show(mContext, "请选择照片/视频");
            MProgressDialog.dismissProgress();
            return;
        }else {
            paramBean.setFaultPhoto(PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl));//现场照片/视频
        }

        paramBean.setRemark(etBeizhu.getText().toString());//备注
        // The fixed status value is set only on new records; edits keep whatever status the loaded
        // record carried.
        if (pageType.equals("C_PARAM_PAGETYPE_ADD")) {
            paramBean.setCheckDstatus("30");
        }
        //关联巡检记录
        if (NullUtil.isNotNull(inspectRecordDeviceId)){
            // Link ids are written only when passed, so an edited record keeps its loaded links
            // otherwise.
            paramBean.setInspectRecordDeviceId(inspectRecordDeviceId);
        }
        if (NullUtil.isNotNull(inspectRecordId)){
            paramBean.setInspectRecordId(inspectRecordId);
        }
        //关联保养记录
        if (NullUtil.isNotNull(keepRecordDeviceId)){
            paramBean.setKeepRecordDeviceId(keepRecordDeviceId);
        }
        if (NullUtil.isNotNull(keepRecordId)){
            paramBean.setKeepRecordId(keepRecordId);
        }

        // The whole paramBean is serialized, including every field carried over from the lookup
        // that filled it.
        String json = new Gson().toJson(paramBean);
        //提交报修
        PostRequest<HttpResult> request2 = OkGo.<HttpResult>post("https://api.example/prod-api/app/equipment/uploadRepair")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json);
        request2.execute(new JSONCallBack<HttpResult>(HttpResult.class) {

            @Override
            public void onSuccess(com.lzy.okgo.model.Response<HttpResult> response) {
                HttpResult responseBody = response.body();
                if (CheckHttpCodeUtil.checkCode(mContext, responseBody.getCode(), responseBody.getMsg())) {
                    // Subscribers of the refresh event are notified before the screen closes; when
                    // checkCode fails, the screen stays open so the user can retry.
                    EventBus.getDefault().post(new DeviceBubbleRefreshMessageEvent());
                    ToastUtil.show(mContext, "提交成功");
                    finish();//关闭当前页面
                }
                MProgressDialog.dismissProgress();

            }

            @Override
            public void onError(com.lzy.okgo.model.Response<HttpResult> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }

    /**
     * 设备选择回调
     */
    @Subscribe
    public void onEvent(DeviceUpkeepChooseDeviceMessageEvent event) {
        // A null bean is ignored; otherwise it replaces the request body exactly as getDevice
        // does, company id included.
        DeviceStandingBook bean = event.getBean();
        if (NullUtil.isNotNull(bean)) {
            paramBean = bean;
            paramBean.setCompanyId(UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId());
            tvShebeimingcheng.setText(NullUtil.nullToStrLine(bean.getEquipmentName()));
            tvShebeisuoshuzuzhi.setText(NullUtil.nullToStrLine(bean.getDeptName()));
            tvShebeileixing.setText(NullUtil.nullToStrLine(bean.getTypeName()));
            etAnzhuangweizhi.setText(NullUtil.nullToStrLine(bean.getInstallLocation()));
        }
    }


    /**
     * Filled in onCreate from the repair_theme dictionary; the picker below indexes into this same
     * list.
     */
    private List<Dict> repairThemes = new ArrayList<>();


    @OnClick({R.id.btn_add, R.id.et_baoxiuzhuti})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_add://保存
                // Checks run in order (device, theme, description), and the first failure shows
                // its toast and stops the save.
                if (NullUtil.isNull(paramBean.getEquipmentId())) {
                    Toast.makeText(mContext, "请选择设备名称", Toast.LENGTH_SHORT).show();
                    return;
                }

                if (NullUtil.isNull(paramRepairsThemes)) {
                    Toast.makeText(mContext, "请选择报修主题", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (NullUtil.isNull(etGuzhangshuoming.getText().toString())) {
                    Toast.makeText(mContext, "请输入故障说明", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Begins the chain of file upload, then record submission; validation above never
                // checks photos, which uploadData does.
                uploadPhoto();
                break;
            case R.id.et_baoxiuzhuti://报修主题
                //条件选择器
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 is the row index into repairThemes; picking the third row gives
                        // options1 = 2, so repairThemes.get(2) supplies both the stored value and
                        // the shown label.
                        paramRepairsThemes = repairThemes.get(options1).getDictValue();
                        etBaoxiuzhuti.setText(repairThemes.get(options1).getDictLabel());
                    }
                })
                        .setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("请选择报修主题")//标题
                        .setSubCalSize(18)//确定和取消文字大小
                        .setTitleSize(14)//标题文字大小
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))
                        .setContentTextSize(18)//滚轮文字大小
                        .setCyclic(false, false, false)//循环与否
                        .setSelectOptions(0, 0, 0)  //设置默认选中项
                        .setOutSideCancelable(true)//点击外部dismiss default true
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                // The picker rows are built from repairThemes itself, so row positions line up
                // with the list indexes used in onOptionsSelect.
                pvOptions.setPicker(MyUtils.dicts2Pickers(repairThemes));

                pvOptions.show();

                break;
            default:
        }
    }
}
