/*
 * Attaches the parking-record screen's refresh layout and list view to the activity's fields, and
 * clears them when unbinding. Construction fails with an exception if either id is missing or has
 * the wrong widget type.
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

public class ParkRecordActivity_ViewBinding implements Unbinder {

    private ParkRecordActivity target;

    @UiThread
    public ParkRecordActivity_ViewBinding(ParkRecordActivity target, View source) {
        this.target = target;

        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied and then cleared, and both fields are nulled through the copy. A
        // second call sees a null target and throws IllegalStateException.
        ParkRecordActivity iTarget = this.target;
        if (iTarget == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        iTarget.refreshLayout = null;
        iTarget.recyclerView = null;
    }
}
