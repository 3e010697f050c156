/*
 * Under the title 账号注销, shows the same layout and fields as the password-change screen: old, new
 * and confirmation passwords. The submit click runs the same ordered checks on them, then
 * uploadPwd POSTs all three as JSON with the stored bearer token to the resetPwd endpoint. A code
 * accepted by checkCode shows a success toast and redirects to login, while a network error shows
 * a connection toast.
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
 * 功能:账号注销
 */
public class UserDeleteActivity extends BaseActivity {

    @BindView(R.id.et_old_pwd)
    EditText etOldPwd;
    @BindView(R.id.et_new_pwd)
    EditText etNewPwd;
    @BindView(R.id.et_new_pwd_two)
    EditText etNewPwdTwo;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private UserSharedprefenceUtil userSharedprefenceUtil;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates activity_update_password, so every id bound for this class must exist in that
        // layout.
        setContentView(R.layout.activity_update_password);
        ButterKnife.bind(this);
        setTitle("账号注销");
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
    }


    //上传密码
    private void uploadPwd() {
        MProgressDialog.showProgress(mContext, "修改密码中...");

        ParamUploadPwd paramUploadPwd = new ParamUploadPwd();
        paramUploadPwd.setOldpwd(etOldPwd.getText().toString());
        paramUploadPwd.setNewpwd(etNewPwd.getText().toString());
        paramUploadPwd.setCnewpwd(etNewPwdTwo.getText().toString());

        // The endpoint, Authorization header and body match the password-change request. The token
        // is read when the request is built, and the tag lets OkGo cancel the request by tag.
        OkGo.<HttpResult>post("https://api.example/prod-api/app/resetPwd").headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this)
                .upJson(new Gson().toJson(paramUploadPwd))
                .execute(new JSONCallBack<HttpResult>(HttpResult.class) {
                    @Override
                    public void onSuccess(Response<HttpResult> response) {
                        HttpResult httpResult = response.body();
                        // Only a code checkCode accepts leads to the success toast and login
                        // redirect. Otherwise checkCode receives the server message.
                        if (CheckHttpCodeUtil.checkCode(mContext, httpResult.getCode(), httpResult.getMsg())) {
                            ToastUtil.showSuccess(mContext, "修改成功");
                            CheckHttpCodeUtil.goToLogin(mContext);
                        }
                        // Called after the code check on either outcome, just as onError also
                        // calls it.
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
        // The first failing check wins: a blank field, a new password under 6 characters (12345
        // fails), new equal to old, then a confirmation differing from the new password. The
        // request is sent only after all four pass.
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
