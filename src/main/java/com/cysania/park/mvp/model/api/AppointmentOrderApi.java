/*
 * Declares the Retrofit calls for reservation pre-orders. Each method POSTs the given RequestBody
 * to a relative path under the client's base URL and returns an RxJava Observable of the server's
 * Response wrapper. No request is sent until the Observable is subscribed, and each subscription
 * sends its own request.
 */
package com.cysania.park.mvp.model.api;

import com.cysania.park.mvp.model.entity.AppointmentOrderDetailBean;
import com.cysania.park.mvp.model.entity.AppointmentOrderFeeBean;
import com.cysania.park.mvp.model.entity.AppointmentOrderListBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import io.reactivex.Observable;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Reservations of shared spaces. Every body is the JSON built by CommonParams.
 */
public interface AppointmentOrderApi {
    /**
     * Actions such as cancelling return Response<String>, so any payload is a plain string rather
     * than an entity.
     */
    @POST("appointment/cancelPreOrder")
    Observable<Response<String>> cancelPreOrder(@Body RequestBody body);

    @POST("appointment/checkPreOrderPay")
    Observable<Response<String>> checkPreOrderPay(@Body RequestBody body);

    @POST("appointment/findPreOrderDetail")
    Observable<Response<AppointmentOrderDetailBean>> findPreOrderDetail(@Body RequestBody body);

    @POST("appointment/findPreOrderFee")
    Observable<Response<AppointmentOrderFeeBean>> findPreOrderFee(@Body RequestBody body);

    @POST("appointment/findPreOrderList")
    Observable<Response<DataBean<AppointmentOrderListBean>>> findPreOrderList(@Body RequestBody body);

    /**
     * Unlike submitPreOrderPay, this call returns a WechatOrderBean as its payload.
     */
    @POST("appointment/insertPreOrderPay")
    Observable<Response<WechatOrderBean>> insertPreOrderPay(@Body RequestBody body);

    @POST("appointment/submitPreOrderPay")
    Observable<Response<String>> submitPreOrderPay(@Body RequestBody body);
}
