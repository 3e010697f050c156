/*
 * Loads one device's upkeep record by id, shows the device details and six before/after radio
 * pairs, and lets the user fill them in and submit them. onCreate binds the views and chooses
 * editable or read-only mode from checkDstatus and isCheck. It then wires the buttons and calls
 * getData. getData stores the server record in the shared field bean and fills the views from it.
 * uploadData needs that bean, writes the radio and text states back into it, posts it whole, then
 * notifies other screens through EventBus and closes.
 */
package com.soldenex.buchouthings.ui.devicemanager.deviceupkeep;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.DeviceExpectMessageEvent;
import com.soldenex.buchouthings.callback.DeviceListRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.config.MyApplication;
import com.soldenex.buchouthings.model.DeviceStandingBook;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultDeviceStandingBook;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import org.greenrobot.eventbus.EventBus;

/**
 * Description: 设备保养填写页
 */
public class DeviceUpKeepPopup extends FullScreenPopupView {
    /**
     * Context used for the progress dialog, toasts, token lookup and the response-code check in
     * both requests.
     */
    private final Context mContext;

    private ImageView imgClose;
    private TextView tvName, tvShebeibianma, tvShebeileixing, tvAnzhuangweizhi;
    /**
     * Six pairs of radio buttons; in uploadData each pair is read into one field of bean, with the
     * _1 button giving "1" and anything else giving "2".
     */
    private RadioButton rb_waiguan_1_qian, rb_waiguan_2_qian, rb_gongneng_1_qian, rb_gongneng_2_qian, rb_qingjie_1_qian, rb_qingjie_2_qian,
            rb_waiguan_1_hou, rb_waiguan_2_hou, rb_gongneng_1_hou, rb_gongneng_2_hou, rb_qingjie_1_hou, rb_qingjie_2_hou;
    private EditText et_baoyangshuoming;
    private TextView btn_cancle, btn_confirm, btn_back;
    private LinearLayout ll_btn;
    /**
     * id is the only request parameter in getData; checkDstatus is read only in onCreate to choose
     * the button set and whether inputs are enabled.
     */
    private final String id, checkDstatus;
    /**
     * Record loaded by getData; it stays null until a successful response with data. uploadData
     * mutates it in place and sends it whole, and it does nothing while it is null.
     */
    private DeviceStandingBook bean;
    /**
     * Unboxed in onCreate, so it must not be null; true forces read-only mode whatever
     * checkDstatus is.
     */
    private Boolean isCheck;
    private TextView tv_baoyangyaoqiu;

