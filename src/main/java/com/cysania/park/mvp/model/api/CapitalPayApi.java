/*
 * Declares Retrofit POST calls for the user's wallet. Each sends the supplied RequestBody to a
 * relative path under the base URL and yields an RxJava Observable of the Response wrapper,
 * issuing the request only on subscription.
 */
package com.cysania.park.mvp.model.api;

import com.cysania.park.mvp.model.entity.AmountInfoBean;
import com.cysania.park.mvp.model.entity.CapitalDetailBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import com.cysania.park.mvp.model.entity.event.RechargeRuleBean;
import io.reactivex.Observable;
import java.util.List;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Wallet: balance, capital details and recharge. Every body is the JSON built by CommonParams.
 */
public interface CapitalPayApi {
    @POST("capital/findFrontCapitalDetailList")
    Observable<Response<DataBean<CapitalDetailBean>>> findFrontCapitalDetailList(@Body RequestBody body);

    /**
     * The payload is a bare List, not a DataBean wrapper as in findFrontCapitalDetailList.
     */
    @POST("capital/findRechargeRuleVal")
    Observable<Response<List<RechargeRuleBean>>> findRechargeRuleVal(@Body RequestBody body);

    @POST("capital/findUserCapital")
    Observable<Response<AmountInfoBean>> findUserCapital(@Body RequestBody body);

    @POST("capital/payCheck")
    Observable<Response<String>> payCheck(@Body RequestBody body);

    @POST("capital/paySubmit")
    Observable<Response<String>> paySubmit(@Body RequestBody body);

    /**
     * Of the two submit calls, only this one returns a WechatOrderBean; the payload of paySubmit
     * is a string.
     */
    @POST("capital/paySubmitWechatOrder")
    Observable<Response<WechatOrderBean>> paySubmitWechatOrder(@Body RequestBody body);
}
