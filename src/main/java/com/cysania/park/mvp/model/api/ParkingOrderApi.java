/*
 * Declares the Retrofit POST calls under order/ for parking orders, arrears, appeals, coupons and
 * month cards. Each sends its RequestBody to a relative path under the base URL and returns an
 * RxJava Observable of the Response wrapper, issued only on subscription. Three calls yield a
 * WechatOrderBean payload. In the two request/update payment pairs, the request call returns that
 * bean and the update call returns a string.
 */
package com.cysania.park.mvp.model.api;

import com.cysania.park.mvp.model.entity.AppealReason;
import com.cysania.park.mvp.model.entity.AppealStatusBean;
import com.cysania.park.mvp.model.entity.CarImagesBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.FindBerthCanParkResp;
import com.cysania.park.mvp.model.entity.HomeOrderBean;
import com.cysania.park.mvp.model.entity.MonthCardBean;
import com.cysania.park.mvp.model.entity.MonthCardRenewOrderRespBean;
import com.cysania.park.mvp.model.entity.MonthCardRenewRecordBean;
import com.cysania.park.mvp.model.entity.MyCouponListBean;
import com.cysania.park.mvp.model.entity.OwePaymentDetailBean;
import com.cysania.park.mvp.model.entity.ParkRecordBean;
import com.cysania.park.mvp.model.entity.ParkingDetailBean;
import com.cysania.park.mvp.model.entity.ParkingOrderInfo;
import com.cysania.park.mvp.model.entity.RecordDetailsItem;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.ScanOrderDetailBean;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Parking orders, berths, arrears, appeals, coupons and month cards. Every body is the JSON built
 * by CommonParams.
 */
public interface ParkingOrderApi {
    /**
     * This is one of three calls here returning WechatOrderBean; the other two are the
     * request...ParkingPayment calls.
     */
    @POST("order/createMonthCardPayOrder")
    Observable<Response<WechatOrderBean>> createMonthCardPayOrder(@Body RequestBody body);

    /**
     * Returns a dedicated MonthCardRenewOrderRespBean, unlike createMonthCardPayOrder, which
     * returns WechatOrderBean.
     */
    @POST("order/createMonthCardRenewOrder")
    Observable<Response<MonthCardRenewOrderRespBean>> createMonthCardRenewOrder(@Body RequestBody body);

    @POST("order/findAppealReason")
    Observable<Response<DataBean<AppealReason>>> findAppealReason(@Body RequestBody body);

    @POST("order/findAppealStatus")
    Observable<Response<AppealStatusBean>> findAppealStatus(@Body RequestBody body);

    @POST("order/findBerthCanPark")
    Observable<Response<FindBerthCanParkResp>> findBerthCanPark(@Body RequestBody body);

    @POST("order/findOrderByPlateNum")
    Observable<Response<ScanOrderDetailBean>> findOrderByPlateNum(@Body RequestBody body);

    /**
     * List payloads arrive wrapped in DataBean here and in findAppealReason, findOwePaymentList
     * and getMonthCardRenewRecords; only getMonthCardList returns a bare List.
     */
    @POST("order/findOrderInfoByStatus")
    Observable<Response<DataBean<ParkRecordBean>>> findOrderInfoByStatus(@Body RequestBody body);

    @POST("order/findOrderStatusInfo")
    Observable<Response<HomeOrderBean>> findOrderStatusInfo(@Body RequestBody body);

    @POST("order/findOwePaymentDetail")
    Observable<Response<OwePaymentDetailBean>> findOwePaymentDetail(@Body RequestBody body);

    @POST("order/findOwePaymentList")
    Observable<Response<DataBean<ParkingOrderInfo>>> findOwePaymentList(@Body RequestBody body);

    @POST("order/findParkingOrderDetail")
    Observable<Response<RecordDetailsItem>> findParkingOrderDetail(@Body RequestBody body);

    /**
     * The payload type of this call, ParkingDetailBean, differs from the RecordDetailsItem
     * returned by findParkingOrderDetail, so the two results are not interchangeable.
     */
    @POST("order/findParkingRecordOrOrderDetail")
    Observable<Response<ParkingDetailBean>> findParkingRecordOrOrderDetail(@Body RequestBody body);

    @POST("order/findParkingRecordPic")
    Observable<Response<CarImagesBean>> findParkingRecordPic(@Body RequestBody body);

    @POST("order/getMonthCardList")
    Observable<Response<List<MonthCardBean>>> getMonthCardList(@Body RequestBody body);

    @POST("order/getMonthCardRenewRecords")
    Observable<Response<DataBean<MonthCardRenewRecordBean>>> getMonthCardRenewRecords(@Body RequestBody body);

    /**
     * The payload is a single MyCouponListBean rather than a DataBean or a bare List.
     */
    @POST("order/getMyCoupons")
    Observable<Response<MyCouponListBean>> getMyCoupons(@Body RequestBody body);

    /**
     * This and the other insert, update, pay and use calls return Response<String>, so callers get
     * a plain string payload rather than an entity.
     */
    @POST("order/insertAppeal")
    Observable<Response<String>> insertAppeal(@Body RequestBody body);

    @POST("order/insertParkingOrder")
    Observable<Response<String>> insertParkingOrder(@Body RequestBody body);

    @POST("order/payMonthCardOrder")
    Observable<Response<String>> payMonthCardOrder(@Body RequestBody body);

    /**
     * Returns WechatOrderBean, while its counterpart updateBatchParkingPayment returns only a
     * string; the single-order pair below follows the same split.
     */
    @POST("order/requestBatchParkingPayment")
    Observable<Response<WechatOrderBean>> requestBatchParkingPayment(@Body RequestBody body);

    @POST("order/requestSingleParkingPayment")
    Observable<Response<WechatOrderBean>> requestSingleParkingPayment(@Body RequestBody body);

    @POST("order/updateBatchParkingPayment")
    Observable<Response<String>> updateBatchParkingPayment(@Body RequestBody body);

    @POST("order/updateOrderFrontStatus")
    Observable<Response<String>> updateOrderFrontStatus(@Body RequestBody body);

    @POST("order/updateSingleParkingPayment")
    Observable<Response<String>> updateSingleParkingPayment(@Body RequestBody body);

    @POST("order/useCoupon")
    Observable<Response<String>> useCoupon(@Body RequestBody body);
}
