/*
 * Groups two lists for one screen: order status entries and the user's bound cars. Both stay null
 * until their setters run.
 */
package com.cysania.park.mvp.model.entity;

import java.util.List;

//首页订单
public class HomeOrderBean {
    /**
     * May be null rather than empty if never set, so callers should check before iterating.
     */
    private List<OrderStatusInfo> orderInfoList;
    private List<CarBean> userBindCarList;

    public List<OrderStatusInfo> getOrderInfoList() {
        return orderInfoList;
    }

    public List<CarBean> getUserBindCarList() {
        return userBindCarList;
    }

    public void setOrderInfoList(List<OrderStatusInfo> orderInfoList) {
        this.orderInfoList = orderInfoList;
    }

    public void setUserBindCarList(List<CarBean> userBindCarList) {
        this.userBindCarList = userBindCarList;
    }
}
