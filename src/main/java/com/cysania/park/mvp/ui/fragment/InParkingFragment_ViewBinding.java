/*
 * Fills InParkingFragment's pull-to-refresh container and swipe-enabled list from its inflated
 * view, and clears both on unbind.
 */
package com.cysania.park.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class InParkingFragment_ViewBinding implements Unbinder {
    private InParkingFragment target;

    @UiThread
    public InParkingFragment_ViewBinding(InParkingFragment target, View source) {
        this.target = target;

        // Both views are looked up in the source view passed in, so binding must happen after that
        // view is inflated. A missing id or a wrong type throws here.
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        InParkingFragment target = this.target;
        // A second unbind throws here because target was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields stops the fragment from holding views that outlive its layout.
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
