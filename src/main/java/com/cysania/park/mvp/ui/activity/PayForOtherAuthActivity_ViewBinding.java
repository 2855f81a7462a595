/*
 * Binds PayForOtherAuthActivity's single tbAuth field to the ToggleButton with id tb_auth in its
 * layout, and clears that field again on unbind.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.zcw.togglebutton.ToggleButton;

public class PayForOtherAuthActivity_ViewBinding implements Unbinder {
    private PayForOtherAuthActivity target;

    @UiThread
    public PayForOtherAuthActivity_ViewBinding(PayForOtherAuthActivity target, View source) {
        this.target = target;

        // Butter Knife's Utils fails with the quoted field description if tb_auth is missing or is
        // not a ToggleButton.
        target.tbAuth = Utils.findRequiredViewAsType(source, R.id.tb_auth, "field 'tbAuth'", ToggleButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PayForOtherAuthActivity view = target;
        // A second unbind throws, because the first one sets target to null.
        if (view == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target = null;

        view.tbAuth = null;
    }
}
