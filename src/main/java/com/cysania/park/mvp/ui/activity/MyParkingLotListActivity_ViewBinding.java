/*
 * Binds the parking lot list screen's widgets to fields on MyParkingLotListActivity, wires its
 * click handling, and later undoes both. The constructor finds each required view in source, casts
 * it to the field's type and stores it on target. Four views get a debounced listener that
 * forwards to target.onViewClicked(v), so that one method must tell them apart by the view it
 * receives. unbind() is meant to run once, and afterwards the activity's view fields are null.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class MyParkingLotListActivity_ViewBinding implements Unbinder {
    private MyParkingLotListActivity target;

    /**
     * Each clickable view is kept here only so unbind() can remove its listener. The anonymous
     * listeners capture target, so leaving them attached would keep the activity reachable from
     * its views.
     */
    private View viewTvParkingLotGuide;
    private View viewTvPhone;
    private View viewTvCreate;
    private View viewTvRight;

    @UiThread
    public MyParkingLotListActivity_ViewBinding(MyParkingLotListActivity target, View source) {
        this.target = target;

        // A missing id, or a view of another class, fails here with an exception whose message
        // includes the quoted field description.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.vBottomLine = Utils.findRequiredView(source, R.id.v_bottom_line, "field 'vBottomLine'");
        View view;
        view = Utils.findRequiredView(source, R.id.tv_parking_lot_guide, "field 'tvParkingLotGuide' and method 'onViewClicked'");
        target.tvParkingLotGuide = Utils.castView(view, R.id.tv_parking_lot_guide, "field 'tvParkingLotGuide'", TextView.class);
        viewTvParkingLotGuide = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
        target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", ImageView.class);
        viewTvPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_create, "field 'tvCreate' and method 'onViewClicked'");
        target.tvCreate = Utils.castView(view, R.id.tv_create, "field 'tvCreate'", TextView.class);
        viewTvCreate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.contentView = Utils.findRequiredViewAsType(source, R.id.fl_content, "field 'contentView'", FrameLayout.class);
        // tv_right has no field on the activity; it is looked up only so it can receive the click
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onViewClicked'");
        viewTvRight = view;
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
        MyParkingLotListActivity target = this.target;
        // A second unbind() finds target already cleared and throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.vBottomLine = null;
        target.tvParkingLotGuide = null;
        target.tvPhone = null;
        target.tvCreate = null;
        target.contentView = null;

        viewTvParkingLotGuide.setOnClickListener(null);
        viewTvParkingLotGuide = null;
        viewTvPhone.setOnClickListener(null);
        viewTvPhone = null;
        viewTvCreate.setOnClickListener(null);
        viewTvCreate = null;
        viewTvRight.setOnClickListener(null);
        viewTvRight = null;
    }

}
