/*
 * Supplies the FeedbackView2 held by ShowAuthDataModule, calling getView on each get and rejecting
 * null.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.FeedbackView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShowAuthDataComponentFactory implements Factory<FeedbackView2> {
    private final ShowAuthDataModule module;

    public ShowAuthDataComponentFactory(ShowAuthDataModule showAuthDataModule) {
        this.module = showAuthDataModule;
    }

    public static ShowAuthDataComponentFactory create(ShowAuthDataModule showAuthDataModule) {
        return new ShowAuthDataComponentFactory(showAuthDataModule);
    }

    /**
     * Static form of get that takes the module directly. A null view throws NullPointerException
     * with the given message instead of being injected.
     */
    public static FeedbackView2 provideShowAuthDataComponent(ShowAuthDataModule showAuthDataModule) {
        return Preconditions.checkNotNull(showAuthDataModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FeedbackView2 get() {
        return provideShowAuthDataComponent(this.module);
    }
}
