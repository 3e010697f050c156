/*
 * Shows one maintenance plan's details. onCreate binds the views and reads the plan id from the
 * launching intent, then onStart posts that id as JSON with the saved bearer token, so the page
 * reloads every time it comes back into view, such as after returning from the edit screen. On a
 * successful, non-empty reply the callback fills the text views, builds the schedule text from the
 * plan type, lists the plan's devices and only then reveals the modify button, which passes the
 * loaded record to the add activity in modify mode. The progress dialog is dismissed by both the
 * success and the error callback.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.adapter.DeviceUpkeepPlanDetailsDeviceAdapter;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.DeviceUpkeepRecord;
import com.soldenex.buchouthings.model.HttpResultDeviceUpkeep;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.List;

/**
 * 保养计划详情
 */
public class UpkeepPlanDetailsActivity extends BaseActivity {

    /**
     * Made visible and given its click handler only after a plan has loaded, so the edit screen
     * always receives a loaded record.
     */
    @BindView(R.id.img_modify)
    ImageView imgModify;

    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.tv_jihualeixing)
    TextView tvJihualeixing;
    @BindView(R.id.tv_baoyangrenyuan)
    TextView tvBaoyangrenyuan;
    @BindView(R.id.tv_tiqianjitiantuisong)
    TextView tvTiqianjitiantuisong;
    @BindView(R.id.tv_yaoqiujitianwancheng)
    TextView tvYaoqiujitianwancheng;
    @BindView(R.id.tv_baoyangbiaozhun)
    TextView tvBaoyangbiaozhun;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.rv_xiajishebei)
    RecyclerView rvXiajishebei;
    @BindView(R.id.tv_qiyongzhuangtai)
    TextView tvQiyongzhuangtai;
    @BindView(R.id.tv_chuangjianren)
    TextView tvChuangjianren;
    @BindView(R.id.tv_chuangjianshijian)
    TextView tvChuangjianshijian;
    @BindView(R.id.tv_xunjianriqi)
    TextView tvXunjianriqi;
    /**
     * Row holding the schedule date text: hidden for plan type "0", shown for types "1" to "5",
     * and left as it was for any other type.
     */
    @BindView(R.id.ll_xunjianriqi)
    LinearLayout llXunjianriqi;

    /**
     * Rebuilt on every successful load rather than updated, so each reload replaces the whole
     * device list.
     */
    private DeviceUpkeepPlanDetailsDeviceAdapter mAdapter;


    private UserSharedprefenceUtil userSharedprefenceUtil;

    /**
     * Sent as keepPlanId in every request; comes from the "C_PARAM_ID" extra.
     */
    private String id;

    /**
     * Most recently loaded plan; it is also put into an Intent for the edit screen, so its type
     * must be one that putExtra accepts.
     */
    private DeviceUpkeepRecord bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upkeep_plan_details);
        // Must run after setContentView and before any annotated field is used, because the
        // generated binding looks the views up in the window.
        ButterKnife.bind(this);
        setTitle("保养计划详情");
        // Supplies the token that goes into the Authorization header of the request.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        id = getIntent().getStringExtra("C_PARAM_ID");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Loading here rather than in onCreate refreshes the page whenever the activity becomes
        // visible again, for instance after the plan was edited.
        getData();
    }

    private void getData() {
        // Shown before the request and dismissed at the end of both onSuccess and onError.
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setKeepPlanId(id);
        // The body is the Gson-serialized BaseParam carrying keepPlanId, and JSONCallBack parses
        // the reply into HttpResultDeviceUpkeep.
        OkGo.<HttpResultDeviceUpkeep>post("https://aiot.example/prod-api/app/equipment/selectKeepPlanView")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultDeviceUpkeep>(HttpResultDeviceUpkeep.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceUpkeep> response) {
                        HttpResultDeviceUpkeep httpResult = response.body();
                        // checkCode decides from the server's code and message whether the reply
                        // counts as a success; if it does not, nothing on screen changes but the
                        // dialog is still dismissed below.
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                            if (NullUtil.isNotNull(httpResult)) {
                                if (NullUtil.isNotNull(httpResult.getData())) {
                                    bean = httpResult.getData();
                                    etName.setText(NullUtil.nullToStrLine(bean.getKeepPlanName()));
                                    // The type code is shown through the dictionary lookup, and
                                    // the same raw code then chooses how the schedule dates are
                                    // shown.
                                    tvJihualeixing.setText(MyUtils.getSystemDictLabel("maintenance_inspection_type", bean.getKeepPlanType()));
                                    if ("0".equals(bean.getKeepPlanType())) {
                                        llXunjianriqi.setVisibility(View.GONE);
                                        llXunjianriqi.setVisibility(View.GONE);
                                    } else if ("1".equals(bean.getKeepPlanType())) {
                                        // A day code outside 1 to 7 matches no branch and leaves
                                        // the date text as it was.
                                        llXunjianriqi.setVisibility(View.VISIBLE);
//                                        2：周一，3：周二，4：周三，5：周四，6：周五，7：周六，1：周日
                                        if ("2".equals(bean.getZhou())) {
                                            tvXunjianriqi.setText("周一");
                                        } else if ("3".equals(bean.getZhou())) {
                                            tvXunjianriqi.setText("周二");
                                        } else if ("4".equals(bean.getZhou())) {
                                            tvXunjianriqi.setText("周三");
                                        } else if ("5".equals(bean.getZhou())) {
                                            tvXunjianriqi.setText("周四");
                                        } else if ("6".equals(bean.getZhou())) {
                                            tvXunjianriqi.setText("周五");
                                        } else if ("7".equals(bean.getZhou())) {
                                            tvXunjianriqi.setText("周六");
                                        } else if ("1".equals(bean.getZhou())) {
                                            tvXunjianriqi.setText("周日");
                                        }
                                    } else if ("2".equals(bean.getKeepPlanType())) {
                                        llXunjianriqi.setVisibility(View.VISIBLE);
                                        // For type "2" the single getYue value is shown with 日
                                        // appended, e.g. 15 becomes "15日".
                                        tvXunjianriqi.setText(bean.getYue() + "日");
                                    } else if ("3".equals(bean.getKeepPlanType())) {
                                        llXunjianriqi.setVisibility(View.VISIBLE);
                                        // Type "3" joins four date fields with commas, type "4"
                                        // joins two, and type "5" shows just the first, always
                                        // starting from riqi1.
                                        tvXunjianriqi.setText(bean.getRiqi1() + "," + bean.getRiqi2() + "," + bean.getRiqi3() + "," + bean.getRiqi4());
                                    } else if ("4".equals(bean.getKeepPlanType())) {
                                        llXunjianriqi.setVisibility(View.VISIBLE);
                                        tvXunjianriqi.setText(bean.getRiqi1() + "," + bean.getRiqi2());
                                    } else if ("5".equals(bean.getKeepPlanType())) {
                                        llXunjianriqi.setVisibility(View.VISIBLE);
                                        tvXunjianriqi.setText(bean.getRiqi1());
                                    }
                                    // Fields passed through nullToStrLine show that helper's
                                    // placeholder when empty, while the person name on the next
                                    // line is set exactly as returned.
                                    tvTiqianjitiantuisong.setText(NullUtil.nullToStrLine(bean.getKeepRemindPreDay()));
                                    tvBaoyangrenyuan.setText(bean.getNickName());
                                    tvYaoqiujitianwancheng.setText(NullUtil.nullToStrLine(bean.getKeepReqiureDay()));
                                    tvBaoyangbiaozhun.setText(NullUtil.nullToStrLine(bean.getKeepStandard()));
                                    // The enabled status is resolved through the
                                    // "sys_normal_disable" dictionary, the same way as the plan
                                    // type.
                                    tvQiyongzhuangtai.setText(MyUtils.getSystemDictLabel("sys_normal_disable", bean.getStatus()));
                                    tvBeizhu.setText(NullUtil.nullToStrLine(bean.getRemark()));
                                    tvChuangjianren.setText(NullUtil.nullToStrLine(bean.getCreateBy()));
                                    tvChuangjianshijian.setText(NullUtil.nullToStrLine(bean.getCreateTime()));

                                    //绑定设备
                                    List<DeviceStandingBook> deviceList = bean.getDeviceList();
                                    // A fresh layout manager and adapter are attached on every
                                    // load, replacing any list from an earlier onStart.
                                    rvXiajishebei.setLayoutManager(new LinearLayoutManager(mContext));
                                    mAdapter = new DeviceUpkeepPlanDetailsDeviceAdapter(deviceList);
                                    // Empty-state layout is inflated without a parent so it can be
                                    // handed to the adapter and attached there.
                                    View view = getLayoutInflater().inflate(R.layout.board_emptyview, null);
                                    mAdapter.setEmptyView(view);
                                    rvXiajishebei.setAdapter(mAdapter);

                                    imgModify.setVisibility(View.VISIBLE);
                                    // The listener reads bean at click time, so it sends whichever
                                    // plan was loaded last.
                                    imgModify.setOnClickListener(v -> {
                                        Intent intent = new Intent();
                                        // Marks this launch of the add activity as a modify
                                        // request, with the loaded plan as its data.
                                        intent.putExtra("C_PARAM_PAGETYPE", "C_PARAM_PAGETYPE_MODIFY");
                                        intent.putExtra("C_PARAM_DATA", bean);
                                        intent.setClass(mContext, UpkeepPlanAddActivity.class);
                                        startActivity(intent);
                                    });
                                }
                            }
                        }
                        // Reached whether or not the code check passed, so the dialog does not
                        // stay up once a reply arrives.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceUpkeep> response) {
                        super.onError(response);
                        // On a request failure the user sees a generic connection-error toast, and
                        // the screen keeps whatever it showed before.
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }
}
