/*
 * Supplies a WechatPayModel by taking a MonthCardPayModel from modelProvider and passing it
 * through WalletBinder.toMonthCardPay, whose body returns its argument unchanged. The provided
 * object is thus the model that modelProvider produced.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.WechatPayModel;
import com.cysania.park.mvp.model.MonthCardPayModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MonthCardPayProvider implements Factory<WechatPayModel> {
    private final WalletBinder module;
    private final Provider<MonthCardPayModel> modelProvider;

    public MonthCardPayProvider(WalletBinder module, Provider<MonthCardPayModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MonthCardPayProvider create(WalletBinder module, Provider<MonthCardPayModel> modelProvider) {
        return new MonthCardPayProvider(module, modelProvider);
    }

    /**
     * Relies on toMonthCardPay being reachable within the package. A null model is passed to it
     * and then fails at checkNotNull with NullPointerException.
     */
    public static WechatPayModel provideMonthCardPay(WalletBinder module, MonthCardPayModel model) {
        module.toMonthCardPay(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public WechatPayModel get() {
        return provideMonthCardPay(module, modelProvider.get());
    }
}
