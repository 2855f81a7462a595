/*
 * Supplies a PlateNumStatusModel to Dagger. It draws a BreakRulesListModel from its provider and
 * hands it to the module's asBreakRulesList method. The static provideBreakRulesListApi holds the
 * logic, and get and create only route to it.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PlateNumStatusModel;
import com.cysania.park.mvp.model.BreakRulesListModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BreakRulesListApiFactory implements Factory<PlateNumStatusModel> {
    private final AddCarBreakRulesModule module;
    private final Provider<BreakRulesListModel> modelProvider;

    public BreakRulesListApiFactory(AddCarBreakRulesModule module,
                                    Provider<BreakRulesListModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public PlateNumStatusModel get() {
        // A model is requested from the provider on every get call rather than cached in this
        // factory.
        return provideBreakRulesListApi(module, modelProvider.get());
    }

    public static BreakRulesListApiFactory create(AddCarBreakRulesModule module,
                                                  Provider<BreakRulesListModel> modelProvider) {
        return new BreakRulesListApiFactory(module, modelProvider);
    }

    public static PlateNumStatusModel provideBreakRulesListApi(AddCarBreakRulesModule module,
                                                               BreakRulesListModel model) {
        // Whatever asBreakRulesList returns is ignored, so the value returned is the
        // BreakRulesListModel received.
        module.asBreakRulesList(model);
        // Null from the provider becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }
}
