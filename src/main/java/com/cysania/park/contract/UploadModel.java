package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.InvoiceHistoryBean;
import com.cysania.park.mvp.model.entity.Response;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface UploadModel extends IModel {
    /**
     * Takes the invoice id as a String argument and returns the invoice record.
     */
    Observable<Response<InvoiceHistoryBean>> uploadImage(String url);
}
