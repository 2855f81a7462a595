package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.InvoiceHistoryBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface InvoiceHistoryView extends IView {


    /**
     * With no next page (hasNextPage false) the footer shows no more data.
     */
    void showHistory(List<InvoiceHistoryBean> mData, boolean hasNextPage);

    void stopRefreshing();

    void stopLoadMore();

    void showEmptyHistory();
}