    /**
     * Only stores the arguments, because the views do not exist until onCreate runs.
     */
    public DeviceUpKeepPopup(Context context, String id, String checkDstatus, Boolean isCheck) {
        super(context);
        this.mContext = context;
        this.id = id;
        this.checkDstatus = checkDstatus;
        this.isCheck = isCheck;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        imgClose = findViewById(R.id.img_close);
        tvName = findViewById(R.id.tv_name);
        tvShebeibianma = findViewById(R.id.tv_shebeibianma);
        tvShebeileixing = findViewById(R.id.tv_shebeileixing);
        tvAnzhuangweizhi = findViewById(R.id.tv_anzhuangweizhi);
        rb_waiguan_1_qian = findViewById(R.id.rb_waiguan_1_qian);
        rb_waiguan_2_qian = findViewById(R.id.rb_waiguan_2_qian);
        rb_gongneng_1_qian = findViewById(R.id.rb_gongneng_1_qian);
        rb_gongneng_2_qian = findViewById(R.id.rb_gongneng_2_qian);
        rb_qingjie_1_qian = findViewById(R.id.rb_qingjie_1_qian);
        rb_qingjie_2_qian = findViewById(R.id.rb_qingjie_2_qian);
        rb_waiguan_1_hou = findViewById(R.id.rb_waiguan_1_hou);
        rb_waiguan_2_hou = findViewById(R.id.rb_waiguan_2_hou);
        rb_gongneng_1_hou = findViewById(R.id.rb_gongneng_1_hou);
        rb_gongneng_2_hou = findViewById(R.id.rb_gongneng_2_hou);
        rb_qingjie_1_hou = findViewById(R.id.rb_qingjie_1_hou);
        rb_qingjie_2_hou = findViewById(R.id.rb_qingjie_2_hou);
        et_baoyangshuoming = findViewById(R.id.et_baoyangshuoming);
        btn_cancle = findViewById(R.id.btn_cancle);
        btn_confirm = findViewById(R.id.btn_confirm);
        btn_back = findViewById(R.id.btn_back);
        ll_btn = findViewById(R.id.ll_btn);
        tv_baoyangyaoqiu = findViewById(R.id.tv_baoyangyaoqiu);

        // Only "10", "20", "30" and "50" give the editable mode with cancel and confirm. Any other
        // value, null included since "10".equals(null) is false, shows only back and disables all
        // twelve radios and the text field.
        if ("10".equals(checkDstatus) || "20".equals(checkDstatus) || "30".equals(checkDstatus) || "50".equals(checkDstatus)) {
            btn_back.setVisibility(View.GONE);
            btn_cancle.setVisibility(View.VISIBLE);
            btn_confirm.setVisibility(View.VISIBLE);
        } else {
            btn_back.setVisibility(View.VISIBLE);
            btn_cancle.setVisibility(View.GONE);
            btn_confirm.setVisibility(View.GONE);
            rb_waiguan_1_qian.setEnabled(false);
            rb_waiguan_2_qian.setEnabled(false);
            rb_gongneng_1_qian.setEnabled(false);
            rb_gongneng_2_qian.setEnabled(false);
            rb_qingjie_1_qian.setEnabled(false);
            rb_qingjie_2_qian.setEnabled(false);
            rb_waiguan_1_hou.setEnabled(false);
            rb_waiguan_2_hou.setEnabled(false);
            rb_gongneng_1_hou.setEnabled(false);
            rb_gongneng_2_hou.setEnabled(false);
            rb_qingjie_1_hou.setEnabled(false);
            rb_qingjie_2_hou.setEnabled(false);
            et_baoyangshuoming.setEnabled(false);
            et_baoyangshuoming.setFocusable(false);
        }
        // Runs after the status branch so it wins. For example, checkDstatus "20" with isCheck
        // true first turns on confirm, then ends with only back visible and every input disabled.
        if (isCheck) {
            btn_back.setVisibility(View.VISIBLE);
            btn_cancle.setVisibility(View.GONE);
            btn_confirm.setVisibility(View.GONE);
            rb_waiguan_1_qian.setEnabled(false);
            rb_waiguan_2_qian.setEnabled(false);
            rb_gongneng_1_qian.setEnabled(false);
            rb_gongneng_2_qian.setEnabled(false);
            rb_qingjie_1_qian.setEnabled(false);
            rb_qingjie_2_qian.setEnabled(false);
            rb_waiguan_1_hou.setEnabled(false);
            rb_waiguan_2_hou.setEnabled(false);
            rb_gongneng_1_hou.setEnabled(false);
            rb_gongneng_2_hou.setEnabled(false);
            rb_qingjie_1_hou.setEnabled(false);
            rb_qingjie_2_hou.setEnabled(false);
            et_baoyangshuoming.setEnabled(false);
            et_baoyangshuoming.setFocusable(false);
        }
        //关闭按钮逻辑
        imgClose.setOnClickListener(v -> {
            dismiss();
        });
        //返回按钮逻辑
        btn_back.setOnClickListener(v -> {
            dismiss();
        });
        //取消按钮逻辑
        btn_cancle.setOnClickListener(v -> {
            dismiss();
        });
        //确认按钮逻辑
        btn_confirm.setOnClickListener(v -> {
            // Confirm is the only path that submits; it is hidden in read-only mode.
            uploadData();
        });

        // Called last so every view is bound before the callback writes into it.
        getData();
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain every id looked up in onCreate, or findViewById returns null
        // and the later calls fail.
        return R.layout.layout_device_upkeep;
    }

