/*
 * Connects ArrearageActivity to its layout. The constructor looks up the tab layout, the pager and
 * the right-hand title view by id and stores them in the activity's fields, throwing if any is
 * missing or has another type. unbind clears those fields.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

public class ArrearageActivity_ViewBinding implements Unbinder {
    private ArrearageActivity target;

    @UiThread
    public ArrearageActivity_ViewBinding(ArrearageActivity target, View source) {
        this.target = target;

        target.tabArrearage = Utils.findRequiredViewAsType(source, R.id.tab_arrearage, "field 'tabArrearage'", TabLayout.class);
        target.vpArrearage = Utils.findRequiredViewAsType(source, R.id.vp_arrearage, "field 'vpArrearage'", ViewPager.class);
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", DTextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ArrearageActivity target = this.target;
        // Only the first unbind succeeds; a second call sees a null target and throws
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabArrearage = null;
        target.vpArrearage = null;
        target.tvRight = null;
    }
}
