/*
 * Loads one inspection record by the id passed in the arguments, shows it, and moves it between
 * status codes through either an inspection flow or a review flow, chosen by the isCheck argument.
 * onCreateView binds the views, registers with EventBus and calls getData, whose callback sets
 * panel and button visibility from the flow and status code and fills every text field. Actions
 * come from button clicks or DeviceExpectMessageEvent posts and reach uploadData directly, through
 * uploadPhoto (OSS batch upload first), or through checkIsWeibaoyang (server check, then
 * uploadPhoto). uploadData writes form values and a new status onto the loaded record and posts
 * it; on success it either reloads the screen or finishes the activity. The methods share the
 * loaded record in data, the photo list, the uploaded ETag and the isRefreshEdit flag.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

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
import com.soldenex.buchouthings.adapter.DeviceStandingBookChildAdapter;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.callback.DeviceExpectMessageEvent;
import com.soldenex.buchouthings.callback.DeviceListRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.DeviceInspectionRecord;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceInspectionRecord;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBookList;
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

/**
 * Needs arguments carrying "id" and "isCheck" before onCreateView runs; every OkGo request is
 * tagged with this instance and the EventBus registration spans onCreateView to onDestroyView, so
 * both are tied to the lifetime of the view.
 */
public class DeviceInspectionDetailsExpectFragment extends Fragment {

    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.img_status)
    ImageView imgStatus;
    @BindView(R.id.tv_postpone)
    TextView tvPostpone;
    @BindView(R.id.img_postpone)
    ImageView imgPostpone;
    @BindView(R.id.tv_jihualeixing)
    TextView tvJihualeixing;
    @BindView(R.id.tv_jihuashijian)
    TextView tvJihuashijian;
    @BindView(R.id.tv_faqiren)
    TextView tvFaqiren;
    @BindView(R.id.tv_faqishijian)
    TextView tvFaqishijian;
    @BindView(R.id.ll_zhuandanren)
    LinearLayout llZhuandanren;
    @BindView(R.id.tv_zhuandanren)
    TextView tvZhuandanren;
    @BindView(R.id.ll_zhuandanshijian)
    LinearLayout llZhuandanshijian;
    @BindView(R.id.tv_zhuandanshijian)
    TextView tvZhuandanshijian;
    @BindView(R.id.tv_xunjianyaoqiu)
    TextView tvXunjianyaoqiu;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;

    @BindView(R.id.tv_xunjianren_info)
    TextView tvXunjianrenInfo;
    @BindView(R.id.et_xunjianshuoming_edit)
    EditText etXunjianshuomingEdit;
    @BindView(R.id.tv_xunjianwanchengshijian_edit)
    TextView tvXunjianwanchengshijianEdit;
    @BindView(R.id.tv_xunjianshuoming_info)
    TextView tvXunjianshuomingInfo;
    @BindView(R.id.tv_xunjianwanchengshijian_info)
    TextView tvXunjianwanchengshijianInfo;
    @BindView(R.id.rv_photo_info)
    RecyclerView rvPhotoInfo;
    @BindView(R.id.et_beizhu_edit)
    EditText etBeizhuEdit;
    @BindView(R.id.tv_beizhu_info)
    TextView tvBeizhuInfo;
    @BindView(R.id.tv_xunjianren_edit)
    TextView tvXunjianrenEdit;

    @BindView(R.id.rv_photo_edit)
    RecyclerView rvPhotoEdit;

    @BindView(R.id.ll_check_edit)
    LinearLayout llCheckEdit;
    @BindView(R.id.et_check)
    EditText etCheck;

    @BindView(R.id.tv_shenheren_info)
    TextView tvShenherenInfo;
    @BindView(R.id.tv_shenheshijian_info)
    TextView tvShenheshijianInfo;
    @BindView(R.id.tv_shenhejieguo_info)
    TextView tvShenhejieguoInfo;
    @BindView(R.id.tv_shenheyijian_info)
    TextView tvShenheyijianInfo;

    @BindView(R.id.ll_check_info)
    LinearLayout llCheckInfo;
    /**
     * getData hides these four buttons whenever isCheck is true; in the inspection flow each
     * status code shows at most two of them.
     */
    @BindView(R.id.tv_zancunbaoyangjilu)
    TextView tvZancunbaoyangjilu;
    @BindView(R.id.tv_tijiaobaoyangjilu)
    TextView tvTijiaobaoyangjilu;
    @BindView(R.id.tv_quxiaoshenhe)
    TextView tvQuxiaoshenhe;
    @BindView(R.id.tv_xiugaibaoyangjilu)
    TextView tvXiugaibaoyangjilu;

    /**
     * tvBohui and tvTongyi are made visible only in the review flow at status "30"; the inspection
     * branch of getData never changes them.
     */
    @BindView(R.id.tv_bohui)
    TextView tvBohui;
    @BindView(R.id.tv_tongyi)
    TextView tvTongyi;
    @BindView(R.id.tv_kaishibaoyang)
    TextView tvKaishibaoyang;

    /**
     * getData shows at most one of llUpkeepInfo and llUpkeepEdit for each status code it handles.
     */
    @BindView(R.id.ll_upkeep_info)
    LinearLayout llUpkeepInfo;
    @BindView(R.id.ll_upkeep_edit)
    LinearLayout llUpkeepEdit;

    private View view;
    private Unbinder unbinder;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    private DeviceStandingBookChildAdapter mAdapter;
    /**
     * Record id read from the arguments and sent as the single param of the load request.
     */
    private String id;
    /**
     * Picks the review branch (true) or the inspection branch (false) of getData;
     * Bundle.getBoolean yields false when the key is absent.
     */
    private boolean isCheck;
    private String pageSize = "30";
    private int pageNum = 1;
    private List<DeviceStandingBook> mList = new ArrayList<>();
    private Adapter4Photo mPhotoAdapter;
    private Adapter4PhotoAdd mPhotoAdapterEdit;
    /**
     * Backs the editable photo grid; each refill in getData replaces it with a fresh list parsed
     * from the record, and initPhotoView then appends one empty PictureInfo, so uploadPhoto and
     * uploadData receive that extra entry too.
     */
    private List<PictureInfo> mPhotoListEdit = new ArrayList<>();
    /**
     * Set to the ETag of a successful OSS batch upload and handed to PhotoUtil.photo2Str together
     * with mPhotoListEdit; it stays empty when nothing was uploaded and keeps its last value
     * between submissions.
     */
    private String uploadPhotoUrl = "";
    /**
     * Record from the most recent successful getData; uploadData and checkIsWeibaoyang read it, so
     * an action started before the first load completes dereferences null.
     */
    private DeviceInspectionRecord data;
    /**
     * When true, every inspection-flow reload at status "20", "30" or "50" rewrites the edit form
     * from the server record; onClick sets it true and the "kaishibaoyang2" event sets it false so
     * a reload keeps what the user typed.
     */
    private Boolean isRefreshEdit = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_device_inspection_expect, container, false);
        unbinder = ButterKnife.bind(this, view);
        // onEvent receives both the action events posted elsewhere and this fragment's own
        // "etCheck" posts from the watcher below.
        EventBus.getDefault().register(this);
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(getActivity());
        // getArguments() must be non-null here or this line throws.
        id = getArguments().getString("id");
        isCheck = getArguments().getBoolean("isCheck");
        // The load is asynchronous; all visibility and text set-up happens in its callback, so the
        // views show their layout defaults until it returns.
        getData();
        // Each change to the review opinion is broadcast as an "etCheck" event; onEvent calls
        // setText only when the text differs, which ends the echo: typing "a" posts "a", this
        // fragment receives "a", finds it equal and does nothing, so afterTextChanged does not
        // fire again.
        etCheck.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                EventBus.getDefault().post(new DeviceExpectMessageEvent("etCheck", editable.toString()));
            }
        });

        return view;
    }

    /**
     * Fetches the record for id and rebuilds the whole screen from it: panels and buttons by flow
     * and status code, the plan header, the status and late badges, the inspection info and the
     * review info; called on creation and again after a successful "kaishibaoyang" update.
     */
    private void getData() {
        MProgressDialog.showProgress(getActivity(), "加载中...");
        BaseParam param = new BaseParam();
        param.setParam(id);
        OkGo.<HttpResultDeviceInspectionRecord>post("https://aiot-server.example/prod-api/app/equipment/selectInspectRecordViewByDB")
                .headers("Authorization", "Bearer" + " " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param))
                .execute(new JSONCallBack<HttpResultDeviceInspectionRecord>(HttpResultDeviceInspectionRecord.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceInspectionRecord> response) {
                        HttpResultDeviceInspectionRecord resultData = response.body();
                        // The screen is updated only if checkCode accepts the response code; the
                        // progress dialog is dismissed at the end of onSuccess either way.
                        if (CheckHttpCodeUtil.checkCode(getActivity(), resultData.getCode(), resultData.getMsg())) {
                            if (NullUtil.isNotNull(resultData) && NullUtil.isNotNull(resultData.getData())) {
                                // Only the first element of the returned list is used, and it is
                                // kept in data for later updates.
                                data = resultData.getData().get(0);

                                // Review flow: the four inspection buttons are hidden, then status
                                // "30" shows the inspection info, the review input and the two
                                // decision buttons, while "50" and "40" show the inspection and
                                // review info plus tvQuxiaoshenhe; any other code leaves the
                                // panels as they were.
                                if (isCheck) {//审核流程
                                    tvKaishibaoyang.setVisibility(View.GONE);
                                    tvZancunbaoyangjilu.setVisibility(View.GONE);
                                    tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                    tvXiugaibaoyangjilu.setVisibility(View.GONE);

                                    if ("30".equals(data.getCheckDstatus())) {//待审核
                                        llUpkeepEdit.setVisibility(View.GONE);
                                        llUpkeepInfo.setVisibility(View.VISIBLE);
                                        llCheckEdit.setVisibility(View.VISIBLE);
                                        llCheckInfo.setVisibility(View.GONE);

                                        tvQuxiaoshenhe.setVisibility(View.GONE);

                                        tvBohui.setVisibility(View.VISIBLE);
                                        tvTongyi.setVisibility(View.VISIBLE);
                                    } else if ("50".equals(data.getCheckDstatus())) {//已驳回
                                        llUpkeepEdit.setVisibility(View.GONE);
                                        llUpkeepInfo.setVisibility(View.VISIBLE);
                                        llCheckEdit.setVisibility(View.GONE);
                                        llCheckInfo.setVisibility(View.VISIBLE);

                                        tvQuxiaoshenhe.setVisibility(View.VISIBLE);

                                        tvBohui.setVisibility(View.GONE);
                                        tvTongyi.setVisibility(View.GONE);
                                    } else if ("40".equals(data.getCheckDstatus())) {//已完成
                                        llUpkeepEdit.setVisibility(View.GONE);
                                        llUpkeepInfo.setVisibility(View.VISIBLE);
                                        llCheckEdit.setVisibility(View.GONE);
                                        llCheckInfo.setVisibility(View.VISIBLE);

                                        tvQuxiaoshenhe.setVisibility(View.VISIBLE);

                                        tvBohui.setVisibility(View.GONE);
                                        tvTongyi.setVisibility(View.GONE);
                                    }
                                } else {//巡检流程
                                    // In the inspection flow tvQuxiaoshenhe is hidden for every
                                    // status; status "10" also hides all four panels and leaves
                                    // only tvKaishibaoyang.
                                    tvQuxiaoshenhe.setVisibility(View.GONE);
                                    if ("10".equals(data.getCheckDstatus())) {//待巡检
                                        llUpkeepEdit.setVisibility(View.GONE);
                                        llUpkeepInfo.setVisibility(View.GONE);
                                        llCheckEdit.setVisibility(View.GONE);
                                        llCheckInfo.setVisibility(View.GONE);
                                        tvKaishibaoyang.setVisibility(View.VISIBLE);
                                        tvZancunbaoyangjilu.setVisibility(View.GONE);
                                        tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                        tvXiugaibaoyangjilu.setVisibility(View.GONE);
                                    } else if ("20".equals(data.getCheckDstatus())) {//巡检中
                                        // Checked before the edit panel is made visible below: the
                                        // first time the panel goes from GONE to VISIBLE the form
                                        // is filled even when isRefreshEdit is false. With
                                        // isRefreshEdit true it is filled twice, but
                                        // mPhotoListEdit is reassigned from the record before each
                                        // initPhotoView, so it ends with one placeholder, not two.
                                        if (View.GONE == llUpkeepEdit.getVisibility()) {
                                            tvXunjianrenEdit.setText(NullUtil.nullToStrLine(data.getInspectUserName()));
                                            tvXunjianwanchengshijianEdit.setText(NullUtil.nullToStrLine(data.getInspectRecordDate()));
                                            etXunjianshuomingEdit.setText(data.getInspectExplain());
                                            etBeizhuEdit.setText(data.getRemark());
                                            mPhotoListEdit = PhotoUtil.str2Photo(data.getInspectPhoto());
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
                                        // Refilling on later reloads depends on isRefreshEdit;
                                        // when it is false, whatever was typed since the panel
                                        // appeared survives the reload.
                                        if (isRefreshEdit) {
                                            tvXunjianrenEdit.setText(NullUtil.nullToStrLine(data.getInspectUserName()));
                                            tvXunjianwanchengshijianEdit.setText(NullUtil.nullToStrLine(data.getInspectRecordDate()));
                                            etXunjianshuomingEdit.setText(data.getInspectExplain());
                                            etBeizhuEdit.setText(data.getRemark());
                                            mPhotoListEdit = PhotoUtil.str2Photo(data.getInspectPhoto());
                                            initPhotoView();
                                        }
                                    } else if ("30".equals(data.getCheckDstatus())) {//待审核
                                        // Status "30" keeps the edit form visible but replaces the
                                        // save and submit buttons with tvXiugaibaoyangjilu.
                                        llUpkeepEdit.setVisibility(View.VISIBLE);
                                        llUpkeepInfo.setVisibility(View.GONE);
                                        llCheckEdit.setVisibility(View.GONE);
                                        llCheckInfo.setVisibility(View.GONE);
                                        tvKaishibaoyang.setVisibility(View.GONE);
                                        tvZancunbaoyangjilu.setVisibility(View.GONE);
                                        tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                        tvXiugaibaoyangjilu.setVisibility(View.VISIBLE);
                                        if (isRefreshEdit) {
                                            tvXunjianrenEdit.setText(NullUtil.nullToStrLine(data.getInspectUserName()));
                                            tvXunjianwanchengshijianEdit.setText(NullUtil.nullToStrLine(data.getInspectRecordDate()));
                                            etXunjianshuomingEdit.setText(data.getInspectExplain());
                                            etBeizhuEdit.setText(data.getRemark());
                                            mPhotoListEdit = PhotoUtil.str2Photo(data.getInspectPhoto());
                                            initPhotoView();
                                        }
                                    } else if ("50".equals(data.getCheckDstatus())) {//已驳回
                                        // Same as "30" except llCheckInfo is also shown, so the
                                        // review opinion appears next to the form.
                                        llUpkeepEdit.setVisibility(View.VISIBLE);
                                        llUpkeepInfo.setVisibility(View.GONE);
                                        llCheckEdit.setVisibility(View.GONE);
                                        llCheckInfo.setVisibility(View.VISIBLE);
                                        tvKaishibaoyang.setVisibility(View.GONE);
                                        tvZancunbaoyangjilu.setVisibility(View.GONE);
                                        tvTijiaobaoyangjilu.setVisibility(View.GONE);
                                        tvXiugaibaoyangjilu.setVisibility(View.VISIBLE);
                                        if (isRefreshEdit) {
                                            tvXunjianrenEdit.setText(NullUtil.nullToStrLine(data.getInspectUserName()));
                                            tvXunjianwanchengshijianEdit.setText(NullUtil.nullToStrLine(data.getInspectRecordDate()));
                                            etXunjianshuomingEdit.setText(data.getInspectExplain());
                                            etBeizhuEdit.setText(data.getRemark());
                                            mPhotoListEdit = PhotoUtil.str2Photo(data.getInspectPhoto());
                                            initPhotoView();
                                        }
                                    } else if ("40".equals(data.getCheckDstatus())) {//已完成
                                        // Status "40" shows only the two info panels and none of
                                        // the inspection buttons.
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
                                // The plan type code becomes a label through the
                                // "maintenance_inspection_type" dictionary; the other header
                                // fields fall back through NullUtil.nullToStrLine.
                                tvJihualeixing.setText(MyUtils.getSystemDictLabel("maintenance_inspection_type", data.getInspectPlanType()));
                                tvJihuashijian.setText(NullUtil.nullToStrLine(data.getInspectPlanDate()));
                                tvFaqiren.setText(NullUtil.nullToStrLine(data.getCreateBy()));
                                tvFaqishijian.setText(NullUtil.nullToStrLine(data.getCreateTime()));
                                tvXunjianyaoqiu.setText(NullUtil.nullToStrLine(data.getInspectRequire()));
                                tvBeizhu.setText(NullUtil.nullToStrLine(data.getPlanRemark()));
                                // The change user and change time rows appear only when changeType
                                // is "2"; any other value, including null, hides them.
                                if("2".equals(data.getChangeType())){
                                    llZhuandanren.setVisibility(View.VISIBLE);
                                    llZhuandanshijian.setVisibility(View.VISIBLE);
                                    tvZhuandanren.setText(NullUtil.nullToStrLine(data.getChangeUserName()));
                                    tvZhuandanshijian.setText(NullUtil.nullToStrLine(data.getChangeTime()));
                                }else {
                                    llZhuandanren.setVisibility(View.GONE);
                                    llZhuandanshijian.setVisibility(View.GONE);
                                }
                                //状态
                                if ("10".equals(data.getCheckDstatus())) {//待巡检
                                    // Each known status code sets its own badge text and icon; an
                                    // unknown code skips every branch, so the badge keeps whatever
                                    // it showed before.
                                    tvStatus.setText("待巡检");
                                    Glide.with(getActivity())
                                            .load(R.mipmap.ic_device_daibaoyang)
                                            .into(imgStatus);
                                } else if ("20".equals(data.getCheckDstatus())) {//巡检中
                                    tvStatus.setText("巡检中");
                                    Glide.with(getActivity())
                                            .load(R.mipmap.ic_device_baoyangzhong)
                                            .into(imgStatus);
                                } else if ("30".equals(data.getCheckDstatus())) {//待审核
                                    tvStatus.setText("待审核");
                                    Glide.with(getActivity())
                                            .load(R.mipmap.ic_device_daishenhe)
                                            .into(imgStatus);
                                } else if ("50".equals(data.getCheckDstatus())) {//已驳回
                                    tvStatus.setText("已驳回");
                                    Glide.with(getActivity())
                                            .load(R.mipmap.ic_device_yibohui)
                                            .into(imgStatus);
                                } else if ("40".equals(data.getCheckDstatus())) {//已完成
                                    tvStatus.setText("已完成");
                                    Glide.with(getActivity())
                                            .load(R.mipmap.ic_device_yiwancheng)
                                            .into(imgStatus);
                                }
                                //延期
                                if (NullUtil.isNull(data.getInspectRecordDate())) {//巡检完成日期为空，则以当前日期与计划时间比较
                                    // Without a completion date today is compared with the plan
                                    // date: late only when today is neither before nor equal to
                                    // it, so a plan on day 10 shows normal on day 9 or 10 and late
                                    // on day 11. The equality test is on strings, so it only
                                    // matches when the plan date has the same yyyy-MM-dd form.
                                    if(!DateUtil.isBeforeDate(DateUtil.getStrDate("yyyy-MM-dd"), data.getInspectPlanDate()) && !DateUtil.getStrDate("yyyy-MM-dd").equals(data.getInspectPlanDate())){
                                        tvPostpone.setText("延期");
                                        Glide.with(getActivity())
                                                .load(R.mipmap.ic_device_yanqi)
                                                .into(imgPostpone);
                                    }else {
                                        tvPostpone.setText("正常");
                                        Glide.with(getActivity())
                                                .load(R.mipmap.ic_device_zhengchang)
                                                .into(imgPostpone);
                                    }
                                } else {//巡检日期不为空
                                    // With a completion date the same rule applies to that date
                                    // instead of today: done on the plan day or earlier is normal,
                                    // any later day is late.
                                    if(!DateUtil.isBeforeDate(data.getInspectRecordDate(), data.getInspectPlanDate()) && !data.getInspectRecordDate().equals(data.getInspectPlanDate())){//巡检完成日期 ＞ 计划日期
                                        tvPostpone.setText("延期");
                                        Glide.with(getActivity())
                                                .load(R.mipmap.ic_device_yanqi)
                                                .into(imgPostpone);
                                    }else {
                                        tvPostpone.setText("正常");
                                        Glide.with(getActivity())
                                                .load(R.mipmap.ic_device_zhengchang)
                                                .into(imgPostpone);
                                    }
                                }

                                //---------巡检信息-----------
                                tvXunjianrenInfo.setText(NullUtil.nullToStrLine(data.getInspectUserName()));
                                // These info fields are written on every load, whichever panels
                                // are currently visible.
                                tvXunjianwanchengshijianInfo.setText(NullUtil.nullToStrLine(data.getInspectRecordDate()));
                                tvXunjianshuomingInfo.setText(NullUtil.nullToStrLine(data.getInspectExplain()));
                                tvBeizhuInfo.setText(NullUtil.nullToStrLine(data.getRemark()));
                                // Five-column read-only grid built from its own parse of the photo
                                // string, separate from mPhotoListEdit, so it gets no placeholder
                                // entry.
                                rvPhotoInfo.setLayoutManager(new GridLayoutManager(UMSLEnvelopeBuild.mContext, 5));
                                mPhotoAdapter = new Adapter4Photo(PhotoUtil.str2Photo(data.getInspectPhoto()));
                                rvPhotoInfo.setAdapter(mPhotoAdapter);

                                //---------审核信息-----------
                                tvShenherenInfo.setText(NullUtil.nullToStrLine(data.getCheckBy()));
                                tvShenheshijianInfo.setText(NullUtil.nullToStrLine(data.getCheckTime()));
                                // The review result text repeats the status mapping used for the
                                // badge; an unrecognised code shows "-".
                                if ("10".equals(data.getCheckDstatus())) {//待巡检
                                    tvShenhejieguoInfo.setText("待巡检");
                                } else if ("20".equals(data.getCheckDstatus())) {//巡检中
                                    tvShenhejieguoInfo.setText("巡检中");
                                } else if ("30".equals(data.getCheckDstatus())) {//待审核
                                    tvShenhejieguoInfo.setText("待审核");
                                } else if ("50".equals(data.getCheckDstatus())) {//已驳回
                                    tvShenhejieguoInfo.setText("已驳回");
                                } else if ("40".equals(data.getCheckDstatus())) {//已完成
                                    tvShenhejieguoInfo.setText("已完成");
                                }else {
                                    tvShenhejieguoInfo.setText("-");
                                }
                                tvShenheyijianInfo.setText(NullUtil.nullToStrLine(data.getCheckOpinion()));
                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceInspectionRecord> response) {
                        // On a network error only a toast appears; the views keep what the
                        // previous load set.
                        super.onError(response);
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    /**
     * 将本地照片上传阿里云后提交数据
     *
     * @param btnType 操作类型
     */
    private void uploadPhoto(String btnType) {
        // This dialog is closed by uploadData's request callbacks, by the photo check inside
        // uploadData, or by onFailure below.
        MProgressDialog.showProgress(getActivity(), "上传文件中...");
        // The paths from localMeadia2FilePaths decide the route: when NullUtil.isNotNull accepts
        // them they are batch uploaded first, otherwise uploadData runs at once with the current
        // photo list.
        List<String> filesList = AliOSSUtil.localMeadia2FilePaths(mPhotoListEdit);
        if (NullUtil.isNotNull(filesList)) {
            AliOSSUtil.instance().init(getActivity()).batchUploadImages(filesList, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                @Override
                public void onSuccess(PutObjectRequest putObjectRequest, PutObjectResult putObjectResult) {
                    // The ETag kept here is what uploadData later passes to photo2Str when
                    // building the photo string.
                    uploadPhotoUrl = putObjectResult.getETag();
                    uploadData(btnType);
                }

                @Override
                public void onFailure(PutObjectRequest putObjectRequest, ClientException e, ServiceException e1) {
                    // A failed upload ends the action: uploadData is not called and the record is
                    // not changed.
                    Toast.makeText(getActivity(), "文件上传失败", Toast.LENGTH_SHORT).show();
                    MProgressDialog.dismissProgress();
                }
            });
        } else {
            uploadData(btnType);
        }
    }

    /**
     * Turns an action name into changes on the loaded record and posts it. upLoadData ends up
     * referring to the same object as data, so form values and the new status are written onto the
     * loaded record and stay there even if the request fails, until getData replaces it.
     */
    private void uploadData(String btnType) {
        DeviceInspectionRecord upLoadData = new DeviceInspectionRecord();
        upLoadData = data;
        // "kaishibaoyang" and "zancun" give status "20", "tijiao" and "quxiao" give "30", "tongyi"
        // gives "40" and "bohui" gives "50"; an unknown name changes only the company id and is
        // still posted.
        if ("kaishibaoyang".equals(btnType)) {//开始保养
            upLoadData.setCheckDstatus("20");//状态：巡检中
        } else if ("tijiao".equals(btnType)) {//提交保养记录
            upLoadData.setInspectExplain(etXunjianshuomingEdit.getText().toString());
            // Submitting needs a non-empty photo string; otherwise the dialog opened by
            // uploadPhoto is closed and nothing is posted.
            if (NullUtil.isNull(PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl))) {
                ToastUtil.show(getActivity(), "请选择照片/视频");
                MProgressDialog.dismissProgress();
                return;
            }
            upLoadData.setInspectPhoto(PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl));
            upLoadData.setRemark(etBeizhuEdit.getText().toString());

            upLoadData.setCheckDstatus("30");//状态：待审核
        } else if ("zancun".equals(btnType)) {//暂存保养记录
            // Saving a draft copies the same form fields but skips the photo check, so an empty
            // photo string is allowed.
            upLoadData.setInspectExplain(etXunjianshuomingEdit.getText().toString());
            upLoadData.setInspectPhoto(PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl));
            upLoadData.setRemark(etBeizhuEdit.getText().toString());

            upLoadData.setCheckDstatus("20");//状态：巡检中
        } else if ("xiugai".equals(btnType)) {//修改巡检记录
            // Editing needs the same photo check as submitting before its fields are copied over.
            upLoadData.setInspectExplain(etXunjianshuomingEdit.getText().toString());
            if (NullUtil.isNull(PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl))) {
                ToastUtil.show(getActivity(), "请选择照片/视频");
                MProgressDialog.dismissProgress();
                return;
            }
            upLoadData.setInspectPhoto(PhotoUtil.photo2Str(mPhotoListEdit, uploadPhotoUrl));
            upLoadData.setRemark(etBeizhuEdit.getText().toString());

            upLoadData.setCheckDstatus("301");
        } else if ("bohui".equals(btnType)) {//驳回
            // A rejection needs a review opinion; this return comes before the progress dialog
            // below is shown, so nothing is left to dismiss.
            if (NullUtil.isNull(etCheck.getText().toString())) {
                ToastUtil.show(getActivity(), "请输入审核意见");
                return;
            }
            upLoadData.setCheckOpinion(etCheck.getText().toString());

            upLoadData.setCheckDstatus("50");//状态：驳回
        } else if ("tongyi".equals(btnType)) {//同意
            // Approval and "quxiao" accept an empty opinion and send whatever etCheck holds.
            upLoadData.setCheckOpinion(etCheck.getText().toString());

            upLoadData.setCheckDstatus("40");//状态：完成
        } else if ("quxiao".equals(btnType)) {//取消审核
            upLoadData.setCheckOpinion(etCheck.getText().toString());

            upLoadData.setCheckDstatus("30");//状态：待审核
        }
        // The company id is taken from the application's shared preferences, not from the loaded
        // record.
        upLoadData.setCompanyId(UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId());
        MProgressDialog.showProgress(getActivity(), "上传中...");
        OkGo.<HttpResult>post("https://aiot-server.example/prod-api/app/equipment/updateInspectRecord")
                .headers("Authorization", "Bearer" + " " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(upLoadData))
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult resultData = response.body();
                        if (CheckHttpCodeUtil.checkCode(getActivity(), resultData.getCode(), resultData.getMsg())) {
                            // Any accepted update posts DeviceBubbleRefreshMessageEvent; then
                            // "kaishibaoyang" reloads this screen and posts
                            // DeviceListRefreshMessageEvent, while every other action finishes the
                            // host activity.
                            EventBus.getDefault().post(new DeviceBubbleRefreshMessageEvent());
                            ToastUtil.show(getActivity(), "提交成功");
                            if ("kaishibaoyang".equals(btnType)) {
                                getData();//刷新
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

    private void initPhotoView() {
        // Must run right after mPhotoListEdit has been replaced, because it appends one empty
        // PictureInfo to that list; for a record with two photos the adapter gets three entries.
        // The edit grid uses four columns, the info grid five.
        mPhotoListEdit.add(new PictureInfo());
        mPhotoAdapterEdit = new Adapter4PhotoAdd(mPhotoListEdit, Adapter4PhotoAdd.FILE_TYPE_BOTH);
        rvPhotoEdit.setAdapter(mPhotoAdapterEdit);
        rvPhotoEdit.setLayoutManager(new GridLayoutManager(UMSLEnvelopeBuild.mContext, 4));
    }

    /**
     * EventBus
     */
    @Subscribe
    public void onEvent(DeviceExpectMessageEvent bean) {
        // Routes posted action names to the same paths the buttons use, plus "kaishibaoyang2" and
        // "etCheck"; unlike onClick it does not reset isRefreshEdit, so the last value still
        // applies. With EventBus's default thread mode this runs on the posting thread, so the
        // view calls here need posts from the main thread.
        switch (bean.getType()) {
            case "kaishibaoyang":
                uploadData("kaishibaoyang");
                break;
            case "kaishibaoyang2":
                // Turns off the form refill before updating, so the reload that follows keeps the
                // current form contents.
                isRefreshEdit = false;
                uploadData("kaishibaoyang");
                break;
            case "tijiao":
                // Submitting goes through the server-side device check first; saving and editing
                // go straight to the photo upload.
                checkIsWeibaoyang("tijiao");
                break;
            case "zancun":
                uploadPhoto("zancun");
                break;
            case "xiugai":
                uploadPhoto("xiugai");
                break;
            case "bohui":
                uploadData("bohui");
                break;
            case "tongyi":
                uploadData("tongyi");
                break;
            case "quxiao":
                uploadData("quxiao");
                break;
            case "etCheck":
                Log.i("etCheck", "onEvent: expect");
                // Copies an opinion posted from elsewhere only when it differs from the field,
                // which also stops the loop with this fragment's own TextWatcher.
                if (!bean.getData().equals(etCheck.getText().toString())) {
                    etCheck.setText(bean.getData());
                }
                break;
        }
    }


    @Override
    public void onDestroyView() {
        // Cancels every pending OkGo request tagged with this fragment, which covers all three
        // requests in this class, before the bound views are released.
        OkGo.getInstance().cancelTag(this);
        super.onDestroyView();
        unbinder.unbind();
        // Mirrors the registration in onCreateView; without it EventBus would keep delivering
        // events to a fragment whose views are unbound.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.tv_kaishibaoyang, R.id.tv_zancunbaoyangjilu, R.id.tv_tijiaobaoyangjilu, R.id.tv_quxiaoshenhe, R.id.tv_bohui, R.id.tv_tongyi, R.id.tv_xiugaibaoyangjilu})
    public void onClick(View view) {
        // Each click turns the form refill back on; the button ids map to the same action names
        // onEvent uses.
        isRefreshEdit = true;
        switch (view.getId()) {
            case R.id.tv_kaishibaoyang:
                uploadData("kaishibaoyang");

                break;
            case R.id.tv_zancunbaoyangjilu:
                uploadPhoto("zancun");
                break;
            case R.id.tv_tijiaobaoyangjilu:
                checkIsWeibaoyang("tijiao");
                break;
            case R.id.tv_xiugaibaoyangjilu:
                uploadPhoto("xiugai");
                break;
            case R.id.tv_bohui:
                uploadData("bohui");
                break;
            case R.id.tv_tongyi:
                uploadData("tongyi");
                break;
            case R.id.tv_quxiaoshenhe:
                uploadData("quxiao");
                break;
        }
    }

    /**
     * Posts the record's inspectRecordId; when the accepted response carries a list that
     * NullUtil.isNotNull accepts, a message dialog is shown and nothing is submitted, otherwise
     * uploadPhoto continues with the given action.
     */
    private void checkIsWeibaoyang(String btnType) {
        MProgressDialog.showProgress(getActivity(), "巡检状态校验...");
        BaseParam param = new BaseParam();
        // Reads data, so it relies on a completed getData.
        param.setInspectRecordId(data.getInspectRecordId());
        OkGo.<HttpResultDeviceStandingBookList>post("https://aiot-server.example/prod-api/app/equipment/selecInspectRecordWeiXunJian")
                .headers("Authorization", "Bearer" + " " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param))
                .execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                        HttpResultDeviceStandingBookList resultData = response.body();
                        if (CheckHttpCodeUtil.checkCode(getActivity(), resultData.getCode(), resultData.getMsg())) {
                            if (NullUtil.isNotNull(resultData.getData())) {
                                MessageDialog.show((AppCompatActivity) DeviceInspectionDetailsExpectFragment.this.getActivity(), "温馨提示", "当前巡检计划有未巡检设备，不能提交", "确认")
                                        .setOkButton(new OnDialogButtonClickListener() {
                                            @Override
                                            public boolean onClick(BaseDialog baseDialog, View v) {
                                                // The OK handler does nothing else, so the action
                                                // simply ends once the dialog is shown.
                                                return false;
                                            }
                                        });
                            } else {
                                uploadPhoto(btnType);
                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceStandingBookList> response) {
                        super.onError(response);
                        // A network error shows a toast and the action stops before any upload.
                        ToastUtil.showError(getActivity(), "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }
}