    //获取保养待填写数据
    private void getData() {
        UserSharedprefenceUtil mUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Shown here and dismissed in both the success and error callbacks.
        MProgressDialog.showProgress(mContext, "加载中...");

        BaseParam baseParam = new BaseParam();
        // The id is wrapped in BaseParam and serialized with Gson as the JSON body; the saved
        // token goes out as a Bearer header.
        baseParam.setParam(id);
        PostRequest<HttpResultDeviceStandingBook> mPost = OkGo.<HttpResultDeviceStandingBook>post("https://api.example/prod-api/app/equipment/selectKeepRecordDeviceViewByDB")
                .headers("Authorization", "Bearer " + mUtil.getToken()).tag(this)
                .upJson(new Gson().toJson(baseParam));
        mPost.execute(new JSONCallBack<HttpResultDeviceStandingBook>(HttpResultDeviceStandingBook.class) {
            @Override
            public void onSuccess(Response<HttpResultDeviceStandingBook> response) {
                HttpResultDeviceStandingBook baseBean = response.body();
                // When checkCode rejects the code, no view is filled and bean keeps its previous
                // value.
                if (CheckHttpCodeUtil.checkCode(mContext, baseBean.getCode(), baseBean.getMsg())) {
                    if (NullUtil.isNotNull(baseBean) && NullUtil.isNotNull(baseBean.getData())) {
                        bean = baseBean.getData();
                        // The null-helpers substitute placeholder text for missing values, so
                        // absent fields do not leave the views blank.
                        tvName.setText(NullUtil.nullToStrLine(bean.getEquipmentName()));
                        tvShebeibianma.setText(NullUtil.nullToStrLine(bean.getEquipmentCode()));
                        tvShebeileixing.setText(NullUtil.nullToStrLine(bean.getTypeName()));
                        tvAnzhuangweizhi.setText(NullUtil.nullToStrLine(bean.getInstallLocation()));
                        tv_baoyangyaoqiu.setText(NullUtil.nullToStrWu(bean.getKeepRequire()));

                        // Saved answers are restored only when dstatus is "1"; otherwise the
                        // radios keep their layout state. In each pair, "1" checks the _1 button
                        // and any other value, null included, checks the _2 button.
                        if ("1".equals(bean.getDstatus())) {
                            if ("1".equals(bean.getPreAppearance())) {
                                rb_waiguan_1_qian.setChecked(true);
                            } else {
                                rb_waiguan_2_qian.setChecked(true);
                            }
                            if ("1".equals(bean.getPreFunction())) {
                                rb_gongneng_1_qian.setChecked(true);
                            } else {
                                rb_gongneng_2_qian.setChecked(true);
                            }
                            if ("1".equals(bean.getPreClean())) {
                                rb_qingjie_1_qian.setChecked(true);
                            } else {
                                rb_qingjie_2_qian.setChecked(true);
                            }

                            if ("1".equals(bean.getAfterAppearance())) {
                                rb_waiguan_1_hou.setChecked(true);
                            } else {
                                rb_waiguan_2_hou.setChecked(true);
                            }
                            if ("1".equals(bean.getAfterFunction())) {
                                rb_gongneng_1_hou.setChecked(true);
                            } else {
                                rb_gongneng_2_hou.setChecked(true);
                            }
                            if ("1".equals(bean.getAfterClean())) {
                                rb_qingjie_1_hou.setChecked(true);
                            } else {
                                rb_qingjie_2_hou.setChecked(true);
                            }
                            et_baoyangshuoming.setText(bean.getKeepExplain());
                        }
                    }

                }

                // Dismissed whether or not checkCode accepted the response.
                MProgressDialog.dismissProgress();

            }

            @Override
            public void onError(Response<HttpResultDeviceStandingBook> response) {
                super.onError(response);
                // On a transport error bean is not changed, so confirm stays a no-op if nothing
                // was loaded before.
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();

            }
        });

    }

