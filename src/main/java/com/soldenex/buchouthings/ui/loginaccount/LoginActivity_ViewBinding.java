/*
 * Wires LoginActivity's view fields to views in its window and routes clicks on four of them
 * (img_show_pwd, tv_login_btm, ll_qiehuan and btn_getcode) to the activity's single
 * onViewClicked(View) handler. The constructor resolves every field from one root view and fails
 * at once if an id is missing or has the wrong widget type. unbind reverses this: it nulls the
 * activity's fields and detaches the four listeners. It may run only once.
 */
package com.soldenex.buchouthings.ui.loginaccount;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only until unbind; unbind uses null here to detect and reject a second call.
     */
    private LoginActivity target;

    /**
     * The clickable views are kept apart from the activity's typed fields so unbind can still
     * detach their listeners after those fields are nulled.
     */
    private View imgShowPwdView;
    private View tvLoginBtmView;
    private View llQiehuanView;
    private View btnGetcodeView;

    public LoginActivity_ViewBinding(LoginActivity target) {
        // With no explicit root, lookups search the whole window decor view, so the content view
        // must already be set before this runs.
        this(target, target.getWindow().getDecorView());
    }

    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException naming the field when the id is
        // absent or the view has another type, so dropping an id from the layout crashes here at
        // bind time.
        target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
        target.etCompanyId = Utils.findRequiredViewAsType(source, R.id.et_company_id, "field 'etCompanyId'", EditText.class);
        target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
        // Clickable views are fetched untyped and then cast, so one reference serves as the typed
        // field, the stored view for unbind and the listener owner.
        view = Utils.findRequiredView(source, R.id.img_show_pwd, "field 'imgShowPwd' and method 'onViewClicked'");
        target.imgShowPwd = Utils.castView(view, R.id.img_show_pwd, "field 'imgShowPwd'", ImageView.class);
        imgShowPwdView = view;
        // The debouncing listener swallows rapid repeat clicks. The clicked view is passed on so
        // the shared handler can tell the four sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.cbRemenberPwd = Utils.findRequiredViewAsType(source, R.id.cb_remenber_pwd, "field 'cbRemenberPwd'", CheckBox.class);
        target.linearRemenberPwd = Utils.findRequiredViewAsType(source, R.id.linear_remenber_pwd, "field 'linearRemenberPwd'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_login_btm, "field 'tvLoginBtm' and method 'onViewClicked'");
        target.tvLoginBtm = Utils.castView(view, R.id.tv_login_btm, "field 'tvLoginBtm'", TextView.class);
        tvLoginBtmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvTestBtm = Utils.findRequiredViewAsType(source, R.id.tv_test_btm, "field 'tvTestBtm'", TextView.class);
        target.linearLoginContent = Utils.findRequiredViewAsType(source, R.id.linear_login_content, "field 'linearLoginContent'", LinearLayout.class);
        target.tvQiehuan = Utils.findRequiredViewAsType(source, R.id.tv_qiehuan, "field 'tvQiehuan'", TextView.class);
        // Only the ll_qiehuan row gets a listener; tvQiehuan is bound as a plain field.
        view = Utils.findRequiredView(source, R.id.ll_qiehuan, "field 'llQiehuan' and method 'onViewClicked'");
        target.llQiehuan = Utils.castView(view, R.id.ll_qiehuan, "field 'llQiehuan'", LinearLayout.class);
        llQiehuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvDangqianbanben = Utils.findRequiredViewAsType(source, R.id.tv_dangqianbanben, "field 'tvDangqianbanben'", TextView.class);
        target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
        target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_getcode, "field 'btnGetcode' and method 'onViewClicked'");
        target.btnGetcode = Utils.castView(view, R.id.btn_getcode, "field 'btnGetcode'", Button.class);
        btnGetcodeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.llCode = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'llCode'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        // The stored views are nulled on the first pass, so a second call throws here instead of
        // failing inside setOnClickListener.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgBanner = null;
        target.etCompanyId = null;
        target.etUserName = null;
        target.etPwd = null;
        target.imgShowPwd = null;
        target.cbRemenberPwd = null;
        target.linearRemenberPwd = null;
        target.tvLoginBtm = null;
        target.tvTestBtm = null;
        target.linearLoginContent = null;
        target.tvQiehuan = null;
        target.llQiehuan = null;
        target.tvDangqianbanben = null;
        target.llPassword = null;
        target.etCode = null;
        target.btnGetcode = null;
        target.llCode = null;

        // Each listener captures the activity, so it is detached to keep the views from holding a
        // reference to the activity after unbind.
        imgShowPwdView.setOnClickListener(null);
        imgShowPwdView = null;
        tvLoginBtmView.setOnClickListener(null);
        tvLoginBtmView = null;
        llQiehuanView.setOnClickListener(null);
        llQiehuanView = null;
        btnGetcodeView.setOnClickListener(null);
        btnGetcodeView = null;
    }
}
