/*
 * Model contract to submit an invoice title and to fetch a customer's title as an
 * InvoiceTitleBean.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.InvoiceTitleBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface InvoiceTitleModel extends IModel {
    /**
     * Takes name, identify code, company address, company telephone, deposit and account in that
     * order, all Strings, so a swapped pair still compiles.
     */
    Observable<Response<String>> submitInvoiceTitle(String name,String identifyCode,String companyAddress,String companyTel,String deposit,String account);
    Observable<Response<InvoiceTitleBean>> getInvoiceTitle(String customerId);
}
