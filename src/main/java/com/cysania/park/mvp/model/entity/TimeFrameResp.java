/*
 * Holds seven String fields and a list of ChargeRules behind plain accessors. It is Serializable
 * without a declared serialVersionUID, so changing fields breaks reading older serialized copies.
 * Serializing an instance with a non-empty list also requires each ChargeRules element to be
 * Serializable.
 */
package com.cysania.park.mvp.model.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TimeFrameResp implements Serializable {

    private String chargeTop;
    private String chargeTypeId;
    private String chargingStrategy;
    private String costStrategy;
    private String dateType;
    /**
     * startTime and endTime are plain strings; nothing here checks their format or that start
     * precedes end.
     */
    private String endTime;
    private String startTime;
    /**
     * Starts as an empty ArrayList, so a fresh instance returns an empty list rather than null;
     * the setter can still replace it with null.
     */
    private List<ChargeRules> chargeRulesList = new ArrayList<>();

    /**
     * Returns the live list, so adding to it changes this object directly.
     */
    public List<ChargeRules> getChargeRulesList() {
        return chargeRulesList;
    }

    public String getChargeTop() {
        return chargeTop;
    }

    public String getChargeTypeId() {
        return chargeTypeId;
    }

    public String getChargingStrategy() {
        return chargingStrategy;
    }

    public String getCostStrategy() {
        return costStrategy;
    }

    public String getDateType() {
        return dateType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Replaces the list reference without copying, so later changes the caller makes to the passed
     * list show through here.
     */
    public void setChargeRulesList(List<ChargeRules> chargeRulesList) {
        this.chargeRulesList = chargeRulesList;
    }

    public void setChargeTop(String chargeTop) {
        this.chargeTop = chargeTop;
    }

    public void setChargeTypeId(String chargeTypeId) {
        this.chargeTypeId = chargeTypeId;
    }

    public void setChargingStrategy(String chargingStrategy) {
        this.chargingStrategy = chargingStrategy;
    }

    public void setCostStrategy(String costStrategy) {
        this.costStrategy = costStrategy;
    }

    public void setDateType(String dateType) {
        this.dateType = dateType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
