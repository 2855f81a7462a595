/*
 * Supplies an AppealModel2 for injection: an AppealModel is pulled from modelProvider, passed to
 * the PageBindingModule binding call, then returned. get() delegates to the static provideAppeal,
 * so component code can run the same steps without a factory instance.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AppealModel2;
import com.cysania.park.mvp.model.AppealModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppealProvider implements Factory<AppealModel2> {
    private final PageBindingModule module;
    private final Provider<AppealModel> modelProvider;

    public AppealProvider(PageBindingModule module, Provider<AppealModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static AppealProvider create(PageBindingModule module, Provider<AppealModel> modelProvider) {
        return new AppealProvider(module, modelProvider);
    }

    /**
     * The binding call runs first and its result is not used. The model argument itself is
     * returned, and a null model raises NullPointerException carrying the message.
     */
    public static AppealModel2 provideAppeal(PageBindingModule module, AppealModel model) {
        module.bindAppealModel(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public AppealModel2 get() {
        return provideAppeal(module, modelProvider.get());
    }
}
