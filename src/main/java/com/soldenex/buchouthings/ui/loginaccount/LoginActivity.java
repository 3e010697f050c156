/*
 * Runs the login screen, which has two modes chosen by a flag stored in UserSharedprefenceUtil:
 * username and password, or phone number and SMS code. onCreate binds the views, starts an update
 * check and refills the saved username (and the password when "remember" is set). onStart and the
 * mode switch both call refreshUI, which sets the hints and labels and shows the fields for the
 * current mode. A successful login writes the session data into the same preferences and then
 * opens MainActivity or MainToCActivity. When an update check finds a higher version code,
 * AllenVersionChecker shows a download dialog built from custom layouts.
 */
package com.soldenex.buchouthings.ui.loginaccount;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.allenliu.versionchecklib.v2.AllenVersionChecker;
import com.allenliu.versionchecklib.v2.builder.DownloadBuilder;
import com.allenliu.versionchecklib.v2.builder.UIData;
import com.allenliu.versionchecklib.v2.callback.CustomDownloadingDialogListener;
import com.allenliu.versionchecklib.v2.callback.CustomVersionDialogListener;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.baseview.BaseDialog;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.HttpResultLoginBean;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.OrganizeBean;
import com.soldenex.buchouthings.model.param.ParamLogin;
import com.soldenex.buchouthings.ui.MainActivity;
import com.soldenex.buchouthings.ui.MainToCActivity;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.DateUtil;
import com.soldenex.buchouthings.utils.IntentUtil;
import com.soldenex.buchouthings.utils.MyUtils;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

