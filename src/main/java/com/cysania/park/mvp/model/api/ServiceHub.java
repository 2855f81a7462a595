/*
 * Retrofit declarations grouped under one holder type: each method POSTs the given RequestBody to
 * its path under invoice/ or user/ and returns an RxJava Observable of the Response wrapper, whose
 * payload type is fixed per call.
 */
package com.cysania.park.mvp.model.api;

import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.InvoiceSystemPropertyBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WaitInvoiceParkingOrderBean;

import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Holds the invoice and user calls that two models reach under this name.
 */
public interface ServiceHub {

    interface InvoiceApi {
        /**
         * The reply is paged: the items sit in DataBean's list, and hasNextPage tells the caller
         * whether to ask for more.
         */
        @POST("invoice/findInvoicePrakingOrderList")
        Observable<Response<DataBean<WaitInvoiceParkingOrderBean>>> findInvoicePrakingOrderList(@Body RequestBody body);

        @POST("invoice/findInvoiceSystemProperty")
        Observable<Response<InvoiceSystemPropertyBean>> findInvoiceSystemProperty(@Body RequestBody body);
    }

    /**
     * This nested UserApi is a different type from the top-level UserApi in this package and
     * carries only the opinion insert, so an import must pick the right one.
     */
    interface UserApi {
        @POST("user/insertUserOpinion")
        Observable<Response<String>> insertUserOpinion(@Body RequestBody body);
    }
}
