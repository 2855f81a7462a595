/*
 * Provides MonthCardRenewModel2 by passing a com.cysania.park.mvp.model.MonthCardRenewModel from
 * modelProvider through MonthCardModule2.bindMonthCardRenew. The same module type also backs
 * MonthCardRenewComponentFactory, which supplies the view from getView. Each get call asks the
 * provider again and null-checks whatever the module returns.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MonthCardRenewModel2;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthCardRenewFactory implements Factory<MonthCardRenewModel2> {
    private final MonthCardModule2 module;
    private final Provider<com.cysania.park.mvp.model.MonthCardRenewModel> modelProvider;

    public MonthCardRenewFactory(MonthCardModule2 monthCardModule2, Provider<com.cysania.park.mvp.model.MonthCardRenewModel> modelProvider) {
        this.module = monthCardModule2;
        this.modelProvider = modelProvider;
    }

    public static MonthCardRenewFactory create(MonthCardModule2 monthCardModule2, Provider<com.cysania.park.mvp.model.MonthCardRenewModel> modelProvider) {
        return new MonthCardRenewFactory(monthCardModule2, modelProvider);
    }

    /**
     * Static so component code can call it without a factory instance. It throws
     * NullPointerException with the given message if bindMonthCardRenew returns null.
     */
    public static MonthCardRenewModel2 provideMonthCardRenewContract(MonthCardModule2 monthCardModule2, com.cysania.park.mvp.model.MonthCardRenewModel monthCardRenewModel) {
        return Preconditions.checkNotNull(monthCardModule2.bindMonthCardRenew(monthCardRenewModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MonthCardRenewModel2 get() {
        return provideMonthCardRenewContract(this.module, this.modelProvider.get());
    }
}
