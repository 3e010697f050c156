/*
 * Shows a centered popup for viewing and editing one device's radar scan settings: three angles
 * and six step values, split into upper, middle and lower sections. onCreate binds the views and
 * makes them read-only when the user lacks the edit permission. It then attaches range-limiting
 * watchers and starts two requests. getInfo fills the fields and keeps the saved record in
 * leidaBean, and getList passes template loading to LeidaModelListCallBack. Submit validates the
 * fields and calls putEdit to post them. A second button starts an immediate scan after
 * confirmation.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.LiaotaListRefreshMessageEvent;
import com.soldenex.buchouthings.config.BaseParam;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultLeidaModel;
import com.soldenex.buchouthings.model.HttpResultLeidaModelList;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.LeidaData;
import com.soldenex.buchouthings.model.LiaoTa3DBean;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.ConvertUtil;
import com.soldenex.buchouthings.utils.MoneyTextWatcher;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.core.CenterPopupView;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LiaoTa3DLeidaEditPopupView extends CenterPopupView {


    /**
     * Also used by LeidaModelListCallBack. The scan confirmation casts it to AppCompatActivity, so
     * the popup has to be built with a context of that type.
     */
    Context mContext;
    private ImageView img_close;
    private Button btn_submit;
    private Button btn_lijisaomiao;
    /**
     * Device record passed in. Its scan status chooses how the scan button looks and whether it
     * reacts, and it is set to "1" once a scan starts.
     */
    private LiaoTa3DBean.DataDTO data;
    private final UserSharedprefenceUtil userSharedprefenceUtil;
    private final String deviceUuid;
    /**
     * Saved settings from getInfo. It stays null until that reply brings data, and putEdit takes
     * the record id from it.
     */
    private LeidaData leidaBean;
    private LinearLayout ll_lijisaomiao;
    private LinearLayout ll_model;
    /**
     * Package-private so LeidaModelListCallBack can attach the template picker here and write
     * template values into the fields below.
     */
    TextView tv_model;
    /**
     * Upper, middle and lower angle, in that order, matching angle01 to angle03 of LeidaData.
     */
    EditText et_angle1;
    EditText et_angle2;
    EditText et_angle3;
    /**
     * Read-only copies of the upper and middle angles. The watchers on et_angle1 and et_angle2,
     * getInfo and the template picker keep them in step.
     */
    TextView tv_angle1;
    TextView tv_angle2;
    /**
     * et1 and et2 hold the upper vertical and horizontal steps, et3 and et4 the middle ones, and
     * et5 and et6 the lower ones. They map to step01, step02, step11, step12, step21 and step22.
     */
    EditText et1;
    EditText et2;
    EditText et3;
    EditText et4;
    EditText et5;
    EditText et6;


    public LiaoTa3DLeidaEditPopupView(Context context, LiaoTa3DBean.DataDTO data) {
        super(context);
        this.data = data;
        mContext = context;
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(context);
        // The uuid is taken from data once here, and getInfo and putEdit both use this copy.
        deviceUuid = data.getDeviceUuid();
    }


    @Override
    protected int getImplLayoutId() {

        return R.layout.popup_liaota_3d_leida_edit;

    }

    @Override
    protected void onCreate() {
        // The views are bound before any listener or request, because the watchers, the submit
        // checks and the network callbacks all write to these fields.
        super.onCreate();

        img_close = (ImageView) findViewById(R.id.img_close);
        img_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        btn_submit = (Button) findViewById(R.id.btn_submit);
        btn_lijisaomiao = findViewById(R.id.btn_lijisaomiao);
        ll_lijisaomiao = findViewById(R.id.ll_lijisaomiao);
        ll_model = findViewById(R.id.ll_model);
        tv_model = findViewById(R.id.tv_model);
        et_angle1 = findViewById(R.id.et_angle1);
        et_angle2 = findViewById(R.id.et_angle2);
        et_angle3 = findViewById(R.id.et_angle3);

        tv_angle1 = findViewById(R.id.tv_angle1);
        tv_angle2 = findViewById(R.id.tv_angle2);

        et1 = findViewById(R.id.et1);
        et2 = findViewById(R.id.et2);
        et3 = findViewById(R.id.et3);
        et4 = findViewById(R.id.et4);
        et5 = findViewById(R.id.et5);
        et6 = findViewById(R.id.et6);
        // Without the edit permission, each input is made unfocusable and disabled. The submit
        // button and the scan and template rows are hidden, so the popup only displays values, and
        // the "-" hints mark fields that stay empty.
        if (!MyUtils.checkPermission(mContext, "mobile:report:feedTower3D:RadarEdit")) {
            et_angle1.setFocusable(false);
            et_angle2.setFocusable(false);
            et_angle3.setFocusable(false);

            et1.setFocusable(false);
            et2.setFocusable(false);
            et3.setFocusable(false);
            et4.setFocusable(false);
            et5.setFocusable(false);
            et6.setFocusable(false);
            et_angle1.setEnabled(false);
            et_angle2.setEnabled(false);
            et_angle3.setEnabled(false);

            et1.setEnabled(false);
            et2.setEnabled(false);
            et3.setEnabled(false);
            et4.setEnabled(false);
            et5.setEnabled(false);
            et6.setEnabled(false);

            btn_submit.setVisibility(GONE);
            ll_lijisaomiao.setVisibility(GONE);
            ll_model.setVisibility(GONE);

            et_angle1.setHint("-");
            et_angle2.setHint("-");
            et_angle3.setHint("-");

            et1.setHint("-");
            et2.setHint("-");
            et3.setHint("-");
            et4.setHint("-");
            et5.setHint("-");
            et6.setHint("-");
        }
        // Each step field gets a MoneyTextWatcher set to one digit. These are added before the
        // range watchers further down, so both kinds are attached to every step field.
        et1.addTextChangedListener(new MoneyTextWatcher(et1).setDigits(1));
        et2.addTextChangedListener(new MoneyTextWatcher(et2).setDigits(1));
        et3.addTextChangedListener(new MoneyTextWatcher(et3).setDigits(1));
        et4.addTextChangedListener(new MoneyTextWatcher(et4).setDigits(1));
        et5.addTextChangedListener(new MoneyTextWatcher(et5).setDigits(1));
        et6.addTextChangedListener(new MoneyTextWatcher(et6).setDigits(1));

        et_angle1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Example: typing 45 keeps the text and copies it to tv_angle1, while 90, 95 or a
                // negative value clears both views. Text set by getInfo or by a chosen template
                // also passes through this check.
                double d = ConvertUtil.strToDouble(et_angle1.getText().toString());
                if (d >= 0 && d < 90) {
                    tv_angle1.setText(et_angle1.getText().toString());
                } else {
                    et_angle1.setText("");
                    tv_angle1.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        et_angle2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Same rule as the upper angle: only values from 0 up to but not including 90
                // stay, and the mirror tv_angle2 follows the field.
                double d = ConvertUtil.strToDouble(et_angle2.getText().toString());
                if (d >= 0 && d < 90) {
                    tv_angle2.setText(et_angle2.getText().toString());
                } else {
                    et_angle2.setText("");
                    tv_angle2.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        et_angle3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                ConvertUtil.strToDouble(et_angle3.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any value above 2 clears the field at once. For example, 2.5 is removed while 2
                // or 1.5 stays. et2 to et6 apply the same limit below.
                double d = ConvertUtil.strToDouble(et1.getText().toString());
                if (d > 2) {
                    et1.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double d = ConvertUtil.strToDouble(et2.getText().toString());
                if (d > 2) {
                    et2.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double d = ConvertUtil.strToDouble(et3.getText().toString());
                if (d > 2) {
                    et3.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double d = ConvertUtil.strToDouble(et4.getText().toString());
                if (d > 2) {
                    et4.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double d = ConvertUtil.strToDouble(et5.getText().toString());
                if (d > 2) {
                    et5.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        et6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double d = ConvertUtil.strToDouble(et6.getText().toString());
                if (d > 2) {
                    et6.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Only reachable when the user has the edit permission, because the button is hidden
        // otherwise.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The angles are parsed before the emptiness checks so the range checks can
                // compare them. The checks run in order and only the first failing one shows a
                // toast.
                double angle01 = 0, angle02 = 0, angle03 = 0;
                angle01 = ConvertUtil.strToDouble(et_angle1.getText().toString());
                angle02 = ConvertUtil.strToDouble(et_angle2.getText().toString());
                angle03 = ConvertUtil.strToDouble(et_angle3.getText().toString());

                if (NullUtil.isNull(et_angle1.getText().toString())) {
                    ToastUtil.show(mContext, "请输入上部角度");
                } else if (NullUtil.isNull(et_angle2.getText().toString())) {
                    ToastUtil.show(mContext, "请输入中部角度");
                } else if (NullUtil.isNull(et_angle3.getText().toString())) {
                    ToastUtil.show(mContext, "请输入下部角度");
                } else if (NullUtil.isNull(et1.getText().toString())) {
                    ToastUtil.show(mContext, "请输入上部垂直步进");
                } else if (NullUtil.isNull(et2.getText().toString())) {
                    ToastUtil.show(mContext, "请输入上部水平步进");
                } else if (NullUtil.isNull(et3.getText().toString())) {
                    ToastUtil.show(mContext, "请输入中部垂直步进");
                } else if (NullUtil.isNull(et4.getText().toString())) {
                    ToastUtil.show(mContext, "请输入中部水平步进");
                } else if (NullUtil.isNull(et5.getText().toString())) {
                    ToastUtil.show(mContext, "请输入下部垂直步进");
                } else if (NullUtil.isNull(et6.getText().toString())) {
                    ToastUtil.show(mContext, "请输入下部水平步进");
                } else if (angle01 >= angle02) {
                    ToastUtil.show(mContext, "中部角度须大于上部角度");
                } else if (angle02 >= 90) {
                    ToastUtil.show(mContext, "中部角度须小于90度");
                } else if (angle03 < 90) {
                    ToastUtil.show(mContext, "下部角度不能小于90度");
                } else if (angle03 >= 180) {
                    ToastUtil.show(mContext, "下部角度须小于180度");
                } else {
                    putEdit();
                }

            }
        });
        // Status "1" shows the scanning text on a gray background, and status "0" shows the start
        // text on a blue background. Any other value shows the start text on gray.
        if ("1".equals(data.getScanStatus())) {
            btn_lijisaomiao.setText("扫描中...");
            btn_lijisaomiao.setTextColor(getResources().getColor(R.color.white));
            btn_lijisaomiao.setBackground(getResources().getDrawable(R.drawable.shape_cricle_gray_bg));
            btn_lijisaomiao.setVisibility(VISIBLE);
        } else if ("0".equals(data.getScanStatus())) {
            btn_lijisaomiao.setText("立即执行一次扫描");
            btn_lijisaomiao.setTextColor(getResources().getColor(R.color.white));
            btn_lijisaomiao.setBackground(getResources().getDrawable(R.drawable.shape_radius5_blue));
        } else {
            btn_lijisaomiao.setText("立即执行一次扫描");
            btn_lijisaomiao.setTextColor(getResources().getColor(R.color.white));
            btn_lijisaomiao.setBackground(getResources().getDrawable(R.drawable.shape_cricle_gray_bg));
        }

        btn_lijisaomiao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only status "0" reacts to a tap. While a scan is running, or for any other
                // status, the tap does nothing.
                if ("0".equals(data.getScanStatus())) {
                    MessageDialog.show(((AppCompatActivity) mContext), "温馨提示", "您确定立即进行雷达扫描料仓吗？", "确定", "取消")
                            .setCancelButton(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {
                                    return false;
                                }
                            })
                            .setOkButton(new OnDialogButtonClickListener() {
                                @Override
                                public boolean onClick(BaseDialog baseDialog, View v) {

                                    // The progress dialog opened here is closed in both callbacks
                                    // below.
                                    MProgressDialog.showProgress(mContext, "启动中...");
                                    Map<String, Object> map = new HashMap<>();
                                    map.put("deviceUuid", data.getDeviceUuid());

                                    JSONObject jsonObject = new JSONObject(map);
                                    OkGo.<HttpResult>post("https://iot-server.example/prod-api" + "/app/laser/materialtower/scanLaserMaterialTower")
                                            .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                                            .tag(this)
                                            .upJson(jsonObject)
                                            .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                                                @Override
                                                public void onSuccess(Response<HttpResult> response) {
                                                    if (response.body().getCode() == 200) {
                                                        ToastUtil.show(mContext, "扫描中...");
                                                        // Setting status "1" on the shared data object means
                                                        // a popup opened later with the same object shows
                                                        // the scanning state. The event asks subscribers of
                                                        // LiaotaListRefreshMessageEvent to refresh before
                                                        // this popup closes.
                                                        data.setScanStatus("1");
                                                        EventBus.getDefault().post(new LiaotaListRefreshMessageEvent(true));
                                                        dismiss();
                                                    } else {
                                                        // On a non-200 reply the status stays "0" and the
                                                        // popup remains open, so the user can tap again.
                                                        ToastUtil.showError(mContext, "启动失败");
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
                                    return false;
                                }
                            });


                }

            }
        });
        // Both requests start only after every view and watcher is set up, because their replies
        // write into those fields. Each request shows MProgressDialog and dismisses it when it
        // finishes.
        getInfo();
        getList();

    }

    /**
     * Reads all fields as text at call time, so it is reached only after the submit checks pass.
     * The values go out as strings inside a LeidaData serialized by Gson.
     */
    private void putEdit() {
        MProgressDialog.showProgress(mContext, "加载中...");
        LeidaData bean = new LeidaData();
        bean.setDeviceUuid(deviceUuid);
        bean.setAngle01(et_angle1.getText().toString());
        bean.setAngle02(et_angle2.getText().toString());
        bean.setAngle03(et_angle3.getText().toString());
        bean.setStep01(et1.getText().toString());
        bean.setStep02(et2.getText().toString());
        bean.setStep11(et3.getText().toString());
        bean.setStep12(et4.getText().toString());
        bean.setStep21(et5.getText().toString());
        bean.setStep22(et6.getText().toString());
        // Once getInfo has loaded a record with an id, that id is sent along. Otherwise the id
        // stays unset on the new bean.
        if (NullUtil.isNotNull(leidaBean) && NullUtil.isNotNull(leidaBean.getId())) {
            bean.setId(leidaBean.getId());
        }
        String json = new Gson().toJson(bean);
        OkGo.<HttpResult>post("https://iot-server.example/prod-api" + "/app/laser/step/addAndEdit")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(json)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult result = response.body();
                        // CheckHttpCodeUtil judges the code and message. Only when it passes does
                        // the success toast show and the popup close, otherwise the popup stays
                        // open with the entered values.
                        if (CheckHttpCodeUtil.checkCode(mContext, result.getCode(), result.getMsg())) {
                            ToastUtil.show(mContext, "设置成功");

                            dismiss();
                        }
                        // Runs on both outcomes of the check, so the dialog opened at the start of
                        // putEdit is always closed after a reply.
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
     * Posts an empty JSON object. LeidaModelListCallBack handles the reply and installs the
     * template picker on tv_model, so the picker does nothing until this request succeeds.
     */
    private void getList() {
        MProgressDialog.showProgress(mContext, "加载中...");
        OkGo.<HttpResultLeidaModelList>post("https://iot-server.example/prod-api" + "/app/laser/step/getModelList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson("{}")
                .execute(new LeidaModelListCallBack(this, HttpResultLeidaModelList.class));
    }

    /**
     * Requests the saved settings for deviceUuid. A reply without code 200 or without data leaves
     * the fields empty and leidaBean null, so a later save goes out without an id.
     */
    private void getInfo() {
        MProgressDialog.showProgress(mContext, "加载中...");
        BaseParam baseParam = new BaseParam();
        baseParam.setDeviceUuid(deviceUuid);

        OkGo.<HttpResultLeidaModel>post("https://iot-server.example/prod-api" + "/app/laser/step/getInfo")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultLeidaModel>(HttpResultLeidaModel.class) {
                    @Override
                    public void onSuccess(Response<HttpResultLeidaModel> response) {
                        HttpResultLeidaModel result = response.body();
                        if (result.getCode() == 200 && NullUtil.isNotNull(result.getData())) {
                            leidaBean = result.getData();
                            // These setText calls pass through the watchers attached in onCreate.
                            // A stored upper or middle angle outside 0 to 90, or a step above 2,
                            // is therefore cleared as it arrives.
                            et_angle1.setText(leidaBean.getAngle01());
                            tv_angle1.setText(leidaBean.getAngle01());
                            et_angle2.setText(leidaBean.getAngle02());
                            tv_angle2.setText(leidaBean.getAngle02());
                            et_angle3.setText(leidaBean.getAngle03());
                            et1.setText(leidaBean.getStep01());
                            et2.setText(leidaBean.getStep02());
                            et3.setText(leidaBean.getStep11());
                            et4.setText(leidaBean.getStep12());
                            et5.setText(leidaBean.getStep21());
                            et6.setText(leidaBean.getStep22());
                        }
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultLeidaModel> response) {
                        // On failure the fields keep whatever they held and leidaBean stays null.
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });
    }
}
