/*
 * Looks up the two pay-password fields, the submit button and both eye checkboxes of a
 * ModifyPayPwdActivity in a source view. It assigns them to the activity's fields and forwards
 * button taps to its onClick. unbind nulls all five fields, removes the listener and throws on a
 * second call.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.ClearEditText;

public class ModifyPayPwdActivity_ViewBinding implements Unbinder {
    private ModifyPayPwdActivity target;
    /**
     * A separate reference, so the listener can still be detached in unbind once btnSumbit is
     * nulled.
     */
    private View viewBtnSubmit;

    @UiThread
    public ModifyPayPwdActivity_ViewBinding(final ModifyPayPwdActivity target, View source) {
        this.target = target;

        View view;
        target.etOld = Utils.findRequiredViewAsType(source, R.id.et_modify_pay_pwd_old, "field 'etOld'", ClearEditText.class);
        target.etNew = Utils.findRequiredViewAsType(source, R.id.et_modify_pay_pwd_new, "field 'etNew'", ClearEditText.class);
        // One lookup serves both the cast field and the click listener.
        view = Utils.findRequiredView(source, R.id.btn_modify_pay_pwd_sumbit, "field 'btnSumbit' and method 'onClick'");
        target.btnSumbit = Utils.castView(view, R.id.btn_modify_pay_pwd_sumbit, "field 'btnSumbit'", Button.class);
        viewBtnSubmit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound after the listener is set; the order has no effect because nothing reads these
        // fields during construction.
        target.ckEye = Utils.findRequiredViewAsType(source, R.id.ck_eye, "field 'ckEye'", CheckBox.class);
        target.ckEye2 = Utils.findRequiredViewAsType(source, R.id.ck_eye2, "field 'ckEye2'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ModifyPayPwdActivity target = this.target;
        // A second unbind finds target null and throws instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etOld = null;
        target.etNew = null;
        target.btnSumbit = null;
        target.ckEye = null;
        target.ckEye2 = null;

        viewBtnSubmit.setOnClickListener(null);
        viewBtnSubmit = null;
    }
}
