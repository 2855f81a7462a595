/*
 * Connects AddCarActivity's annotated fields and its onClick handler to views looked up in a
 * source view, and undoes all of it in unbind. The constructor fills the target's fields and
 * attaches click listeners that forward to target.onClick. It keeps references to the clickable
 * views so that unbind can detach their listeners and clear every field.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;
import com.parkingwang.keyboard.view.InputView;

public class AddCarActivity_ViewBinding implements Unbinder {
    private AddCarActivity target;

    /**
     * Kept only so unbind can remove the confirm button's click listener.
     */
    private View btnAddCarConfirmView;

    private View llParentView;

    private View tvSelectView;

    private View tvBackView;

    /**
     * Each findRequired lookup fails with its quoted description if the id is missing or has the
     * wrong type. tv_back and ll_parent get click handling only, with no field on the target.
     */
    @UiThread
    public AddCarActivity_ViewBinding(final AddCarActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DTextView.class);
        view = Utils.findRequiredView(source, R.id.btn_add_car_confirm, "field 'btnAddCarConfirm' and method 'onClick'");
        target.btnAddCarConfirm = Utils.castView(view, R.id.btn_add_car_confirm, "field 'btnAddCarConfirm'", Button.class);
        btnAddCarConfirmView = view;
        // The debouncing listener forwards the click to the activity's shared onClick, which
        // switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onClick'");
        target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
        tvSelectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", InputView.class);
        target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rgSelect'", RadioGroup.class);
        // Stored only in this binding, because the activity declares no field for the back view.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onClick'");
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_parent, "method 'onClick'");
        llParentView = view;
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
        AddCarActivity target = this.target;
        // A second call throws, since target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.btnAddCarConfirm = null;
        target.tvSelect = null;
        target.inputView = null;
        target.rgSelect = null;

        // Listeners are detached before the view references are dropped, so the views stop calling
        // back into the activity.
        btnAddCarConfirmView.setOnClickListener(null);
        btnAddCarConfirmView = null;
        tvSelectView.setOnClickListener(null);
        tvSelectView = null;
        tvBackView.setOnClickListener(null);
        tvBackView = null;
        llParentView.setOnClickListener(null);
        llParentView = null;
    }
}
