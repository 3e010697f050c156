/*
 * Binds UserDeleteActivity's three password fields and submit button from its window, and forwards
 * debounced submit clicks to the activity's no-argument onViewClicked. The constructor throws
 * IllegalStateException if an id is missing or has the wrong type. unbind nulls the fields,
 * detaches the listener and throws if called twice.
 */
package com.soldenex.buchouthings.ui.loginaccount;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.soldenex.buchouthings.R;

public class UserDeleteActivity_ViewBinding implements Unbinder {
    private UserDeleteActivity target;

    /**
     * Stored separately so unbind can detach the listener after target.btnSubmit is nulled.
     */
    private View btnSubmitView;

    public UserDeleteActivity_ViewBinding(UserDeleteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UserDeleteActivity_ViewBinding(final UserDeleteActivity target, View source) {
        this.target = target;

        View view;
        target.etOldPwd = Utils.findRequiredViewAsType(source, R.id.et_old_pwd, "field 'etOldPwd'", EditText.class);
        target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
        target.etNewPwdTwo = Utils.findRequiredViewAsType(source, R.id.et_new_pwd_two, "field 'etNewPwdTwo'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // The clicked view is ignored because the handler takes no argument and the submit
                // button is the only source.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UserDeleteActivity target = this.target;
        // A null target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOldPwd = null;
        target.etNewPwd = null;
        target.etNewPwdTwo = null;
        target.btnSubmit = null;

        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
