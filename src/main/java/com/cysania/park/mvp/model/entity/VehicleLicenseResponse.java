/*
 * Carries a response with a direction value, a numeric log id, a result count and a result block
 * kept as a Gson JsonObject.
 */
package com.cysania.park.mvp.model.entity;

import com.google.gson.JsonObject;

public class VehicleLicenseResponse {
    private int direction;
    /**
     * log_id is a long, so ids above the int range are kept without overflow.
     */
    private long log_id;
    /**
     * A JsonObject leaves the result keys open, and readers pull entries by key.
     */
    private JsonObject words_result;
    private int words_result_num;

    public int getDirection() {
        return direction;
    }

    public long getLog_id() {
        return log_id;
    }

    public JsonObject getWords_result() {
        return words_result;
    }

    public int getWords_result_num() {
        return words_result_num;
    }

    public void setDirection(int direction) {
        this.direction = direction;
    }

    public void setLog_id(long log_id) {
        this.log_id = log_id;
    }

    public void setWords_result(JsonObject words_result) {
        this.words_result = words_result;
    }

    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }
}
