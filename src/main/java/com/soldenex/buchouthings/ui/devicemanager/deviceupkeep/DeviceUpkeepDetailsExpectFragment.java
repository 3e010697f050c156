/*
 * Shows one scheduled equipment upkeep record and lets the user move it through its statuses
 * (待保养10, 保养中20, 待审核30, 已驳回50, 已完成40). getData fetches the record for the id in the arguments,
 * keeps it in data and sets which panels and buttons are visible from its status and from isCheck
 * (review mode). A button click or an EventBus DeviceExpectMessageEvent starts an action; the
 * submit action goes through checkIsWeibaoyang, saving or modifying goes through uploadPhoto, and
 * every action ends in uploadData, which posts the changed record. A successful start reloads the
 * record; any other successful action closes the activity. data, mPhotoListEdit, uploadPhotoUrl
 * and isRefreshEdit are shared between these steps, and no action works until getData has filled
 * data.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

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
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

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
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBookList;
import com.soldenex.buchouthings.model.HttpResultDeviceUpkeepRecord;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.PictureInfo;
import com.soldenex.buchouthings.utils.AliOSSUtil;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.PhotoUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;
import com.umeng.commonsdk.stateless.UMSLEnvelopeBuild;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

//已计划
public class DeviceUpkeepDetailsExpectFragment extends Fragment {
    private View view;
    //使用于ButterKnife绑定
    private Unbinder unbinder;
    //存储一些用户数据
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Every view below is bound by ButterKnife in onCreateView and released by unbinder in
     * onDestroyView, so only code that runs between those two calls may touch them.
     */
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.img_postpone)
    ImageView imgPostpone;
    @BindView(R.id.tv_postpone)
    TextView tvPostpone;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_baoyangren_info)
    TextView tvBaoyangrenInfo;
    @BindView(R.id.tv_jihualeixing)
    TextView tvJihualeixing;
    @BindView(R.id.tv_jihuashijian)
    TextView tvJihuashijian;
    @BindView(R.id.tv_faqiren)
    TextView tvFaqiren;
    @BindView(R.id.tv_faqishijian)
    TextView tvFaqishijian;
    @BindView(R.id.tv_baoyangbiaozhun)
    TextView tvBaoyangbiaozhun;
    @BindView(R.id.tv_qiyongzhuangtai)
    TextView tvQiyongzhuangtai;
    @BindView(R.id.ll_zhuandanren)
    LinearLayout llZhuandanren;
    @BindView(R.id.tv_zhuandanren)
    TextView tvZhuandanren;
    @BindView(R.id.ll_zhuandanshijian)
    LinearLayout llZhuandanshijian;
    @BindView(R.id.tv_zhuandanshijian)
    TextView tvZhuandanshijian;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_kaishibaoyang)
    TextView tvKaishibaoyang;
    @BindView(R.id.tv_quxiaoshenhe)
    TextView tvQuxiaoshenhe;
    @BindView(R.id.tv_bohui)
    TextView tvBohui;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;
    /**
     * The read-only and editable upkeep panels; in each status branch of getData at most one of
     * the two is made visible.
     */
    @BindView(R.id.ll_upkeep_info)
    LinearLayout llUpkeepInfo;
    @BindView(R.id.ll_upkeep_edit)
    LinearLayout llUpkeepEdit;
    @BindView(R.id.tv_zancunbaoyangjilu)
    TextView tvZancunbaoyangjilu;
    @BindView(R.id.tv_tijiaobaoyangjilu)
    TextView tvTijiaobaoyangjilu;
    @BindView(R.id.tv_xiugaibaoyangjilu)
    TextView tvXiugaibaoyangjilu;
    /**
     * The review-opinion input panel; getData shows it only in review mode for status 30, where
     * etCheck collects the opinion for reject or approve.
     */
    @BindView(R.id.ll_check_edit)
    LinearLayout llCheckEdit;
    @BindView(R.id.ll_check_info)
    LinearLayout llCheckInfo;
    /**
     * Its text is sent to other subscribers through EventBus, and onEvent writes text arriving
     * from them back into it.
     */
    @BindView(R.id.et_check)
    EditText etCheck;


    @BindView(R.id.tv_baoyangren_edit)
    TextView tvBaoyangrenEdit;
    @BindView(R.id.tv_baoyangwanchengshijian_edit)
    TextView tvBaoyangwanchengshijianEdit;
    @BindView(R.id.et_baoyangshuoming_edit)
    EditText etBaoyangshuomingEdit;
    @BindView(R.id.rv_photo_edit)
    RecyclerView rvPhotoEdit;
    @BindView(R.id.et_beizhu_edit)
    EditText etBeizhuEdit;

    @BindView(R.id.tv_baoyangwanchengshijian_info)
    TextView tvBaoyangwanchengshijianInfo;
    @BindView(R.id.tv_baoyangshuoming_info)
    TextView tvBaoyangshuomingInfo;
    @BindView(R.id.rv_photo_info)
    RecyclerView rvPhotoInfo;
    @BindView(R.id.tv_beizhu_info)
    TextView tvBeizhuInfo;
    @BindView(R.id.tv_shenheren_info)
    TextView tvShenherenInfo;
    @BindView(R.id.tv_shenheshijian_info)
    TextView tvShenheshijianInfo;
    @BindView(R.id.tv_shenhejieguo_info)
    TextView tvShenhejieguoInfo;
    @BindView(R.id.tv_shenheyijian_info)
    TextView tvShenheyijianInfo;

    private List<DeviceStandingBook> mList = new ArrayList<>();
    private Adapter4Photo mPhotoAdapter;
    /**
     * Adapter for the editable photo grid; initPhotoView rebuilds it each time the edit panel is
     * filled.
     */
    private Adapter4PhotoAdd mPhotoAdapterEdit;
    /**
     * Photos shown in the edit grid, ending with a blank PictureInfo that stands for the add
     * button; uploadPhoto reads local paths from it and photo2Str turns it into the stored photo
     * string.
     */
    private List<PictureInfo> mPhotoListEdit = new ArrayList<>();
    /**
     * True when the fragment is opened for review: getData hides the upkeep buttons and shows the
     * reject, approve or cancel-review buttons.
     */
    private boolean isCheck;
    /**
     * Record id sent as the only parameter of the details query.
     */
    private String id;
    /**
     * First record returned by the latest getData; uploadData and checkIsWeibaoyang read it, so
     * they need a finished load, and uploadData changes it in place.
     */
    private DeviceUpkeepRecord data;
    /**
     * Set from the ETag of an upload result in uploadPhoto and passed to photo2Str; it stays ""
     * when nothing was uploaded.
     */
    private String uploadPhotoUrl = ""; //图片上传后返回的ETag

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them; the
     * record id comes from the arguments Bundle instead.
     */
    public DeviceUpkeepDetailsExpectFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing false keeps the layout detached; container only supplies layout parameters and
        // the fragment manager attaches the view.
        view = inflater.inflate(R.layout.fragment_device_upkeep_expect, container, false);
        //绑定ButterKnife
        unbinder = ButterKnife.bind(this, view);
        //注册EventBus，接收输入同步和按钮操作指令
        EventBus.getDefault().register(this);
        //初始化sharedPreference
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());

        // getArguments() must not be null and must hold "id"; Bundle.getBoolean returns false when
        // "isCheck" is missing, which selects the maintainer mode.
        id = getArguments().getString("id");
        isCheck = getArguments().getBoolean("isCheck");

        // The request is asynchronous, so every view is filled later inside the response callback.
        getData();

        etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Each edit posts the full text; this fragment receives its own post as well, and
                // onEvent skips it because the text already matches.
                EventBus.getDefault().post(new DeviceExpectMessageEvent("etCheck", editable.toString()));
            }
        });

        return view;
    }

    /**
     * Loads the record by id, shows the status panels and buttons, the plan details, the on-time
     * or delayed badge and the record and review details. It runs on first display and again after
     * a successful start.
     */
    private void getData() {
        MProgressDialog.showProgress(getActivity(), "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setParam(id);
        // tag(this) links the request to this fragment, so cancelTag in onDestroyView can drop it.
        PostRequest<HttpResultDeviceUpkeepRecord> postRequest = OkGo.<HttpResultDeviceUpkeepRecord>post("https://iot-api.example/prod-api/app/equipment/selectKeepRecordViewByDB")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this)
                .upJson(new Gson().toJson(baseParam));
        postRequest.execute(new JSONCallBack<HttpResultDeviceUpkeepRecord>(HttpResultDeviceUpkeepRecord.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceUpkeepRecord> response) {
                HttpResultDeviceUpkeepRecord httpResultDeviceUpkeepRecord = response.body();
                // When checkCode rejects the response nothing is rendered, but the progress dialog
                // below is still dismissed.
                if (CheckHttpCodeUtil.checkCode(getActivity(), httpResultDeviceUpkeepRecord.getCode(), httpResultDeviceUpkeepRecord.getMsg())) {
                    if (NullUtil.isNotNull(httpResultDeviceUpkeepRecord)) {
                        if (NullUtil.isNotNull(httpResultDeviceUpkeepRecord.getData())) {
                            // Only the first element of the returned list is used.
                            data = httpResultDeviceUpkeepRecord.getData().get(0);
                            // In review mode the four upkeep buttons are always hidden, and only
                            // statuses 30, 50 and 40 change the panels; 10 and 20 leave them as
                            // they were.
                            if (isCheck) {
                                //审核模式下隐藏保养操作按钮
                                tvKaishibaoyang.setVisibility(View.GONE);
                                tvZancunbaoyangjilu.setVisibility(View.GONE);
                                tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                tvXiugaibaoyangjilu.setVisibility(View.GONE);


                                //情况1：待审核
                                if ("30".equals(data.getCheckDstatus())) {
                                    llUpkeepEdit.setVisibility(View.GONE);
                                    llUpkeepInfo.setVisibility(View.VISIBLE);
                                    llCheckEdit.setVisibility(View.VISIBLE);
                                    llCheckInfo.setVisibility(View.GONE);

                                    tvQuxiaoshenhe.setVisibility(View.GONE);
                                    tvBohui.setVisibility(View.VISIBLE);
                                    tvTongyi.setVisibility(View.VISIBLE);
                                }
                                //情况2：已驳回
                                else if ("50".equals(data.getCheckDstatus())) {
                                    llUpkeepEdit.setVisibility(View.GONE);
                                    llUpkeepInfo.setVisibility(View.VISIBLE);
                                    llCheckEdit.setVisibility(View.GONE);
                                    llCheckInfo.setVisibility(View.VISIBLE);

                                    tvQuxiaoshenhe.setVisibility(View.VISIBLE);
                                    tvBohui.setVisibility(View.GONE);
                                    tvTongyi.setVisibility(View.GONE);
                                }
                                //情况3：已完成
                                else if ("40".equals(data.getCheckDstatus())) {
                                    llUpkeepEdit.setVisibility(View.GONE);
                                    llUpkeepInfo.setVisibility(View.VISIBLE);
                                    llCheckEdit.setVisibility(View.GONE);
                                    llCheckInfo.setVisibility(View.VISIBLE);

                                    tvQuxiaoshenhe.setVisibility(View.VISIBLE);
                                    tvBohui.setVisibility(View.GONE);
                                    tvTongyi.setVisibility(View.GONE);
                                }

                            } else {
                                // The cancel-review button is never shown outside review mode.
                                tvQuxiaoshenhe.setVisibility(View.GONE);
                                //情况1：待保养
                                if ("10".equals(data.getCheckDstatus())) {
                                    llUpkeepEdit.setVisibility(View.GONE);
                                    llUpkeepInfo.setVisibility(View.GONE);
                                    llCheckEdit.setVisibility(View.GONE);
                                    llCheckInfo.setVisibility(View.GONE);

                                    tvKaishibaoyang.setVisibility(View.VISIBLE);
                                    tvZancunbaoyangjilu.setVisibility(View.GONE);
                                    tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                    tvXiugaibaoyangjilu.setVisibility(View.GONE);

                                }
                                //情况2：保养中
                                else if ("20".equals(data.getCheckDstatus())) {
                                    // The edit panel is GONE only the first time status 20 is
                                    // shown, so the inputs are filled once even when isRefreshEdit
                                    // is false.
                                    if (View.GONE == llUpkeepEdit.getVisibility()) {   //编辑区首次显示时需赋值数据
                                        tvBaoyangrenEdit.setText(NullUtil.nullToStrLine(data.getKeepUserName()));
                                        tvBaoyangwanchengshijianEdit.setText(NullUtil.nullToStrLine(data.getKeepRecordDate()));
                                        etBaoyangshuomingEdit.setText(data.getKeepExplain());
                                        etBeizhuEdit.setText(data.getRemark());
                                        //将String类型的图片路径转换为图片列表
                                        mPhotoListEdit = PhotoUtil.str2Photo(data.getKeepPhoto());
                                        //添加一个空对象，用来展示添加按钮
                                        initPhotoView();
                                    }

                                    llUpkeepEdit.setVisibility(View.VISIBLE);
                                    llUpkeepInfo.setVisibility(View.GONE);
                                    llCheckEdit.setVisibility(View.GONE);
                                    llCheckInfo.setVisibility(View.GONE);

                                    tvKaishibaoyang.setVisibility(View.GONE);
                                    tvZancunbaoyangjilu.setVisibility(View.VISIBLE);
                                    tvTijiaobaoyangjilu.setVisibility(View.VISIBLE);
                                    tvXiugaibaoyangjilu.setVisibility(View.GONE);

                                    //避免刷新数据时清空正在编辑的输入框
                                    if (isRefreshEdit) {
                                        tvBaoyangrenEdit.setText(NullUtil.nullToStrLine(data.getKeepUserName()));
                                        tvBaoyangwanchengshijianEdit.setText(NullUtil.nullToStrLine(data.getKeepRecordDate()));
                                        etBaoyangshuomingEdit.setText(data.getKeepExplain());
                                        etBeizhuEdit.setText(data.getRemark());
                                        //将String类型的图片路径转换为图片列表
                                        mPhotoListEdit = PhotoUtil.str2Photo(data.getKeepPhoto());
                                        //添加一个空对象，用来展示添加按钮
                                        initPhotoView();
                                    }
                                }
                                //情况3：待审核
                                else if ("30".equals(data.getCheckDstatus())) {
                                    llUpkeepEdit.setVisibility(View.VISIBLE);
                                    llUpkeepInfo.setVisibility(View.GONE);
                                    llCheckEdit.setVisibility(View.GONE);
                                    llCheckInfo.setVisibility(View.GONE);

                                    tvKaishibaoyang.setVisibility(View.GONE);
                                    tvZancunbaoyangjilu.setVisibility(View.GONE);
                                    tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                    tvXiugaibaoyangjilu.setVisibility(View.VISIBLE);

                                    if (isRefreshEdit) {
                                        tvBaoyangrenEdit.setText(NullUtil.nullToStrLine(data.getKeepUserName()));
                                        tvBaoyangwanchengshijianEdit.setText(NullUtil.nullToStrLine(data.getKeepRecordDate()));
                                        etBaoyangshuomingEdit.setText(data.getKeepExplain());
                                        etBeizhuEdit.setText(data.getRemark());
                                        //将String类型的图片路径转换为图片列表
                                        mPhotoListEdit = PhotoUtil.str2Photo(data.getKeepPhoto());
                                        //添加一个空对象，用来展示添加按钮
                                        initPhotoView();
                                    }
                                }
                                //情况4：已驳回
                                else if ("50".equals(data.getCheckDstatus())) {
                                    llUpkeepEdit.setVisibility(View.VISIBLE);
                                    llUpkeepInfo.setVisibility(View.GONE);
                                    llCheckEdit.setVisibility(View.GONE);
                                    llCheckInfo.setVisibility(View.VISIBLE);

                                    tvKaishibaoyang.setVisibility(View.GONE);
                                    tvZancunbaoyangjilu.setVisibility(View.GONE);
                                    tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                    tvXiugaibaoyangjilu.setVisibility(View.VISIBLE);

                                    if (isRefreshEdit) {
                                        tvBaoyangrenEdit.setText(NullUtil.nullToStrLine(data.getKeepUserName()));
                                        tvBaoyangwanchengshijianEdit.setText(NullUtil.nullToStrLine(data.getKeepRecordDate()));
                                        etBaoyangshuomingEdit.setText(data.getKeepExplain());
                                        etBeizhuEdit.setText(data.getRemark());
                                        //将String类型的图片路径转换为图片列表
                                        mPhotoListEdit = PhotoUtil.str2Photo(data.getKeepPhoto());
                                        //添加一个空对象，用来展示添加按钮
                                        initPhotoView();
                                    }
                                }
                                //情况5：已完成
                                else if ("40".equals(data.getCheckDstatus())) {
                                    llUpkeepEdit.setVisibility(View.GONE);
                                    llUpkeepInfo.setVisibility(View.VISIBLE);
                                    llCheckEdit.setVisibility(View.GONE);
                                    llCheckInfo.setVisibility(View.VISIBLE);

                                    tvKaishibaoyang.setVisibility(View.GONE);
                                    tvZancunbaoyangjilu.setVisibility(View.GONE);
                                    tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                    tvXiugaibaoyangjilu.setVisibility(View.GONE);
                                }
                            }

                            //上半部分计划信息，各状态相同
                            tvJihualeixing.setText(MyUtils.getSystemDictLabel("maintenance_inspection_type", data.getKeepPlanType()));
                            // Produces "start至end"; a missing end is replaced by whatever
                            // nullToStrLine returns for null.
                            tvJihuashijian.setText(NullUtil.nullToStrLine(data.getKeepPlanStartDate()) + "至" + NullUtil.nullToStrLine(data.getKeepPlanEndDate()));
                            tvFaqiren.setText(NullUtil.nullToStrLine(data.getCreateBy()));
                            tvFaqishijian.setText(NullUtil.nullToStrLine(data.getCreateTime()));
                            tvBaoyangbiaozhun.setText(NullUtil.nullToStrLine(data.getKeepStandard()));
                            tvQiyongzhuangtai.setText(MyUtils.getSystemDictLabel("sys_normal_disable", data.getStatus()));
                            tvBeizhu.setText(NullUtil.nullToStrLine(data.getPlanRemark()));
                            // The transfer person and time rows appear only when changeType is
                            // "2".
                            if ("2".equals(data.getChangeType())) {
                                llZhuandanren.setVisibility(View.VISIBLE);
                                llZhuandanshijian.setVisibility(View.VISIBLE);
                                tvZhuandanren.setText(NullUtil.nullToStrLine(data.getChangeUserName()));
                                tvZhuandanshijian.setText(NullUtil.nullToStrLine(data.getChangeTime()));
                            } else {
                                llZhuandanren.setVisibility(View.GONE);
                                llZhuandanshijian.setVisibility(View.GONE);
                            }

                            //待保养10 保养中20 已驳回50 待审核30 已完成40
                            if ("10".equals(data.getCheckDstatus())) {
                                tvStatus.setText("待保养");
                                Glide.with(getActivity()).load(R.mipmap.ic_device_daibaoyang).into(imgStatus);
                            } else if ("20".equals(data.getCheckDstatus())) {
                                tvStatus.setText("保养中");
                                Glide.with(getActivity()).load(R.mipmap.ic_device_baoyangzhong).into(imgStatus);
                            } else if ("30".equals(data.getCheckDstatus())) {
                                tvStatus.setText("待审核");
                                Glide.with(getActivity()).load(R.mipmap.ic_device_daishenhe).into(imgStatus);
                            } else if ("50".equals(data.getCheckDstatus())) {
                                tvStatus.setText("已驳回");
                                Glide.with(getActivity()).load(R.mipmap.ic_device_yibohui).into(imgStatus);
                            } else if ("40".equals(data.getCheckDstatus())) {
                                tvStatus.setText("已完成");
                                Glide.with(getActivity()).load(R.mipmap.ic_device_yiwancheng).into(imgStatus);
                            }

                            //延期
                            //如果保养完成时间为空
                            if (NullUtil.isNull(data.getKeepRecordDate())) {
                                //判断当前时间是否在计划最后时间之前，如果是，为正常，否，为延期
                                if (DateUtil.isBeforeDate(DateUtil.getStrDate("yyyy-MM-dd"), data.getKeepPlanEndDate()) ||
                                        DateUtil.getStrDate("yyyy-MM-dd").equals(data.getKeepPlanEndDate())
                                ) {
                                    tvPostpone.setText("正常");
                                    Glide.with(getActivity()).load(R.mipmap.ic_device_zhengchang).into(imgPostpone);
                                } else {
                                    tvPostpone.setText("延期");
                                    Glide.with(getActivity()).load(R.mipmap.ic_device_yanqi).into(imgPostpone);
                                }
                            }
                            //如果保养完成时间不为空
                            else {
                                //判断保养完成时间是否在计划最后时间之前
                                //保养完成时间在计划结束时间之前，或等于计划结束时间，则为正常；否，为延期
                                if (DateUtil.isBeforeDate(data.getKeepRecordDate(), data.getKeepPlanEndDate()) ||
                                        data.getKeepRecordDate().equals(data.getKeepPlanEndDate())
                                ) {
                                    tvPostpone.setText("正常");
                                    Glide.with(getActivity()).load(R.mipmap.ic_device_zhengchang).into(imgPostpone);
                                } else {
                                    tvPostpone.setText("延期");
                                    Glide.with(getActivity()).load(R.mipmap.ic_device_yanqi).into(imgPostpone);
                                }
                            }


                            //保养记录信息
                            tvBaoyangrenInfo.setText(NullUtil.nullToStrLine(data.getKeepUserName()));
                            tvBaoyangwanchengshijianInfo.setText(NullUtil.nullToStrLine(data.getKeepRecordDate()));
                            tvBaoyangshuomingInfo.setText(NullUtil.nullToStrLine(data.getKeepExplain()));
                            tvBeizhuInfo.setText(NullUtil.nullToStrLine(data.getRemark()));
                            // The read-only photo grid has 5 columns; the edit grid in
                            // initPhotoView has 4.
                            rvPhotoInfo.setLayoutManager(new GridLayoutManager(UMSLEnvelopeBuild.mContext, 5));
                            //将String类型的图片路径转换为图片列表
                            mPhotoAdapter = new Adapter4Photo(PhotoUtil.str2Photo(data.getKeepPhoto()));
                            rvPhotoInfo.setAdapter(mPhotoAdapter);

                            tvShenherenInfo.setText(NullUtil.nullToStrLine(data.getCheckBy()));
                            tvShenheshijianInfo.setText(NullUtil.nullToStrLine(data.getCheckTime()));
                            //待保养10 保养中20 已驳回50 待审核30 已完成40
                            if ("30".equals(data.getCheckDstatus())) {
                                tvShenhejieguoInfo.setText("待审核");
                            } else if ("50".equals(data.getCheckDstatus())) {
                                tvShenhejieguoInfo.setText("已驳回");
                            } else if ("40".equals(data.getCheckDstatus())) {
                                tvShenhejieguoInfo.setText("已完成");
                            }
                            tvShenheyijianInfo.setText(NullUtil.nullToStrLine(data.getCheckOpinion()));

                        }
                    }

                }

                // Runs after any response that reaches here, whether checkCode passed or not.
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultDeviceUpkeepRecord> response) {
                // The parent onError runs first; then the user sees a connection error and the
                // dialog closes.
                super.onError(response);
                ToastUtil.showError(getActivity(), "连接出错");
                MProgressDialog.dismissProgress();
            }
        });

    }

    /**
     * Uploads the photos from the edit grid, if any, before saving; uploadData runs only after a
     * successful upload or when nothing needs uploading.
     */
    private void uploadPhoto(String btnType) {//判断是否需要上传图片
        MProgressDialog.showProgress(getActivity(), "上传图片中...");
        List<String> mListPhoto;
        //取出本地图片的文件路径
        mListPhoto = AliOSSUtil.localMeadia2FilePaths(mPhotoListEdit);
        if (NullUtil.isNotNull(mListPhoto)) {
            AliOSSUtil.instance().init(getActivity()).batchUploadImages(mListPhoto, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                    // uploadData is called from inside this callback, so photo2Str already sees
                    // the new ETag.
                    uploadPhotoUrl = result.getETag();
                    //照片上传成功后再上传保养数据
                    uploadData(btnType);
                }

                @Override
                public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                    // After a failed upload uploadData is not called, so the record is not sent.
                    Toast.makeText(getActivity(), "文件上传失败", Toast.LENGTH_SHORT).show();
                    MProgressDialog.dismissProgress();
                }
            });
        } else {
            uploadData(btnType);
        }

    }

    /**
     * Applies the fields and status for the chosen action to data and posts it to the update
     * endpoint. A btnType not listed here only sets the company id before sending.
     */
    private void uploadData(String btnType) {
        DeviceUpkeepRecord uploadData = new DeviceUpkeepRecord();
        // Assigns the loaded record itself rather than a copy, so the setters below also change
        // data, which later steps read.
        uploadData = data;

        //设置其他通过button添加的数据
        //开始保养：仅改变保养状态为保养中
        if ("kaishibaoyang".equals(btnType)) {
            uploadData.setCheckDstatus("20");
        }
        //提交
        else if ("tijiao".equals(btnType)) {
            uploadData.setKeepExplain(etBaoyangshuomingEdit.getText().toString());
            // Submitting needs at least one photo; an empty photo string stops here, before any
            // request is made.
            if (NullUtil.isNull(PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl))) {
                ToastUtil.show(getActivity(), "请选择照片/视频");
                MProgressDialog.dismissProgress();
                return;
            }
            uploadData.setKeepPhoto(PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl));
            uploadData.setRemark(etBeizhuEdit.getText().toString());
            // A successful submit moves the record to pending review, status 30.
            uploadData.setCheckDstatus("30");
        }
        //暂存
        else if ("zancun".equals(btnType)) {
            uploadData.setKeepExplain(etBaoyangshuomingEdit.getText().toString());
            uploadData.setKeepPhoto(PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl));
            uploadData.setRemark(etBeizhuEdit.getText().toString());
            uploadData.setCheckDstatus("20");
        }
        //修改保养记录
        else if ("xiugai".equals(btnType)) {
            uploadData.setKeepExplain(etBaoyangshuomingEdit.getText().toString());
            if (NullUtil.isNull(PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl))) {
                ToastUtil.show(getActivity(), "请选择照片/视频");
                MProgressDialog.dismissProgress();
                return;
            }
            uploadData.setKeepPhoto(PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl));
            uploadData.setRemark(etBeizhuEdit.getText().toString());
            uploadData.setCheckDstatus("301");
        }
        //驳回
        else if ("bohui".equals(btnType)) {
            // Rejecting needs an opinion; with an empty input the user is told to enter one and
            // nothing is sent.
            if (NullUtil.isNull(etCheck.getText().toString())) {
                ToastUtil.show(getActivity(), "请输入审核意见");
                return;
            } else {
                uploadData.setCheckOpinion(etCheck.getText().toString());
                uploadData.setCheckDstatus("50");
            }
        }
        //同意
        else if ("tongyi".equals(btnType)) {
            // Approving accepts an empty opinion and sets status 40.
            uploadData.setCheckOpinion(etCheck.getText().toString());
            uploadData.setCheckDstatus("40");
        }
        //取消审核
        else if ("quxiao".equals(btnType)) {
            // Cancelling a review sends the current opinion and puts the record back to status 30.
            uploadData.setCheckOpinion(etCheck.getText().toString());
            uploadData.setCheckDstatus("30");
        }

        // The company id is taken from the app-wide preferences for every action, not only for the
        // ones listed above.
        uploadData.setCompanyId(UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId());
        MProgressDialog.showProgress(getActivity(), "上传中...");
        PostRequest<HttpResult> postRequest = OkGo.<HttpResult>post("https://iot-api.example/prod-api/app/equipment/updateKeepRecord")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this)
                .upJson(new Gson().toJson(uploadData))
                ;
        postRequest.execute(new JSONCallBack<HttpResult>(HttpResult.class) {
            @Override
            public void onSuccess(Response<HttpResult> response) {
                HttpResult httpResult = response.body();
                if (CheckHttpCodeUtil.checkCode(getActivity(), httpResult.getCode(), httpResult.getMsg())) {
                    // Every successful action posts a bubble refresh event before the toast.
                    EventBus.getDefault().post(new DeviceBubbleRefreshMessageEvent());
                    ToastUtil.show(getActivity(), "提交成功");

                    // After a start the fragment stays open and reloads, and the list is asked to
                    // refresh; after any other action the host activity closes.
                    if ("kaishibaoyang".equals(btnType)) {
                        //重新访问来刷新界面
                        getData();
                        EventBus.getDefault().post(new DeviceListRefreshMessageEvent());
                    } else {
                        getActivity().finish();
                    }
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
     * 设置编辑区图片列表，末尾添加空对象用来展示添加按钮
     */
    private void initPhotoView() {
        PictureInfo pictureInfo = new PictureInfo();
        mPhotoListEdit.add(pictureInfo);
        mPhotoAdapterEdit = new Adapter4PhotoAdd(mPhotoListEdit, Adapter4PhotoAdd.FILE_TYPE_BOTH);
        rvPhotoEdit.setAdapter(mPhotoAdapterEdit);
        rvPhotoEdit.setLayoutManager(new GridLayoutManager(UMSLEnvelopeBuild.mContext, 4));
    }

    /**
     * 通过EventBus接收审核意见同步和按钮操作的指令。
     */
    @Subscribe
    public void onEvent(DeviceExpectMessageEvent event) {
        switch (event.getType()) {
            case "etCheck":
                Log.i("etCheck", "onEvent: expect");
                // Setting the text triggers the watcher, which posts again; this check ends that
                // loop once the text matches.
                if (!event.getData().equals(etCheck.getText().toString())) {
                    etCheck.setText(event.getData());
                }
                break;
            case "kaishibaoyang2":
                //不重新渲染编辑区输入框，避免覆盖正在编辑的内容
                isRefreshEdit = false;
                uploadData("kaishibaoyang");
                break;
            case "kaishibaoyang":
                uploadData("kaishibaoyang");
                break;
            case "xiugai":
                uploadPhoto("xiugai");
                break;
            case "tijiao":
                //提交保养，需检查当前保养计划是否有未保养的设备，否，继续上传；是，弹框提示，点继续再上传
                checkIsWeibaoyang("tijiao");
                break;
            case "zancun":
                uploadPhoto("zancun");
                break;
            case "quxiao":
                uploadData("quxiao");
                break;

            case "bohui":
                uploadData("bohui");
                break;
            case "tongyi":
                uploadData("tongyi");
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // Tagged requests are cancelled first, so no callback reaches views after unbind below
        // releases them.
        super.onDestroyView();
        OkGo.getInstance().cancelTag(this);
        unbinder.unbind();
        EventBus.getDefault().unregister(this);//反注册EventBus
    }

    /**
     * Sets isRefreshEdit to true before each action, so the reload that follows a start fills the
     * edit inputs from the server data.
     */
    @OnClick({R.id.tv_kaishibaoyang, R.id.tv_zancunbaoyangjilu, R.id.tv_tijiaobaoyangjilu, R.id.tv_xiugaibaoyangjilu, R.id.tv_quxiaoshenhe, R.id.tv_bohui, R.id.tv_tongyi})
    public void onClick(View view) {
        //为刷新列表设置更改编辑内容区域状态
        isRefreshEdit = true;
        switch (view.getId()) {
            case R.id.tv_kaishibaoyang:
                uploadData("kaishibaoyang");
                break;
            case R.id.tv_zancunbaoyangjilu:
                uploadPhoto("zancun");
                break;
            case R.id.tv_tijiaobaoyangjilu:
                //提交保养，需检查当前保养计划是否有未保养的设备，否，继续上传；是，弹框提示，点继续再上传
                checkIsWeibaoyang("tijiao");
                break;
            case R.id.tv_xiugaibaoyangjilu:
                uploadPhoto("xiugai");
                break;
            case R.id.tv_quxiaoshenhe:
                uploadData("quxiao");
                break;
            case R.id.tv_bohui:
                uploadData("bohui");
                break;
            case R.id.tv_tongyi:
                uploadData("tongyi");
                break;
        }
    }

    /**
     * When true, getData overwrites the edit inputs for statuses 20, 30 and 50; onClick sets it
     * true and the kaishibaoyang2 event sets it false.
     */
    private Boolean isRefreshEdit = true;

    /**
     * Asks the server which devices in this upkeep record are not yet serviced. If any are, a
     * confirm dialog runs uploadPhoto only when the user picks 是; otherwise uploadPhoto runs
     * straight away.
     */
    private void checkIsWeibaoyang(String btnType) {
        MProgressDialog.showProgress(getActivity(), "保养状态校验...");
        //查询当前保养记录下未保养的设备
        BaseParam baseParam = new BaseParam();
        // Reads data, so this must not run before getData has loaded a record.
        baseParam.setKeepRecordId(data.getKeepRecordId());
        PostRequest<HttpResultDeviceStandingBookList> postRequest = OkGo.<HttpResultDeviceStandingBookList>post("https://iot-api.example/prod-api/app/equipment/selectKeepRecordWeiBaoYang")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken()).tag(this)
                .upJson(new Gson().toJson(baseParam));
        postRequest.execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                HttpResultDeviceStandingBookList httpResult = response.body();
                if (CheckHttpCodeUtil.checkCode(getActivity(), httpResult.getCode(), httpResult.getMsg())) {
                    // A non-empty list means unserviced devices remain; the dialog is shown and
                    // the progress dialog is dismissed below while the user decides.
                    if (NullUtil.isNotNull(httpResult.getData())) {
                        MessageDialog.show((AppCompatActivity) getActivity(), "温馨提示", "当前保养计划有未保养设备，是否继续提交", "是", "否")
                                .setCancelButton(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        return false;
                                    }
                                })
                                .setOkButton(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        uploadPhoto(btnType);
                                        return false;
                                    }
                                });
                    } else {
                        // The return skips the dismissProgress below, so the progress dialog stays
                        // up while uploadPhoto and uploadData run, and uploadData closes it.
                        uploadPhoto(btnType);
                        return;
                    }
                }
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultDeviceStandingBookList> response) {
                super.onError(response);
                // A failed check shows a connection error and stops; the record is not saved.
                ToastUtil.showError(getActivity(), "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }
}
