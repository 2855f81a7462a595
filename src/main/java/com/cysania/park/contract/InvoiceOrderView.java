/*
 * View contract for a paged list of invoice order records: the presenter reads a record keyword,
 * shows records with a has-next-page flag or an empty state, and stops the indicators.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.InvoiceOrderRecordBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface InvoiceOrderView extends IView {
    String getRecordKeyword();

    void stopRefreshing();

    void showRecords(List<InvoiceOrderRecordBean> mData, boolean hasNextPage);

    void stopLoadMore();

    void showEmptyRecords();
}
