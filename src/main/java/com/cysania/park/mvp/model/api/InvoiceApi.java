/*
 * Declares Retrofit POST calls under the invoice/ path for invoice titles, invoice records and
 * WeChat authorisation. Each sends its RequestBody to a relative path under the base URL and
 * returns an RxJava Observable of the Response wrapper. The request runs only when the Observable
 * is subscribed.
 */
package com.cysania.park.mvp.model.api;

import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.InvoiceExplainBean;
import com.cysania.park.mvp.model.entity.InvoiceHistoryBean;
import com.cysania.park.mvp.model.entity.InvoiceOrderRecordBean;
import com.cysania.park.mvp.model.entity.InvoiceRecordBean;
import com.cysania.park.mvp.model.entity.InvoiceTitleBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WXInvoiceAuthInsertReqBean;
import com.cysania.park.mvp.model.entity.WxAccessAuthBean;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Invoices and invoice titles. Every body is the JSON built by CommonParams.
 */
public interface InvoiceApi {
    /**
     * Delete and update calls return Response<String>, so their payload is a plain string rather
     * than an entity.
     */
    @POST("invoice/deleteInvoiceTitle")
    Observable<Response<String>> deleteInvoiceTitle(@Body RequestBody body);

    @POST("invoice/findInvoiceExplainDetail")
    Observable<Response<InvoiceExplainBean>> findInvoiceExplainDetail(@Body RequestBody body);

    @POST("invoice/findInvoiceOrderRecordList")
    Observable<Response<DataBean<InvoiceOrderRecordBean>>> findInvoiceOrderRecordList(@Body RequestBody body);

    /**
     * Detail and list calls share InvoiceHistoryBean: the detail payload is one bean, and the list
     * payload is a DataBean of them.
     */
    @POST("invoice/findInvoiceRecordDetail")
    Observable<Response<InvoiceHistoryBean>> findInvoiceRecordDetail(@Body RequestBody body);

    @POST("invoice/findInvoiceRecordList")
    Observable<Response<DataBean<InvoiceHistoryBean>>> findInvoiceRecordList(@Body RequestBody body);

    @POST("invoice/findInvoiceTitleDetail")
    Observable<Response<InvoiceTitleBean>> findInvoiceTitleDetail(@Body RequestBody body);

    @POST("invoice/findInvoiceTitleList")
    Observable<Response<DataBean<InvoiceTitleBean>>> findInvoiceTitleList(@Body RequestBody body);

    /**
     * Despite the path, the payload is parsed as WXInvoiceAuthInsertReqBean, not as a plain
     * String.
     */
    @POST("invoice/getWeChatAuthUrl")
    Observable<Response<WXInvoiceAuthInsertReqBean>> getWeChatAuthUrl(@Body RequestBody body);

    /**
     * This is the only insert here whose payload is an entity, InvoiceRecordBean;
     * insertInvoiceTitle returns a string.
     */
    @POST("invoice/insertInvoiceRecord")
    Observable<Response<InvoiceRecordBean>> insertInvoiceRecord(@Body RequestBody body);

    @POST("invoice/insertInvoiceTitle")
    Observable<Response<String>> insertInvoiceTitle(@Body RequestBody body);

    @POST("invoice/updateInvoiceRecord")
    Observable<Response<String>> updateInvoiceRecord(@Body RequestBody body);

    @POST("invoice/updateInvoiceTitle")
    Observable<Response<String>> updateInvoiceTitle(@Body RequestBody body);

    @POST("invoice/wxAccessAuth")
    Observable<Response<WxAccessAuthBean>> wxAccessAuth(@Body RequestBody body);
}
