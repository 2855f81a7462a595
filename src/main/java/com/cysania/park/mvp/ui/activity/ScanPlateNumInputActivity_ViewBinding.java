/*
 * Connects ScanPlateNumInputActivity to its layout. The constructor looks up each required view by
 * id, stores it in the activity's field, and routes clicks on the confirm button, the region label
 * and the background through debouncing listeners into onViewClicked. unbind reverses this by
 * clearing the fields and listeners, and it can succeed only once per binding.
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
import com.parkingwang.keyboard.view.InputView;

public class ScanPlateNumInputActivity_ViewBinding implements Unbinder {

    /**
     * Set to null by unbind, which is how a second unbind is detected.
     */
    private ScanPlateNumInputActivity target;

    /**
     * Clicked views are kept only so unbind can remove their listeners.
     */
    private View viewBtnConfirm;

    private View viewFlParent;

    private View viewTvSelect;

    @UiThread
    public ScanPlateNumInputActivity_ViewBinding(ScanPlateNumInputActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout, naming the field and
        // method in the message.
        view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
        target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
        viewBtnConfirm = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select, "field 'tvSelect' and method 'onViewClicked'");
        target.tvSelect = Utils.castView(view, R.id.tv_select, "field 'tvSelect'", TextView.class);
        viewTvSelect = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.inputView = Utils.findRequiredViewAsType(source, R.id.input_view, "field 'inputView'", InputView.class);
        target.rgSelect = Utils.findRequiredViewAsType(source, R.id.rg_select, "field 'rgSelect'", RadioGroup.class);
        // fl_parent has no field; it is looked up only to receive clicks.
        view = Utils.findRequiredView(source, R.id.fl_parent, "method 'onViewClicked'");
        viewFlParent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ScanPlateNumInputActivity target = this.target;
        // A second call finds target null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnConfirm = null;
        target.tvSelect = null;
        target.inputView = null;
        target.rgSelect = null;

        viewBtnConfirm.setOnClickListener(null);
        viewBtnConfirm = null;
        viewTvSelect.setOnClickListener(null);
        viewTvSelect = null;
        viewFlParent.setOnClickListener(null);
        viewFlParent = null;
    }
}
