package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.InvoiceHistoryBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface InvoiceHistoryView extends IView {


    /**
     * The flag separates a load-more page from a fresh list.
     */
    void showHistory(List<InvoiceHistoryBean> mData, boolean loadmore);

    void stopRefreshing();

    void stopLoadMore();

    void showEmptyHistory();
}
