package com.cysania.park.mvp.model.entity;

/**
 * Shape of every server reply. code "000000" means success; otherwise description says why.
 */
public class Response<T> {

    private String code;
    private String description;
    private T data;

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public T getData() {
        return data;
    }
}
