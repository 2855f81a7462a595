/*
 * Read-only holder of one month card: its ids, road, plate, status, period, amount, start and end
 * times and operate reason, each exposed only through a getter. Apart from status, every field is
 * a String, so callers parse amounts and times themselves.
 */
package com.cysania.park.mvp.model.entity;

/**
 * status: 1 under review, 2 unpaid, 3 in force, 4 expired, 5 void.
 */
public class MonthCardBean {

    private String id;
    private String roadId;
    private String roadName;
    private String plateNum;
    /**
     * Only this field is numeric. Callers compare it to the codes in the class comment; for
     * example, 3 means the card is in force.
     */
    private int status;
    private String period;
    private String amount;
    private String startTime;
    private String endTime;
    private String operateReason;

    public String getId() {
        return id;
    }

    public String getRoadId() {
        return roadId;
    }

    public String getRoadName() {
        return roadName;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public int getStatus() {
        return status;
    }

    public String getPeriod() {
        return period;
    }

    public String getAmount() {
        return amount;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getOperateReason() {
        return operateReason;
    }
}
