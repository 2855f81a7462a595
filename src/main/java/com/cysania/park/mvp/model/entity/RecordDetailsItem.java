/*
 * Holds the details of one parking record (times, plate, road, berth, order, amounts, coupon,
 * reward and picture values), almost all as strings passed straight through getters and setters. A
 * few accessors interpret or default the text: getActualAmount and getParkCode substitute "0" and
 * "" for missing values, hasCarImages and hasUseCoupon test parkPics and couponAmount, and
 * isMonthlyCar and isWhitelist compare isMonthly and plateNumType with fixed literals. Four fields
 * are declared at the end of the class but behave like the rest. servicePhone also has package
 * access besides its accessors.
 */
package com.cysania.park.mvp.model.entity;

import com.dm.library.util.StringUtils;

public class RecordDetailsItem {

    private String leaveTime;//离场时间
    private String isOrder;//是否预定
    private String areaName;//所属城市
    private String parkingNum;//停车流水号
    private String berthNum;//车位号
    private String orderNum;//订单号
    private String plateNum;//车牌号
    private String roadName;//停车路段
    private String parkingTime;//入场时间
    private String plateNumType;//车牌类型 1白名单
    private String regionName;
    private String owesAmount;//欠费金额
    private String roadType;//计费路段类型
    private String payType;//支付方式
    private String time;
    private String status;//状态
    private String isMonthly;//包月标志，0为包月车辆
    private String roadId;
    private String freeTime;
    private String isClose;//路段是否封闭
    private String currentTimeStageType;//当前时段类型
    private String nextTimeStageType;//下一时段类型
    private String warnMessage;//警告信息
    /**
     * Unlike actualAmount, this field gets no default in its getter, so it can be returned as null
     * or empty.
     */
    private String amount;// 停车费用
    private String actualAmount;// 实付费用
    private String couponAmount;// 优惠金额
    /**
     * costTime, costStartTime and costEndTime are stored as given; nothing here checks that the
     * duration matches the two times.
     */
    private String costTime;// 停车实计时长
    private String costStartTime;
    private String costEndTime;
    private String createTime;
    private String buyEndTime;
    /**
     * payAmount, couponAmount, amount and actualAmount are independent fields; no method sums or
     * compares them.
     */
    private String payAmount;// 支付金额
    private String buyStartTime;
    private String couponId;
    private String yFloor;
    private String dayEnd;
    private String available;
    private String buyTime;
    private String parkPics;
    private String forbidTime;
    private String rewardType;
    private String rewardValue;
    private String plateNumStatus;

    /**
     * No access modifier, so code in the same package can read or write it directly as well as
     * through getServicePhone and setServicePhone.
     */
    String servicePhone;

