/*
 * Maps each consumption type code to a display label and back, and lists all the labels in
 * declaration order.
 */
package com.cysania.park.mvp.model.entity;

import android.support.annotation.NonNull;

import java.util.ArrayList;

/**
 * name is the type code, value is the display label.
 */
public enum ConsumeState {
    PAY_THE_FEES("0", "缴费"),
    RENEW("1", "续费"),
    PAYMENT("2", "费用补缴"),
    REFUND("3", "退费"),
    DEDUCT("4", "费用扣除");

    /**
     * The field called name holds the code and is not what Enum.name() returns; name() still gives
     * the constant identifier, such as RENEW.
     */
    String value;
    String name;
    private ConsumeState(String name, String value){
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }

    /**
     * Looks up by code and returns the label, so judge("3") gives the label of REFUND. Unknown or
     * null input returns an empty string.
     */
    public static String judge(String value){
        for (ConsumeState status: values()) {
            if(status.name.equals(value)){
                return status.value;
            }
        }
        return "";
    }

    /**
     * The reverse of judge: finds the constant whose label equals the argument and returns its
     * code, or an empty string when none matches.
     */
    @NonNull
    public static String getName(String value){
        for (ConsumeState status: values()) {
            if(status.value.equals(value)){
                return status.name;
            }
        }
        return "";
    }

    /**
     * Builds a new list of the five labels in declaration order, so index 0 holds the label of
     * PAY_THE_FEES and index 4 the label of DEDUCT.
     */
    public static ArrayList<String> getStrings(){
        ConsumeState[] values = values();
        ArrayList<String> strings = new ArrayList<>();
        for (ConsumeState status: values) {
            strings.add(status.value);
        }
        return strings;
    }
}
