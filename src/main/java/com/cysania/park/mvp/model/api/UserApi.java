/*
 * Retrofit declarations for the account-side endpoints: each method POSTs to a path under user/
 * and returns an RxJava Observable of the Response wrapper, whose payload type is fixed per call.
 * Every method except uploadFile takes a ready-built RequestBody as the whole body, and uploadFile
 * sends a multipart form. Paged endpoints wrap their items in DataBean. The others return a bare
 * List, a single bean, or a String.
 */
package com.cysania.park.mvp.model.api;

import com.cysania.park.mvp.model.entity.ActRuleRewardBean;
import com.cysania.park.mvp.model.entity.BreakRulesBean;
import com.cysania.park.mvp.model.entity.CarBean;
import com.cysania.park.mvp.model.entity.CollectionBean;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.EspecialCouponBean;
import com.cysania.park.mvp.model.entity.FeedbackBean;
import com.cysania.park.mvp.model.entity.MonthCardRuleBean;
import com.cysania.park.mvp.model.entity.MyIncomeBean;
import com.cysania.park.mvp.model.entity.ParkingLotInfoBean;
import com.cysania.park.mvp.model.entity.PayForOtherRecordBean;
import com.cysania.park.mvp.model.entity.PlateNumPrefixBean;
import com.cysania.park.mvp.model.entity.PlateNumStatusInfo;
import com.cysania.park.mvp.model.entity.PromSetting;
import com.cysania.park.mvp.model.entity.ProveImageInfo;
import com.cysania.park.mvp.model.entity.Recommendation;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserCardSignUpBean;
import com.cysania.park.mvp.model.entity.UserDetailsInfo;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.cysania.park.mvp.model.entity.UserLoginInfoWithReward;
import com.cysania.park.mvp.model.entity.UserSettingBean;
import com.cysania.park.mvp.model.entity.WechatOrderBean;
import io.reactivex.Observable;
import java.util.List;
import java.util.Map;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.PartMap;

/**
 * Account, cars, collections, coupons, feedback, settings, month-card applications, no-sense pay
 * and pay-for-others. Bodies are the JSON built by CommonParams; uploadFile is multipart.
 */
public interface UserApi {
    /**
     * The application is sent in the body and answered with a String. The rules shown before
     * applying come from getMonthCardRule.
     */
    @POST("user/applyMonthCard")
    Observable<Response<String>> applyMonthCard(@Body RequestBody body);

    @POST("user/cancelCollection")
    Observable<Response<String>> cancelCollection(@Body RequestBody body);

    @POST("user/checkPhoneIsExist")
    Observable<Response<String>> checkPhoneIsExist(@Body RequestBody body);

    @POST("user/deleteUserBindCar")
    Observable<Response<String>> deleteUserBindCar(@Body RequestBody body);

    @POST("user/deleteUserSign")
    Observable<Response<String>> deleteUserSign(@Body RequestBody body);

    /**
     * The whole result comes back as one bare List of ParkingLotInfoBean, with no paging.
     */
    @POST("user/findAllOutParking")
    Observable<Response<List<ParkingLotInfoBean>>> findAllOutParking(@Body RequestBody body);

    /**
     * The count comes back as a String, not a number, so the caller must parse it and cope with a
     * value that does not parse.
     */
    @POST("user/findCouponsBuyCount")
    Observable<Response<String>> findCouponsBuyCount(@Body RequestBody body);

    /**
     * This is a paged list of coupons. The caller keeps requesting while DataBean.isHasNextPage is
     * true, changing the page in the body each time.
     */
    @POST("user/findCouponsBuyList")
    Observable<Response<DataBean<EspecialCouponBean>>> findCouponsBuyList(@Body RequestBody body);

    /**
     * The reply lists UserSettingBean entries. Changes go back through updateUserMessageSetting.
     */
    @POST("user/findMessageSettingStatus")
    Observable<Response<List<UserSettingBean>>> findMessageSettingStatus(@Body RequestBody body);

    @POST("user/findPlateNumInfo")
    Observable<Response<PlateNumStatusInfo>> findPlateNumInfo(@Body RequestBody body);

    @POST("user/findPlateNumPrefixRequest")
    Observable<Response<PlateNumPrefixBean>> findPlateNumPrefixRequest(@Body RequestBody body);

    @POST("user/findPromActivity")
    Observable<Response<List<ActRuleRewardBean>>> findPromActivity(@Body RequestBody body);

    /**
     * This is paged like the other DataBean replies. The settings for sharing, title, text,
     * picture and link, come separately from findPromSetting.
     */
    @POST("user/findPromList")
    Observable<Response<DataBean<Recommendation>>> findPromList(@Body RequestBody body);

    @POST("user/findPromSetting")
    Observable<Response<PromSetting>> findPromSetting(@Body RequestBody body);

    /**
     * This is a paged list of pay-for-others records. New records are created with
     * insertUserApplyPayRecord and changed with updateUserApplyPayRecord, and both of those return
     * only a String.
     */
    @POST("user/findUserApplyPayRecordList")
    Observable<Response<DataBean<PayForOtherRecordBean>>> findUserApplyPayRecordList(@Body RequestBody body);

