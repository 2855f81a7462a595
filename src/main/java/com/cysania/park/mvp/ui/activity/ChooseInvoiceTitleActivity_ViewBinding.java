/*
 * Fills the recyclerView and refreshLayout fields of ChooseInvoiceTitleActivity from its inflated
 * layout, throwing if either id is missing or has another type. unbind sets both fields back to
 * null.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ChooseInvoiceTitleActivity_ViewBinding implements Unbinder {
    private ChooseInvoiceTitleActivity target;

    @UiThread
    public ChooseInvoiceTitleActivity_ViewBinding(ChooseInvoiceTitleActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseInvoiceTitleActivity target = this.target;
        // A second unbind throws IllegalStateException because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;

    }
}
