/*
 * Describes one parking order listed for invoicing, with string fields plus a local isSelected
 * flag. getYear and getMonth split monthTime on '-' and return its first and second parts. Both
 * fall back to an empty string when StringUtils.isEmpty reports monthTime as empty.
 */
package com.cysania.park.mvp.model.entity;

import com.dm.library.util.StringUtils;

public class WaitInvoiceParkingOrderBean {
    private String actualAmount;
    private String berthNum;
    private String intoTime;
    private String isInvoice;
    private String leaveTime;
    private String monthTime;
    private String orderNum;
    private String parkingNum;
    private String plateNum;
    private String roadName;
    private String status;
    private String userId;
    /**
     * isSelected is the only non-string field; it starts false and changes only through
     * setSelected.
     */
    private boolean isSelected;

    public String getActualAmount() {
        return actualAmount;
    }

    public String getBerthNum() {
        return berthNum;
    }

    public String getIntoTime() {
        return intoTime;
    }

    public String getIsInvoice() {
        return isInvoice;
    }

    public String getLeaveTime() {
        return leaveTime;
    }

    // monthTime holds "year-month"; the month is the second part
    public String getMonth() {
        // split takes a regular expression, in which '-' is a plain character; for 'YYYY-MM' the
        // array is ['YYYY', 'MM'] and index 1 gives 'MM'. A non-empty value with no '-' yields a
        // one-element array, so times[1] throws ArrayIndexOutOfBoundsException.
        if (!StringUtils.isEmpty(monthTime)) {
            String[] times = monthTime.split("-");
            return times[1];
        }
        return "";
    }

    public String getMonthTime() {
        return monthTime;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getParkingNum() {
        return parkingNum;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public String getYear() {
        // Returns times[0]; a value without '-' comes back whole, and for 'YYYY-MM' the result is
        // 'YYYY'.
        if (!StringUtils.isEmpty(monthTime)) {
            String[] times = monthTime.split("-");
            return times[0];
        }
        return "";
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public void setBerthNum(String berthNum) {
        this.berthNum = berthNum;
    }

    public void setIntoTime(String intoTime) {
        this.intoTime = intoTime;
    }

    public void setIsInvoice(String isInvoice) {
        this.isInvoice = isInvoice;
    }

    public void setLeaveTime(String leaveTime) {
        this.leaveTime = leaveTime;
    }

    public void setMonthTime(String monthTime) {
        this.monthTime = monthTime;
    }

    public void setOrderNum(String orderNum) {
        this.orderNum = orderNum;
    }

    public void setParkingNum(String parkingNum) {
        this.parkingNum = parkingNum;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setRoadName(String roadName) {
        this.roadName = roadName;
    }

    /**
     * The field is named isSelected, but the accessor pair follows the boolean pattern isSelected
     * and setSelected.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
