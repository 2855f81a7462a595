/*
 * Records one monthly-card renewal made of amount, times, plate, road and an integer pay type.
 * getPayTypeStr turns that integer into a display label.
 */
package com.cysania.park.mvp.model.entity;

public class MonthCardRenewRecordBean {

    private String amount;
    private String createTime;
    private String endTime;
    /**
     * A primitive int, so an unset value reads 0. That maps to the first label in getPayTypeStr.
     */
    private int payType;
    private String plateNum;
    private String roadName;
    private String startTime;

    public String getAmount() {
        return amount;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * Maps the code through the switch. Codes 0 to 4, 6, 7, 8 and 10 each have a label; any other
     * code, such as 5, 9 or a negative value, falls through and returns an empty string. For
     * example, 3 returns "支付宝" and 6 returns "现金".
     */
    public String getPayTypeStr() {
        String payTypeStr = "";
        switch (payType){
            case 0 : payTypeStr = "余额";//余额
                break;
            case 1 : payTypeStr = "体验金";//体验金
                break;
            case 2 : payTypeStr = "微信";//微信
                break;
            case 3 : payTypeStr = "支付宝";//支付宝
                break;
            case 4 : payTypeStr = "储蓄卡";//储蓄卡
                break;
            case 6 : payTypeStr = "现金";//现金
                break;
            case 7 : payTypeStr = "银联无感支付";//银联
                break;
            case 8 : payTypeStr = "物业城市支付";
                break;
            case 10 : payTypeStr = "微信公众号";//微信公众号
                break;
        }
        return payTypeStr;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
