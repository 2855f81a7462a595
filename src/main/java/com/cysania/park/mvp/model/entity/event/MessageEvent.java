package com.cysania.park.mvp.model.entity.event;

/**
 * The result of a WeChat pay request; errCode is WeChat's code.
 */
public class MessageEvent {

    private final int errCode;

    public MessageEvent(int errCode) {
        this.errCode = errCode;
    }
}
