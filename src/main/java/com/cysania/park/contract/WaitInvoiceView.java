/*
 * View contract for orders awaiting an invoice: it shows the order list, progress, tips and an
 * empty state, and toggles refresh. It also exposes a checked flag, the tip TextView, and
 * getRootView, which returns a BaseRecyclerAdapter.
 */
package com.cysania.park.contract;

import android.widget.TextView;

import com.cysania.park.mvp.model.entity.WaitInvoiceParkingOrderBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface WaitInvoiceView extends IView {
    boolean isChecked();

    void showProgress();

    void hideProgress();

    TextView getInvoiceTipView();

    void showTip(String text);

    void showWaitInvoiceOrders(List<WaitInvoiceParkingOrderBean> orders);

    void setRefreshEnabled(boolean enabled);

    void finishLoading();

    void setEmptyVisible(boolean visible);

    com.dm.library.adapter.BaseRecyclerAdapter getRootView();
}
