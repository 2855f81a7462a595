/*
 * Describes one charge rule as five strings: a start, an end, a step amount, a step time and a
 * time-money value. It is Serializable, so it can be passed whole, for example as an Intent extra.
 */
package com.cysania.park.mvp.model.entity;

import java.io.Serializable;

public class ChargeRules implements Serializable {

    /**
     * Every value stays a string, so any arithmetic on the step amount or step time must parse it
     * first and cope with null or non-numeric text.
     */
    private String chargeEnd;
    private String chargeStart;
    private String unitMoney;//梯度金额
    private String unitTime;//梯度时间
    private String unitTimeMoney;

    public String getChargeEnd() {
        return chargeEnd;
    }

    public String getChargeStart() {
        return chargeStart;
    }

    public String getUnitMoney() {
        return unitMoney;
    }

    public String getUnitTime() {
        return unitTime;
    }

    public String getUnitTimeMoney() {
        return unitTimeMoney;
    }

    public void setChargeEnd(String chargeEnd) {
        this.chargeEnd = chargeEnd;
    }

    public void setChargeStart(String chargeStart) {
        this.chargeStart = chargeStart;
    }

    public void setUnitMoney(String unitMoney) {
        this.unitMoney = unitMoney;
    }

    public void setUnitTime(String unitTime) {
        this.unitTime = unitTime;
    }

    public void setUnitTimeMoney(String unitTimeMoney) {
        this.unitTimeMoney = unitTimeMoney;
    }
}
