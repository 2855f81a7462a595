/*
 * Wraps a coupon list together with one PromSetting object. It implements Serializable, so
 * CouponBean and PromSetting must also be serializable for writing to succeed.
 */
package com.cysania.park.mvp.model.entity;

import java.io.Serializable;
import java.util.List;

//我的优惠券
public class MyCouponListBean implements Serializable {
    private List<CouponBean> list;
    private PromSetting pSet;

    public List<CouponBean> getList() {
        return list;
    }

    public void setList(List<CouponBean> list) {
        this.list = list;
    }


    /**
     * The getter and setter are named getPSet/setPSet for the field pSet. Bean tools that infer
     * property names from accessors may see a different name than the field.
     */
    public PromSetting getPSet() {
        return pSet;
    }

    public void setPSet(PromSetting pSet) {
        this.pSet = pSet;
    }
}
