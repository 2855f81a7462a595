/*
 * Fills StrategyChooseHolder's name text and toggle from the row view. ButterKnife's required-view
 * lookup throws if either id is missing or has the wrong type, and unbind nulls both fields again.
 */
package com.cysania.park.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.zcw.togglebutton.ToggleButton;

public class StrategyChooseHolder_ViewBinding implements Unbinder {
    private StrategyChooseHolder target;

    @UiThread
    public StrategyChooseHolder_ViewBinding(StrategyChooseHolder target, View source) {
        this.target = target;

        target.tvStrategyName = Utils.findRequiredViewAsType(source, R.id.strategy_name, "field 'tvStrategyName'", TextView.class);
        target.toggleButton = Utils.findRequiredViewAsType(source, R.id.tb_checked, "field 'toggleButton'", ToggleButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StrategyChooseHolder target = this.target;
        // target is nulled by the first unbind, so a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStrategyName = null;
        target.toggleButton = null;
    }
}
