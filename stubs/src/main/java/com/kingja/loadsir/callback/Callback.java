/* Stand-in for LoadSir 1.3 (not served): one page state (loading, empty, error...) whose layout replaces the wrapped view. */
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback implements Cloneable {
    private Context context;
    private OnReloadListener onReloadListener;
    private View rootView;

    /** The layout of this state. */
    protected abstract int onCreateView();

    /** Returns true when the tap is handled here, so the reload listener is not called. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    protected void onViewCreate(Context context, View view) {
    }

    /** A copy of this registered prototype for one LoadService. */
    public Callback copy(Context context, OnReloadListener onReloadListener) {
        try {
            Callback callback = (Callback) clone();
            callback.context = context;
            callback.onReloadListener = onReloadListener;
            return callback;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public View getRootView() {
        if (rootView == null) {
            rootView = View.inflate(context, onCreateView(), null);
            rootView.setOnClickListener(v -> {
                if (!onReloadEvent(context, rootView) && onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            onViewCreate(context, rootView);
        }
        return rootView;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }
}
