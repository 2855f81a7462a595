/*
 * Carries a record of seventeen String fields between Android components by flattening them into a
 * Parcel and rebuilding them from one. writeToParcel writes the fields in a fixed order, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same order, so the two
 * lists must stay in step. Outside the Parcelable hooks, each field has a plain getter and setter
 * that store and return the value unchanged.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ParkApplyBean implements Parcelable {

    private String amount;
    private String areaName;
    private String berthNum;
    private String berthTime;
    private String currentTime;
    private String endTime;
    private String id;
    private String isOrder;
    private String orderNum;
    private String payType;
    private String predTime;
    private String roadName;
    private String startTime;
    private String status;

    /**
     * These three are read and written last, after status; a new field must go at the same
     * position in both the constructor and writeToParcel.
     */
    private String parkInTime; // 停车时间
    private String balanceAmount; // 余额支付金额
    private String couponAmount; // 优惠金额

    /**
     * Fills each field with readString in the order writeToParcel used; a Parcel holds no field
     * names, so reading one step out of order would put areaName's text into amount and shift
     * every later field. No other constructor is declared, so every instance is built from a
     * Parcel.
     */
    protected ParkApplyBean(Parcel in) {
        amount = in.readString();
        areaName = in.readString();
        berthNum = in.readString();
        berthTime = in.readString();
        currentTime = in.readString();
        endTime = in.readString();
        id = in.readString();
        isOrder = in.readString();
        orderNum = in.readString();
        payType = in.readString();
        predTime = in.readString();
        roadName = in.readString();
        startTime = in.readString();
        status = in.readString();
        parkInTime = in.readString();
        balanceAmount = in.readString();
        couponAmount = in.readString();
    }

    /**
     * Android finds this field by name when unparcelling, so it must stay public, static and
     * called CREATOR.
     */
    public static final Creator<ParkApplyBean> CREATOR = new Creator<ParkApplyBean>() {
        @Override
        public ParkApplyBean createFromParcel(Parcel in) {
            return new ParkApplyBean(in);
        }

        // Returns an array of the requested size whose entries all start null.
        @Override
        public ParkApplyBean[] newArray(int size) {
            return new ParkApplyBean[size];
        }
    };

    /**
     * Getters return the stored text as is, null when the field was never set or arrived as null.
     */
    public String getAmount() {
        return amount;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getBalanceAmount() {
        return balanceAmount;
    }

    public String getBerthNum() {
        return berthNum;
    }

    public String getBerthTime() {
        return berthTime;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCurrentTime() {
        return currentTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getParkInTime() {
        return parkInTime;
    }

    public String getPayType() {
        return payType;
    }

    public String getPredTime() {
        return predTime;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBalanceAmount(String balanceAmount) {
        this.balanceAmount = balanceAmount;
    }

    public void setBerthNum(String berthNum) {
        this.berthNum = berthNum;
    }

    public void setBerthTime(String berthTime) {
        this.berthTime = berthTime;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCurrentTime(String currentTime) {
        this.currentTime = currentTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setParkInTime(String parkInTime) {
        this.parkInTime = parkInTime;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPredTime(String predTime) {
        this.predTime = predTime;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Zero means the flattened data carries no file descriptors, which holds because only Strings
     * are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is not used. A null field is written as null and readString returns null
     * for it, so unset fields survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int i) {
        dest.writeString(amount);
        dest.writeString(areaName);
        dest.writeString(berthNum);
        dest.writeString(berthTime);
        dest.writeString(currentTime);
        dest.writeString(endTime);
        dest.writeString(id);
        dest.writeString(isOrder);
        dest.writeString(orderNum);
        dest.writeString(payType);
        dest.writeString(predTime);
        dest.writeString(roadName);
        dest.writeString(startTime);
        dest.writeString(status);
        dest.writeString(parkInTime);
        dest.writeString(balanceAmount);
        dest.writeString(couponAmount);
    }
}
