/*
 * Model contract that fetches one page of invoice order records for a customer; the page number
 * comes before customerId here, the reverse of getInvoiceHistory.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.InvoiceOrderRecordBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface InvoiceOrderModel2 extends IModel {
    Observable<Response<DataBean<InvoiceOrderRecordBean>>> getInvoiceOrderRecords(int pageNo, String customerId);
}
