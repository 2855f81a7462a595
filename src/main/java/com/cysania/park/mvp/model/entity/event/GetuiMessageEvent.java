/*
 * Immutable holder of a push message's title, send time, type and content, all fixed by the single
 * constructor.
 */
package com.cysania.park.mvp.model.entity.event;

/**
 * A push message passed on to open screens.
 */
public class GetuiMessageEvent {

    private final String title;
    /**
     * Stored exactly as the caller passes it; nothing here converts or checks it.
     */
    private final long sendTime;
    private final String messageType;
    private final String content;

    public GetuiMessageEvent(String title, long sendTime, String messageType, String content) {
        this.title = title;
        this.sendTime = sendTime;
        this.messageType = messageType;
        this.content = content;
    }

    public String getMessageType() {
        return messageType;
    }

    public String getContent() {
        return content;
    }
}
