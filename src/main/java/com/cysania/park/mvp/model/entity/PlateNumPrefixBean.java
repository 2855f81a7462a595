/*
 * Carries ten string values in one record, each with a getter and setter that neither checks nor
 * converts it: id, province, abbr, cityCode, cityName, plateNum, classa, classno, engine and
 * engineno. No method reads one field to compute another, so the record is only as consistent as
 * the code that fills it, and every field is null until set.
 */
package com.cysania.park.mvp.model.entity;

public class PlateNumPrefixBean {

    private String id;
    private String province;
    private String abbr;
    private String cityCode;
    private String cityName;
    /**
     * A separate field from province and abbr; nothing in this class joins them into one plate
     * string.
     */
    private String plateNum;
    private String classa;
    private String classno;
    private String engine;
    private String engineno;

    public String getAbbr() {
        return abbr;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getClassa() {
        return classa;
    }

    public String getClassno() {
        return classno;
    }

    public String getEngine() {
        return engine;
    }

    public String getEngineno() {
        return engineno;
    }

    public String getId() {
        return id;
    }

    public String getPlateNum() {
        return plateNum;
    }

    public String getProvince() {
        return province;
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setClassa(String classa) {
        this.classa = classa;
    }

    public void setClassno(String classno) {
        this.classno = classno;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public void setEngineno(String engineno) {
        this.engineno = engineno;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPlateNum(String plateNum) {
        this.plateNum = plateNum;
    }

    public void setProvince(String province) {
        this.province = province;
    }
}
