/*
 * View contract for a refreshable list: query refresh state, finish refresh, show progress.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface ListRefreshView extends IView{
    boolean isRefreshing();

    void finishRefresh();

    void showProgress();
}
