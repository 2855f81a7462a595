/*
 * Holds ten string properties with getters and setters, plus a static nested Words class that
 * wraps one string named words. No method transforms or checks values; each getter returns its
 * field as stored, null until set.
 */
package com.cysania.park.mvp.model.entity;

/**
 * Suppressing WeakerAccess and unused keeps IDE inspections from flagging these public accessors.
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public class VehicleLicenseInfo {
    // Field names are kept exactly as they stand, and each accessor mirrors its field's name with
    // the first letter capitalised.
    private String cllx;
    private String clsbdh;
    private String fdjhm;
    private String fzrq;
    private String hphm;
    private String ppxh;
    private String syr;
    private String syxz;
    private String zcrq;
    private String zz;

    public String getCllx() {
        return cllx;
    }

    public String getClsbdh() {
        return clsbdh;
    }

    public String getFdjhm() {
        return fdjhm;
    }

    public String getFzrq() {
        return fzrq;
    }

    public String getHphm() {
        return hphm;
    }

    public String getPpxh() {
        return ppxh;
    }

    public String getSyr() {
        return syr;
    }

    public String getSyxz() {
        return syxz;
    }

    public String getZcrq() {
        return zcrq;
    }

    public String getZz() {
        return zz;
    }

    public void setCllx(String cllx) {
        this.cllx = cllx;
    }

    public void setClsbdh(String clsbdh) {
        this.clsbdh = clsbdh;
    }

    public void setFdjhm(String fdjhm) {
        this.fdjhm = fdjhm;
    }

    public void setFzrq(String fzrq) {
        this.fzrq = fzrq;
    }

    public void setHphm(String hphm) {
        this.hphm = hphm;
    }

    public void setPpxh(String ppxh) {
        this.ppxh = ppxh;
    }

    public void setSyr(String syr) {
        this.syr = syr;
    }

    public void setSyxz(String syxz) {
        this.syxz = syxz;
    }

    public void setZcrq(String zcrq) {
        this.zcrq = zcrq;
    }

    public void setZz(String zz) {
        this.zz = zz;
    }

    // Words is static, so it needs no VehicleLicenseInfo instance; it holds only its own string,
    // and none of the outer class's fields refer to it.
    public static class Words {
        private String words;

        public String getWords() {
            return words;
        }

        public void setWords(String words) {
            this.words = words;
        }
    }
}
