/*
 * Connects FreePayActivity's toggle field to the tb_free_pay view of a given root and clears that
 * field on unbind; the lookup throws if the view is missing or has another type.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.zcw.togglebutton.ToggleButton;

public class FreePayActivity_ViewBinding implements Unbinder {

    private FreePayActivity target;

    @UiThread
    public FreePayActivity_ViewBinding(FreePayActivity target, View source) {
        this.target = target;

        target.tbFreePay = Utils.findRequiredViewAsType(source, R.id.tb_free_pay, "field 'tbFreePay'", ToggleButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FreePayActivity target = this.target;
        // target is set to null on the first unbind, so a second call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbFreePay = null;
    }
}
