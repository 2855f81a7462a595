/*
 * Supplies a MessageView2 obtained from MessageBinder.getComponent() each time get() runs. The
 * factory keeps only the binder reference.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MessageView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageViewFactory implements Factory<MessageView2> {
    private final MessageBinder module;

    public MessageViewFactory(MessageBinder module) {
        this.module = module;
    }

    public static MessageViewFactory create(MessageBinder module) {
        return new MessageViewFactory(module);
    }

    /**
     * When getComponent() yields null, the check throws NullPointerException with the message
     * instead of returning it.
     */
    public static MessageView2 provideMessageView(MessageBinder module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MessageView2 get() {
        return provideMessageView(module);
    }
}
