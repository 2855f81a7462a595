/*
 * Supplies a MonthCardModel: get obtains a MonthCardApplyModel from the provider, and
 * proxyProvideMonthCardApply passes it through MonthCardModule2.bindMonthCardApply before
 * returning it.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.MonthCardModel;
import com.cysania.park.mvp.model.MonthCardApplyModel;

public final class MonthCardApplyFactory2 implements dagger.internal.Factory<MonthCardModel> {
    private final MonthCardModule2 module;
    private final javax.inject.Provider<MonthCardApplyModel> modelProvider;

    public MonthCardApplyFactory2(MonthCardModule2 module, javax.inject.Provider<MonthCardApplyModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MonthCardApplyFactory2 create(MonthCardModule2 module, javax.inject.Provider<MonthCardApplyModel> modelProvider) {
        return new MonthCardApplyFactory2(module, modelProvider);
    }

    /**
     * bindMonthCardApply only returns its argument, so discarding its result changes nothing; the
     * returned value is model, and null triggers NullPointerException from checkNotNull.
     */
    public static MonthCardModel proxyProvideMonthCardApply(MonthCardModule2 instance, MonthCardApplyModel model) {
        instance.bindMonthCardApply(model);
        return dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Asks the provider again on every call rather than caching.
     */
    @Override
    public MonthCardModel get() {
        return proxyProvideMonthCardApply(module, modelProvider.get());
    }
}
