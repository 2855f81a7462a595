/*
 * Binds SuggestActivity's views by id. The constructor finds the content field, the limit hint,
 * the submit button and the label image in the given root and stores them in the activity's
 * fields. It also wires the submit button and the right-hand title text to the activity's onClick
 * through debouncing listeners. Both clicks reach the same onClick, which tells them apart by view
 * id. unbind nulls the fields and detaches both listeners, and it may run only once.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.custom.DEditText;
import com.dm.library.widgets.custom.DTextView;

public class SuggestActivity_ViewBinding implements Unbinder {
    private SuggestActivity target;

    /**
     * Held only so that unbind can detach the click listeners; tv_right has no field in the
     * activity.
     */
    private View rightView;
    private View submitView;

    @UiThread
    public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
        this.target = target;

        View view;
        target.etContent = Utils.findRequiredViewAsType(source, R.id.et_activity_suggest_content, "field 'etContent'", DEditText.class);
        target.tvLimitHint = Utils.findRequiredViewAsType(source, R.id.tv_activity_suggest_limit_hint, "field 'tvLimitHint'", DTextView.class);
        // Fetched as a plain View first because it is both a field and a click source; castView
        // then checks that it is a Button.
        view = Utils.findRequiredView(source, R.id.btn_activity_suggest_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_activity_suggest_submit, "field 'btnSubmit'", Button.class);
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.iv_activity_suggest_label = Utils.findRequiredViewAsType(source, R.id.iv_activity_suggest_label, "field 'iv_activity_suggest_label'", ImageView.class);
        // Required even though no field holds it: the lookup throws if the layout lacks tv_right.
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        rightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SuggestActivity target = this.target;
        // Guards against a second unbind, which would otherwise hit the already-nulled view
        // references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etContent = null;
        target.tvLimitHint = null;
        target.btnSubmit = null;
        target.iv_activity_suggest_label = null;

        submitView.setOnClickListener(null);
        submitView = null;
        rightView.setOnClickListener(null);
        rightView = null;
    }
}
