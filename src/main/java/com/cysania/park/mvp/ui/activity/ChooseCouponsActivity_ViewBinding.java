/*
 * Binds the views of ChooseCouponsActivity's layout to its annotated fields and routes clicks on
 * tv_right and btn_park_coupon to onViewClicked. The constructor looks up every id in source and
 * throws if a view is missing or has another type. unbind reverses all of this and may be called
 * only once.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class ChooseCouponsActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; while it is non-null, the bindings are live.
     */
    private ChooseCouponsActivity target;
    /**
     * Kept so that unbind can detach the listener from exactly the view it was set on.
     */
    private View tvRightView;
    private View btnParkCouponView;

    @UiThread
    public ChooseCouponsActivity_ViewBinding(ChooseCouponsActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DTextView.class);
        target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", DTextView.class);
        View view;
        // Looked up untyped first, so one reference both fills the field and receives the
        // listener.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", DTextView.class);
        tvRightView = view;
        // The debouncing listener ignores further clicks until the main thread has handled the
        // current one, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.ivRightImg = Utils.findRequiredViewAsType(source, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
        target.dmToolbar = Utils.findRequiredViewAsType(source, R.id.dm_toolbar, "field 'dmToolbar'", RelativeLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
        view = Utils.findRequiredView(source, R.id.btn_park_coupon, "field 'btnParkCoupon' and method 'onViewClicked'");
        target.btnParkCoupon = Utils.castView(view, R.id.btn_park_coupon, "field 'btnParkCoupon'", Button.class);
        btnParkCouponView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.tvCouponDeduction = Utils.findRequiredViewAsType(source, R.id.tv_coupon_deduction, "field 'tvCouponDeduction'", TextView.class);
        target.llCurrentDeduction = Utils.findRequiredViewAsType(source, R.id.ll_current_deduction, "field 'llCurrentDeduction'", LinearLayout.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        ChooseCouponsActivity target = this.target;
        // Guards against a second unbind, which throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding's own reference is cleared before the fields, so any later unbind call fails
        // the check above.
        this.target = null;

        target.tvTitle = null;
        target.tvBack = null;
        target.tvRight = null;
        target.ivRightImg = null;
        target.dmToolbar = null;
        target.refreshLayout = null;
        target.recyclerView = null;
        target.btnParkCoupon = null;
        target.tvCouponDeduction = null;
        target.llCurrentDeduction = null;

        // Removing the listeners drops their captured references to the activity, so it can be
        // garbage-collected after destruction.
        tvRightView.setOnClickListener(null);
        tvRightView = null;
        btnParkCouponView.setOnClickListener(null);
        btnParkCouponView = null;

    }
}
