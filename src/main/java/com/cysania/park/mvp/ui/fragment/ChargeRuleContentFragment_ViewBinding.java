/*
 * Connects a ChargeRuleContentFragment to its layout. The constructor finds the scroll view, the
 * label, the two containers and the error text by id. It stores them in the fragment's fields and
 * routes clicks on the error text to onViewClicked. unbind clears the fields and the click
 * listener, and it throws if the binding was already cleared.
 */
package com.cysania.park.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class ChargeRuleContentFragment_ViewBinding implements Unbinder {
    private ChargeRuleContentFragment target;

    /**
     * Holds the error view so that unbind can remove its click listener after the fragment's field
     * is nulled.
     */
    private View tvErrorView;

    @UiThread
    public ChargeRuleContentFragment_ViewBinding(final ChargeRuleContentFragment target, View source) {
        this.target = target;

        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'scrollView'", ScrollView.class);
        target.tvRuleLab = Utils.findRequiredViewAsType(source, R.id.tv_rule_lab, "field 'tvRuleLab'", TextView.class);
        target.llACRPeriods = Utils.findRequiredViewAsType(source, R.id.ll_a_c_r_periods, "field 'llACRPeriods'", LinearLayout.class);
        target.llACRRules = Utils.findRequiredViewAsType(source, R.id.ll_a_c_r_rules, "field 'llACRRules'", LinearLayout.class);

        // One lookup serves both the field and the click method. The message names both in case
        // the view is missing.
        View tv_error = Utils.findRequiredView(source, R.id.tv_error, "field 'tvError' and method 'onViewClicked'");
        target.tvError = Utils.castView(tv_error, R.id.tv_error, "field 'tvError'", TextView.class);
        tvErrorView = tv_error;
        // The debouncing listener passes only the first of several rapid clicks to onViewClicked.
        tv_error.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ChargeRuleContentFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.scrollView = null;
        target.tvRuleLab = null;
        target.llACRPeriods = null;
        target.llACRRules = null;
        target.tvError = null;

        // Removing the listener drops the anonymous class's reference to the fragment.
        tvErrorView.setOnClickListener(null);
        tvErrorView = null;
    }
}
