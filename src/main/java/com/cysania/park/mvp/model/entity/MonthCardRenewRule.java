/*
 * Holds a renewal rule for one plate: current and expected deadlines, payment value, period and
 * unit code. getFee combines payValue, period and unit into a per-unit price label.
 */
package com.cysania.park.mvp.model.entity;

import com.dm.library.util.StringUtils;

public class MonthCardRenewRule {

    private String carPlateNo;
    private String carType;
    private String expectedDeadLine;
    private String nowDeadLine;
    private String orderNo;
    private String payValue;
    private String period;
    private String unit;

    public String getCarPlateNo() {
        return carPlateNo;
    }

    public String getCarType() {
        return carType;
    }

    public String getExpectedDeadLine() {
        return expectedDeadLine;
    }

    /**
     * An empty or null payValue returns the placeholder "-元/月" at once, before period or unit is
     * touched.
     */
    public String getFee() {
        if (StringUtils.isEmpty(this.payValue))
            return "-" + "元/月";
        // A missing period is written back to the field as "1". After this call, getPeriod returns
        // "1" instead of null.
        if (StringUtils.isEmpty(this.period))
            this.period = "1";
        // Divides payValue by period and truncates toward zero. "300" over "3" gives 100, and
        // "100" over "3" gives 33. Non-numeric text throws NumberFormatException. A period of "0"
        // divides to Infinity, which the int cast turns into 2147483647.
        int fee = (int) (Double.parseDouble(this.payValue) / Integer.parseInt(this.period));
        String unit = "元/月";
        // unit must be non-null here, because a switch on a null String throws
        // NullPointerException. Codes outside "0" to "3" keep the default "元/月". For example, fee
        // 100 with unit "2" returns "100元/月".
        switch (this.unit) {
            case "0":
                unit = "元/日";
                break;
            case "1":
                unit = "元/周";
                break;
            case "2":
                unit = "元/月";
                break;
            case "3":
                unit = "元/年";
                break;
        }
        return fee + unit;
    }

    public String getNowDeadLine() {
        return nowDeadLine;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayValue() {
        return payValue;
    }

    public String getPeriod() {
        return period;
    }

    public String getUnit() {
        return unit;
    }

    public void setCarPlateNo(String carPlateNo) {
        this.carPlateNo = carPlateNo;
    }

    public void setCarType(String carType) {
        this.carType = carType;
    }

    public void setExpectedDeadLine(String expectedDeadLine) {
        this.expectedDeadLine = expectedDeadLine;
    }

    public void setNowDeadLine(String nowDeadLine) {
        this.nowDeadLine = nowDeadLine;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setPayValue(String payValue) {
        this.payValue = payValue;
    }

    public void setPeriod(String period) {
        this.period = period;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
