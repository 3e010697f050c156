/*
 * Binds UpdatePasswordActivity's three password fields and submit button from its window, and
 * forwards debounced submit clicks to the activity's no-argument onViewClicked. The constructor
 * throws IllegalStateException if an id is missing or has the wrong type. unbind nulls the fields,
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

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
    private UpdatePasswordActivity target;

    /**
     * Kept apart from target.btnSubmit so the listener can still be removed after that field is
     * nulled.
     */
    private View btnSubmitView;

    public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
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
                // The clicked view is dropped because the handler takes no argument and only the
                // submit button routes here.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        UpdatePasswordActivity target = this.target;
        // A null target means the bindings were already cleared, so a second unbind throws.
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
