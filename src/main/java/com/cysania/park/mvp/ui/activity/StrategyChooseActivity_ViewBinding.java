/*
 * Connects StrategyChooseActivity to its layout. The constructor finds the back text view and the
 * recycler view in the given root, stores them in the activity's fields, and routes back clicks to
 * onClick through a debouncing listener. unbind clears those fields and the listener, and it may
 * be called only once.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

public class StrategyChooseActivity_ViewBinding implements Unbinder {
    private StrategyChooseActivity target;

    private View tvBackView;

    @UiThread
    public StrategyChooseActivity_ViewBinding(final StrategyChooseActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife throws here if the layout has no tv_back; the message names the field and
        // method that needed it.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", DTextView.class);
        // Kept so that unbind can detach the click listener later.
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StrategyChooseActivity target = this.target;
        // A second unbind fails here instead of reaching a null tvBackView.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;
        target.recyclerView = null;

        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
