/*
 * Read-only holder of one pay-for-others record: id, plate, phone, creation and end times and
 * status, all as Strings behind getters.
 */
package com.cysania.park.mvp.model.entity;

public class PayForOtherRecordBean {

    private String id;
    private String plateNum;
    private String phone;
    private String createTime;
    private String endTime;
    /**
     * This status is a String, unlike MonthCardBean's int, so callers compare it as text.
     */
    private String status;

    public String getId() {
        return id;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getPhone() {
        return phone;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }
}
