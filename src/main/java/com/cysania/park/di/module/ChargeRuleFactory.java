/*
 * Supplies a ParkingLotModel2 by taking a ChargeRuleModel from its provider and passing it to
 * NearChargeRuleBinder.bindChargeRule before returning it. get() forwards to the static method,
 * with a fresh provider lookup each time.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingLotModel2;
import com.cysania.park.mvp.model.ChargeRuleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ChargeRuleFactory implements Factory<ParkingLotModel2> {
    private final NearChargeRuleBinder module;
    private final Provider<ChargeRuleModel> modelProvider;

    public ChargeRuleFactory(NearChargeRuleBinder module, Provider<ChargeRuleModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ChargeRuleFactory create(NearChargeRuleBinder module, Provider<ChargeRuleModel> modelProvider) {
        return new ChargeRuleFactory(module, modelProvider);
    }

    /**
     * The return value is the model argument, not what bindChargeRule returns. If the model is
     * null, the check throws NullPointerException with the given message.
     */
    public static ParkingLotModel2 provideChargeRule(NearChargeRuleBinder module,
            ChargeRuleModel model) {
        module.bindChargeRule(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public ParkingLotModel2 get() {
        return provideChargeRule(module, modelProvider.get());
    }
}
