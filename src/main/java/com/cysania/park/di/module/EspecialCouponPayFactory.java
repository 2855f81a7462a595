/*
 * Provides the PaymentOrderModel binding from an EspecialCouponPayModel. get takes a model from
 * modelProvider, passes it through CouponAndWalletBinder.bindEspecialCouponPay, which returns it
 * unchanged, and hands it back after a null check. The factory holds only the binder and provider
 * given at construction and stores no produced value.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PaymentOrderModel;
import com.cysania.park.mvp.model.EspecialCouponPayModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EspecialCouponPayFactory implements Factory<PaymentOrderModel> {
    private final CouponAndWalletBinder module;
    private final Provider<EspecialCouponPayModel> modelProvider;

    public EspecialCouponPayFactory(CouponAndWalletBinder couponAndWalletBinder, Provider<EspecialCouponPayModel> modelProvider) {
        this.module = couponAndWalletBinder;
        this.modelProvider = modelProvider;
    }

    public static EspecialCouponPayFactory create(CouponAndWalletBinder couponAndWalletBinder, Provider<EspecialCouponPayModel> modelProvider) {
        return new EspecialCouponPayFactory(couponAndWalletBinder, modelProvider);
    }

    /**
     * Static so component code can call it with its own binder and model. A null model throws
     * NullPointerException carrying the given message.
     */
    public static PaymentOrderModel provideEspecialCouponPayContract(CouponAndWalletBinder couponAndWalletBinder, EspecialCouponPayModel especialCouponPayModel) {
        return Preconditions.checkNotNull(couponAndWalletBinder.bindEspecialCouponPay(especialCouponPayModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentOrderModel get() {
        return provideEspecialCouponPayContract(this.module, this.modelProvider.get());
    }
}
