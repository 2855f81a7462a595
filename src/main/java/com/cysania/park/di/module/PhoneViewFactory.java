/*
 * Supplies a PhoneView obtained from ApplyPayForOtherBinder.getComponent() on every get(), caching
 * nothing.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PhoneView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PhoneViewFactory implements Factory<PhoneView> {
    private final ApplyPayForOtherBinder module;

    public PhoneViewFactory(ApplyPayForOtherBinder module) {
        this.module = module;
    }

    public static PhoneViewFactory create(ApplyPayForOtherBinder module) {
        return new PhoneViewFactory(module);
    }

    /**
     * A null component produces NullPointerException with the message. The static form can be
     * called without a factory instance.
     */
    public static PhoneView providePhoneView(ApplyPayForOtherBinder module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PhoneView get() {
        return providePhoneView(module);
    }
}
