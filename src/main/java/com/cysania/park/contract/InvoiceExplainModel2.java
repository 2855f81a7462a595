/*
 * Model contract with one parameterless request that emits the invoice explanation as a Response
 * of InvoiceExplainBean.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.InvoiceExplainBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface InvoiceExplainModel2 extends IModel {

    Observable<Response<InvoiceExplainBean>> getInvoiceExplain();
}
