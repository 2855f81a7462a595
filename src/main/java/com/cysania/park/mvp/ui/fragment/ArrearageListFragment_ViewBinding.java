/*
 * Connects an ArrearageListFragment to the views in its inflated layout. The constructor finds
 * five views by id under source and stores them in the fragment's fields. unbind sets those fields
 * back to null, and it can run only once for each binding.
 */
package com.cysania.park.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class ArrearageListFragment_ViewBinding implements Unbinder {
    private ArrearageListFragment target;

    @UiThread
    public ArrearageListFragment_ViewBinding(ArrearageListFragment target, View source) {
        this.target = target;

        // Each lookup throws if source has no view with that id or the view is not of the given
        // class. The quoted text names the field in that error.
        target.rvRecords = Utils.findRequiredViewAsType(source, R.id.rv_records, "field 'rvRecords'", RecyclerView.class);
        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckedTextView.class);
        target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txt_total_amount, "field 'txtTotalAmount'", TextView.class);
        target.btnJiaofei = Utils.findRequiredViewAsType(source, R.id.btn_jiaofei, "field 'btnJiaofei'", TextView.class);
        target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArrearageListFragment target = this.target;
        // A second call finds target already null and throws here, so a cleared binding is never
        // cleared again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvRecords = null;
        target.cbSelectAll = null;
        target.txtTotalAmount = null;
        target.btnJiaofei = null;
        target.llBottomView = null;
    }
}
