/* Stand-in for SmartRefreshLayout 1.x (not served): a footer view shown below the content while pulled up. */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshFooter {
    View getView();

    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshState state);

    /** Shows the outcome; returns how many milliseconds it stays before the footer closes. */
    int onFinish(RefreshLayout layout, boolean success);

    void setNoMoreData(boolean noMoreData);
}
