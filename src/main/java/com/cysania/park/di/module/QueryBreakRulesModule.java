package com.cysania.park.di.module;

import com.cysania.park.contract.BreakRulesModel;
import com.cysania.park.contract.CarInfoView2;
import com.cysania.park.mvp.model.QueryBreakRulesModel;
import dagger.Module;
import dagger.Provides;

/**
 * use annotation {@link Module} to tell Dagger that this is a Dagger's module.Or Dagger might not
 * recognize this module
 * <p>
 */
@Module
public class QueryBreakRulesModule {

    private CarInfoView2 component;

    public QueryBreakRulesModule(CarInfoView2 component) {
        this.component = component;
    }

    /**
     * Returns its argument, so QueryBreakRulesModelFactory's null check fails only when the model
     * provider yields null.
     */
    @Provides
    BreakRulesModel bindQueryBreakRules(QueryBreakRulesModel queryBreakRulesModel) {
        return queryBreakRulesModel;
    }

    /**
     * Returns the CarInfoView2 given at construction, the same instance on every call.
     */
    @Provides
    CarInfoView2 getComponent() {
        return component;
    }

}
