/*
 * Connects a ChargeRuleFragment to its tab strip, divider view and pager by id. unbind nulls those
 * three fields and throws if it is called a second time.
 */
package com.cysania.park.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class ChargeRuleFragment_ViewBinding implements Unbinder {
    private ChargeRuleFragment target;

    @UiThread
    public ChargeRuleFragment_ViewBinding(ChargeRuleFragment target, View source) {
        this.target = target;

        target.tabRules = Utils.findRequiredViewAsType(source, R.id.tab_rules, "field 'tabRules'", TabLayout.class);
        // The divider is stored as a plain View, so only its presence is checked, not its class.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.vpRules = Utils.findRequiredViewAsType(source, R.id.vp_rules, "field 'vpRules'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChargeRuleFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabRules = null;
        target.vLine = null;
        target.vpRules = null;
    }
}
