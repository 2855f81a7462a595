/*
 * Connects AppointmentParkingLotListActivity to its layout. The constructor looks up three
 * required views by id and stores them in the activity's fields, and unbind clears those fields
 * again.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class AppointmentParkingLotListActivity_ViewBinding implements Unbinder {
    private AppointmentParkingLotListActivity target;

    @UiThread
    public AppointmentParkingLotListActivity_ViewBinding(AppointmentParkingLotListActivity target, View source) {
        this.target = target;

        // Each lookup throws if source lacks the id or the view has another type, so the layout
        // must contain all three views.
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AppointmentParkingLotListActivity target = this.target;
        // Only the first unbind succeeds; a second call finds target null and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llContent = null;
        target.refreshLayout = null;
        target.recyclerView = null;
    }
}