    /**
     * When StringUtils.isEmpty judges the value empty, the text "0" is returned instead, so a
     * caller that parses the result gets zero. The field itself is left unchanged, and a stored
     * "12.5" is returned as "12.5".
     */
    public String getActualAmount() {
        if (StringUtils.isEmpty(actualAmount)) return "0";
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

    public String getCostEndTime() {
        return costEndTime;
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

    public String getCouponId() {
        return couponId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCurrentTimeStageType() {
        return currentTimeStageType;
    }

    public String getDayEnd() {
        return dayEnd;
    }

    /**
     * endTime is declared near the end of the class; declaration order does not affect access in
     * Java.
     */
    public String getEndTime() {
        return endTime;
    }

    public String getForbidTime() {
        return forbidTime;
    }

    public String getFreeTime() {
        return freeTime;
    }

    public String getIsClose() {
        return isClose;
    }

    public String getIsMonthly() {
        return isMonthly;
    }

    public String getIsOrder() {
        return isOrder;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    public String getNextTimeStageType() {
        return nextTimeStageType;
    }

    public String getOrderNum() {
        return orderNum;
    }

    /**
     * Returns the overtime field, which is declared at the bottom of the class, with no default.
     */
    public String getOvertime() {
        return overtime;
    }

    public String getOwesAmount() {
        return owesAmount;
    }

    public String getPayAmount() {
        return payAmount;
    }

    public String getPayType() {
        return payType;
    }

    /**
     * A null parkCode becomes "", so callers can concatenate or compare it without a null check.
     * An empty stored value is also returned as "".
     */
    public String getParkCode() {
        return parkCode == null ? "" : parkCode;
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

    /**
     * Returns the phone field declared at the bottom of the class, which has no link to
     * servicePhone.
     */
    public String getPhone() {
        return phone;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getPlateNumStatus() {
        return plateNumStatus;
    }

    public String getPlateNumType() {
        return plateNumType;
    }

    public String getRegionName() {
        return regionName;
    }

    public String getRewardType() {
        return rewardType;
    }

    public String getRewardValue() {
        return rewardValue;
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

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public String getWarnMessage() {
        return warnMessage;
    }

    public String getyFloor() {
        return yFloor;
    }

    /**
     * True whenever parkPics is non-empty by StringUtils.isEmpty; the content is not checked for
     * picture references.
     */
    public boolean hasCarImages() {
        return !StringUtils.isEmpty(parkPics);
    }

    /**
     * The && short-circuits, so an empty couponAmount never reaches parseDouble. "0" or "0.00"
     * give false, "1.5" gives true and "-2" gives false. A non-empty value that is not a number,
     * such as "abc", makes Double.parseDouble throw NumberFormatException instead of returning
     * false.
     */
    public boolean hasUseCoupon() {
        return !StringUtils.isEmpty(couponAmount) && Double.parseDouble(couponAmount) > 0;
    }

    /**
     * Only the exact string "0" gives true; "1", null, "00" or " 0" give false. Writing the
     * literal first avoids a null dereference.
     */
    public boolean isMonthlyCar() {
        return "0".equals(isMonthly);
    }

    /**
     * Same rule as ParkingOrderInfo.isWhitelist: only the exact text "1" counts, and null gives
     * false.
     */
    public boolean isWhitelist() {
        return "1".equals(plateNumType);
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

    public void setCostEndTime(String costEndTime) {
        this.costEndTime = costEndTime;
    }

    public void setCostStartTime(String costStartTime) {
        this.costStartTime = costStartTime;
    }

    public void setCostTime(String costTime) {
        this.costTime = costTime;
    }

    public void setCouponAmount(String couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setCouponId(String couponId) {
        this.couponId = couponId;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCurrentTimeStageType(String currentTimeStageType) {
        this.currentTimeStageType = currentTimeStageType;
    }

    public void setDayEnd(String dayEnd) {
        this.dayEnd = dayEnd;
    }

    /**
     * Writes the endTime field declared at the bottom of the class.
     */
    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setForbidTime(String forbidTime) {
        this.forbidTime = forbidTime;
    }

    public void setFreeTime(String freeTime) {
        this.freeTime = freeTime;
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

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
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

    /**
     * Any value, including null, is stored, and the getter later turns null into "".
     */
    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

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

    public void setPlateNumType(String plateNumType) {
        this.plateNumType = plateNumType;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public void setRewardType(String rewardType) {
        this.rewardType = rewardType;
    }

    public void setRewardValue(String rewardValue) {
        this.rewardValue = rewardValue;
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

    public void setWarnMessage(String warnMessage) {
        this.warnMessage = warnMessage;
    }

    public void setyFloor(String yFloor) {
        this.yFloor = yFloor;
    }

    /**
     * These fields sit after the accessors that use them; Java lets methods use fields declared
     * later, so they act like the fields declared at the top.
     */
    private String overtime;
    private String endTime;

    /**
     * Of these two, only parkCode gets a null-to-"" default in its getter; phone is returned
     * exactly as stored.
     */
    private String parkCode;
    private String phone;
}
