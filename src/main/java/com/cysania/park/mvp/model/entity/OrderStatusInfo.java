/*
 * Holds the current state of one parking order as 19 string fields and makes it Parcelable so it
 * can be passed between Android components. Codes, durations, amounts and timestamps are all kept
 * as strings, so callers compare codes such as "1" as text and parse numbers or times themselves.
 * writeToParcel and the Parcel constructor handle the same 19 fields in one fixed order, and
 * CREATOR connects that constructor to Android's unparceling.
 */
package com.cysania.park.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 功能：查询当前订单状态 返回的数据集
 */
public class OrderStatusInfo implements Parcelable {
    /**
     * Every field stays null until set; there are no defaults, and no getter substitutes a value.
     */
    private String orderNum;               //订单编号 (对应App前台的采集构架中的订单号)
    private String plateNum;               //车牌号码
    private String parkingNum;             //停车场编号
    /**
     * Holds a six-digit code string, so it is compared as text, for example "201202", not as a
     * number.
     */
    private String payType;                //订单类型 201201[网点提单] 201202[车位分享提单] 201203[车位分配]
    /**
     * Flag fields like this hold code strings, so a check compares against "1" with equals rather
     * than parsing to a number.
     */
    private String isOvertime;             //是否超时 0[未超时] 1[已超时]
    private String isNopaking;             //是否可以续停车位 1[可以] 2[不可以]
    /**
     * Durations are text, so any arithmetic on time, overtime or freeParkingTime needs parsing
     * first.
     */
    private String time;                   //已停时长（精确到分）
    private String overtime;               //超时时长（精确到分）
    private String isBuyOut;               //是否过夜 1[买断过夜] 2[未买断]
    /**
     * currentTimeStageType and nextTimeStageType share one code set, so the same comparison works
     * on both.
     */
    private String currentTimeStageType;   //当前时间段 11[分时] 12[固定] 13[包时]
    private String nextTimeStageType;      //下一时间段，即续费的时间段：11[分时] 12[固定] 13[包时]
    private String warnMessage;            //预警信息
    private String berthNum;               //车位编号
    private String owesAmount;             //欠费金额
    /**
     * endTime and createTime are noted with different formats, so one date pattern cannot read
     * both as they are.
     */
    private String endTime;                //结束时间（格式 YYYY-mm-dd HH:ii:ss）
    private String isOrder;                //车辆是否驶出
    private String createTime;             //订单存入时间 （格式 yyyy-mm-dd h:mm）
    private String roadName;               //路段名称
    private String freeParkingTime;        //包时免费停车时间(分钟)

    /**
     * Builds an empty object to be filled through the setters; the Parcel constructor is the other
     * way to create one.
     */
    public OrderStatusInfo() {
    }

    public String getBerthNum() {
        return berthNum;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentTimeStageType() {
        return currentTimeStageType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFreeParkingTime() {
        return freeParkingTime;
    }

    public String getIsBuyOut() {
        return isBuyOut;
    }

    public String getIsNopaking() {
        return isNopaking;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public String getIsOvertime() {
        return isOvertime;
    }

    public String getNextTimeStageType() {
        return nextTimeStageType;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOvertime() {
        return overtime;
    }

    public String getOwesAmount() {
        return owesAmount;
    }

    public String getParkingNum() {
        return parkingNum;
    }

    public String getPayType() {
        return payType;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getTime() {
        return time;
    }

    public String getWarnMessage() {
        return warnMessage;
    }

    public void setBerthNum(String berthNum) {
        this.berthNum = berthNum;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentTimeStageType(String currentTimeStageType) {
        this.currentTimeStageType = currentTimeStageType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFreeParkingTime(String freeParkingTime) {
        this.freeParkingTime = freeParkingTime;
    }

    public void setIsBuyOut(String isBuyOut) {
        this.isBuyOut = isBuyOut;
    }

    public void setIsNopaking(String isNopaking) {
        this.isNopaking = isNopaking;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }

    public void setIsOvertime(String isOvertime) {
        this.isOvertime = isOvertime;
    }

    public void setNextTimeStageType(String nextTimeStageType) {
        this.nextTimeStageType = nextTimeStageType;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOvertime(String overtime) {
        this.overtime = overtime;
    }

    public void setOwesAmount(String owesAmount) {
        this.owesAmount = owesAmount;
    }

    public void setParkingNum(String parkingNum) {
        this.parkingNum = parkingNum;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setWarnMessage(String warnMessage) {
        this.warnMessage = warnMessage;
    }

    /**
     * Returns 0 because the parcel carries only strings and no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the 19 strings in declaration order; writeString accepts null, so unset fields come
     * back as null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderNum);
        dest.writeString(this.plateNum);
        dest.writeString(this.parkingNum);
        dest.writeString(this.payType);
        dest.writeString(this.isOvertime);
        dest.writeString(this.isNopaking);
        dest.writeString(this.time);
        dest.writeString(this.overtime);
        dest.writeString(this.isBuyOut);
        dest.writeString(this.currentTimeStageType);
        dest.writeString(this.nextTimeStageType);
        dest.writeString(this.warnMessage);
        dest.writeString(this.berthNum);
        dest.writeString(this.owesAmount);
        dest.writeString(this.endTime);
        dest.writeString(this.isOrder);
        dest.writeString(this.createTime);
        dest.writeString(this.roadName);
        dest.writeString(this.freeParkingTime);
    }

    /**
     * Must read in the same order that writeToParcel writes, because a Parcel stores no field
     * names. Swapping two lines here silently swaps those values; for example, exchanging the
     * first two reads would put the order number into plateNum.
     */
    protected OrderStatusInfo(Parcel in) {
        this.orderNum = in.readString();
        this.plateNum = in.readString();
        this.parkingNum = in.readString();
        this.payType = in.readString();
        this.isOvertime = in.readString();
        this.isNopaking = in.readString();
        this.time = in.readString();
        this.overtime = in.readString();
        this.isBuyOut = in.readString();
        this.currentTimeStageType = in.readString();
        this.nextTimeStageType = in.readString();
        this.warnMessage = in.readString();
        this.berthNum = in.readString();
        this.owesAmount = in.readString();
        this.endTime = in.readString();
        this.isOrder = in.readString();
        this.createTime = in.readString();
        this.roadName = in.readString();
        this.freeParkingTime = in.readString();
    }

    /**
     * Android requires this public static final CREATOR field on every Parcelable;
     * createFromParcel delegates to the Parcel constructor, and newArray only allocates an empty
     * array of the given size.
     */
    public static final Parcelable.Creator<OrderStatusInfo> CREATOR = new Parcelable.Creator<OrderStatusInfo>() {
        @Override
        public OrderStatusInfo createFromParcel(Parcel source) {
            return new OrderStatusInfo(source);
        }

        @Override
        public OrderStatusInfo[] newArray(int size) {
            return new OrderStatusInfo[size];
        }
    };
}
