/*
 * Connects RecommendationActivity to its layout. Required views are looked up by id into the
 * activity's fields, and clicks on the invite button go to onViewClicked through a debounced
 * listener. unbind clears the fields, detaches that listener and throws if called a second time.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class RecommendationActivity_ViewBinding implements Unbinder {
    private RecommendationActivity target;

    /**
     * Held so unbind can remove the invite button's listener.
     */
    private View viewBtnInvent;

    @UiThread
    public RecommendationActivity_ViewBinding(final RecommendationActivity target, View source) {
        this.target = target;

        View view;
        target.ivNoYouhui = Utils.findRequiredViewAsType(source, R.id.iv_no_youhui, "field 'ivNoYouhui'", ImageView.class);
        target.rvYouhui = Utils.findRequiredViewAsType(source, R.id.rv_youhui, "field 'rvYouhui'", RecyclerView.class);
        // Found as a plain View because it both fills btnInvent and receives the click listener.
        view = Utils.findRequiredView(source, R.id.btn_invent, "field 'btnInvent' and method 'onViewClicked'");
        target.btnInvent = Utils.castView(view, R.id.btn_invent, "field 'btnInvent'", Button.class);
        viewBtnInvent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.rvInvented = Utils.findRequiredViewAsType(source, R.id.rv_invented, "field 'rvInvented'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        RecommendationActivity target = this.target;
        // target doubles as the bound marker: null means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivNoYouhui = null;
        target.rvYouhui = null;
        target.btnInvent = null;
        target.rvInvented = null;

        // Removing the listener stops the button from pointing back at the activity.
        viewBtnInvent.setOnClickListener(null);
        viewBtnInvent = null;
    }
}
