/*
 * Model contract for invoices: submit an invoice request for order ids under an invoice title id,
 * and fetch a customer's invoice history one page at a time inside a DataBean.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.InvoiceHistoryBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface InvoiceHistoryModel2 extends IModel {
    Observable<Response<String>> submitInvoiceRequest(String orderIds, String invoiceTitleId);

    Observable<Response<DataBean<InvoiceHistoryBean>>> getInvoiceHistory(String customerId, int pageNum);
}