import in.xiandan.countdowntimer.CountDownTimerSupport;
import in.xiandan.countdowntimer.OnCountDownTimerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends BaseActivity {

    @BindView(R.id.et_user_name)
    EditText etUserName;
    @BindView(R.id.et_company_id)
    EditText etCompanyId;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.img_show_pwd)
    ImageView imgShowPwd;
    @BindView(R.id.img_banner)
    ImageView imgBanner;
    @BindView(R.id.tv_login_btm)
    TextView tvLoginBtm;
    @BindView(R.id.tv_test_btm)
    TextView tvTestBtm;
    @BindView(R.id.cb_remenber_pwd)
    CheckBox cbRemenberPwd;
    @BindView(R.id.linear_login_content)
    LinearLayout linearLoginContent;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_qiehuan)
    TextView tvQiehuan;
    @BindView(R.id.ll_qiehuan)
    LinearLayout llQiehuan;
    @BindView(R.id.tv_dangqianbanben)
    TextView tvDangqianbanben;
    @BindView(R.id.btn_getcode)
    Button btnGetcode;
    @BindView(R.id.ll_code)
    LinearLayout llCode;
    @BindView(R.id.ll_password)
    LinearLayout llPassword;
    @BindView(R.id.linear_remenber_pwd)
    LinearLayout linearRemenberPwd;
    /**
     * Flips on each tap of the eye icon; true means etPwd was last switched to the
     * visible-password input type.
     */
    private boolean isShowPwd = false;
    /**
     * The single active countdown for the get-code button. setTimer stops any earlier one before
     * replacing it, and onDestroy stops the last one.
     */
    private CountDownTimerSupport mTimer;
    /**
     * Assigned in onCreate and read by almost every other method, so nothing here may touch it
     * before onCreate runs; onStart comes later and is safe.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        // Must be assigned before the prefill below and before onStart's refreshUI, which both
        // read it.
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        // Sends the update request at once; its result arrives later in a callback and needs no
        // other setup from onCreate.
        appVersion();
        etUserName.setText(userSharedprefenceUtil.getUserName());
        // The username is always restored, but the password only when the remember flag was saved
        // as true.
        if (userSharedprefenceUtil.isRemember()) {
            cbRemenberPwd.setChecked(true);
            etPwd.setText(userSharedprefenceUtil.getPwd());
        }

    }

    /**
     * Filled from the update response's version_code; a missing key gives 0 through optInt.
     */
    private int version_code;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so the layout matches the stored mode and any unfinished code
        // cooldown resumes after the screen comes back.
        refreshUI();
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown so its callbacks no longer change btnGetcode after the activity is
        // gone; mTimer is null when no code was ever requested.
        if (NullUtil.isNotNull(mTimer)) {
            mTimer.stop();
        }
        super.onDestroy();
    }

    @OnClick({R.id.tv_login_btm, R.id.img_show_pwd, R.id.ll_qiehuan, R.id.btn_getcode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_login_btm:
                //判断是自建版还是自助版，区别发送登录请求
                if (userSharedprefenceUtil.isToC()) {
                    if (NullUtil.isNotNull(etUserName.getText().toString()
                    ) && NullUtil.isNotNull(etCode.getText().toString())) {
                        //自助版验证码登录接口
                        loginByCode();
                    } else {
                        ToastUtil.showError(mContext, "请输入完整的登录信息");
                    }
                } else {
                    if (NullUtil.isNotNull(etUserName.getText().toString()
                    ) && NullUtil.isNotNull(etPwd.getText().toString())) {
                        login();
                    } else {
                        ToastUtil.showError(mContext, "请输入完整的登录信息");
                    }
                }

                break;
            case R.id.img_show_pwd:
                // Each tap flips the flag. The input type and eye icon then follow the new value,
                // so a second tap restores the first state.
                isShowPwd = !isShowPwd;
                if (isShowPwd) {
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                    Glide.with(mContext).load(R.drawable.ic_login_password_open).into(imgShowPwd);
                } else {
                    etPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    Glide.with(mContext).load(R.drawable.ic_login_password_close).into(imgShowPwd);
                }
                //切换密文明文显示方式之后，光标默认在第一个位置，之后，自动定位光标位置到最后，增强用户体验
                CharSequence charSequence = etPwd.getText();
                // The cast holds because EditText.getText returns an Editable, which extends
                // Spannable. Setting the selection to the length puts the cursor after the last
                // character.
                Spannable spanText = (Spannable) charSequence;
                Selection.setSelection(spanText, charSequence.length());
                break;
            case R.id.ll_qiehuan:
                //切换版本，本地记录登录的集团和自助使用的版本切换，只用于本地调用登入方法区分
                userSharedprefenceUtil.setToC(!userSharedprefenceUtil.isToC());
                refreshUI();
                break;
            case R.id.btn_getcode:
                // Empty input is rejected first. Otherwise the input must be exactly 11 characters
                // long: a 10-character entry such as "1380013800" gets the second error. Only the
                // length is checked.
                if (NullUtil.isNull(etUserName.getText().toString())) {
                    ToastUtil.showError(mContext, "请输入手机号");
                } else if (11 != etUserName.getText().toString().length()) {
                    ToastUtil.showError(mContext, "请输入正确的手机号");
                } else {
                    getCode();
                }
                break;
        }
    }

    /**
     * 登录方法
     */
    private void login() {
        // The progress dialog shown here is closed by the hideProgress call at the end of each
        // callback below, on success or failure.
        MProgressDialog.showProgress(mContext, "登录中...");
        ParamLogin paramLogin = new ParamLogin();

        paramLogin.setUsername(etUserName.getText().toString());
        paramLogin.setPassword(etPwd.getText().toString());
        // The request is tagged with this activity, which OkGo uses as the key for cancelling
        // requests by tag. The body is ParamLogin as JSON, holding only username and password.
        OkGo.<HttpResultLoginBean>post("https://api.example/prod-api/app/login")//
                .tag(this)//
                .upJson(new Gson().toJson(paramLogin))//
                .execute(new JSONCallBack<HttpResultLoginBean>(HttpResultLoginBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultLoginBean> response) {
                        HttpResultLoginBean body = response.body();
                        // CheckHttpCodeUtil decides from the response code and message whether
                        // login succeeded. When it returns false, nothing is stored and only the
                        // progress dialog is closed.
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            // Every session value is written before the screen switch below, so
                            // the next activity can read them at once.
                            userSharedprefenceUtil.setRemember(cbRemenberPwd.isChecked());
                            userSharedprefenceUtil.setLogin(true);
                            userSharedprefenceUtil.setPwd(etPwd.getText().toString());
                            userSharedprefenceUtil.setUserName(etUserName.getText().toString());
                            userSharedprefenceUtil.setToken(body.getToken());
                            userSharedprefenceUtil.setUserId(body.getUserId());
                            userSharedprefenceUtil.setNickName(body.getNickName());
                            userSharedprefenceUtil.setPhoneNumber(body.getPhoneNumber());
                            userSharedprefenceUtil.setTissueType(body.getTissueType());
                            //权限
                            List<String> pjList = new ArrayList<>();
                            if (NullUtil.isNotNull(body.getMenu())) {
                                pjList.addAll(body.getMenu());
                            }
                            Gson gson = new Gson();
                            String toJson = gson.toJson(pjList);
                            userSharedprefenceUtil.setPermissionsJson(toJson);
                            // The two dept credentials are written only when dept is present;
                            // otherwise whatever values were stored before stay as they are.
                            if (NullUtil.isNotNull(body.getDept())) {
                                userSharedprefenceUtil.setTkhkUserName(body.getDept().getTkhkUserName());
                                userSharedprefenceUtil.setTkhkPassWord(body.getDept().getTkhkPassWord());
                            }
                            //机构列表
                            List<OrganizeBean> organizeBeanList = MyUtils.disposeDeptList(body.getDeptList());
                            Gson gsonorg = new Gson();
                            String orgJson = gsonorg.toJson(organizeBeanList);
                            userSharedprefenceUtil.setDeptListJson(orgJson);
                            if (NullUtil.isNotNull(organizeBeanList)) {
                                userSharedprefenceUtil.setDeptName(organizeBeanList.get(0).getDeptName());
                                userSharedprefenceUtil.setDeptId(organizeBeanList.get(0).getDeptId() + "");
                                // Both branches set the push alias to the user id, open
                                // MainActivity and call finish, so this screen is not left on the
                                // back stack.
                                JPushInterface.setAlias(mContext, 1, body.getUserId());
                                IntentUtil.skipAnotherActivity(mActivity, MainActivity.class);
                                finish();
                            } else {
                                userSharedprefenceUtil.setDeptName("");
                                userSharedprefenceUtil.setDeptId("");
                                JPushInterface.setAlias(mContext, 1, body.getUserId());
                                IntentUtil.skipAnotherActivity(mActivity, MainActivity.class);
                                finish();
                            }
                        }
                        // Runs whether or not login succeeded, even after finish has been called
                        // above.
                        hideProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultLoginBean> response) {
                        super.onError(response);
                        toast("连接出错");
                        hideProgress();
                    }
                });
    }

    /**
     * 验证码登录方法接口
     */
    private void loginByCode() {
        // Same flow as login, except that the code replaces the password, the endpoint is
        // different and success opens MainToCActivity. The session fields are filled in the same
        // order.
        MProgressDialog.showProgress(mContext, "登录中...");
        ParamLogin paramLogin = new ParamLogin();
        paramLogin.setUsername(etUserName.getText().toString());
        paramLogin.setCode(etCode.getText().toString());
        OkGo.<HttpResultLoginBean>post("https://api.example/prod-api/tcapp/login")//
                .tag(this)//
                .upJson(new Gson().toJson(paramLogin))//
                .execute(new JSONCallBack<HttpResultLoginBean>(HttpResultLoginBean.class) {
                    @Override
                    public void onSuccess(Response<HttpResultLoginBean> response) {
                        HttpResultLoginBean body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            userSharedprefenceUtil.setRemember(cbRemenberPwd.isChecked());
                            userSharedprefenceUtil.setLogin(true);
                            userSharedprefenceUtil.setPwd(etPwd.getText().toString());
                            userSharedprefenceUtil.setUserName(etUserName.getText().toString());
                            userSharedprefenceUtil.setToken(body.getToken());
                            userSharedprefenceUtil.setUserId(body.getUserId());
                            userSharedprefenceUtil.setNickName(body.getNickName());
                            userSharedprefenceUtil.setPhoneNumber(body.getPhoneNumber());
                            userSharedprefenceUtil.setTissueType(body.getTissueType());
                            //权限
                            List<String> pjList = new ArrayList<>();
                            if (NullUtil.isNotNull(body.getMenu())) {
                                pjList.addAll(body.getMenu());
                            }
                            Gson gson = new Gson();
                            String toJson = gson.toJson(pjList);
                            userSharedprefenceUtil.setPermissionsJson(toJson);
                            if (NullUtil.isNotNull(body.getDept())) {
                                userSharedprefenceUtil.setTkhkUserName(body.getDept().getTkhkUserName());
                                userSharedprefenceUtil.setTkhkPassWord(body.getDept().getTkhkPassWord());
                            }
                            //机构列表
                            List<OrganizeBean> organizeBeanList = MyUtils.disposeDeptList(body.getDeptList());
                            Gson gsonorg = new Gson();
                            String orgJson = gsonorg.toJson(organizeBeanList);
                            userSharedprefenceUtil.setDeptListJson(orgJson);
                            if (NullUtil.isNotNull(organizeBeanList)) {
                                userSharedprefenceUtil.setDeptName(organizeBeanList.get(0).getDeptName());
                                userSharedprefenceUtil.setDeptId(organizeBeanList.get(0).getDeptId() + "");
                                JPushInterface.setAlias(mContext, 1, body.getUserId());
                                // Opens the SMS-mode home screen. Both branches below do the same
                                // apart from the dept values stored just before.
                                IntentUtil.skipAnotherActivity(mActivity, MainToCActivity.class);
                                finish();
                            } else {
                                userSharedprefenceUtil.setDeptName("");
                                userSharedprefenceUtil.setDeptId("");
                                JPushInterface.setAlias(mContext, 1, body.getUserId());
                                IntentUtil.skipAnotherActivity(mActivity, MainToCActivity.class);
                                finish();
                            }
                        }
                        hideProgress();
                    }

                    @Override
                    public void onError(Response<HttpResultLoginBean> response) {
                        super.onError(response);
                        toast("连接出错");
                        hideProgress();
                    }
                });
    }

    /**
     * Maps the stored flag to a layout type for refreshLoginView: 2 for the SMS-code mode, 1 for
     * the password mode.
     */
    private void refreshUI() {
        if (userSharedprefenceUtil.isToC()) {
            etUserName.setHint("请输入手机号");
            tvDangqianbanben.setText("当前版本为自助管理版");
            tvQiehuan.setText("切换集团管理版");
            refreshLoginView(2);
        } else {
            etUserName.setHint("请输入用户名");
            tvDangqianbanben.setText("当前版本为集团管理版");
            tvQiehuan.setText("切换自助管理版");
            refreshLoginView(1);
        }
    }

    /**
     * 获取验证码
     */
    private void getCode() {
        // The body is built from a one-entry map, so JSONObject sends {"username":"<phone>"}.
        MProgressDialog.showProgress(mContext, "获取验证码...");
        Map<String, String> params = new HashMap<>();
        params.put("username", etUserName.getText().toString());
        JSONObject jsonObject = new JSONObject(params);
        OkGo.<HttpResult>post("https://api.example/prod-api/tcapp/sendCode")//
                .tag(this)//
                .upJson(jsonObject)//
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult body = response.body();
                        if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                            // Saves the send time so refreshLoginView can resume the cooldown
                            // after a restart. The resend lock is 60 000 ms, while the toast gives
                            // the code's own five-minute lifetime.
                            userSharedprefenceUtil.setCodeTime(DateUtil.getLongTime());
                            ToastUtil.showSuccess(mContext, "验证码已发送，5分钟内有效");
                            setTimer(60 * 1000);
                        }
                        hideProgress();
                    }

                    @Override
                    public void onError(Response<HttpResult> response) {
                        super.onError(response);
                        toast("连接出错");
                        hideProgress();
                    }
                });
    }

    /**
     * Type 1 shows the password row and the remember-password row. Type 2 shows the code row and,
     * if needed, restarts the countdown. Any other value changes nothing.
     */
    private void refreshLoginView(int loginType) {
        switch (loginType) {
            case 1:
                llPassword.setVisibility(View.VISIBLE);
                llCode.setVisibility(View.GONE);
                linearRemenberPwd.setVisibility(View.VISIBLE);
                break;
            case 2:
                // Resumes a cooldown still in progress. For example, a code sent at T and checked
                // at T+25 000 gives diff1 = 25 000, so the timer runs for 35 000 ms. A diff of 0
                // or less, or of 60 000 or more, starts no timer.
                Long codeTime1 = userSharedprefenceUtil.getCodeTime();
                Long diff1 = DateUtil.getLongTime() - codeTime1;
                if (0 < diff1 && diff1 < 60 * 1000) {
                    setTimer(60 * 1000 - diff1);
                }
                llCode.setVisibility(View.VISIBLE);
                llPassword.setVisibility(View.GONE);
                llPassword.setVisibility(View.GONE);
                // INVISIBLE hides the remember-password row but keeps its space in the layout,
                // unlike the GONE used for the password row.
                linearRemenberPwd.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    //更新倒计时
    private void setTimer(long totalTime) {
        //设置倒计时后—开启倒计时，并设置验证码获取按钮不可点击
        btnGetcode.setEnabled(false);
        btnGetcode.setFocusable(false);
        btnGetcode.setBackgroundResource(R.drawable.shape_unclickable_bg_circle5);
        // Stops the earlier countdown first. Without this, a new code request during a resumed
        // cooldown would leave two timers writing the button text.
        if (NullUtil.isNotNull(mTimer)) {
            mTimer.stop();
        }
        // Ticks every 1000 ms. Each tick writes the remaining seconds from
        // DateUtil.getGapTimeSecond plus "s" on the button.
        mTimer = new CountDownTimerSupport(totalTime, 1000);
        mTimer.setOnCountDownTimerListener(new OnCountDownTimerListener() {
            @Override
            public void onTick(long millisUntilFinished) {
                btnGetcode.setText(DateUtil.getGapTimeSecond(millisUntilFinished) + "s");
            }

            @Override
            public void onFinish() {
                // Gives the button back its enabled state, focus, active background and a resend
                // label once the countdown ends.
                btnGetcode.setEnabled(true);
                btnGetcode.setFocusable(true);
                btnGetcode.setBackgroundResource(R.drawable.shape_maincolor_bg_circle5);
                btnGetcode.setText("重新获取");
            }

            @Override
            public void onCancel() {
            }
        });
        mTimer.start();
    }

    /*
      应用的版本名称
     */
    private String version;
    /**
     * 更新弹窗内容
     */
    private String log;
    /*
     * 是否是强制更新
     */
    private boolean isForce;
    /**
     * 提示点击空白处是否可以取消
     */
    private boolean isCanceledOnTouchOutside = true;
    /*
     * 下载地址
     */
    private String downloadUrl;
    /**
     * Created in initBuilder only when the server reports a newer version code; it stays null
     * otherwise.
     */
    private DownloadBuilder builder;

    /**
     * 更新APP
     */
    private void appVersion() {
        // The POST has no body. The JSON response is read for version_name, version_code, isForce
        // and apk_url, and each missing key falls back to the opt* default: an empty string, 0 or
        // false.
        OkGo.post("https://update.example/app/apk/aiot/aiot.jsp")//
                .tag(this)//
                .execute(new StringCallback() {

                    @Override
                    public void onSuccess(Response<String> response) {
                        String body = response.body();
                        try {
                            JSONObject jsonObject = new JSONObject(body);
                            version = jsonObject.optString("version_name");
                            version_code = jsonObject.optInt("version_code");
                            // The dialog text is a fixed message here, not a value read from the
                            // response.
                            log = "更新APP，体验更好";
                            isForce = jsonObject.optBoolean("isForce");
                            downloadUrl = jsonObject.optString("apk_url");
                            //对比当前应用的版本
                            if (MyUtils.getVersionCode(mContext) < version_code) {
                                initBuilder();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Dismisses whatever MProgressDialog is open after any parsed response,
                        // whether or not an update was found.
                        MProgressDialog.dismissProgress();
                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        ToastUtil.showWarning(mContext, "网络连接有问题");
                        MProgressDialog.dismissProgress();
                    }
                });
    }

    private void initBuilder() {
        // downloadOnly uses the title, URL and text from crateUIData, both custom dialog listeners
        // are attached, and executeMission then starts the check and dialog flow with this
        // context.
        builder = AllenVersionChecker
                .getInstance()
                .downloadOnly(crateUIData());
        builder.setCustomVersionDialogListener(createCustomDialogTwo());
        builder.setCustomDownloadingDialogListener(createCustomDownloadingDialog());
        builder.executeMission(mContext);
    }

    //设置弹框的样式，文本内容
    private UIData crateUIData() {
        UIData uiData = UIData.create();
        // The title is "V" followed by the server's version name, so "1.2.0" gives "V1.2.0" and
        // then the update suffix.
        uiData.setTitle("V" + version + "版本更新");
        uiData.setDownloadUrl(downloadUrl);
        uiData.setContent(log);
        return uiData;
    }

    /**
     * 自定义版本更新弹窗
     */
    private CustomVersionDialogListener createCustomDialogTwo() {
        return (context, versionBundle) -> {
            // Fills the custom layout's title and message from the UIData, and passes isForce
            // through to BaseDialog.
            BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_dialog_two_layout, isForce);
            TextView textView = baseDialog.findViewById(R.id.tv_msg);
            TextView tvTitle = baseDialog.findViewById(R.id.tv_title);
            textView.setText(versionBundle.getContent());
            tvTitle.setText(versionBundle.getTitle());
            // isCanceledOnTouchOutside is never reassigned in this class, so the value passed here
            // is always true.
            baseDialog.setCanceledOnTouchOutside(isCanceledOnTouchOutside);
            return baseDialog;
        };
    }
    /**
     * custom ui layout for downloading Android
     */
    private CustomDownloadingDialogListener createCustomDownloadingDialog() {
        return new CustomDownloadingDialogListener() {
            @Override
            public Dialog getCustomDownloadingDialog(Context context, int progress, UIData versionBundle) {
                // The downloading dialog always passes true as BaseDialog's last argument,
                // whatever isForce holds.
                BaseDialog baseDialog = new BaseDialog(context, R.style.BaseDialog, R.layout.custom_download_layout, true);
                return baseDialog;
            }

            @Override
            public void updateUI(Dialog dialog, int progress, UIData versionBundle) {
                // Called with the current progress value. The bar is set to it, and the label uses
                // the version checker's progress string resource with the same number.
                TextView tv = dialog.findViewById(R.id.tv_progress);
                ProgressBar pb = dialog.findViewById(R.id.pb);
                pb.setProgress(progress);
                tv.setText(getString(R.string.versionchecklib_progress, progress));
            }
        };
    }


}
