/*
 * Produces a MonthCardModel on each get by fetching a MonthCardApplyModel from its provider and
 * binding it through MonthCardApplyModule.bindMonthCardApplyApi. FeeFactory takes its view from
 * the same module class.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MonthCardModel;
import com.cysania.park.mvp.model.MonthCardApplyModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MonthCardApplyFactory implements Factory<MonthCardModel> {
    private final MonthCardApplyModule module;
    private final Provider<MonthCardApplyModel> modelProvider;

    public MonthCardApplyFactory(MonthCardApplyModule module, Provider<MonthCardApplyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MonthCardApplyFactory create(MonthCardApplyModule module, Provider<MonthCardApplyModel> modelProvider) {
        return new MonthCardApplyFactory(module, modelProvider);
    }

    public static MonthCardModel proxyBindMonthCardApplyApi(MonthCardApplyModule module, MonthCardApplyModel model) {
        // A null result from the module is rejected with a NullPointerException carrying this
        // message.
        return Preconditions.checkNotNull(module.bindMonthCardApplyApi(model), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public MonthCardModel get() {
        // Each get queries the provider again, and this factory keeps no instance of its own.
        return proxyBindMonthCardApplyApi(this.module, this.modelProvider.get());
    }
}