    @POST("user/findUserBindCarList")
    Observable<Response<List<CarBean>>> findUserBindCarList(@Body RequestBody body);

    /**
     * This is a paged list of FeedbackBean. New opinions are inserted through
     * ServiceHub.UserApi.insertUserOpinion, not through this interface.
     */
    @POST("user/findUserOpinionList")
    Observable<Response<DataBean<FeedbackBean>>> findUserOpinionList(@Body RequestBody body);

    /**
     * The whole result comes back as one bare List. insertUserSignBocom and insertUserSignIcbc
     * differ only by path and both return a String.
     */
    @POST("user/findUserSignList")
    Observable<Response<List<UserCardSignUpBean>>> findUserSignList(@Body RequestBody body);

    @POST("user/findViolationInquiryRequest")
    Observable<Response<BreakRulesBean>> findViolationInquiryRequest(@Body RequestBody body);

    @POST("user/forgetLoginPassword")
    Observable<Response<String>> forgetLoginPassword(@Body RequestBody body);

    @POST("user/getCollectionDetail")
    Observable<Response<CollectionBean>> getCollectionDetail(@Body RequestBody body);

    @POST("user/getCollectionList")
    Observable<Response<DataBean<CollectionBean>>> getCollectionList(@Body RequestBody body);

    @POST("user/getMonthCardRule")
    Observable<Response<MonthCardRuleBean>> getMonthCardRule(@Body RequestBody body);

    @POST("user/getMyIncome")
    Observable<Response<MyIncomeBean>> getMyIncome(@Body RequestBody body);

    @POST("user/getVerifyCode")
    Observable<Response<String>> getVerifyCode(@Body RequestBody body);

    /**
     * This returns only a String, while insertCouponBuyPayOrder returns a WechatOrderBean. The two
     * calls cannot be swapped without changing the type the subscriber expects.
     */
    @POST("user/insertCouponBuyPay")
    Observable<Response<String>> insertCouponBuyPay(@Body RequestBody body);

    @POST("user/insertCouponBuyPayOrder")
    Observable<Response<WechatOrderBean>> insertCouponBuyPayOrder(@Body RequestBody body);

    @POST("user/insertUserApplyPayRecord")
    Observable<Response<String>> insertUserApplyPayRecord(@Body RequestBody body);

    @POST("user/insertUserBindCar")
    Observable<Response<String>> insertUserBindCar(@Body RequestBody body);

    @POST("user/insertUserSignBocom")
    Observable<Response<String>> insertUserSignBocom(@Body RequestBody body);

    @POST("user/insertUserSignIcbc")
    Observable<Response<String>> insertUserSignIcbc(@Body RequestBody body);

    @POST("user/logout")
    Observable<Response<String>> logout(@Body RequestBody body);

    @POST("user/parkFindUserDetail")
    Observable<Response<UserDetailsInfo>> parkFindUserDetail(@Body RequestBody body);

    /**
     * Registration and userFreeLogin both return UserLoginInfoWithReward, but userLogin returns
     * UserLoginInfo. Code that handles any login result must accept both types.
     */
    @POST("user/parkUserRegister")
    Observable<Response<UserLoginInfoWithReward>> parkUserRegister(@Body RequestBody body);

    @POST("user/updateCertifiedBindCar")
    Observable<Response<String>> updateCertifiedBindCar(@Body RequestBody body);

    @POST("user/updateLoginPassword")
    Observable<Response<String>> updateLoginPassword(@Body RequestBody body);

    @POST("user/updateUserApplyPayRecord")
    Observable<Response<String>> updateUserApplyPayRecord(@Body RequestBody body);

    @POST("user/updateUserDetail")
    Observable<Response<String>> updateUserDetail(@Body RequestBody body);

    @POST("user/updateUserMessageSetting")
    Observable<Response<String>> updateUserMessageSetting(@Body RequestBody body);

    @POST("user/updateUserOpinion")
    Observable<Response<String>> updateUserOpinion(@Body RequestBody body);

    @POST("user/updateUserPersonalSetting")
    Observable<Response<String>> updateUserPersonalSetting(@Body RequestBody body);

    @POST("user/updateUserSignStatus")
    Observable<Response<String>> updateUserSignStatus(@Body RequestBody body);

    @POST("user/updateUserTradePwd")
    Observable<Response<String>> updateUserTradePwd(@Body RequestBody body);

    @Multipart
    @POST("user/uploadFile")
    Observable<Response<List<ProveImageInfo>>> uploadFile(@Part List<MultipartBody.Part> files, @PartMap Map<String, RequestBody> params);

    @POST("user/userFreeLogin")
    Observable<Response<UserLoginInfoWithReward>> userFreeLogin(@Body RequestBody body);

    /**
     * The plain password login returns UserLoginInfo without the reward data.
     */
    @POST("user/userLogin")
    Observable<Response<UserLoginInfo>> userLogin(@Body RequestBody body);
}
