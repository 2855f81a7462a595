/*
 * Holds the summary of one shared parking lot as string fields with getters and setters, plus two
 * read helpers: getParkCode turns a null code into an empty string, and getShareStatusStr maps the
 * numeric status code to its display label.
 */
package com.cysania.park.mvp.model.entity;

/**
 * 功能：通过用户id查询分时租赁
 */
public class MyParkingLotBean {
    private String extInfo;//扩展字段

    private String parkCode;//停车场编号
    private String phone;//手机号码
    private String roadId;//隶属路段ＩＤ
    private String roadName;//隶属路段名称
    /**
     * Kept as a string, so any arithmetic on the count needs parsing first.
     */
    private String shareNum;//共享的车位数量
    private String shareStatus;//状态：0待审核,1待发布,2出租中,3待出租,4使用中,5已过期,6审核失败
    private String yFloor;//地址
    private String zRentDayEnd;//租赁结束日期

    public String getExtInfo() {
        return extInfo;
    }

    public String getParkCode() {
        // Returns "" instead of null, so callers can concatenate or compare the code without a
        // null check.
        return parkCode == null ? "" : parkCode;
    }

    public String getPhone() {
        return phone;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getShareNum() {
        return shareNum;
    }

    public String getShareStatus() {
        return shareStatus;
    }

    /**
     * shareStatus must be set before this is called, because a switch on a null String throws
     * NullPointerException; any other code outside "0" to "6", for example "7" or "", falls to the
     * default label.
     */
    public String getShareStatusStr(){
        switch (shareStatus){
            case "0":
                return "待审核";
            case "1":
                return "待发布";
            case "2":
                return "出租中";
            case "3":
                return "待出租";
            case "4":
                return "使用中";
            case "5":
                return "已过期";
            case "6":
                return "审核失败";
            default:
                return "未知";
        }
    }
    public String getYFloor() {
        return yFloor;
    }

    public String getZRentDayEnd() {
        return zRentDayEnd;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    public void setParkCode(String parkCode) {
        this.parkCode = parkCode;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRoadId(String roadId) {
        this.roadId = roadId;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    public void setShareNum(String shareNum) {
        this.shareNum = shareNum;
    }

    public void setShareStatus(String shareStatus) {
        this.shareStatus = shareStatus;
    }

    public void setYFloor(String yFloor) {
        this.yFloor = yFloor;
    }

    public void setZRentDayEnd(String zRentDayEnd) {
        this.zRentDayEnd = zRentDayEnd;
    }
}
