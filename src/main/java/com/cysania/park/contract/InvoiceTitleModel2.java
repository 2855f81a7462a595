package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.InvoiceTitleBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Lists titles wrapped in a DataBean and deletes one title by its id, passed as a plain String.
 */
public interface InvoiceTitleModel2 extends IModel {

    Observable<Response<DataBean<InvoiceTitleBean>>> getInvoiceTitles(String param);

    Observable<Response<String>> deleteInvoiceTitle(String id);

}
