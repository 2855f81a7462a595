/*
 * Provides MessageModel3 from com.cysania.park.mvp.model.MessageModel, which this file refers to
 * by its full name throughout. get fetches a model from modelProvider, runs it through
 * MessageBinder.bindMessage and null-checks the result.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MessageModel3;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageFactory implements Factory<MessageModel3> {
    private final MessageBinder module;
    private final Provider<com.cysania.park.mvp.model.MessageModel> modelProvider;

    public MessageFactory(MessageBinder messageBinder, Provider<com.cysania.park.mvp.model.MessageModel> modelProvider) {
        this.module = messageBinder;
        this.modelProvider = modelProvider;
    }

    public static MessageFactory create(MessageBinder messageBinder, Provider<com.cysania.park.mvp.model.MessageModel> modelProvider) {
        return new MessageFactory(messageBinder, modelProvider);
    }

    /**
     * Since bindMessage returns its argument unchanged, this throws NullPointerException with the
     * given message exactly when messageModel is null.
     */
    public static MessageModel3 provideMessageContract(MessageBinder messageBinder, com.cysania.park.mvp.model.MessageModel messageModel) {
        return Preconditions.checkNotNull(messageBinder.bindMessage(messageModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MessageModel3 get() {
        return provideMessageContract(this.module, this.modelProvider.get());
    }
}
