/*
 * Supplies an AppealModel2 for injection: get pulls an AppealModel from the provider and passes it
 * through proxyProvideAppeal, which returns that same model typed as AppealModel2.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppealModel2;
import com.cysania.park.mvp.model.AppealModel;

public final class AppealFactory2 implements dagger.internal.Factory<AppealModel2> {
    private final AppealModule module;
    private final javax.inject.Provider<AppealModel> modelProvider;

    public AppealFactory2(AppealModule module, javax.inject.Provider<AppealModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AppealFactory2 create(AppealModule module, javax.inject.Provider<AppealModel> modelProvider) {
        return new AppealFactory2(module, modelProvider);
    }

    /**
     * Calls the module's provideAppeal but discards its result; the returned object is the model
     * argument, and a null model throws NullPointerException with this message.
     */
    public static AppealModel2 proxyProvideAppeal(AppealModule instance, AppealModel model) {
        instance.provideAppeal(model);
        return dagger.internal.Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppealModel2 get() {
        return proxyProvideAppeal(module, modelProvider.get());
    }
}
