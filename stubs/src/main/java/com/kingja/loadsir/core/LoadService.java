/* Stand-in for LoadSir 1.3 (not served): switches one wrapped view between its content and the page states. */
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadService {
    private final Map<Class<? extends Callback>, Callback> callbacks = new HashMap<>();
    private final FrameLayout loadLayout;
    private final View successView;

    LoadService(View target, List<Callback> prototypes, Class<? extends Callback> defaultCallback,
                Callback.OnReloadListener onReloadListener) {
        Context context = target.getContext();
        successView = target;
        loadLayout = new FrameLayout(context);
        // A target without a parent fails here with NullPointerException; LoadSir itself wraps
        // such a view and leaves it detached.
        ViewGroup parent = (ViewGroup) target.getParent();
        int index = parent.indexOfChild(target);
        ViewGroup.LayoutParams params = target.getLayoutParams();
        parent.removeView(target);
        parent.addView(loadLayout, index, params);
        loadLayout.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        for (Callback prototype : prototypes) {
            callbacks.put(prototype.getClass(), prototype.copy(context, onReloadListener));
        }
        if (defaultCallback != null) {
            showCallback(defaultCallback);
        } else {
            showSuccess();
        }
    }

    private Callback find(Class<? extends Callback> callback) {
        Callback found = callbacks.get(callback);
        if (found == null) {
            throw new IllegalArgumentException(callback.getName() + " is not registered with LoadSir");
        }
        return found;
    }

    /** The content stays the first child (hidden while a state shows), so views in it can still be found. */
    private void show(View view) {
        successView.setVisibility(view == successView ? View.VISIBLE : View.GONE);
        if (loadLayout.getChildCount() > 1 && loadLayout.getChildAt(1) != view) {
            loadLayout.removeViewAt(1);
        }
        if (view != successView && loadLayout.getChildCount() == 1) {
            loadLayout.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void showSuccess() {
        show(successView);
    }

    public void showCallback(Class<? extends Callback> callback) {
        // Runs on the calling thread; LoadSir posts the switch to the main thread when called from
        // another.
        show(find(callback).getRootView());
    }

    public LoadService setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(loadLayout.getContext(), find(callback).getRootView());
        return this;
    }
}
