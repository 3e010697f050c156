/*
 * A centered popup shows and edits one device's scan settings: three angles and six step values,
 * arranged as upper, middle and lower parts with a vertical and a horizontal step each. onCreate
 * binds the views and switches to read-only when edit is false. It attaches watchers that clear
 * out-of-range input and wires the close, submit and scan buttons, then starts getInfo and
 * getList. getInfo fills the fields from the saved record and keeps it in leidaBean, so putEdit
 * can send its id. getList loads templates that tv_model can copy into the fields. Every request
 * carries the bearer token from UserSharedprefenceUtil.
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
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class LiaoTa3DLeidaTocEditPopupView extends CenterPopupView {

    /**
     * Used for toasts and progress dialogs. The scan button also casts it to AppCompatActivity, so
     * the popup must be built with an activity context wherever that button can be tapped.
     */
    Context mContext;
    private ImageView img_close;
    private Button btn_lijisaomiao, btn_submit;
    private LinearLayout ll_lijisaomiao, ll_edit, ll_model;
    TextView tv_model, tv_angle1, tv_angle2;
    EditText et_angle1, et_angle2, et_angle3, et1, et2, et3, et4, et5, et6;
    /**
     * Captured once from data in the constructor; getInfo and putEdit both send this value to
     * identify the device.
     */
    private final String deviceUuid;

    /**
     * Unboxed by the !edit test in onCreate, so it must be non-null or that test throws a
     * NullPointerException.
     */
    private Boolean edit;
    /**
     * The row passed in by the caller. Its scan status picks the scan button's look and click
     * behaviour, and it is set to "1" in place after a scan starts.
     */
    private LiaoTa3DBean.DataDTO data;
    private final UserSharedprefenceUtil userSharedprefenceUtil;

    /**
     * Stays null until getInfo succeeds with data. putEdit reads its id so a save targets the
     * stored record rather than sending no id.
     */
    private LeidaData leidaBean;

    /**
     * data must be non-null, because getDeviceUuid is called on it right away.
     */
    public LiaoTa3DLeidaTocEditPopupView(Context context, LiaoTa3DBean.DataDTO data, Boolean edit) {
        super(context);
        this.data = data;
        this.mContext = context;
        this.edit = edit;
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(context);
        this.deviceUuid = data.getDeviceUuid();
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain every id looked up in onCreate, or the later calls on those
        // views fail.
        return R.layout.popup_liaota_3d_leida_edit;
    }


    @Override
    protected void onCreate() {
        // Runs after the base class has inflated the layout from getImplLayoutId, which is why the
        // findViewById calls below can only come after it.
        super.onCreate();
        img_close = findViewById(R.id.img_close);
        img_close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btn_submit = findViewById(R.id.btn_submit);
        ll_lijisaomiao = findViewById(R.id.ll_lijisaomiao);
        btn_lijisaomiao = findViewById(R.id.btn_lijisaomiao);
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

        // Read-only fields are made both unfocusable and disabled, and the "-" hint marks empty
        // ones. The watchers below are still attached, so text filled in later by getInfo still
        // passes through them.
        if (!edit) {
            //只读模式：禁用所有输入项，隐藏提交、扫描和模板选择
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


        // Each step field ends up with two watchers, this one and the range watcher added further
        // down. Android calls a view's TextWatchers in the order they were added, so this one runs
        // first on every change.
        et1.addTextChangedListener(new MoneyTextWatcher(et1).setDigits(1));
        et2.addTextChangedListener(new MoneyTextWatcher(et2).setDigits(1));
        et3.addTextChangedListener(new MoneyTextWatcher(et3).setDigits(1));
        et4.addTextChangedListener(new MoneyTextWatcher(et4).setDigits(1));
        et5.addTextChangedListener(new MoneyTextWatcher(et5).setDigits(1));
        et6.addTextChangedListener(new MoneyTextWatcher(et6).setDigits(1));

        // Parses the whole current text on each change. Any value outside 0 (inclusive) to 90
        // (exclusive) clears the field and its mirror label. For example, typing "9" keeps it and
        // shows "9" in tv_angle1, but a following "5" gives 95 and clears both. Clearing with
        // setText re-enters this same callback with empty text.
        et_angle1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double angle = ConvertUtil.strToDouble(et_angle1.getText().toString());
                if (angle < 0 || angle >= 90) {
                    et_angle1.setText("");
                    tv_angle1.setText("");
                } else {
                    tv_angle1.setText(et_angle1.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Same rule as the upper angle: only values from 0 up to but not including 90 are kept and
        // mirrored into tv_angle2; anything else clears both.
        et_angle2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double angle = ConvertUtil.strToDouble(et_angle2.getText().toString());
                if (angle < 0 || angle >= 90) {
                    et_angle2.setText("");
                    tv_angle2.setText("");
                } else {
                    tv_angle2.setText(et_angle2.getText().toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The lower angle is parsed here but not limited while typing. Its 90 to 180 range is
        // enforced only when submit is tapped.
        et_angle3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double angle = ConvertUtil.strToDouble(et_angle3.getText().toString());

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A step value above 2 clears the field; 2 itself is kept. For example, "1.5" stays and
        // "2.5" is wiped. The same rule is repeated below for et2 to et6, one watcher per field.
        et1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                double step = ConvertUtil.strToDouble(et1.getText().toString());
                if (step > 2)
                    et1.setText("");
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
                double step = ConvertUtil.strToDouble(et2.getText().toString());
                if (step > 2)
                    et2.setText("");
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
                double step = ConvertUtil.strToDouble(et3.getText().toString());
                if (step > 2)
                    et3.setText("");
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
                double step = ConvertUtil.strToDouble(et4.getText().toString());
                if (step > 2)
                    et4.setText("");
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
                double step = ConvertUtil.strToDouble(et5.getText().toString());
                if (step > 2)
                    et5.setText("");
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
                double step = ConvertUtil.strToDouble(et6.getText().toString());
                if (step > 2)
                    et6.setText("");
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The value parses happen before the empty checks, but they are used only after all nine
        // fields pass. The checks run in order, and the first failure shows its toast and stops.
        // The angles must satisfy angle1 < angle2 < 90 <= angle3 < 180. For example, 30, 60, 120
        // reaches putEdit, while 60, 60, 120 stops at the middle-angle message. A non-negative
        // angle1 is guaranteed only by its typing watcher.
        btn_submit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                double angle1 = ConvertUtil.strToDouble(et_angle1.getText().toString());
                double angle2 = ConvertUtil.strToDouble(et_angle2.getText().toString());
                double angle3 = ConvertUtil.strToDouble(et_angle3.getText().toString());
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
                } else if (angle1 >= angle2) {
                    ToastUtil.show(mContext, "中部角度须大于上部角度");
                } else if (angle2 >= 90) {
                    ToastUtil.show(mContext, "中部角度须小于90度");
                } else if (angle3 < 90) {
                    ToastUtil.show(mContext, "下部角度不能小于90度");
                } else if (angle3 >= 180) {
                    ToastUtil.show(mContext, "下部角度须小于180度");
                } else {

                    // Reached only when every field is filled and the angle ordering holds; the
                    // step limits were already applied by the watchers.
                    putEdit();
                }
            }
        });

        // "1" shows the scanning text in gray and sets the button visible. "0" shows the start
        // text in blue, and that is the only state the click handler below acts on. Any other
        // status shows the start text in gray. Visibility is set only in the "1" branch; otherwise
        // it stays as the layout defines it. In read-only mode the whole row is hidden anyway.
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

        btn_lijisaomiao.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing unless the status is exactly "0", so a scan cannot be started
                // while one is already marked as running.
                if ("0".equals(data.getScanStatus())) {
                    MessageDialog.show((AppCompatActivity) mContext, "温馨提示", "您确定立即进行雷达扫描料仓吗？", "确定", "取消").setCancelButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            return false;
                        }
                    }).setOkButton(new OnDialogButtonClickListener() {
                        @Override
                        public boolean onClick(BaseDialog baseDialog, View v) {
                            // The progress dialog opens before the request, and both the success
                            // and the error callbacks dismiss it.
                            MProgressDialog.showProgress(mContext, "启动中...");

                            // The body is a single deviceUuid field taken from data, wrapped as a
                            // JSONObject for upJson.
                            Map<String, Object> map = new HashMap();
                            map.put("deviceUuid", data.getDeviceUuid());
                            JSONObject jsonObject = new JSONObject(map);
                            PostRequest postRequest = OkGo.<String>post("https://service.example/prod-api/app/laser/materialtower/scanLaserMaterialTower")
                                    .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                                    .tag(this);

                            postRequest.upJson(jsonObject)
                                    .execute(new JSONCallBack<HttpResult>(HttpResult.class) {

                                        @Override
                                        public void onSuccess(Response<HttpResult> response) {
                                            HttpResult urlLoginResultModel = response.body();
                                            // On success the shared row is marked "1" in place, so
                                            // the caller's object shows scanning at once. A
                                            // LiaotaListRefreshMessageEvent(true) is posted for
                                            // any subscriber that reloads the list, and the popup
                                            // closes. Any other code keeps the popup open and
                                            // shows the failure toast.
                                            if (urlLoginResultModel.getCode() == 200) {
                                                ToastUtil.show(mContext, "扫描中...");
                                                data.setScanStatus("1");
                                                EventBus.getDefault().post(new LiaotaListRefreshMessageEvent(true));
                                                dismiss();
                                            } else {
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
        // Both requests start together and finish in any order. Each calls showProgress and
        // dismissProgress on its own. A template picked before getInfo answers is overwritten by
        // the stored values when getInfo succeeds.
        getInfo();
        getList();
    }

    /**
     * Builds the request from the raw field text, not from parsed numbers. The fields map in order
     * et1..et6 to step01, step02, step11, step12, step21 and step22, which matches how getInfo and
     * the template picker fill them. The id is copied only when getInfo loaded a record that has
     * one.
     */
    private void putEdit() {

        MProgressDialog.showProgress(mContext, "加载中...");

        LeidaData leidaData = new LeidaData();
        leidaData.setDeviceUuid(deviceUuid);
        leidaData.setAngle01(et_angle1.getText().toString());
        leidaData.setAngle02(et_angle2.getText().toString());
        leidaData.setAngle03(et_angle3.getText().toString());
        leidaData.setStep01(et1.getText().toString());
        leidaData.setStep02(et2.getText().toString());
        leidaData.setStep11(et3.getText().toString());
        leidaData.setStep12(et4.getText().toString());
        leidaData.setStep21(et5.getText().toString());
        leidaData.setStep22(et6.getText().toString());
        if (NullUtil.isNotNull(leidaBean) && NullUtil.isNotNull(leidaBean.getId()))
            leidaData.setId(leidaBean.getId());
        // Gson turns the whole LeidaData object into the JSON body.
        String json = new Gson().toJson(leidaData);


        PostRequest postRequest = OkGo.<String>post("https://service.example/prod-api/app/laser/step/addAndEdit")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this);

        postRequest.upJson(json)
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {

                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult httpResult = response.body();
                        // CheckHttpCodeUtil decides success from the code and message. Only on
                        // success does the popup show the success toast and close. Otherwise it
                        // stays open so the values can be corrected, and the progress dialog is
                        // dismissed in both cases.
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                            ToastUtil.show(mContext, "设置成功");
                            dismiss();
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
     * Posts an empty JSON object and, on code 200, copies the returned templates into rows. A null
     * data list becomes an empty list, so the picker then opens with no entries. The stringName
     * array is filled in the same order as rows, so the picked position indexes the matching
     * template. The tv_model click listener is attached only here after a 200 response; until then
     * this code attaches none.
     */
    private void getList() {
        MProgressDialog.showProgress(mContext, "加载中...");

        PostRequest postRequest = OkGo.<String>post("https://service.example/prod-api/app/laser/step/getModelList")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this);

        postRequest.upJson("{}")
                .execute(new JSONCallBack<HttpResultLeidaModelList>(HttpResultLeidaModelList.class) {

                    @Override
                    public void onSuccess(Response<HttpResultLeidaModelList> response) {
                        HttpResultLeidaModelList httpResult = response.body();
                        if (httpResult.getCode() == 200) {
                            List<LeidaData> rows = new ArrayList<>();
                            if (NullUtil.isNotNull(httpResult.getData()))
                                rows.addAll(httpResult.getData());
                            String stringName[] = new String[rows.size()];
                            for (int i = 0; i < rows.size(); i++) {
                                stringName[i] = rows.get(i).getModelName();
                            }
                            tv_model.setOnClickListener(view -> {
                                new XPopup.Builder(mContext)
                                        .isDestroyOnDismiss(true)
                                        .asCenterList("请选择参考模板", stringName,
                                                null,
                                                new OnSelectListener() {
                                                    @Override
                                                    public void onSelect(int position, String text) {
                                                        // Copies every template value into the fields. Each
                                                        // setText fires the watchers above, so values
                                                        // outside their ranges are handled as if typed. The
                                                        // template's id is not copied, and leidaBean is left
                                                        // alone, so a later save still sends the device's
                                                        // own stored id.
                                                        LeidaData leidaData = rows.get(position);
                                                        et_angle1.setText(leidaData.getAngle01());
                                                        tv_angle1.setText(leidaData.getAngle01());
                                                        et_angle2.setText(leidaData.getAngle02());
                                                        tv_angle2.setText(leidaData.getAngle02());
                                                        et_angle3.setText(leidaData.getAngle03());
                                                        et1.setText(leidaData.getStep01());
                                                        et2.setText(leidaData.getStep02());
                                                        et3.setText(leidaData.getStep11());
                                                        et4.setText(leidaData.getStep12());
                                                        et5.setText(leidaData.getStep21());
                                                        et6.setText(leidaData.getStep22());

                                                    }

                                                })
                                        .show();
                            });
                        }
                        // Dismissed for every successful response, including non-200 codes, which
                        // show no message here.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultLeidaModelList> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }

    /**
     * Sends a BaseParam carrying only deviceUuid. The fields are filled only for code 200 with
     * non-null data. With no stored record, the fields stay empty and leidaBean stays null, so the
     * next putEdit sends no id.
     */
    private void getInfo() {
        MProgressDialog.showProgress(mContext, "加载中...");

        BaseParam baseParam = new BaseParam();
        baseParam.setDeviceUuid(deviceUuid);
        PostRequest postRequest = OkGo.<String>post("https://service.example/prod-api/app/laser/step/getInfo")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this);

        postRequest.upJson(new Gson().toJson(baseParam))
                .execute(new JSONCallBack<HttpResultLeidaModel>(HttpResultLeidaModel.class) {

                    @Override
                    public void onSuccess(Response<HttpResultLeidaModel> response) {
                        HttpResultLeidaModel httpResult = response.body();
                        if (httpResult.getCode() == 200 && NullUtil.isNotNull(httpResult.getData())) {
                            // Stored before the fields are filled, so putEdit can read the
                            // record's id even though the later setText calls pass through the
                            // watchers.
                            leidaBean = httpResult.getData();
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
                        // Runs on every successful response, so the progress dialog closes even
                        // when the code is not 200 or there is no data.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultLeidaModel> response) {
                        super.onError(response);
                        ToastUtil.showError(mContext, "连接出错");
                        MProgressDialog.dismissProgress();
                    }
                });

    }

}
