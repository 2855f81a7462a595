/*
 * Holds one parameter as five Strings. It is built either empty and filled through the setters, or
 * all at once through the five-argument constructor.
 */
package com.cysania.park.mvp.model.entity;

/**
 * 系统参数实体
 */
public class SystemParam {

    private String descr;//说明
    private String name;//参数名
    /**
     * The value is a String, so a numeric setting must be parsed by the caller, which must also
     * handle null or non-numeric text.
     */
    private String proValue;//参数值
    private String title;
    private String unitName;//单位名称

    public SystemParam() {
    }

    /**
     * The argument order (title, name, proValue, unitName, descr) differs from the field
     * declaration order. All five are Strings, so swapped arguments compile without complaint.
     */
    public SystemParam(String title, String name, String proValue, String unitName, String descr) {
        this.title = title;
        this.name = name;
        this.proValue = proValue;
        this.unitName = unitName;
        this.descr = descr;
    }

    public String getDescr() {
        return descr;
    }

    public String getName() {
        return name;
    }

    public String getProValue() {
        return proValue;
    }

    public String getTitle() {
        return title;
    }

    public String getUnitName() {
        return unitName;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setProValue(String proValue) {
        this.proValue = proValue;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }
}
