/* Stand-in for SmartRefreshLayout 1.x (not served): a header view shown above the content while pulled down. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshHeader {
    View getView();

    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshState state);

    /** Shows the outcome; returns how many milliseconds it stays before the header closes. */
    int onFinish(RefreshLayout layout, boolean success);
}
