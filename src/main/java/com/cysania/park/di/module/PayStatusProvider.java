/*
 * Supplies an AddressInputView from WalletAndAppointmentPayModule.getComponent().
 * MakeAppointmentPayProvider draws on the same module type for a WechatPayModel2.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AddressInputView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PayStatusProvider implements Factory<AddressInputView> {
    private final WalletAndAppointmentPayModule module;

    public PayStatusProvider(WalletAndAppointmentPayModule module) {
        this.module = module;
    }

    public static PayStatusProvider create(WalletAndAppointmentPayModule module) {
        return new PayStatusProvider(module);
    }

    /**
     * Returns getComponent's value unchanged, or throws NullPointerException with the message when
     * that value is null.
     */
    public static AddressInputView providePayStatus(WalletAndAppointmentPayModule module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AddressInputView get() {
        return providePayStatus(module);
    }
}
