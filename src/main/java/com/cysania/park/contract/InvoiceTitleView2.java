/*
 * View contract for choosing an invoice title: shows the title list or an empty state, sets or
 * clears the selected position, and sets the title type.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.InvoiceTitleBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface InvoiceTitleView2 extends IView {
    void setSelectedIndex(int position);

    void clearSelection();

    void showInvoiceTitles(List<InvoiceTitleBean> invoiceTitleBeans);

    void setTitleType(int titleType);

    void hideEmptyTitles();

    void showEmptyTitles();
}
