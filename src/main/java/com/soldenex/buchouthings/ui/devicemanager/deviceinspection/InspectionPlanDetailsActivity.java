/*
 * Loads one inspection plan from the server and shows it read-only. onCreate reads the plan id
 * from the "C_PARAM_ID" extra. onStart calls getData, which posts that id with the stored bearer
 * token. On a valid response it fills the labels, sets the inspection-date row from the plan type,
 * lists the plan's devices and turns on the modify icon, which opens InspectionPlanAddActivity in
 * modify mode with the loaded plan. The progress dialog opened before the request is closed in
 * both the success and error callbacks.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceinspection;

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
import com.soldenex.buchouthings.model.DeviceInspectionRecord;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResultDeviceInspection;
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
 * 设备巡检 计划 详情
 */
public class InspectionPlanDetailsActivity extends BaseActivity {


    private DeviceInspectionRecord baseParam;
    @BindView(R.id.img_modify)
    ImageView imgModify;
    @BindView(R.id.et_name)
    TextView etName;
    @BindView(R.id.tv_jihualeixing)
    TextView tvJihualeixing;
    @BindView(R.id.tv_xunjianrenyuan)
    TextView tvXunjianrenyuan;
    @BindView(R.id.tv_tiqianjitiantuisong)
    TextView tvTiqianjitiantuisong;
    @BindView(R.id.tv_xunjianyaoqiu)
    TextView tvXunjianyaoqiu;
    @BindView(R.id.tv_beizhu)
    TextView tvBeizhu;
    @BindView(R.id.rv_xiajishebei)
    RecyclerView rvXiajishebei;
    @BindView(R.id.tv_chuangjianren)
    TextView tvChuangjianren;
    @BindView(R.id.tv_chuangjianshijian)
    TextView tvChuangjianshijian;
    @BindView(R.id.tv_qiyongzhuangtai)
    TextView tvQiyongzhuangtai;
    @BindView(R.id.tv_xunjianriqi)
    TextView tvXunjianriqi;
    @BindView(R.id.ll_xunjianriqi)
    LinearLayout llXunjianriqi;
    private String id;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    /**
     * Holds the plan from the latest successful load. The modify click listener reads this field
     * when it is clicked, so the edit screen always gets the most recent copy.
     */
    private DeviceInspectionRecord bean;
    /**
     * Replaced with a new adapter on every successful load instead of being refilled.
     */
    private DeviceUpkeepPlanDetailsDeviceAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_inspection_plan_details);
        ButterKnife.bind(this);
        setTitle("巡检计划详情");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        Intent intent = getIntent();
        // If the extra is absent, id stays null and is sent as is in the request body.
        id = intent.getStringExtra("C_PARAM_ID");
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetching here rather than in onCreate means every return to this screen, for example
        // after saving in the edit screen, sends a new request and redraws the details.
        getData();
    }

    private void getData() {
        // Closed at the end of onSuccess and in onError, so every finished request clears it.
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam param = new BaseParam();
        param.setInspectPlanId(id);
        // The tag ties the request to this activity instance so OkGo can match or cancel it by
        // that tag.
        OkGo.<HttpResultDeviceInspection>post("https://api.example/prod-api/app/equipment/selectInspectPlanView")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(param))
                .execute(new JSONCallBack<HttpResultDeviceInspection>(HttpResultDeviceInspection.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceInspection> response) {
                        HttpResultDeviceInspection responseBody = response.body();
                        // A null body or a code rejected by CheckHttpCodeUtil skips all view
                        // updates. The dialog is still dismissed below.
                        if (NullUtil.isNotNull(responseBody) && CheckHttpCodeUtil.checkCode(mContext, responseBody.getCode(), responseBody.getMsg())) {
                            if (NullUtil.isNotNull(responseBody) && NullUtil.isNotNull(responseBody.getData())) {
                                bean = responseBody.getData();
                                etName.setText(NullUtil.nullToStrLine(bean.getInspectPlanName()));
                                // Turns the raw type code into display text through the
                                // "maintenance_inspection_type" dictionary. The raw code is still
                                // used for the branches below.
                                tvJihualeixing.setText(MyUtils.getSystemDictLabel("maintenance_inspection_type", bean.getInspectPlanType()));

                                // The plan type decides how the inspection-date row looks. "0"
                                // hides it, "1" to "5" show it with text built from different
                                // fields, and any other code leaves the row as the layout or an
                                // earlier load left it.
                                if ("0".equals(bean.getInspectPlanType())) {
                                    //0单次
                                    llXunjianriqi.setVisibility(View.GONE);
                                    llXunjianriqi.setVisibility(View.GONE);
                                } else if ("1".equals(bean.getInspectPlanType())) {
                                    //1.每周
                                    llXunjianriqi.setVisibility(View.VISIBLE);
                                    // Weekly plans store the weekday as "1" to "7": "2" to "7" map
                                    // to Monday through Saturday, and "1" maps to Sunday. Any
                                    // other value keeps whatever text the row already had.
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
                                } else if ("2".equals(bean.getInspectPlanType())) {
                                    //2.每月
                                    llXunjianriqi.setVisibility(View.VISIBLE);
                                    // Monthly plans show a day of the month; for example yue "15"
                                    // gives "15日". A null yue would show "null日" because of string
                                    // concatenation.
                                    tvXunjianriqi.setText(bean.getYue() + "日");
                                } else if ("3".equals(bean.getInspectPlanType())) {
                                    //3.每季度
                                    llXunjianriqi.setVisibility(View.VISIBLE);
                                    // Quarterly plans join four date fields with commas, for
                                    // example "a,b,c,d". A null field appears as "null" in the
                                    // joined text.
                                    tvXunjianriqi.setText(bean.getRiqi1() + "," + bean.getRiqi2() + "," + bean.getRiqi3() + "," + bean.getRiqi4());
                                } else if ("4".equals(bean.getInspectPlanType())) {
                                    //4.每半年
                                    llXunjianriqi.setVisibility(View.VISIBLE);
                                    // Half-yearly plans show only the first two date fields,
                                    // joined the same way.
                                    tvXunjianriqi.setText(bean.getRiqi1() + "," + bean.getRiqi2());
                                } else if ("5".equals(bean.getInspectPlanType())) {
                                    //5.每年
                                    llXunjianriqi.setVisibility(View.VISIBLE);
                                    tvXunjianriqi.setText(bean.getRiqi1());
                                }

                                tvTiqianjitiantuisong.setText(NullUtil.nullToStrLine(bean.getInspectRemindPreDay()));
                                tvXunjianrenyuan.setText(NullUtil.nullToStrLine(bean.getNickName()));
                                tvXunjianyaoqiu.setText(NullUtil.nullToStrLine(bean.getInspectRequire()));
                                // Maps the status code to display text through the
                                // "sys_normal_disable" dictionary.
                                tvQiyongzhuangtai.setText(MyUtils.getSystemDictLabel("sys_normal_disable", bean.getStatus()));
                                tvBeizhu.setText(NullUtil.nullToStrLine(bean.getRemark()));
                                List<DeviceStandingBook> deviceList = bean.getDeviceList();
                                rvXiajishebei.setLayoutManager(new LinearLayoutManager(mContext));
                                // The device list is read from the response on each load, so a
                                // re-fetch shows the current devices.
                                mAdapter = new DeviceUpkeepPlanDetailsDeviceAdapter(deviceList);
                                // Inflated with no parent and handed to the adapter as the view it
                                // shows when the plan has no devices.
                                View empty = getLayoutInflater().inflate(R.layout.board_emptyview, null);
                                mAdapter.setEmptyView(empty);
                                rvXiajishebei.setAdapter(mAdapter);
                                tvChuangjianren.setText(NullUtil.nullToStrLine(bean.getCreateBy()));
                                tvChuangjianshijian.setText(NullUtil.nullToStrLine(bean.getCreateTime()));
                                // The icon is only made visible after a plan has loaded, so the
                                // edit screen is never opened without data.
                                imgModify.setVisibility(View.VISIBLE);
                                imgModify.setOnClickListener(v -> {
                                    Intent intent = new Intent();
                                    intent.putExtra("C_PARAM_PAGETYPE", "C_PARAM_PAGETYPE_MODIFY");
                                    // Passing the bean as an extra requires DeviceInspectionRecord
                                    // to be Serializable or Parcelable. The edit screen receives
                                    // the stored plan, not the text shown here.
                                    intent.putExtra("C_PARAM_DATA", bean);
                                    intent.setClass(mContext, InspectionPlanAddActivity.class);
                                    startActivity(intent);
                                });
                            }
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceInspection> response) {
                        super.onError(response);
                        // A failed request shows a toast and leaves any previously shown details
                        // unchanged.
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }
}
