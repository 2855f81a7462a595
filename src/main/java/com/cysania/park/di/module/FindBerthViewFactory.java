/*
 * Supplies a FindBerthView from NearChargeRuleBinder.getComponent(), the same binder type that
 * ChargeRuleFactory uses for its model. Nothing is cached, so each get() asks the binder again.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.FindBerthView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FindBerthViewFactory implements Factory<FindBerthView> {
    private final NearChargeRuleBinder module;

    public FindBerthViewFactory(NearChargeRuleBinder module) {
        this.module = module;
    }

    public static FindBerthViewFactory create(NearChargeRuleBinder module) {
        return new FindBerthViewFactory(module);
    }

    /**
     * Throws NullPointerException with the message if getComponent() returns null.
     */
    public static FindBerthView provideFindBerthView(NearChargeRuleBinder module) {
        return Preconditions.checkNotNull(module.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public FindBerthView get() {
        return provideFindBerthView(module);
    }
}
