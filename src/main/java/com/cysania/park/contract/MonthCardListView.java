/*
 * View contract for a month card list: show cards or one of three empty states (no cards, no car,
 * network error), and stop refresh or load-more.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MonthCardBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface MonthCardListView extends IView {
    void showNoMonthCards();

    void stopRefreshing();

    void showMonthCards(List<MonthCardBean> data);

    void showNoCar();

    void showNetError();

    void stopLoadMore();

}
