/*
 * Assigns RoadListFragment's recyclerView from the view with id recycler_view, throwing if it is
 * missing or of another type. unbind clears it and may be called only once.
 */
package com.cysania.park.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class RoadListFragment_ViewBinding implements Unbinder {
    private RoadListFragment target;

    @UiThread
    public RoadListFragment_ViewBinding(RoadListFragment target, View source) {
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RoadListFragment target = this.target;
        // A second unbind throws instead of clearing the field again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }

}
