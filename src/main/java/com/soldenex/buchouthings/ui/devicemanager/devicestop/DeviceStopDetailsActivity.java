/*
 * Shows the details of one equipment stop request and lets the user review it. onCreate reads the
 * request id from the launching intent, hides every review control and calls getData. getData
 * posts that id to selectStopView and fills the views from the response: equipment fields come
 * from the nested equipment object, while stop and review fields come from the outer object, which
 * is kept in data. The review status in data decides which controls appear. The buttons go through
 * onClick to uploadData, which writes a new status and opinion into that same data object, posts
 * it to updateStop, notifies listeners over EventBus and closes the screen on success.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestop;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.Adapter4Photo;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBook;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.ui.devicemanager.BigQrcodeActivity;
import com.soldenex.buchouthings.utils.BarcodeEncoderColor;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.PhotoUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Every annotated view field is filled by ButterKnife.bind in onCreate, so none of them may be
 * used before that call.
 */
public class DeviceStopDetailsActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_shebeibianma)
    TextView tvShebeibianma;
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
    @BindView(R.id.tv_shiyongfuzeren)
    TextView tvShiyongfuzeren;
    @BindView(R.id.tv_guanlifuzeren)
    TextView tvGuanlifuzeren;
    @BindView(R.id.tv_shebeizhuangtai)
    TextView tvShebeizhuangtai;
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
    //二维码
    @BindView(R.id.img_erweima)
    ImageView imgErweima;
    @BindView(R.id.img_modify)
    ImageView imgModify;

    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_tingyongriqi)
    TextView tvTingyongriqi;
    @BindView(R.id.tv_tingyongyuanyin)
    TextView tvTingyongyuanyin;
    @BindView(R.id.recy_photo)
    RecyclerView recyPhoto;
    @BindView(R.id.tv_shenqingren)
    TextView tvShenqingren;
    @BindView(R.id.tv_shenqingshijian)
    TextView tvShenqingshijian;


    /**
     * Panel for the read-only review result; getData shows it only when the review status is 40 or
     * 50.
     */
    @BindView(R.id.ll_check_info)
    LinearLayout llCheckInfo;
    @BindView(R.id.tv_shenhejieguo_info)
    TextView tvShenhejieguoInfo;
    @BindView(R.id.tv_shenheren_info)
    TextView tvShenherenInfo;
    @BindView(R.id.tv_shenheshijian_info)
    TextView tvShenheshijianInfo;
    @BindView(R.id.tv_shenheyijian_info)
    TextView tvShenheyijianInfo;
    /**
     * Holds the opinion input; getData shows it, together with the reject and approve buttons,
     * only when the review status is 30.
     */
    @BindView(R.id.ll_check_edit)
    LinearLayout llCheckEdit;

    private UserSharedprefenceUtil userSharedprefenceUtil;
    //保存请求过来的数据
    private DeviceStandingBook data = new DeviceStandingBook();
    //主键
    private String id;
    private Adapter4Photo mPhotoAdapter;
    /**
     * Review opinion text: a reject requires it, an approve sends whatever was typed, and a cancel
     * ignores it and sends an empty opinion.
     */
    @BindView(R.id.et_check)
    EditText etCheck;
    @BindView(R.id.tv_bohui)
    TextView tvBohui;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;
    /**
     * Cancel-review button, shown with the result panel for statuses 40 and 50; it sends status 30
     * back to the server.
     */
    @BindView(R.id.tv_quxiaoshenhe)
    TextView tvQuxiaoshenhe;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_stop_details);
        // Binding must follow setContentView, because the annotated ids are looked up in the
        // layout inflated there.
        ButterKnife.bind(this);
        setTitle("停用详情");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Stays null if the caller passed no "id" extra, and is then sent as a null param to
        // selectStopView.
        id = getIntent().getStringExtra("id");

        // Every review control is hidden until the server status is known, so no decision can be
        // sent before data is loaded.
        llCheckInfo.setVisibility(View.GONE);
        llCheckEdit.setVisibility(View.GONE);
        tvBohui.setVisibility(View.GONE);
        tvTongyi.setVisibility(View.GONE);
        tvQuxiaoshenhe.setVisibility(View.GONE);


        getData();
    }

    private void getData() {
        // This dialog is dismissed at the end of onSuccess whatever the code check returns, or in
        // onError; both paths must keep that call.
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam baseParam = new BaseParam();
        // The request body is BaseParam with the id as its param, serialized to JSON by Gson.
        baseParam.setParam(id);
        // The bearer token comes from UserSharedprefenceUtil; uploadData authorizes its request
        // the same way.
        PostRequest<HttpResultDeviceStandingBook> request = OkGo.<HttpResultDeviceStandingBook>post("https://iot.example/prod-api/app/equipment/selectStopView")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam));
        request.execute(new JSONCallBack<HttpResultDeviceStandingBook>(HttpResultDeviceStandingBook.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceStandingBook> response) {
                HttpResultDeviceStandingBook standingBook = response.body();
                // CheckHttpCodeUtil decides whether the response code counts as success, receiving
                // the message and context; on failure none of the views are touched.
                if (CheckHttpCodeUtil.checkCode(mContext, standingBook.getCode(), standingBook.getMsg())) {
                    if (NullUtil.isNotNull(standingBook) && NullUtil.isNotNull(standingBook.getData())) {
                        // The outer object holds the stop and review fields and is kept for
                        // uploadData; its nested equipment object supplies the device fields
                        // below.
                        data = standingBook.getData();
                        DeviceStandingBook standingBookData = standingBook.getData().getEquipment();
                        tvName.setText(NullUtil.nullToStrLine(standingBookData.getEquipmentName()));
                        tvShebeibianma.setText(NullUtil.nullToStrLine(standingBookData.getEquipmentCode()));
                        tvGongyingshang.setText(NullUtil.nullToStrLine(standingBookData.getSuplierName()));
                        tvShengchanshang.setText(NullUtil.nullToStrLine(standingBookData.getProduceName()));

                        tvZichanbianma.setText(NullUtil.nullToStrLine(standingBookData.getPropertyCode()));
                        tvShangjishebei.setText(NullUtil.nullToStrLine(standingBookData.getParentEquipmentName()+""));
                        tvSuoshuzuzhi.setText(NullUtil.nullToStrLine(standingBookData.getDeptName()+""));
                        tvCaigoujiage.setText(NullUtil.nullToStrLine(standingBookData.getPurchasePrice()));
                        tvCaigouriqi.setText(NullUtil.nullToStrLine(standingBookData.getPurchaseDate()));
                        tvZibaoriqi.setText(NullUtil.nullToStrLine(standingBookData.getQualityDate()));

                        tvAnzhuangweizhi.setText(NullUtil.nullToStrLine(standingBookData.getInstallLocation()));
                        tvAnzhuangriqi.setText(NullUtil.nullToStrLine(standingBookData.getInstallDate()));
                        tvShiyongfuzeren.setText(NullUtil.nullToStrLine(standingBookData.getUseUserName()));
                        tvGuanlifuzeren.setText(NullUtil.nullToStrLine(standingBookData.getManageUserName()));


                        // Status, attribute, unit and ownership are raw codes, passed to MyUtils
                        // with a dictionary key instead of being shown directly.
                        tvShebeizhuangtai.setText(MyUtils.getSystemDictLabel("sys_normal_disable",standingBookData.getStatus()));
                        tvShebeileixingmingcheng.setText(NullUtil.nullToStrLine(standingBookData.getTypeName()));
                        tvZichanshuxing.setText(MyUtils.getSystemDictLabelPer("Aset_attributes",standingBookData.getPropertyAttribute()));
                        tvJiliangdanwei.setText(MyUtils.getSystemDictLabel("unitof_measurement",standingBookData.getUnit()));
                        tvGuige.setText(NullUtil.nullToStrLine(standingBookData.getSpecifications()));
                        tvYongtu.setText(NullUtil.nullToStrLine(standingBookData.getUseTo()));
                        tvZichanguishu.setText(MyUtils.getSystemDictLabel("asset_ownership",standingBookData.getAssetBelong()));

                        BarcodeEncoderColor barcodeEncoderColor = new BarcodeEncoderColor();
                        Bitmap bitmap;
                        try {
                            // Encodes the equipment code as a 400 by 400 QR bitmap, which Glide
                            // then loads into the image view.
                            bitmap = barcodeEncoderColor.encodeBitmap(standingBookData.getEquipmentCode(), BarcodeFormat.QR_CODE, 400, 400);
                            Glide.with(mContext).load(bitmap).into(imgErweima);

                            // Tapping the QR image opens BigQrcodeActivity with the equipment code
                            // under the "code" extra.
                            imgErweima.setOnClickListener(view -> {
                                Intent intent = new Intent();
                                intent.setClass(mContext, BigQrcodeActivity.class);
                                intent.putExtra("code", standingBookData.getEquipmentCode());
                                startActivity(intent);
                            });

                        } catch (WriterException e) {
                            // If encoding fails, the image stays empty and no click listener is
                            // attached, while the remaining fields are still filled.
                            e.printStackTrace();
                        }

                        tvBeizhu.setText(NullUtil.nullToStrLine(standingBookData.getRemark()));

                        // Stop date, reason, photos, applicant and creation time come from the
                        // outer object, not the equipment.
                        tvTingyongriqi.setText(NullUtil.nullToStrLine(data.getStopDate()));
                        tvTingyongyuanyin.setText(NullUtil.nullToStrLine(data.getStopReason()));
                        // Photos appear five per row; PhotoUtil.str2Photo turns the stored stop
                        // photo string into the adapter's list.
                        recyPhoto.setLayoutManager(new GridLayoutManager(mContext, 5));
                        mPhotoAdapter = new Adapter4Photo(PhotoUtil.str2Photo(data.getStopPhoto()));
                        recyPhoto.setAdapter(mPhotoAdapter);
                        tvShenqingren.setText(NullUtil.nullToStrLine(data.getStopUserName()));
                        tvShenqingshijian.setText(NullUtil.nullToStrLine(data.getCreateTime()));

                        // Everything is hidden again before the status check, so at most one of
                        // the two control sets is visible; any status other than 30, 40 or 50
                        // leaves all of them hidden.
                        llCheckInfo.setVisibility(View.GONE);
                        llCheckEdit.setVisibility(View.GONE);
                        tvBohui.setVisibility(View.GONE);
                        tvTongyi.setVisibility(View.GONE);
                        tvQuxiaoshenhe.setVisibility(View.GONE);
                        //30 显示审核输入；40、50 显示审核结果
                        if ("30".equals(data.getCheckDstatus())) {
                            llCheckEdit.setVisibility(View.VISIBLE);
                            tvBohui.setVisibility(View.VISIBLE);
                            tvTongyi.setVisibility(View.VISIBLE);
                        } else if ("40".equals(data.getCheckDstatus()) || "50".equals(data.getCheckDstatus())) {
                            llCheckInfo.setVisibility(View.VISIBLE);
                            tvQuxiaoshenhe.setVisibility(View.VISIBLE);
                            // Reviewer and review time are shown only in this branch, since status
                            // 30 has no result yet.
                            tvShenherenInfo.setText(NullUtil.nullToStrLine(data.getCheckBy()));
                            tvShenheshijianInfo.setText(NullUtil.nullToStrLine(data.getCheckTime()));
                            if ("30".equals(data.getCheckDstatus())) {
                                tvShenhejieguoInfo.setText("待审核");
                            } else if ("50".equals(data.getCheckDstatus())) {
                                tvShenhejieguoInfo.setText("已驳回");
                            } else if ("40".equals(data.getCheckDstatus())) {
                                tvShenhejieguoInfo.setText("已完成");
                            } else {
                                tvShenhejieguoInfo.setText("-");
                            }
                            tvShenheyijianInfo.setText(NullUtil.nullToStrLine(data.getCheckOpinion()));
                        }
                    }
                }
                // Runs after the code check whether it passed or not, so the dialog never stays
                // open on a rejected response.
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultDeviceStandingBook> response) {
                // The toast and dismissal follow super.onError, so a network failure also closes
                // the loading dialog.
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }


    /**
     * type picks the decision. For example, "bohui" needs a non-empty opinion and sets status 50,
     * "tongyi" sets 40 with any opinion, and "quxiao" clears the opinion and sets 30, the status
     * getData treats as awaiting input. Any other type posts data with only the company id
     * changed.
     */
    private void uploadData(String type) {
        DeviceStandingBook standingBook = new DeviceStandingBook();
        // standingBook now refers to data itself, so every setter below changes the loaded object,
        // including the company id set before the opinion check returns.
        standingBook = data;
        // The company id is read from shared preferences through the application instance rather
        // than the activity context.
        standingBook.setCompanyId(UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId());
        if ("bohui".equals(type)) {
            // An empty opinion stops a reject with a toast before any request; the progress dialog
            // is not shown yet, so nothing needs dismissing.
            if(NullUtil.isNull(etCheck.getText().toString())){
                ToastUtil.show(mContext,"请输入审核意见");
                return;
            }
            standingBook.setCheckOpinion(etCheck.getText().toString());
            standingBook.setCheckDstatus("50");
        } else if ("tongyi".equals(type)) {
            standingBook.setCheckOpinion(etCheck.getText().toString());
            standingBook.setCheckDstatus("40");
        } else if ("quxiao".equals(type)) {
            standingBook.setCheckOpinion("");
            standingBook.setCheckDstatus("30");
        }
        // Shown only once validation has passed; onSuccess and onError both dismiss it.
        MProgressDialog.showProgress(mContext, "上传中...");
        PostRequest<HttpResult> request = OkGo.<HttpResult>post("https://iot.example/prod-api/app/equipment/updateStop")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(standingBook));
        request.execute(new JSONCallBack<HttpResult>(HttpResult.class) {
            @Override
            public void onSuccess(Response<HttpResult> response) {
                HttpResult httpResult = response.body();
                if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                    EventBus.getDefault().post(new DeviceBubbleRefreshMessageEvent());  //消息通知--设备气泡数量更新
                    ToastUtil.show(mContext, "提交成功");
                    // The screen closes only when the code check passes; on a rejected code it
                    // stays open so the user can try again.
                    finish();
                }
                // Dismissal still runs after finish, because finish does not stop the rest of this
                // callback.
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
     * Each button maps to one uploadData type; getData shows these buttons only for the statuses
     * where that decision applies.
     */
    @OnClick({R.id.tv_bohui, R.id.tv_quxiaoshenhe, R.id.tv_tongyi})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bohui:
                uploadData("bohui");
                break;
            case R.id.tv_quxiaoshenhe:
                uploadData("quxiao");
                break;
            case R.id.tv_tongyi:
                uploadData("tongyi");
                break;
        }
    }
}
