/*
 * Binds the two amount labels of the payment screen to the activity's fields. It also sends clicks
 * on the balance button and the two other payment buttons to onViewClicked, which switches on the
 * view id. The buttons have no fields in the activity, so their views are held here only so unbind
 * can remove the listeners. unbind clears everything once; calling it again throws
 * IllegalStateException.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class OrderPaymentActivity_ViewBinding implements Unbinder {
    private OrderPaymentActivity target;
    private View btnUserAccountView;
    private View btnWeixinView;
    private View btnZhifubaoView;

    @UiThread
    public OrderPaymentActivity_ViewBinding(OrderPaymentActivity target, View source) {
        this.target = target;
        // findRequiredViewAsType both looks up and casts, failing with the quoted field name if
        // the id is missing or the view is of the wrong type.
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
        target.tvUserAccount = Utils.findRequiredViewAsType(source, R.id.tv_user_account, "field 'tvUserAccount'", TextView.class);
        // The description names only the method, since no activity field receives this view.
        View view = Utils.findRequiredView(source, R.id.btn_user_account, "method 'onViewClicked'");
        this.btnUserAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_weixin, "method 'onViewClicked'");
        this.btnWeixinView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.btn_zhifubao, "method 'onViewClicked'");
        this.btnZhifubaoView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderPaymentActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields so that a second unbind fails at the null check instead of
        // touching views that are already null.
        this.target = null;
        target.tvOrderAmount = null;
        target.tvUserAccount = null;
        this.btnUserAccountView.setOnClickListener(null);
        this.btnUserAccountView = null;
        this.btnWeixinView.setOnClickListener(null);
        this.btnWeixinView = null;
        this.btnZhifubaoView.setOnClickListener(null);
        this.btnZhifubaoView = null;
    }
}
