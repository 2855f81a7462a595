/*
 * Supplies a MonthCardRenewRecordModel2 by taking a MonthCardRenewRecordModel from its provider,
 * passing it through MonthCardRenewRecordModule.asMonthCardRenewRecord, and returning it. The
 * factory holds no state beyond the module and provider, so each get() repeats the provider
 * lookup.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MonthCardRenewRecordModel2;
import com.cysania.park.mvp.model.MonthCardRenewRecordModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MonthCardRenewRecordFactory implements Factory<MonthCardRenewRecordModel2> {
    private final MonthCardRenewRecordModule module;
    private final Provider<MonthCardRenewRecordModel> modelProvider;

    public MonthCardRenewRecordFactory(MonthCardRenewRecordModule module, Provider<MonthCardRenewRecordModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MonthCardRenewRecordFactory create(MonthCardRenewRecordModule module, Provider<MonthCardRenewRecordModel> modelProvider) {
        return new MonthCardRenewRecordFactory(module, modelProvider);
    }

    /**
     * asMonthCardRenewRecord returns its argument unchanged, so the result is the provided model
     * itself. A null from the provider ends in NullPointerException with the message.
     */
    public static MonthCardRenewRecordModel2 provideMonthCardRenewRecord(MonthCardRenewRecordModule module,
            MonthCardRenewRecordModel model) {
        module.asMonthCardRenewRecord(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MonthCardRenewRecordModel2 get() {
        return provideMonthCardRenewRecord(module, modelProvider.get());
    }
}
