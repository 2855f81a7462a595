/*
 * Connects four text views in the activity's layout to its fields and routes clicks on each of
 * them to the activity's single onViewClicked handler. The clicked view is passed along, so the
 * handler tells the four apart by id. The constructor looks up each view in the given source view,
 * stores it in the activity, and keeps its own reference so unbind can later detach the listener.
 * unbind clears the activity's fields and every listener, and a second call throws because target
 * is already null.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class NoSensePayTypeActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as cleared.
     */
    private NoSensePayTypeActivity target;
    /**
     * Held apart from the activity's field so the listener can still be removed in unbind after
     * that field has been nulled.
     */
    private View tvComTitleView;
    private View tvComToOpenView;
    private View tvIcbcTitleView;
    private View tvIcbcToOpenView;

    @UiThread
    public NoSensePayTypeActivity_ViewBinding(NoSensePayTypeActivity target, View source) {
        this.target = target;
        // findRequiredView throws if the id is absent from source; the description string names
        // the field and method in that error message.
        View view = Utils.findRequiredView(source, R.id.tv_com_title, "field 'tvComTitle' and method 'onViewClicked'");
        target.tvComTitle = Utils.castView(view, R.id.tv_com_title, "field 'tvComTitle'", TextView.class);
        this.tvComTitleView = view;
        // DebouncingOnClickListener suppresses repeated clicks delivered in quick succession, so a
        // rapid double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_com_to_open, "field 'tvComToOpen' and method 'onViewClicked'");
        target.tvComToOpen = Utils.castView(view2, R.id.tv_com_to_open, "field 'tvComToOpen'", TextView.class);
        this.tvComToOpenView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_icbc_title, "field 'tvIcbcTitle' and method 'onViewClicked'");
        target.tvIcbcTitle = Utils.castView(view3, R.id.tv_icbc_title, "field 'tvIcbcTitle'", TextView.class);
        this.tvIcbcTitleView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        View view4 = Utils.findRequiredView(source, R.id.tv_icbc_to_open, "field 'tvIcbcToOpen' and method 'onViewClicked'");
        target.tvIcbcToOpen = Utils.castView(view4, R.id.tv_icbc_to_open, "field 'tvIcbcToOpen'", TextView.class);
        this.tvIcbcToOpenView = view4;
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied into a local first so the activity's fields can still be cleared after
        // this.target is set to null.
        NoSensePayTypeActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Nulling this first is what makes a repeated unbind fail at the check above.
        this.target = null;
        target.tvComTitle = null;
        target.tvComToOpen = null;
        target.tvIcbcTitle = null;
        target.tvIcbcToOpen = null;
        this.tvComTitleView.setOnClickListener(null);
        this.tvComTitleView = null;
        this.tvComToOpenView.setOnClickListener(null);
        this.tvComToOpenView = null;
        this.tvIcbcTitleView.setOnClickListener(null);
        this.tvIcbcTitleView = null;
        this.tvIcbcToOpenView.setOnClickListener(null);
        this.tvIcbcToOpenView = null;
    }
}
