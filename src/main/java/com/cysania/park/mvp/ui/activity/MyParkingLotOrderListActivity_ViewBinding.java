/*
 * Binds the order list screen's recycler view, refresh layout and content frame to
 * MyParkingLotOrderListActivity and clears them in unbind(). Each lookup is required, so a missing
 * id or a wrong view class throws during construction. A second unbind() throws
 * IllegalStateException. No listeners are attached, so there is nothing to detach.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MyParkingLotOrderListActivity_ViewBinding implements Unbinder {
    private MyParkingLotOrderListActivity target;

    @UiThread
    public MyParkingLotOrderListActivity_ViewBinding(MyParkingLotOrderListActivity target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.contentView = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'contentView'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyParkingLotOrderListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.contentView = null;
    }
}
