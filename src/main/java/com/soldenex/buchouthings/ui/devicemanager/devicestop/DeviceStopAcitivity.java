/*
 * Screen that submits a request to stop using a device. The user chooses the device in a popup,
 * and the chosen device arrives through an EventBus DeviceUpkeepChooseDeviceMessageEvent, which
 * fills the read-only fields and becomes the request body. The user also picks a stop date and
 * enters a reason. On submit, the inputs are checked and any picked photos are uploaded through
 * AliOSSUtil. The stop record is then posted as JSON. On success, a
 * DeviceBubbleRefreshMessageEvent is broadcast and the screen closes. The activity stays
 * registered on EventBus from onCreate until onDestroy.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestop;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.Adapter4PhotoAdd;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.callback.DeviceUpkeepChooseDeviceMessageEvent;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.PictureInfo;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.ui.devicemanager.deviceupkeep.DeviceUpKeepChooseDevicePopup;
import com.soldenex.buchouthings.utils.AliOSSUtil;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.PhotoUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class DeviceStopAcitivity extends BaseActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.img_modify)
    ImageView imgModify;
    @BindView(R.id.tv_shebeibianma)
    TextView tvShebeibianma;
    @BindView(R.id.tv_guanlifuzeren)
    TextView tvGuanlifuzeren;
    @BindView(R.id.tv_shiyongfuzeren)
    TextView tvShiyongfuzeren;
    @BindView(R.id.tv_gongyingshang)
    TextView tvGongyingshang;
    @BindView(R.id.tv_shengchanshang)
    TextView tvShengchanshang;
    @BindView(R.id.tv_zichanbianma)
    TextView tvZichanbianma;
    @BindView(R.id.tv_shangjishebei)
    TextView tvShangjishebei;
    @BindView(R.id.tv_suoshuzuzhi)
    TextView tvSuoshuzuzhi;
    @BindView(R.id.tv_caigoujiage)
    TextView tvCaigoujiage;
    @BindView(R.id.tv_caigouriqi)
    TextView tvCaigouriqi;
    @BindView(R.id.tv_zibaoriqi)
    TextView tvZibaoriqi;
    @BindView(R.id.tv_anzhuangweizhi)
    TextView tvAnzhuangweizhi;
    @BindView(R.id.tv_anzhuangriqi)
    TextView tvAnzhuangriqi;
    @BindView(R.id.tv_shebeizhuangtai)
    TextView tvShebeizhuangtai;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_shebeileixingmingcheng)
    TextView tvShebeileixingmingcheng;
    @BindView(R.id.tv_zichanshuxing)
    TextView tvZichanshuxing;
    @BindView(R.id.tv_jiliangdanwei)
    TextView tvJiliangdanwei;
    @BindView(R.id.tv_guige)
    TextView tvGuige;
    @BindView(R.id.tv_yongtu)
    TextView tvYongtu;
    @BindView(R.id.tv_zichanguishu)
    TextView tvZichanguishu;
    @BindView(R.id.tv_tingyongriqi)
    TextView tvTingyongriqi;
    @BindView(R.id.tv_tingyongyuanyin)
    EditText tvTingyongyuanyin;
    @BindView(R.id.recy_photo)
    RecyclerView rvPhotoEdit;
    @BindView(R.id.tv_tijiaotingyong)
    TextView tvTijiaotingyong;
    @BindView(R.id.et_beizhu_edit)
    EditText etBeizhuEdit;

    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * The object that is serialized and posted. It starts empty, so submitting fails the device
     * check until a device event replaces it.
     */
    private DeviceStandingBook paramBean = new DeviceStandingBook();
    /**
     * Stop date as a yyyy-MM-dd string; stays null until a date is picked, which blocks
     * submission.
     */
    private String paramTingyongriqi;
    /**
     * Photo entries shown in the grid; init seeds it with one blank PictureInfo before anything is
     * picked.
     */
    private List<PictureInfo> mPhotoListEdit = new ArrayList<>();
    private Adapter4PhotoAdd mPhotoAdapterEdit;
    /**
     * ETag from the most recent successful photo upload; null when no upload ran. It is passed
     * with the photo list when building the stop-photo string.
     */
    private String uploadPhotoUrl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_stop_acitivity);
        ButterKnife.bind(this);
        // Must be registered before the device popup can deliver its selection to onEvent.
        EventBus.getDefault().register(this);
        setTitle("设备停用");
        init();
    }

    private void init() {
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // The photo list is never empty, because this blank entry is added before the adapter is
        // created.
        mPhotoListEdit.add(new PictureInfo());
        mPhotoAdapterEdit = new Adapter4PhotoAdd(mPhotoListEdit, Adapter4PhotoAdd.FILE_TYPE_BOTH);
        rvPhotoEdit.setAdapter(mPhotoAdapterEdit);
        // Photos are laid out four to a row.
        rvPhotoEdit.setLayoutManager(new GridLayoutManager(mContext, 4));
    }

    @OnClick({R.id.tv_name, R.id.tv_tijiaotingyong, R.id.tv_tingyongriqi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                new XPopup.Builder(mContext)
                        .hasStatusBarShadow(true)
                        .popupAnimation(PopupAnimation.TranslateAlphaFromTop)
                        .autoOpenSoftInput(false)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .moveUpToKeyboard(true)
                        .asCustom(new DeviceUpKeepChooseDevicePopup(mContext, true))
                        .show();
                break;
            case R.id.tv_tingyongriqi:
                Calendar selectedDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                // Selectable range runs from now to 31 December of the year after
                // DateUtil.getYear(); with year Y, the last choice is Y+1-12-31.
                endDate.set(DateUtil.getYear() + 1, Calendar.DECEMBER, 31);

                TimePickerView pv = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {//选中事件回调
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        // Stored as a yyyy-MM-dd string, the same value that is later sent as the
                        // stop date.
                        paramTingyongriqi = simpleDateFormat.format(date);
                        tvTingyongriqi.setText(paramTingyongriqi);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")//取消按钮文字
                        .setSubmitText("确定")//确认按钮文字

                        .setTitleSize(16)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择停用日期")//标题文字

                        .setRangDate(selectedDate, endDate)

                        .setOutSideCancelable(true)//点击外部dismiss
                        .isCyclic(false)//是否循环滚动
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();

                pv.show();
                break;
            case R.id.tv_tijiaotingyong:
                // Checks run in order (device, date, then reason), and each one stops at its first
                // failure with a toast before any upload starts.
                if (NullUtil.isNull(paramBean.getEquipmentId())) {
                    ToastUtil.show(mContext, "请选择设备");
                    return;
                }
                if (NullUtil.isNull(paramTingyongriqi)) {
                    ToastUtil.show(mContext, "请选择停用日期");
                    return;
                }
                // The reason text is read again in uploadData, so edits made during the upload are
                // what get sent.
                if (NullUtil.isNull(tvTingyongyuanyin.getText().toString())) {
                    ToastUtil.show(mContext, "请输入停用原因");
                    return;
                }
                uploadPhoto();
                break;
        }
    }

    private void uploadPhoto() {
        MProgressDialog.showProgress(mContext, "上传文件中...");
        // Turns the picked entries into local file paths; when this yields null, the upload is
        // skipped and the record is posted without a new photo ETag.
        List<String> paths = AliOSSUtil.localMeadia2FilePaths(mPhotoListEdit);
        if (NullUtil.isNotNull(paths)) {
            AliOSSUtil.instance().init(mContext).batchUploadImages(paths, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // Only the ETag of the result delivered here is kept, and each call to
                    // onSuccess starts a post of the stop record.
                    uploadPhotoUrl = result.getETag();
                    uploadData();
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                    Toast.makeText(mContext, "文件上传失败", Toast.LENGTH_SHORT).show();
                    // Upload failure stops the flow here, so no stop record is posted.
                    hideProgress();
                }
            });
        } else {
            uploadData();
        }
    }

    private void uploadData() {
        // A new progress message is shown because this step can be reached either straight from
        // submit or after the upload finishes.
        MProgressDialog.showProgress(mContext, "上传中...");

        paramBean.setStopDate(paramTingyongriqi);
        paramBean.setStopReason(tvTingyongyuanyin.getText().toString());
        // Builds the stored photo value from the photo entries plus the upload ETag held in
        // uploadPhotoUrl.
        paramBean.setStopPhoto(PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl));
        // Fixed check-status code sent with every stop request.
        paramBean.setCheckDstatus("30");
        // The company id is set again here so that it comes from the current user preferences even
        // if the selected device carried another value.
        paramBean.setCompanyId(UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId());
        PostRequest req = OkGo.<HttpResult>post("https://iot-service.example/prod-api/app/equipment/uploadStop")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(paramBean));
        // Sent with the saved bearer token and tagged with this activity.
        req.execute(new JSONCallBack<HttpResult>(HttpResult.class) {
            @Override
            public void onSuccess(Response<HttpResult> response) {
                HttpResult httpResult = response.body();
                boolean isOk = CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg());
                // Only an accepted response notifies the device list to refresh and closes the
                // screen; a rejected one leaves the form open for another try.
                if (isOk) {
                    EventBus.getDefault().post(new DeviceBubbleRefreshMessageEvent());
                    ToastUtil.show(mContext, "提交成功");
                    finish();
                }
                // Dismissed in both cases; after finish() this simply closes the remaining dialog.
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

    @Subscribe
    public void onEvent(DeviceUpkeepChooseDeviceMessageEvent deviceUpkeepChooseDeviceMessageEvent) {
        DeviceStandingBook bean = deviceUpkeepChooseDeviceMessageEvent.getBean();
        if (NullUtil.isNotNull(bean)) {
            // Replaces the whole request object with the chosen device, so nothing from an earlier
            // selection carries over into the stop request.
            paramBean = bean;
            paramBean.setCompanyId(UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId());
            // * 1、设备信息
            tvName.setText(NullUtil.nullToStrLine(bean.getEquipmentName()));
            tvShebeibianma.setText(NullUtil.nullToStrLine(bean.getEquipmentCode()));
            tvGongyingshang.setText(NullUtil.nullToStrLine(bean.getSuplierName()));
            tvShengchanshang.setText(NullUtil.nullToStrLine(bean.getProduceName()));
            tvZichanbianma.setText(NullUtil.nullToStrLine(bean.getPropertyCode()));
            tvShangjishebei.setText(NullUtil.nullToStrLine("" + bean.getParentEquipmentName()));
            tvSuoshuzuzhi.setText(NullUtil.nullToStrLine("" + bean.getDeptName()));
            tvCaigoujiage.setText(NullUtil.nullToStrLine(bean.getPurchasePrice()));
            tvCaigouriqi.setText(NullUtil.nullToStrLine(bean.getPurchaseDate()));
            tvZibaoriqi.setText(NullUtil.nullToStrLine(bean.getQualityDate()));
            tvAnzhuangweizhi.setText(NullUtil.nullToStrLine(bean.getInstallLocation()));
            tvAnzhuangriqi.setText(NullUtil.nullToStrLine(bean.getInstallDate()));
            tvShiyongfuzeren.setText(NullUtil.nullToStrLine(bean.getUseUserName()));
            tvGuanlifuzeren.setText(NullUtil.nullToStrLine(bean.getManageUserName()));
            // Status is shown as a label looked up in the sys_normal_disable dictionary rather
            // than as the raw value.
            tvShebeizhuangtai.setText(MyUtils.getSystemDictLabel("sys_normal_disable", bean.getStatus()));
            tvShebeizhuangtai.setText(MyUtils.getSystemDictLabel("sys_normal_disable", bean.getStatus()));
            tvBeizhu.setText(NullUtil.nullToStrLine(bean.getRemark()));
            // * 2、资产信息
            tvShebeileixingmingcheng.setText(NullUtil.nullToStrLine(bean.getTypeName()));
            // Property attribute uses the getSystemDictLabelPer lookup, while unit and ownership
            // below use getSystemDictLabel with their own dictionaries.
            tvZichanshuxing.setText(MyUtils.getSystemDictLabelPer("Aset_attributes", bean.getPropertyAttribute()));
            tvJiliangdanwei.setText(MyUtils.getSystemDictLabel("unitof_measurement", bean.getUnit()));
            tvGuige.setText(NullUtil.nullToStrLine(bean.getSpecifications()));
            tvYongtu.setText(NullUtil.nullToStrLine(bean.getUseTo()));
            tvZichanguishu.setText(MyUtils.getSystemDictLabel("asset_ownership", bean.getAssetBelong()));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate so the bus no longer delivers events to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


}
