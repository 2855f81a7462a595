/*
 * Model contract for invoicing. It loads parking orders still waiting for an invoice, wrapped in a
 * DataBean and selected by one string parameter, and it fetches the invoice system property bean.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.InvoiceSystemPropertyBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WaitInvoiceParkingOrderBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface InvoiceModel2 extends IModel {

    Observable<Response<DataBean<WaitInvoiceParkingOrderBean>>> getWaitInvoiceOrders(String param);

    Observable<Response<InvoiceSystemPropertyBean>> getInvoiceSystemProperty();

}
