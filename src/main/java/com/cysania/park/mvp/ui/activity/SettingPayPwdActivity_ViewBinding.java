/*
 * Binds SettingPayPwdActivity's password field and submit button, and sends button clicks to the
 * activity's onClick. unbind removes both the fields and the listener.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.ClearEditText;

/**
 * Binds the set-pay-password screen's field and submit button.
 */
public class SettingPayPwdActivity_ViewBinding implements Unbinder {
    private SettingPayPwdActivity target;
    private View viewBtnSubmit;

    @UiThread
    public SettingPayPwdActivity_ViewBinding(final SettingPayPwdActivity target, View source) {
        this.target = target;

        View view;
        target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_setting_pay_pwd, "field 'etPwd'", ClearEditText.class);
        // The raw view is looked up once so the same instance can be cast into the field and also
        // receive the listener.
        view = Utils.findRequiredView(source, R.id.btn_setting_pay_pwd_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_setting_pay_pwd_submit, "field 'btnSubmit'", Button.class);
        // Kept so unbind can detach the listener after the activity's field has been cleared.
        viewBtnSubmit = view;
        // Butter Knife's debouncing listener ignores further clicks until the main thread
        // re-enables it, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SettingPayPwdActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etPwd = null;
        target.btnSubmit = null;

        // Removing the listener ends the button's hold on the activity through the captured
        // target.
        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
