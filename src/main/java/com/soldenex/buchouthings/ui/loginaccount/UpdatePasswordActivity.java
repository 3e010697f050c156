/*
 * Lets a signed-in user change their password from three fields: old, new and confirmation.
 * onCreate binds the fields and loads the preferences helper. The submit click validates the
 * fields locally, and only when every check passes does uploadPwd POST them as JSON with the
 * stored bearer token. An accepted server code shows a success toast and sends the user to login,
 * and both callbacks end by calling hideProgress.
 */
package com.soldenex.buchouthings.ui.loginaccount;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.param.ParamUploadPwd;
import com.soldenex.buchouthings.ui.base.BaseActivity;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.maning.mndialoglibrary.MProgressDialog;

/**
 * 功能:修改密码
 */
public class UpdatePasswordActivity extends BaseActivity {

    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd_two)
    EditText etNewPwdTwo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Set in onCreate. uploadPwd reads the token from it at request time.
     */
    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);
        setTitle("修改密码");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
    }


    //上传密码
    private void uploadPwd() {
        MProgressDialog.showProgress(mContext, "修改密码中...");

        ParamUploadPwd paramUploadPwd = new ParamUploadPwd();
        paramUploadPwd.setOldpwd(etOldPwd.getText().toString());
        paramUploadPwd.setNewpwd(etNewPwd.getText().toString());
        paramUploadPwd.setCnewpwd(etNewPwdTwo.getText().toString());

        // Tagging with the activity lets OkGo cancel the request by tag. The JSON body carries all
        // three strings, including the confirmation.
        OkGo.<HttpResult>post("https://api.example/prod-api/app/resetPwd").headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(paramUploadPwd))
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(com.lzy.okgo.model.Response<HttpResult> response) {
                        HttpResult httpResult = response.body();
                        // checkCode decides whether the server code counts as success and receives
                        // the message otherwise. Only success triggers the toast and the login
                        // redirect.
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                            ToastUtil.showSuccess(mContext, "修改成功");
                            CheckHttpCodeUtil.goToLogin(mContext);
                        }
                        // Reached whether or not checkCode accepted the code.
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


    @OnClick(R.id.btn_submit)
    public void onViewClicked() {
        // Checks stop at the first failure: any blank field, then a new password shorter than 6,
        // then new equal to old, then a confirmation that differs from the new password. For
        // example, new 12345 fails on length; old and new both 654321 fail on equality; new 654321
        // with confirmation 654320 fails only at the last check. The confirmation is never
        // length-checked on its own; it must match the new password.
        if (NullUtil.isNull(etOldPwd.getText().toString()) || NullUtil.isNull(etNewPwd.getText().toString()) || NullUtil.isNull(etNewPwdTwo.getText().toString())) {
            ToastUtil.showError(mContext, "请完善信息");
        } else if (etNewPwd.getText().toString().length() < 6) {
            ToastUtil.showError(mContext, "密码长度不能少于6位");
        } else if (etOldPwd.getText().toString().equals(etNewPwd.getText().toString())) {
            ToastUtil.showError(mContext, "新密码与旧密码一致，请重新输入新密码");
        } else if (!etNewPwdTwo.getText().toString().equals(etNewPwd.getText().toString())) {
            ToastUtil.showError(mContext, "两次密码输入不一致");
        } else {
            uploadPwd();
        }
    }
}
