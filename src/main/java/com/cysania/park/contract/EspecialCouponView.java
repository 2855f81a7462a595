package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.EspecialCouponBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface EspecialCouponView extends IView {
    /**
     * loadmore tells the view whether this page follows an earlier one or starts over.
     */
    void showCoupons(List<EspecialCouponBean> data, boolean loadmore);

    void finishRefresh();

    void finishLoadMore();

    void showNetError();
}
