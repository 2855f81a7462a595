/*
 * Reports the soft keyboard opening and closing to its listeners. The constructor registers the
 * watcher on the root view's tree, so onGlobalLayout runs after every layout pass. Each pass
 * measures how much of the root view lies outside the visible window frame. The opened flag lets
 * only a change of state notify the listeners.
 */
package com.cysania.park.mvp.ui.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Tells its listeners when the soft keyboard opens or closes, judged on every layout pass by how
 * much of the window the keyboard covers (more than 100dp counts as open).
 */
public class SoftKeyboardStateWatcher implements ViewTreeObserver.OnGlobalLayoutListener {
    private final List<SoftKeyboardStateListener> listeners = new ArrayList<>();
    private final View rootView;
    private final int threshold;
    /**
     * State last reported; starts false, so a keyboard already open at the first layout is
     * reported as opened.
     */
    private boolean opened;

    public interface SoftKeyboardStateListener {
        void onSoftKeyboardOpened(int keyboardHeightInPx);

        void onSoftKeyboardClosed();
    }

    public SoftKeyboardStateWatcher(View rootView, Context context) {
        this.rootView = rootView;
        // 100dp in pixels: 300px at density 3.
        this.threshold = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100,
                context.getResources().getDisplayMetrics());
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    public void addSoftKeyboardStateListener(SoftKeyboardStateListener listener) {
        listeners.add(listener);
    }

    @Override
    public void onGlobalLayout() {
        Rect visible = new Rect();
        rootView.getWindowVisibleDisplayFrame(visible);
        // Root view height minus visible frame height: 1920 minus 1100 gives 820, above 300, so
        // onSoftKeyboardOpened(820) runs.
        int covered = rootView.getRootView().getHeight() - visible.height();
        // Only a crossing of the threshold notifies, so repeated layouts at the same state stay
        // silent.
        if (!opened && covered > threshold) {
            opened = true;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardOpened(covered);
            }
        } else if (opened && covered <= threshold) {
            opened = false;
            for (SoftKeyboardStateListener listener : listeners) {
                listener.onSoftKeyboardClosed();
            }
        }
    }
}
