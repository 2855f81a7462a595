/*
 * Holds a user's balance figures as a Serializable value, with plain getters and setters and no
 * logic.
 */
package com.cysania.park.mvp.model.entity;

import java.io.Serializable;

public class AmountInfoBean implements Serializable {

    /**
     * available, locked and total are doubles while oweAmount is an int, so amounts here use mixed
     * types; nothing checks that available plus locked equals total.
     */
    private double available;//可用余额
    private long lastupdate;//更新时间
    private double locked;//冻结金额
    private int oweAmount;//欠款
    private double total;//总额
    private String userId;//用户id

    public double getAvailable() {
        return available;
    }

    public long getLastupdate() {
        return lastupdate;
    }

    public double getLocked() {
        return locked;
    }

    public int getOweAmount() {
        return oweAmount;
    }

    public double getTotal() {
        return total;
    }

    public String getUserId() {
        return userId;
    }

    public void setAvailable(double available) {
        this.available = available;
    }

    public void setLastupdate(long lastupdate) {
        this.lastupdate = lastupdate;
    }

    public void setLocked(double locked) {
        this.locked = locked;
    }

    public void setOweAmount(int oweAmount) {
        this.oweAmount = oweAmount;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
