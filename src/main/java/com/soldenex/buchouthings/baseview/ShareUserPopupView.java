/*
 * Shows a centered popup that adds a person to a department's share list or, when an existing
 * ShareUser is passed in, edits that person's role. onCreate wires the views: in edit mode it
 * fills and locks the phone field and sets the role label from the stored code. The confirm button
 * checks the phone and role, then addShareUser posts a JSON body. When the returned code passes
 * the check, it broadcasts a list-refresh event and closes the popup. roleType is the shared
 * state, set from oldBean or the role picker and read by both the validation and the request.
 */
package com.soldenex.buchouthings.baseview;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bigkoo.pickerview.view.OptionsPickerView;
import com.soldenex.buchouthings.R;
import com.soldenex.buchouthings.callback.ShareUserListRefreshMessageEvent;
import com.soldenex.buchouthings.model.HttpResult;
import com.soldenex.buchouthings.model.JSONCallBack;
import com.soldenex.buchouthings.model.ShareUser;
import com.soldenex.buchouthings.utils.CheckHttpCodeUtil;
import com.soldenex.buchouthings.utils.NullUtil;
import com.soldenex.buchouthings.utils.ToastUtil;
import com.soldenex.buchouthings.utils.UserSharedprefenceUtil;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.maning.mndialoglibrary.MProgressDialog;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Description: 共享用户新增/编辑弹窗
 */

public class ShareUserPopupView extends CenterPopupView {

    private final Context mContext;
    private OptionsPickerView<Object> mOptionsPicker;

    private final String deptId;
    private EditText edt_phone;
    private UserSharedprefenceUtil userSharedprefenceUtil;
    TextView tv_juese;
    /**
     * Null means add mode; a non-null value switches to edit mode and also supplies the shareId
     * sent with the request.
     */
    private ShareUser oldBean;
    String roleType;//1: 管理员  0:员工

    public ShareUserPopupView(Context mContext, String deptId, ShareUser oldBean) {
        super(mContext);
        this.mContext = mContext;
        this.deptId = deptId;
        this.oldBean = oldBean;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        userSharedprefenceUtil = UserSharedprefenceUtil.GetInstance(mContext);
        ImageView ivClose = findViewById(R.id.iv_close);
        TextView tvOk = findViewById(R.id.tv_ok);
        edt_phone = findViewById(R.id.edt_phone);
        tv_juese = findViewById(R.id.tv_juese);
        ivClose.setOnClickListener(view -> dismiss());
        // In edit mode only the role can change: disabling and unfocusing the phone field keeps
        // the submitted username equal to oldBean's.
        if (NullUtil.isNotNull(oldBean)) {
            edt_phone.setText(oldBean.getUsername());
            edt_phone.setEnabled(false);
            edt_phone.setFocusable(false);
            roleType = oldBean.getRoleType();
            if ("1".equals(roleType)) {
                tv_juese.setText("管理员");
            } else {
                tv_juese.setText("员工");
            }
        }
        tvOk.setOnClickListener(view -> {
            if (NullUtil.isNull(edt_phone.getText().toString())) {
                ToastUtil.show(mContext, "请输入被共享人电话");
                return;
            }
            // Only the length is checked here, so "1380013800" (10 characters) is rejected while
            // any 11-character entry passes on to the role check.
            if (edt_phone.getText().toString().length() != 11) {
                ToastUtil.show(mContext, "请输入正确的手机号码");
                return;
            }
            // In add mode roleType stays null until the picker is used, so this blocks submission
            // without a role; in edit mode it was already copied from oldBean.
            if (NullUtil.isNull(roleType)) {
                ToastUtil.show(mContext, "请选择被共享人角色");
                return;
            }
            addShareUser();
        });

        // onSelect compares the chosen text against the admin label, so these strings and the one
        // in onSelect must stay identical.
        String[] jueseItems = new String[]{"管理员", "员工"};
        tv_juese.setOnClickListener(view -> {
            // isDestroyOnDismiss(true) makes each tap build a new list popup instead of reusing
            // the previous one.
            new XPopup.Builder(mContext).isDestroyOnDismiss(true)
                    .asCenterList("选择角色", jueseItems,
                            null, new OnSelectListener() {
                                @Override
                                public void onSelect(int position, String text) {
                                    // These codes must match the ones read from oldBean above: "1" is
                                    // admin and anything else is staff.
                                    if (text.equals("管理员")) {
                                        roleType = "1";
                                    } else {
                                        roleType = "0";
                                    }
                                    tv_juese.setText(text);
                                }

                            })
                    .show();
        });

    }

    private void addShareUser() {
        MProgressDialog.showProgress(mContext, "加载中...");
        // The body differs between add and edit only by the shareId key, which is added just when
        // oldBean is present.
        Map map = new HashMap<>();
        map.put("deptId", deptId);
        map.put("username", edt_phone.getText().toString());
        map.put("roleType", roleType);
        if (NullUtil.isNotNull(oldBean)) {
            map.put("shareId", oldBean.getShareId());
        }
        JSONObject jsonObject = new JSONObject(map);

        //定义请求
        PostRequest<HttpResult> post = OkGo.<HttpResult>post("https://api.example/prod-api/tcapp/dept/shareDept")
                .headers("Authorization", "Bearer " + userSharedprefenceUtil.getToken())
                .tag(this).upJson(jsonObject);
        post.execute(new JSONCallBack<HttpResult>(HttpResult.class) {
            @Override
            public void onSuccess(Response<HttpResult> response) {
                HttpResult body = response.body();
                // The refresh event and dismiss happen only when checkCode accepts the response;
                // otherwise the popup stays open with its input so the user can retry.
                if (CheckHttpCodeUtil.checkCode(mContext, body.getCode(), body.getMsg())) {
                    //通知共享用户列表刷新
                    EventBus.getDefault().post(new ShareUserListRefreshMessageEvent());
                    ToastUtil.show(mContext, body.getMsg());
                    dismiss();
                }
                // The progress dialog is closed after either branch here, and onError closes it
                // too, so it does not stay on screen after a failed check or a network error.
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

    @Override
    protected int getImplLayoutId() {
        // The layout must contain every view id looked up in onCreate, or those lookups return
        // null.
        return R.layout.popup_share_user;
    }
}
