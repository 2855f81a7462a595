/*
 * Holds one parking order's detail record, including an owed amount, as fifty-four String fields.
 * Each field has a getter and setter that store and return the value exactly as given, with no
 * parsing, trimming or validation. Amounts, times and status flags all stay text, so any
 * arithmetic, date handling or flag test happens in the code that reads them. The one derived
 * value, hasCarImages, is computed on each call from parkPics alone, so it always reflects the
 * latest setParkPics.
 */
package com.cysania.park.mvp.model.entity;

import com.dm.library.util.StringUtils;

/**
 * No constructor is declared, so the implicit one leaves every field null until a setter runs, and
 * each getter on a fresh object returns null.
 */
public class OwePaymentDetailBean {

    private String abnormalStatus; // 异常状态
    private String actualAmount; // 实付金额
    /**
     * Stored apart from actualAmount, payAmount, totalAmount, owesAmount and couponAmount; the
     * class never relates these amounts, so nothing here keeps them summing to any total.
     */
    private String amount;
    private String areaName; // 区域名称
    private String available; // 该停车场是否可用
    private String berthNum; // 泊位号
    private String buyEndTime; // 购买车位结束时间
    private String buyStartTime; // 购买车位开始时间
    private String buyTime; // 购买时长
    private String capitalOrderId;
    private String cityName; // 城市名称
    private String costEndTime; // 计费结束时间
    private String costMinTime;
    private String costStartTime; // 计费开始时间
    private String costTime; // 计费时长
    private String couponAmount; // 优惠金额
    /**
     * Time fields such as createTime, intoTime, feeTime and the cost and buy start and end times
     * are opaque text; no format, ordering or start-before-end rule is checked.
     */
    private String createTime;
    private String current; // 是否是当前使用的
    private String currentTimeStageType; // 当前转换时间阶段
    private String endTime; // 截止时间
    private String feeTime;
    private String forbidTime; // 禁用时间
    private String freeTime; // 免费时长
    /**
     * Not read by hasCarImages, so a value here alone does not make that method return true.
     */
    private String imageFiles;
    private String intoTime;
    /**
     * Flags such as isClose, isException and isNopaking are Strings rather than booleans, so
     * callers must compare text and allow for null when a flag was never set.
     */
    private String isClose; // 是否关闭
    private String isException;
    private String isNopaking;
    /**
     * Can stay null while intoTime is set, since no setter here requires the two to be filled
     * together.
     */
    private String leaveTime; // 出场时间
    private String nextTimeStageType; // 下一时间转换阶段
    private String number;
    private String opName;
    private String orderNum; // 订单号
    private String overtime;
    private String owesAmount; // 欠费金额
    /**
     * Sole input to hasCarImages: any non-empty text here makes it return true, whatever that text
     * holds.
     */
    private String parkPics;
    private String parkingNum; // 停车场号
    private String parkingTime; // 停车时长
    private String payAmount; // 支付金额
    private String payType; // 支付方式
    private String phone;
    private String plateNum; // 车牌号
    private String plateNumStatus;
    private String regionName;
    private String roadId;
    private String roadName; // 道路名称
    private String roadType; // 道路类型
    private String servicePhone; // 客服电话
    private String status; // 当前停车状态
    private String time;
    private String totalAmount;
    private String updateMinTime;
    private String userId;
    private String warnMessage;

