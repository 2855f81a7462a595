/*
 * Attaches ThirdWebActivity's back text view to onViewClicked through a debouncing listener. The
 * view is kept only here, not in the activity, so that unbind can remove the listener. unbind may
 * run once and throws on a second call.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class ThirdWebActivity_ViewBinding implements Unbinder {
    private ThirdWebActivity target;

    private View tvBackView;

    @UiThread
    public ThirdWebActivity_ViewBinding(final ThirdWebActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the layout lacks tv_back, even though no field in the activity stores it.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ThirdWebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
