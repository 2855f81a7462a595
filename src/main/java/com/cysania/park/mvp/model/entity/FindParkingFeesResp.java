/*
 * Holds a single fee line made of amount, time, time frame and a continuation flag, all kept as
 * Strings.
 */
package com.cysania.park.mvp.model.entity;

public class FindParkingFeesResp {

    private String amount;
    private String isContinue;
    private String time;
    private String timeFrame;

    public String getAmount() {
        return amount;
    }

    public String getIsContinue() {
        return isContinue;
    }

    public String getTime() {
        return time;
    }

    public String getTimeFrame() {
        return timeFrame;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setIsContinue(String isContinue) {
        this.isContinue = isContinue;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTimeFrame(String timeFrame) {
        this.timeFrame = timeFrame;
    }

    /**
     * Prints only time and amount; isContinue and timeFrame are left out. For example, time "2"
     * and amount "5" give FindParkingFeesResp{time='2', amount='5'}.
     */
    @Override
    public String toString() {
        return "FindParkingFeesResp{" +
                "time='" + time + '\'' +
                ", amount='" + amount + '\'' +
                '}';
    }
}
