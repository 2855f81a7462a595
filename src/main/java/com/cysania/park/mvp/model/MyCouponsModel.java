/*
 * Lists the user's coupons and marks a coupon as used through ParkingOrderApi. Both methods build
 * a fresh CommonParams, serialize it into a UTF-8 JSON body and return the Retrofit Observable
 * unchanged. In the list query the road and isEffective values are optional, while status is
 * always put.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.cysania.park.app.CommonParams;
import com.cysania.park.contract.CouponModel;
import com.cysania.park.mvp.model.api.ParkingOrderApi;
import com.cysania.park.mvp.model.entity.MyCouponListBean;
import com.cysania.park.mvp.model.entity.Response;
import com.dm.library.util.StringUtils;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/*************************
 * @Package: com.cysania.park.mvp.model
 * @Description: 优惠券
 *************************/
public class MyCouponsModel extends BaseModel implements CouponModel {

    public MyCouponsModel(IRepositoryManager repositoryManager, Gson gson, Application context) {
        super(repositoryManager);

    }

    @Override
    public Observable<Response<MyCouponListBean>> getMyCoupons(String id, String couponType, String hasExpired) {
        CommonParams commonParams = new CommonParams();
        if (!StringUtils.isEmpty(id)) {
            commonParams.putParam("roadId", id);
        }
        commonParams.putParam("status", couponType);
        if (!StringUtils.isEmpty(hasExpired)) {
            commonParams.putParam("isEffective", hasExpired);
        }
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).getMyCoupons(body);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public Observable<Response<String>> useCoupon(String couponId) {
        CommonParams commonParams = new CommonParams();
        commonParams.putParam("userRewardId", couponId);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), commonParams.toString());
        return mRepositoryManager.obtainRetrofitService(ParkingOrderApi.class).useCoupon(body);
    }
}
