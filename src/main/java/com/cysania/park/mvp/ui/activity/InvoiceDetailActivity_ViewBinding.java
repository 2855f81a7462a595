/*
 * Wires InvoiceDetailActivity to its layout. Eight display fields are looked up by id. The order
 * and invoice-image views are bound to fields and also get click listeners that call
 * onViewClicked. Those two views are kept here so that unbind can detach their listeners after
 * clearing the activity's fields. Any missing or wrongly typed view makes the lookup throw.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class InvoiceDetailActivity_ViewBinding implements Unbinder {

    private InvoiceDetailActivity target;
    /**
     * Held only so unbind can remove the listener set on this view.
     */
    private View orderView;
    private View invoiceImageView;

    @UiThread
    public InvoiceDetailActivity_ViewBinding(final InvoiceDetailActivity target, View source) {
        this.target = target;

        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.gNumber = Utils.findRequiredViewAsType(source, R.id.g_number, "field 'gNumber'", Group.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // The view is found once and reused for both the field cast and the listener.
        View view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onViewClicked'");
        target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
        orderView = view;
        // doClick receives the clicked view and hands it unchanged to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        // The same local variable is reused for the second clickable view; orderView already holds
        // the first.
        view = Utils.findRequiredView(source, R.id.tv_invoice_image, "field 'tvInvoiceImage' and method 'onViewClicked'");
        target.tvInvoiceImage = Utils.castView(view, R.id.tv_invoice_image, "field 'tvInvoiceImage'", TextView.class);
        invoiceImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        InvoiceDetailActivity target = this.target;
        // target is cleared first, so a repeated unbind throws instead of touching released views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName = null;
        target.gNumber = null;
        target.tvNumber = null;
        target.tvContent = null;
        target.tvMoney = null;
        target.tvPhone = null;
        target.tvEmail = null;
        target.tvTime = null;
        target.tvOrder = null;
        target.tvInvoiceImage = null;

        // Removing the listeners drops the anonymous classes that still hold a reference to the
        // activity.
        orderView.setOnClickListener(null);
        orderView = null;
        invoiceImageView.setOnClickListener(null);
        invoiceImageView = null;
    }
}
