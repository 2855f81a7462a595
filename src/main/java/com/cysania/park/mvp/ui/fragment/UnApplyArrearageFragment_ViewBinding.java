/*
 * Butter Knife view binding for UnApplyArrearageFragment. The constructor looks up each view by id
 * inside source and assigns it to the matching fragment field. A missing id or wrong type throws
 * and names the field. unbind nulls those fields and forgets the target.
 */
package com.cysania.park.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class UnApplyArrearageFragment_ViewBinding implements Unbinder {
    private UnApplyArrearageFragment target;

    @UiThread
    public UnApplyArrearageFragment_ViewBinding(UnApplyArrearageFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.etCarSearch = Utils.findRequiredViewAsType(source, R.id.et_car_search, "field 'etCarSearch'", EditText.class);
        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckedTextView.class);
        target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txt_total_amount, "field 'txtTotalAmount'", TextView.class);
        target.btnJiaofei = Utils.findRequiredViewAsType(source, R.id.btn_jiaofei, "field 'btnJiaofei'", TextView.class);
        target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
        target.vBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'vBottomLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        UnApplyArrearageFragment target = this.target;
        // A second unbind throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind fail fast, before the fields are nulled.
        this.target = null;

        target.recyclerView = null;
        target.etCarSearch = null;
        target.cbSelectAll = null;
        target.txtTotalAmount = null;
        target.btnJiaofei = null;
        target.llBottomView = null;
        target.vBottomLine = null;
    }
}
