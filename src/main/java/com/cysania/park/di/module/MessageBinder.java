/*
 * Keeps the MessageView2 passed at construction and upcasts the mvp MessageModel to the
 * MessageModel3 contract.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MessageModel3;
import com.cysania.park.contract.MessageView2;
import com.cysania.park.mvp.model.MessageModel;

public class MessageBinder {
    private MessageView2 component;

    public MessageBinder(MessageView2 messageView) {
        this.component = messageView;
    }

    /**
     * Null in gives null out.
     */
    MessageModel3 bindMessage(MessageModel messageModel) {
        return messageModel;
    }

    MessageView2 getComponent() {
        return this.component;
    }
}
