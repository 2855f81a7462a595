/*
 * Dagger factory that obtains a PlateNumStatusView from AddCarBreakRulesModule.getComponent. Calls
 * to get go through the static provideBreakRulesListView, and create wraps a module.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PlateNumStatusView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BreakRulesListViewFactory implements Factory<PlateNumStatusView> {
    private final AddCarBreakRulesModule module;

    public BreakRulesListViewFactory(AddCarBreakRulesModule module) {
        this.module = module;
    }

    @Override
    public PlateNumStatusView get() {
        return provideBreakRulesListView(module);
    }

    public static BreakRulesListViewFactory create(AddCarBreakRulesModule module) {
        return new BreakRulesListViewFactory(module);
    }

    public static PlateNumStatusView provideBreakRulesListView(AddCarBreakRulesModule instance) {
        // A null from getComponent throws NullPointerException with the message below, so a view
        // is required before injection.
        return Preconditions.checkNotNull(
                instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
