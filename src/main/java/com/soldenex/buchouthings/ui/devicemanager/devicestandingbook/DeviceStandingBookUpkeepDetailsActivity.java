/*
 * Displays one device upkeep record. onCreate reads the record "id" and "equipmentId" extras,
 * binds the views and calls getData once. getData posts both values as JSON with the stored bearer
 * token, keeps the first element of the returned list in bean, and writes its fields into the text
 * views through NullUtil.nullToStrLine. The check result, repair result, repair order code and
 * review fields are filled only when the record's dstatus is "1"; otherwise those views keep their
 * layout defaults. The radio buttons are disabled after being set, so the screen only displays
 * values.
 */
package com.soldenex.buchouthings.ui.devicemanager.devicestandingbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBookList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

public class DeviceStandingBookUpkeepDetailsActivity extends BaseActivity {
    @BindView(R.id.tv_baoyangren)
    TextView tvBaoyangren;
    @BindView(R.id.tv_baoyangwanchengshijian)
    TextView tvBaoyangwanchengshijian;
    @BindView(R.id.tv_anzhuangweizhi)
    TextView tvAnzhuangweizhi;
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
    @BindView(R.id.rb_xunjianjieguo_1)
    RadioButton rbXunjianjieguo1;
    @BindView(R.id.rb_xunjianjieguo_2)
    RadioButton rbXunjianjieguo2;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.tv_baoxiu)
    TextView tvBaoxiu;
    @BindView(R.id.rb_weixiujieguo_1)
    RadioButton rbWeixiujieguo1;
    @BindView(R.id.rb_weixiujieguo_2)
    RadioButton rbWeixiujieguo2;
    @BindView(R.id.rg2)
    RadioGroup rg2;
    @BindView(R.id.ll_weixiujieguo)
    LinearLayout llWeixiujieguo;
    @BindView(R.id.tv_baoxiudan)
    TextView tvBaoxiudan;

    /**
     * The record's own id, sent in BaseParam's param field; equipmentId goes in its separate
     * field.
     */
    private String id;
    private String equipmentId;

    /**
     * Holds the record from the latest successful reply; it is written only in the success
     * callback.
     */
    private DeviceStandingBook bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_standingbook_upkeep_details);
        ButterKnife.bind(this);

        setTitle("设备保养详情");

        Intent intent = getIntent();
        id = intent.getStringExtra("id");
        equipmentId = intent.getStringExtra("equipmentId");

        getData();
    }

    private void getData() {
        UserSharedprefenceUtil userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setParam(id);
        baseParam.setEquipmentId(equipmentId);
        OkGo.<HttpResultDeviceStandingBookList>post("https://iot.example/prod-api/app/equipment/selectKeepRecordView")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultDeviceStandingBookList>(HttpResultDeviceStandingBookList.class) {
                    @Override
                    public void onSuccess(Response<HttpResultDeviceStandingBookList> response) {
                        HttpResultDeviceStandingBookList httpResult = response.body();
                        // The views are filled only when a body exists and
                        // CheckHttpCodeUtil.checkCode accepts its code and message.
                        if (NullUtil.isNotNull(httpResult) && CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                            if (NullUtil.isNotNull(httpResult) && NullUtil.isNotNull(httpResult.getData())) {
                                // Only the first record in the returned list is shown; any others
                                // are ignored.
                                bean = httpResult.getData().get(0);

                                // Upkeep person, completion time and explanation are filled
                                // whatever the dstatus.
                                tvBaoyangren.setText(NullUtil.nullToStrLine(bean.getKeepUserName()));
                                tvBaoyangwanchengshijian.setText(NullUtil.nullToStrLine(bean.getKeepRecordDate()));
                                tvAnzhuangweizhi.setText(NullUtil.nullToStrLine(bean.getKeepExplain()));

                                // The remaining fields are set only for dstatus "1"; any other
                                // value, including null, leaves them as laid out.
                                if ("1".equals(bean.getDstatus())) {
                                    //检查结果
                                    if ("2".equals(bean.getResult())) {
                                        rbXunjianjieguo2.setChecked(true);
                                    } else {
                                        rbXunjianjieguo1.setChecked(true);
                                    }

                                    //维修结果
                                    if (NullUtil.isNotNull(bean.getRepairResult())) {
                                        llWeixiujieguo.setVisibility(View.VISIBLE);
                                        if ("2".equals(bean.getRepairResult())) {
                                            rbWeixiujieguo2.setChecked(true);
                                        } else {
                                            rbWeixiujieguo1.setChecked(true);
                                        }
                                    } else {
                                        llWeixiujieguo.setVisibility(View.GONE);
                                    }

                                    // Disabled after setChecked so the user cannot change the
                                    // shown results; setting them from code still works before
                                    // this point.
                                    rbXunjianjieguo1.setEnabled(false);
                                    rbXunjianjieguo2.setEnabled(false);
                                    rbWeixiujieguo1.setEnabled(false);
                                    rbWeixiujieguo2.setEnabled(false);

                                    tvBaoxiudan.setText(NullUtil.nullToStrLine(bean.getRepairCode()));



                                    tvShenherenInfo.setText(NullUtil.nullToStrLine(bean.getCheckBy()));
                                    tvShenheshijianInfo.setText(NullUtil.nullToStrLine(bean.getCheckTime()));
                                    // Maps the string codes 10, 20, 30, 50 and 40 to the labels
                                    // awaiting upkeep, in upkeep, awaiting review, rejected and
                                    // completed. Each test is an exact match, so their order does
                                    // not matter; any other code, or null, shows "-".
                                    if ("10".equals(bean.getCheckDstatus())) {
                                        tvShenhejieguoInfo.setText("待保养");
                                    } else if ("20".equals(bean.getCheckDstatus())) {
                                        tvShenhejieguoInfo.setText("保养中");
                                    } else if ("30".equals(bean.getCheckDstatus())) {
                                        tvShenhejieguoInfo.setText("待审核");
                                    } else if ("50".equals(bean.getCheckDstatus())) {
                                        tvShenhejieguoInfo.setText("已驳回");
                                    } else if ("40".equals(bean.getCheckDstatus())) {
                                        tvShenhejieguoInfo.setText("已完成");
                                    } else {
                                        tvShenhejieguoInfo.setText("-");
                                    }
                                    tvShenheyijianInfo.setText(NullUtil.nullToStrLine(bean.getCheckOpinion()));
                                }
                            }
                        }
                        // Runs on every success path, including a rejected code or a missing
                        // record, so the dialog is always closed once a reply arrives.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultDeviceStandingBookList> response) {
                        // Shows a connection-error toast and closes the dialog; the views keep
                        // their earlier contents.
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }
}
