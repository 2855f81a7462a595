/*
 * Binds SearchParkingActivity to its layout: each required view is found by id and stored in the
 * matching field, and the back and voice buttons get debouncing click listeners that call
 * onViewClicked. unbind clears the fields and both listeners, and it throws if the binding was
 * already cleared.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class SearchParkingActivity_ViewBinding implements Unbinder {

    private SearchParkingActivity target;

    /**
     * Kept only so unbind can detach the click listener.
     */
    private View viewBtnVoice;

    private View viewBtnBack;

    @UiThread
    public SearchParkingActivity_ViewBinding(SearchParkingActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted field and method names when the id is absent from
        // the layout.
        view = Utils.findRequiredView(source, R.id.btn_n_p_l_back, "field 'btnNPLBack' and method 'onViewClicked'");
        target.btnNPLBack = Utils.castView(view, R.id.btn_n_p_l_back, "field 'btnNPLBack'", ImageView.class);
        viewBtnBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.edtNearParkSearch = Utils.findRequiredViewAsType(source, R.id.edt_near_park_search, "field 'edtNearParkSearch'", EditText.class);
        target.lvPoi = Utils.findRequiredViewAsType(source, R.id.lv_poi, "field 'lvPoi'", ListView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.empty_view, "field 'emptyView'", FrameLayout.class);
        target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
        // btn_voice has no field; it is looked up only for its click handler.
        view = Utils.findRequiredView(source, R.id.btn_voice, "method 'onViewClicked'");
        viewBtnVoice = view;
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
        SearchParkingActivity target = this.target;
        // Nulling target first makes a repeated unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnNPLBack = null;
        target.edtNearParkSearch = null;
        target.lvPoi = null;
        target.emptyView = null;
        target.tvTip = null;

        viewBtnBack.setOnClickListener(null);
        viewBtnBack = null;
        viewBtnVoice.setOnClickListener(null);
        viewBtnVoice = null;
    }
}
