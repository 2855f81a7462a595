package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.EspecialCouponBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface EspecialCouponView extends IView {
    /**
     * With no next page (hasNextPage false) the footer shows no more data.
     */
    void showCoupons(List<EspecialCouponBean> data, boolean hasNextPage);

    void finishRefresh();

    void finishLoadMore();

    void showNetError();
}
