/*
 * Holds one parking record as twenty-five String fields with getters and setters that store and
 * return values unchanged. Status, amounts and yes/no flags such as isMonthly, isOrder and isClose
 * stay text, so their meaning is left to the callers. isWhitelist is the only method that
 * interprets a field, testing plateNumType against the literal "1" on each call.
 */
package com.cysania.park.mvp.model.entity;

/**
 * No constructor is declared, so a new instance has every field null and isWhitelist returns false
 * until plateNumType is set to "1".
 */
public class ParkRecordBean {

    private String abnormalStatus;// 异常状态
    private String actualAmount;// 实付金额
    private String areaName;// 地区名称
    private String berthNum;// 泊位号
    private String costTime;// 收费时长
    private String createTime;
    private String current; // 是否当前订单
    private String endTime; // 截止时间
    private String intoTime; // 车辆进入时间
    private String isClose;// 是否关闭
    private String isMonthly;// 是否是月租车订单
    private String isOrder;// 是否预约订单
    private String leaveTime;// 离开时间
    private String orderNum;
    private String owesAmount;// 欠费金额
    private String parkingNum;// 停车场编号
    private String payAmount;// 支付金额
    private String payType;// 支付方式
    private String phone;
    private String plateNum;// 车牌号
    /**
     * Sole input to isWhitelist; the setter accepts any text, and any value other than "1" reads
     * as not whitelisted.
     */
    private String plateNumType;
    private String regionName;
    private String roadName;// 道路名称
    private String roadType;// 道路类型
    private String status;// 当前状态

    /**
     * 获取异常状态
     */
    public String getAbnormalStatus() {
        return abnormalStatus;
    }

    /**
     * 获取实付金额
     */
    public String getActualAmount() {
        return actualAmount;
    }

    /**
     * 获取地区名称
     */
    public String getAreaName() {
        return areaName;
    }

    /**
     * 获取泊位号
     */
    public String getBerthNum() {
        return berthNum;
    }

    /**
     * 获取收费时长
     */
    public String getCostTime() {
        return costTime;
    }

    public String getCreateTime() {
        return createTime;
    }

    /**
     * 获取是否当前订单
     */
    public String getCurrent() {
        return current;
    }

    /**
     * 获取截止时间
     */
    public String getEndTime() {
        return endTime;
    }

    /**
     * 获取进入时间
     */
    public String getIntoTime() {
        return intoTime;
    }

    /**
     * 获取是否关闭
     */
    public String getIsClose() {
        // Returned as the raw String, not a boolean; callers must compare its text and allow for
        // null when it was never set.
        return isClose;
    }

    /**
     * 获取是否是月租车订单
     */
    public String getIsMonthly() {
        return isMonthly;
    }

    /**
     * 是否是预约订单
     */
    public String getIsOrder() {
        return isOrder;
    }

    /**
     * 获取离开时间
     */
    public String getLeaveTime() {
        return leaveTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    /**
     * 获取欠费金额
     */
    public String getOwesAmount() {
        // The owed amount is text, with no link kept to payAmount or actualAmount; a caller doing
        // arithmetic must parse each and handle null.
        return owesAmount;
    }

    /**
     * 获取停车场编号
     */
    public String getParkingNum() {
        return parkingNum;
    }

    /**
     * 获取支付金额
     */
    public String getPayAmount() {
        return payAmount;
    }

    /**
     * 获取支付方式
     */
    public String getPayType() {
        return payType;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * 获取车牌号码
     */
    public String getPlateNum() {
        return plateNum;
    }

    /**
     * Returns the raw type code; isWhitelist is the boolean view of this same value.
     */
    public String getPlateNumType() {
        return plateNumType;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRoadName() {
        return roadName;
    }

    /**
     * 获取道路类型
     */
    public String getRoadType() {
        return roadType;
    }

    /**
     * 获取停车状态
     */
    public String getStatus() {
        // Status stays a code string; this class attaches no meaning to its values.
        return status;
    }

    /**
     * 是否是白名单车辆（车牌类型为 "1"）
     */
    public boolean isWhitelist() {
        // Calling equals on the literal keeps a null plateNumType from throwing and yields false.
        // The match is exact: "1" gives true, while "01", " 1" or "2" give false.
        return "1".equals(plateNumType);
    }

    /**
     * Setters keep whatever text arrives, null included, and never adjust a related field; marking
     * isClose, for example, leaves status unchanged.
     */
    public void setAbnormalStatus(String abnormalStatus) {
        this.abnormalStatus = abnormalStatus;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setBerthNum(String berthNum) {
        this.berthNum = berthNum;
    }

    public void setCostTime(String costTime) {
        this.costTime = costTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setIntoTime(String intoTime) {
        this.intoTime = intoTime;
    }

    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }

    public void setIsMonthly(String isMonthly) {
        this.isMonthly = isMonthly;
    }

    public void setIsOrder(String isOrder) {
        this.isOrder = isOrder;
    }

    /**
     * leaveTime may be set or cleared independently of intoTime; no check keeps leaving after
     * entering.
     */
    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setOwesAmount(String owesAmount) {
        this.owesAmount = owesAmount;
    }

    public void setParkingNum(String parkingNum) {
        this.parkingNum = parkingNum;
    }

    public void setPayAmount(String payAmount) {
        this.payAmount = payAmount;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    /**
     * A new value takes effect on the very next isWhitelist call, since that result is computed
     * rather than stored.
     */
    public void setPlateNumType(String plateNumType) {
        this.plateNumType = plateNumType;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setRoadType(String roadType) {
        this.roadType = roadType;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
