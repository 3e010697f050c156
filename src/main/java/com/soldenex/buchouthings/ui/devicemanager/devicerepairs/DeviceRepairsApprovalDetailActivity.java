/*
 * Shows one equipment repair record and lets the user review it or undo a review, depending on the
 * state string passed in by the launching screen. onCreate reads that state and the repair ID,
 * picks which card to show, then starts two independent requests: getPostList fills the post
 * picker data and getData fills the read-only fields and keeps the returned record in bean. The
 * post and date pickers store their choices in paramPostName, paramPostId and
 * paramRequireServiceDate. btn_add passes those choices to uploadData, which writes them onto the
 * stored record and posts it back. On success it broadcasts a DeviceBubbleRefreshMessageEvent and
 * closes the screen.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicerepairs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.Adapter4Photo;
import com.soldenex.buchouthings.callback.DeviceBubbleRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResultPostList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.PostBean;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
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

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Shared state flows one way: the two loads fill bean and the post lists, the click handler fills
 * the param fields, and uploadData reads both, so a submit only works after getData has succeeded.
 */
public class DeviceRepairsApprovalDetailActivity extends BaseActivity {

    /**
     * These views are injected by ButterKnife.bind in onCreate and are null until that call.
     */
    @BindView(R.id.btn_add)
    TextView btnAdd;
    @BindView(R.id.card_approval)
    CardView cardApproval;
    @BindView(R.id.tv_baoxiuzhuti)
    TextView tvBaoxiuzhuti;
    @BindView(R.id.tv_shebeimingcheng)
    TextView tvShebeimingcheng;
    @BindView(R.id.tv_shebeisuoshuzuzhi)
    TextView tvShebeisuoshuzuzhi;
    @BindView(R.id.tv_shebeileixing)
    TextView tvShebeileixing;
    @BindView(R.id.tv_anzhuangweizhi)
    TextView tvAnzhuangweizhi;
    @BindView(R.id.tv_guzhangshuoming)
    TextView tvGuzhangshuoming;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.tv_baoxiuren)
    TextView tvBaoxiuren;
    @BindView(R.id.tv_lianxidianhua)
    TextView tvLianxidianhua;
    @BindView(R.id.tv_baoxiushijian)
    TextView tvBaoxiushijian;
    @BindView(R.id.recy_photo)
    RecyclerView recyPhoto;
    @BindView(R.id.et_shenheyijian)
    EditText etShenheyijian;
    @BindView(R.id.tv_weixiuren)
    TextView tvWeixiuren;
    @BindView(R.id.tv_wanchengriqi)
    TextView tvWanchengriqi;
    @BindView(R.id.rbtn_tongyi)
    RadioButton rbtnTongyi;
    @BindView(R.id.rbtn_bohui)
    RadioButton rbtnBohui;
    @BindView(R.id.rgp_shenhejieguo)
    RadioGroup rgpShenhejieguo;

    /**
     * This group belongs to the read-only card shown for states "40" and "50"; getData fills it
     * whatever the state.
     */
    @BindView(R.id.card_approval_noedit)
    CardView cardApprovalNoedit;
    @BindView(R.id.tv_shenhejieguo)
    TextView tvShenhejieguo;
    @BindView(R.id.tv_shenheyijian)
    TextView tvShenheyijian;
    @BindView(R.id.tv_yaoqiuwanchengriqi)
    TextView tvYaoqiuwanchengriqi;
    @BindView(R.id.tv_zhipaiweixiuren)
    TextView tvZhipaiweixiuren;
    @BindView(R.id.ll_weixiuren)
    LinearLayout llWeixiuren;
    @BindView(R.id.tv_shenheshijian)
    TextView tvShenheshijian;
    @BindView(R.id.img_modify)
    ImageView imgModify;
    @BindView(R.id.tv_shenheren)
    TextView tvShenheren;
    @BindView(R.id.ll_yaoqiuwanchengriqi)
    LinearLayout ll_yaoqiuwanchengriqi;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;

    //列表
    private Adapter4Photo mPhotoAdapter;
    /**
     * This is the record loaded by getData. uploadData edits and sends this same object, and it
     * stays null until a load succeeds, which makes btn_add do nothing before then.
     */
    private DeviceStandingBook bean;
    /**
     * This comes from the launching bundle and decides both which card is visible and which action
     * btn_add sends; it is compared with equals, so it must not be null.
     */
    private String mState;
    private String repairId;
    /**
     * The two lists are kept index-aligned: entry i of mPostListStr is the name of entry i of
     * mPostList, so the picker's selected index maps straight back to a PostBean.
     */
    private List<PostBean> mPostList= new ArrayList<>();
    private List<Object> mPostListStr= new ArrayList<>();
    /**
     * These stay null until the user picks a post or a date in onClick; uploadData rejects the
     * approve path while the post name or the date is still null.
     */
    private String paramPostName;
    private String paramPostId;
    private String paramRequireServiceDate;
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_repairs_approval_detail);
        //初始化控件
        ButterKnife.bind(this);
        setTitle("报修详情");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        //获取Intent跳转页面的值
        Bundle b = getIntent().getBundleExtra("C_PARAM_DATA");
        mState = b.getString("C_PARAM_STATE");
        repairId = b.getString("C_PARAM_ID");
        //状态为待审核 显示审核布局 状态为审核完成，取消审核 显示不可编辑界面
        if (mState.equals("30")) {
            cardApproval.setVisibility(View.VISIBLE);
            cardApprovalNoedit.setVisibility(View.GONE);
            btnAdd.setText("审核");
        } else if (mState.equals("40")||mState.equals("50")) {
            cardApproval.setVisibility(View.GONE);
            cardApprovalNoedit.setVisibility(View.VISIBLE);
            btnAdd.setText("取消审核");
        }
        //审核结果选择监听
        rgpShenhejieguo.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbtn_tongyi) {//选中同意
                    ll_yaoqiuwanchengriqi.setVisibility(View.VISIBLE);
                    llWeixiuren.setVisibility(View.VISIBLE);
                } else {//其他情况（驳回）
                    ll_yaoqiuwanchengriqi.setVisibility(View.GONE);
                    llWeixiuren.setVisibility(View.GONE);
                }
            }
        });
        // Both requests are sent without waiting for each other, so their replies can arrive in
        // either order; the post list is only read when the picker is opened.
        getPostList();
        getData();
    }

    //获取岗位列表
    private void getPostList() {
        // Posts are requested for the user's own department, taken from saved preferences, with
        // status "0" sent as the filter.
        BaseParam param=new BaseParam();
        param.setDeptId(userSharedprefenceUtil.getDeptId());
        param.setStatus("0");
        PostRequest<HttpResultPostList> request = OkGo.<HttpResultPostList>post("https://aiot.app.example/prod-api/system/post/getPostBygroup")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param));
        request.execute(new JSONCallBack<HttpResultPostList>(HttpResultPostList.class) {
            @Override
            public void onSuccess(Response<HttpResultPostList> response) {
                HttpResultPostList bean = response.body();
                if (NullUtil.isNotNull(bean) && CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {
                    // Both lists are cleared before refilling, so a repeated load replaces the
                    // entries instead of appending duplicates, and they stay aligned.
                    mPostList.clear();
                    mPostListStr.clear();
                    if (NullUtil.isNotNull(bean)){
                        List<PostBean> postBeanList = bean.getData();
                        mPostList.addAll(postBeanList);
                        for (PostBean item : mPostList) {
                            mPostListStr.add(item.getPostName());
                        }
                    }

                }
            }

            @Override
            public void onError(Response<HttpResultPostList> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "岗位获取出错");
            }
        });
    }

    private void getData() {
        // The progress dialog opened here is closed on both the success path and the error path
        // below.
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam param=new BaseParam();
        param.setRepairId(repairId);
        PostRequest<HttpResultDeviceStandingBook> request = OkGo.<HttpResultDeviceStandingBook>post("https://aiot.app.example/prod-api/app/equipment/selectRepairView")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param));
        request.execute(new JSONCallBack<HttpResultDeviceStandingBook>(HttpResultDeviceStandingBook.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceStandingBook> response) {
                HttpResultDeviceStandingBook mHttpResult = response.body();
                // Fields are filled only when the body exists, passes CheckHttpCodeUtil.checkCode
                // and carries data; in every other case the screen keeps its layout text and only
                // the dialog is closed.
                if (NullUtil.isNotNull(mHttpResult) && CheckHttpCodeUtil.checkCode(mContext, mHttpResult.getCode(), mHttpResult.getMsg())) {
                    if (NullUtil.isNotNull(mHttpResult)&&NullUtil.isNotNull(mHttpResult.getData())){
                        bean = mHttpResult.getData();
                        // The topic is shown as its label from the "repair_theme" dictionary
                        // rather than as the raw value.
                        tvBaoxiuzhuti.setText(MyUtils.getSystemDictLabel("repair_theme",bean.getRepairTopic()));
                        tvShebeimingcheng.setText(NullUtil.nullToStrLine(bean.getEquipmentName()));
                        tvShebeisuoshuzuzhi.setText(NullUtil.nullToStrLine(bean.getDeptName()));
                        tvShebeileixing.setText(NullUtil.nullToStrLine(bean.getTypeName()));
                        tvAnzhuangweizhi.setText(NullUtil.nullToStrLine(bean.getInstallLocation()));
                        tvGuzhangshuoming.setText(NullUtil.nullToStrLine(bean.getFaultDescription()));
                        tvBeizhu.setText(NullUtil.nullToStrLine(bean.getRemark()));
                        tvBaoxiuren.setText(NullUtil.nullToStrLine(bean.getRepairUserName()));
                        tvLianxidianhua.setText(NullUtil.nullToStrLine(bean.getPhone()));
                        tvBaoxiushijian.setText(NullUtil.nullToStrLine(bean.getRepairDate()));
                        //显示图片
                        recyPhoto.setLayoutManager(new GridLayoutManager(mContext, 5));
                        mPhotoAdapter = new Adapter4Photo(PhotoUtil.str2Photo(bean.getFaultPhoto()));
                        recyPhoto.setAdapter(mPhotoAdapter);
                        tvShenheren.setText(NullUtil.nullToStrLine(bean.getCheckBy()));
                        tvShenheshijian.setText(NullUtil.nullToStrLine(bean.getCheckTime()));
                        tvZhipaiweixiuren.setText(NullUtil.nullToStrLine(bean.getPostName()));
                        tvYaoqiuwanchengriqi.setText(NullUtil.nullToStrLine(bean.getRequireServiceDate()));
                        tvShenheyijian.setText(NullUtil.nullToStrLine(bean.getCheckOpinion()));
                        // The status maps to a result label. For example, "50" also replaces the
                        // required completion date with "-", while any unknown status shows "-" as
                        // the result.
                        if ("30".equals(bean.getCheckDstatus())){
                            tvShenhejieguo.setText("待审核");
                        }else if ("50".equals(bean.getCheckDstatus())){
                            //驳回
                            tvYaoqiuwanchengriqi.setText("-");
                            tvShenhejieguo.setText("驳回");
                        }else if ("40".equals(bean.getCheckDstatus())){
                            //同意
                            tvShenhejieguo.setText("同意");
                        }else {
                            tvShenhejieguo.setText("-");
                        }
                    }

                }
                // Dismissal sits outside the checks, so the dialog closes even when the response
                // is rejected.
                MProgressDialog.dismissProgress();
            }

            @Override
            public void onError(Response<HttpResultDeviceStandingBook> response) {
                super.onError(response);
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();
            }
        });
    }
    //提交数据
    private void uploadData(String status) {
        //提交所有申请资料
        DeviceStandingBook bean = new DeviceStandingBook();
        // The freshly created object is discarded at once: all edits below go onto the shared
        // loaded record, so values set during a failed submit stay on it for the next attempt.
        bean = this.bean;
        if (bean == null) {
            return;
        }
        // The company ID is read from preferences at submit time and added to the payload.
        bean.setCompanyId(UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId());
        // For "bohui" the opinion text is required. The status becomes "50", and whatever post has
        // been picked is copied along, which may still be null.
        if ("bohui".equals(status)) {
            if (NullUtil.isNull(etShenheyijian.getText().toString())) {
                ToastUtil.show(mContext, "请输入审核意见");
                return;
            }
            bean.setPostName(paramPostName);
            bean.setPostId(paramPostId);
            bean.setCheckOpinion(etShenheyijian.getText().toString());
            // Setting "50" is what getData later shows in the read-only card as the rejected
            // result.
            bean.setCheckDstatus("50");
        }else if ("tongyi".equals(status)) {
            // The "tongyi" path needs both a chosen post and a completion date, while the opinion
            // is optional and may be empty; the status becomes "40".
            if (NullUtil.isNull(paramPostName)) {
                ToastUtil.show(mContext, "请选择维修岗位");
                return;
            }
            if (NullUtil.isNull(paramRequireServiceDate)) {
                ToastUtil.show(mContext, "请选择完成日期");
                return;
            }
            bean.setPostName(paramPostName);
            bean.setPostId(paramPostId);
            bean.setRequireServiceDate(paramRequireServiceDate);
            bean.setCheckOpinion(etShenheyijian.getText().toString());
            bean.setCheckDstatus("40");
        }else if ("quxiao".equals(status)) {
            //取消审核
            bean.setCheckOpinion("");
            bean.setCheckDstatus("30");
        }
        // Once the checks pass, the whole edited record is sent as JSON with the saved token as a
        // bearer header.
        MProgressDialog.showProgress(mContext, "提交中...");
        PostRequest<HttpResult> request = OkGo.<HttpResult>post("https://aiot.app.example/prod-api/app/equipment/updateRepair")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(bean));
        request.execute(new JSONCallBack<HttpResult>(HttpResult.class) {
            @Override
            public void onSuccess(Response<HttpResult> response) {
                HttpResult bean = response.body();
                // On an accepted code the refresh event is posted before finish, so listeners
                // elsewhere can update their counts; on a rejected code the screen stays open with
                // the user's input.
                if (CheckHttpCodeUtil.checkCode(mContext, bean.getCode(), bean.getMsg())) {
                    //刷新气泡
                    EventBus.getDefault().post(new DeviceBubbleRefreshMessageEvent());
                    ToastUtil.show(mContext, "提交成功");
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

    /**
     * A single handler serves the post row, the date row and the submit button, and it branches on
     * the clicked view's ID.
     */
    @OnClick({R.id.tv_weixiuren, R.id.tv_wanchengriqi, R.id.btn_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_weixiuren:
                // The picker is rebuilt on every click from the current mPostListStr, so if
                // getPostList has not returned yet it opens with no options.
                OptionsPickerView pvCustomOptions1 = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        //返回的分别是三个级别的选中位置
                        if (options1 < 0 || options1 >= mPostList.size()) {
                            return;
                        }
                        paramPostName = mPostList.get(options1).getPostName();
                        paramPostId = mPostList.get(options1).getPostId();
                        tvWeixiuren.setText(paramPostName);
                    }
                }).setSubmitText("确定")//确定按钮文字
                        .setCancelText("取消")//取消按钮文字
                        .setTitleText("请选择维修岗位")//标题
                        .setSubCalSize(18)//确定和取消文字大小
                        .setTitleSize(14)//标题文字大小
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                        .setContentTextSize(18)//滚轮的文字大小
                        .setCyclic(false, false, false)//是否循环滚动
                        .setSelectOptions(0, 0, 0)  //设置默认选中项
                        .setOutSideCancelable(true)//点击外部dismiss
                        .isDialog(false)
                        .build();
                pvCustomOptions1.setPicker(mPostListStr);
                pvCustomOptions1.show();
                break;
            case R.id.tv_wanchengriqi:
                // The date range runs from the current moment to the last day of the year after
                // the current one, so earlier dates cannot be picked.
                Calendar startDate = Calendar.getInstance();
                Calendar endDate = Calendar.getInstance();
                endDate.set(DateUtil.getYear() + 1, Calendar.DECEMBER, 31);
                TimePickerView pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        sdf.format(date);
                        // The date is stored as text in yyyy-MM-dd form, which is the value
                        // uploadData sends as the required service date.
                        paramRequireServiceDate = sdf.format(date);
                        tvWanchengriqi.setText(paramRequireServiceDate);
                    }
                })
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setCancelText("取消")
                        .setSubmitText("确定")
                        .setTitleSize(16)
                        .setContentTextSize(13)
                        .setSubCalSize(14)
                        .setTitleText("请选择要求完成日期")
                        .setRangDate(startDate, endDate)
                        .setOutSideCancelable(true)
                        .isCyclic(false)
                        .setTitleColor(Color.BLACK)//标题文字颜色
                        .setSubmitColor(ContextCompat.getColor(mContext, R.color.colorMain))//确定按钮文字颜色
                        .setCancelColor(ContextCompat.getColor(mContext, R.color.colorMain))//取消按钮文字颜色
                        .setTitleBgColor(ContextCompat.getColor(mContext, R.color.white))//标题背景颜色
                        .setBgColor(ContextCompat.getColor(mContext, R.color.white))//滚轮背景颜色
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                        .isDialog(false)//是否显示为对话框样式
                        .build();
                pvTime.show();
                break;
            case R.id.btn_add:
                // In state "30" the radio group decides the action: anything other than
                // rbtnTongyi, including no selection at all, goes down the reject path that
                // requires an opinion. Every other state sends the undo action.
                if (mState.equals("30")) {//待审核，审核提交
                    if (rbtnTongyi.isChecked()) {//同意
                        uploadData("tongyi");
                    }else{
                        //驳回
                        uploadData("bohui");
                    }
                } else {//审核完成，取消审核
                    uploadData("quxiao");
                }
                break;
        }
    }

    /**
     * Nothing is released here beyond what the base class does.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