    /**
     * Each getter hands back the stored reference directly, so a field that was never set yields
     * null.
     */
    public String getAbnormalStatus() {
        return abnormalStatus;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public String getAmount() {
        return amount;
    }

    public String getAreaName() {
        return areaName;
    }

    public String getAvailable() {
        return available;
    }

    public String getBerthNum() {
        return berthNum;
    }

    public String getBuyEndTime() {
        return buyEndTime;
    }

    public String getBuyStartTime() {
        return buyStartTime;
    }

    public String getBuyTime() {
        return buyTime;
    }

    public String getCapitalOrderId() {
        return capitalOrderId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCostEndTime() {
        return costEndTime;
    }

    public String getCostMinTime() {
        return costMinTime;
    }

    public String getCostStartTime() {
        return costStartTime;
    }

    public String getCostTime() {
        return costTime;
    }

    public String getCouponAmount() {
        return couponAmount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrent() {
        return current;
    }

    public String getCurrentTimeStageType() {
        return currentTimeStageType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getFeeTime() {
        return feeTime;
    }

    public String getForbidTime() {
        return forbidTime;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public String getImageFiles() {
        return imageFiles;
    }

    public String getIntoTime() {
        return intoTime;
    }

    public String getIsClose() {
        return isClose;
    }

    public String getIsException() {
        return isException;
    }

    public String getIsNopaking() {
        return isNopaking;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public String getNextTimeStageType() {
        return nextTimeStageType;
    }

    public String getNumber() {
        return number;
    }

    public String getOpName() {
        return opName;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOvertime() {
        return overtime;
    }

    /**
     * Returned as text exactly as set; a caller that adds or compares amounts must parse it and
     * handle null or non-numeric values itself.
     */
    public String getOwesAmount() {
        return owesAmount;
    }

    public String getParkPics() {
        return parkPics;
    }

    public String getParkingNum() {
        return parkingNum;
    }

    public String getParkingTime() {
        return parkingTime;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayType() {
        return payType;
    }

    public String getPhone() {
        return phone;
    }

    /**
     * Plate text is returned as stored, with no change to case or spacing.
     */
    public String getPlateNum() {
        return plateNum;
    }

    public String getPlateNumStatus() {
        return plateNumStatus;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getRoadType() {
        return roadType;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    /**
     * The status text comes back untouched; this class maps no code to a meaning, so any list of
     * status values lives with the callers.
     */
    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getUpdateMinTime() {
        return updateMinTime;
    }

    public String getUserId() {
        return userId;
    }

    public String getWarnMessage() {
        return warnMessage;
    }

    /**
     * Result depends only on parkPics as judged by StringUtils.isEmpty; for example, "a.jpg" gives
     * true while an empty string gives false, and imageFiles plays no part.
     */
    public boolean hasCarImages() {
        return !StringUtils.isEmpty(parkPics);
    }

    /**
     * Each setter overwrites its field with the argument, null included, and checks it against no
     * other field; setting payAmount, for instance, leaves owesAmount and totalAmount as they
     * were.
     */
    public void setAbnormalStatus(String abnormalStatus) {
        this.abnormalStatus = abnormalStatus;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public void setBerthNum(String berthNum) {
        this.berthNum = berthNum;
    }

    public void setBuyEndTime(String buyEndTime) {
        this.buyEndTime = buyEndTime;
    }

    public void setBuyStartTime(String buyStartTime) {
        this.buyStartTime = buyStartTime;
    }

    public void setBuyTime(String buyTime) {
        this.buyTime = buyTime;
    }

    public void setCapitalOrderId(String capitalOrderId) {
        this.capitalOrderId = capitalOrderId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCostEndTime(String costEndTime) {
        this.costEndTime = costEndTime;
    }

    public void setCostMinTime(String costMinTime) {
        this.costMinTime = costMinTime;
    }

    public void setCostStartTime(String costStartTime) {
        this.costStartTime = costStartTime;
    }

    public void setCostTime(String costTime) {
        this.costTime = costTime;
    }

    /**
     * Replacing the coupon amount does not recompute actualAmount or payAmount; for example,
     * setting a coupon of 5 on an order whose payAmount is 20 still leaves payAmount at 20.
     */
    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrent(String current) {
        this.current = current;
    }

    public void setCurrentTimeStageType(String currentTimeStageType) {
        this.currentTimeStageType = currentTimeStageType;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setFeeTime(String feeTime) {
        this.feeTime = feeTime;
    }

    public void setForbidTime(String forbidTime) {
        this.forbidTime = forbidTime;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
    }

    public void setImageFiles(String imageFiles) {
        this.imageFiles = imageFiles;
    }

    public void setIntoTime(String intoTime) {
        this.intoTime = intoTime;
    }

    public void setIsClose(String isClose) {
        this.isClose = isClose;
    }

    public void setIsException(String isException) {
        this.isException = isException;
    }

    public void setIsNopaking(String isNopaking) {
        this.isNopaking = isNopaking;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public void setNextTimeStageType(String nextTimeStageType) {
        this.nextTimeStageType = nextTimeStageType;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOpName(String opName) {
        this.opName = opName;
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

    /**
     * Changing parkPics changes the next hasCarImages result at once, because that result is
     * recomputed on every call rather than cached.
     */
    public void setParkPics(String parkPics) {
        this.parkPics = parkPics;
    }

    public void setParkingNum(String parkingNum) {
        this.parkingNum = parkingNum;
    }

    public void setParkingTime(String parkingTime) {
        this.parkingTime = parkingTime;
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

    public void setPlateNumStatus(String plateNumStatus) {
        this.plateNumStatus = plateNumStatus;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setRoadType(String roadType) {
        this.roadType = roadType;
    }

    public void setServicePhone(String servicePhone) {
        this.servicePhone = servicePhone;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalAmount(String totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setUpdateMinTime(String updateMinTime) {
        this.updateMinTime = updateMinTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * The message text is kept as given; nothing here shows or clears it, so it stays until set
     * again.
     */
    public void setWarnMessage(String warnMessage) {
        this.warnMessage = warnMessage;
    }
}