    //上传数据
    private void uploadData() {
        // Guard for confirm pressed before data arrived or after a failed load; returns before the
        // progress dialog is shown.
        if (bean == null) {
            return;
        }
        UserSharedprefenceUtil mUtil = UserSharedprefenceUtil.GetInstance(mContext);
        MProgressDialog.showProgress(mContext, "加载中...");

        // Each pair collapses to "1" only when its _1 button is checked, so a pair with neither
        // button checked is also sent as "2". For example, with rb_waiguan_2_qian checked,
        // setPreAppearance("2").
        if (rb_waiguan_1_qian.isChecked()) {
            bean.setPreAppearance("1");
        } else {
            bean.setPreAppearance("2");
        }
        if (rb_gongneng_1_qian.isChecked()) {
            bean.setPreFunction("1");
        } else {
            bean.setPreFunction("2");
        }
        if (rb_qingjie_1_qian.isChecked()) {
            bean.setPreClean("1");
        } else {
            bean.setPreClean("2");
        }
        if (rb_waiguan_1_hou.isChecked()) {
            bean.setAfterAppearance("1");
        } else {
            bean.setAfterAppearance("2");
        }
        if (rb_gongneng_1_hou.isChecked()) {
            bean.setAfterFunction("1");
        } else {
            bean.setAfterFunction("2");
        }
        if (rb_qingjie_1_hou.isChecked()) {
            bean.setAfterClean("1");
        } else {
            bean.setAfterClean("2");
        }

        // "1" is the value getData tests before refilling the radios, so reopening this record
        // shows the answers saved here.
        bean.setDstatus("1");
        bean.setKeepExplain(et_baoyangshuoming.getText().toString());
        // The company id comes from preferences via the application instance rather than mContext.
        bean.setCompanyId(UserSharedprefenceUtil.GetInstance(MyApplication.getInstance()).getCompanyId());


        PostRequest<HttpResult> mPost = OkGo.<HttpResult>post("https://api.example/prod-api/app/equipment/updateKeepRecordDevice")
                .headers("Authorization", "Bearer " + mUtil.getToken()).tag(this)
                .upJson(new Gson().toJson(bean));
        mPost.execute(new JSONCallBack<HttpResult>(HttpResult.class) {
            @Override
            public void onSuccess(Response<HttpResult> response) {
                HttpResult baseBean = response.body();
                if (CheckHttpCodeUtil.checkCode(mContext, baseBean.getCode(), baseBean.getMsg())) {
                    ToastUtil.show(mContext, "提交成功");
                    // Branches on the checkDstatus carried by bean from the server, not on the
                    // constructor field. Null or "10" posts DeviceExpectMessageEvent with
                    // "kaishibaoyang2"; any other value posts a list refresh event.
                    if (NullUtil.isNull(bean.getCheckDstatus()) || "10".equals(bean.getCheckDstatus())) {
                        EventBus.getDefault().post(new DeviceExpectMessageEvent("kaishibaoyang2"));
                    } else {
                        EventBus.getDefault().post(new DeviceListRefreshMessageEvent());
                    }
                    // Dismissed only after checkCode passes; on a rejected code the popup stays
                    // open with the user's input so confirm can be pressed again.
                    dismiss();
                }

                MProgressDialog.dismissProgress();

            }

            @Override
            public void onError(Response<HttpResult> response) {
                super.onError(response);
                // The popup stays open on error, and bean already holds the edited values, so a
                // retry resends them.
                ToastUtil.showError(mContext, "连接出错");
                MProgressDialog.dismissProgress();

            }
        });

    }

}
