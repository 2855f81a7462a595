/*
 * Wires a ModifyLoginPwdActivity to its layout by looking up both password fields, both eye
 * checkboxes and the submit button in the source view. Each is stored in the activity's fields,
 * and taps on the button reach the activity's onClick. unbind clears every field and the listener,
 * and throws if the binding was already cleared.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.ClearEditText;
import com.dm.library.widgets.custom.DButton;

public class ModifyLoginPwdActivity_ViewBinding implements Unbinder {
    private ModifyLoginPwdActivity target;
    /**
     * Kept so unbind can remove the click listener after the target's button field has been
     * nulled.
     */
    private View viewBtnSubmit;

    @UiThread
    public ModifyLoginPwdActivity_ViewBinding(final ModifyLoginPwdActivity target, View source) {
        this.target = target;

        View view;
        target.etOld = Utils.findRequiredViewAsType(source, R.id.et_modify_login_pwd_old, "field 'etOld'", ClearEditText.class);
        target.etNew = Utils.findRequiredViewAsType(source, R.id.et_modify_login_pwd_new, "field 'etNew'", ClearEditText.class);
        target.ckEye = Utils.findRequiredViewAsType(source, R.id.ck_eye, "field 'ckEye'", CheckBox.class);
        target.ckEye2 = Utils.findRequiredViewAsType(source, R.id.ck_eye2, "field 'ckEye2'", CheckBox.class);
        // Fetched once as a plain View so the same instance gets both the cast field and the
        // listener.
        view = Utils.findRequiredView(source, R.id.btn_modify_login_pwd_sumbit, "field 'btnModifyLoginPwdSumbit' and method 'onClick'");
        target.btnModifyLoginPwdSumbit = Utils.castView(view, R.id.btn_modify_login_pwd_sumbit, "field 'btnModifyLoginPwdSumbit'", DButton.class);
        viewBtnSubmit = view;
        // Passes the tapped view itself, so onClick can switch on its id.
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
        ModifyLoginPwdActivity target = this.target;
        // Guards against a double unbind, which would otherwise null an already released target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOld = null;
        target.etNew = null;
        target.ckEye = null;
        target.ckEye2 = null;
        target.btnModifyLoginPwdSumbit = null;

        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
