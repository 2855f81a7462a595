/*
 * Connects WaitInvoiceActivity's seven view fields to views in the inflated layout and sends
 * clicks on the action button and the right-hand text to the shared onViewClicked through
 * debouncing listeners. unbind clears the fields and both listeners.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class WaitInvoiceActivity_ViewBinding implements Unbinder {
    private WaitInvoiceActivity target;

    /**
     * Each clickable view is kept in its own field so unbind can detach its listener after the
     * target's fields are cleared.
     */
    private View actionButtonView;
    private View rightTextView;

    @UiThread
    public WaitInvoiceActivity_ViewBinding(final WaitInvoiceActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type, and the quoted
        // text names the field in that error.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
        // Only the field is bound here; the activity sets the select-all click listener itself in
        // initContentLayout.
        target.cbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'cbSelectAll'", CheckedTextView.class);
        target.txtTotalAmount = Utils.findRequiredViewAsType(source, R.id.txt_total_amount, "field 'txtTotalAmount'", TextView.class);
        // The action button is fetched once as a plain View so the same instance serves as both
        // the field and the click source.
        view = Utils.findRequiredView(source, R.id.btn_action, "field 'btnAction' and method 'onViewClicked'");
        target.btnAction = Utils.castView(view, R.id.btn_action, "field 'btnAction'", TextView.class);
        actionButtonView = view;
        // Repeat clicks arriving before the previous click has been handled are dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
        // The right-hand text follows the same pattern and leads to the same onViewClicked, which
        // tells the two apart by id.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        rightTextView = view;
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
        WaitInvoiceActivity target = this.target;
        // A second unbind fails fast because the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.refreshLayout = null;
        target.cbSelectAll = null;
        target.txtTotalAmount = null;
        target.btnAction = null;
        target.llBottomView = null;
        target.tvRight = null;

        // Detaching both listeners drops their anonymous classes' references to the activity.
        actionButtonView.setOnClickListener(null);
        actionButtonView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;
    }
}
