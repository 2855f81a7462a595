/*
 * Exposes whatever WalletBinder.getModule() returns as an AmountInputView to Dagger. No provider
 * is needed because the value comes straight from the module.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AmountInputView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AmountInputViewFactory implements Factory<AmountInputView> {
    private final WalletBinder module;

    public AmountInputViewFactory(WalletBinder module) {
        this.module = module;
    }

    public static AmountInputViewFactory create(WalletBinder module) {
        return new AmountInputViewFactory(module);
    }

    /**
     * checkNotNull turns a null from getModule() into an immediate NullPointerException during
     * injection, rather than a failure later when the view is used.
     */
    public static AmountInputView provideValue(WalletBinder module) {
        return Preconditions.checkNotNull(module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AmountInputView get() {
        return provideValue(module);
    }
}
