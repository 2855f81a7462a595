package com.cysania.park.di.module;

import com.cysania.park.contract.DefaultCarModel;
import com.cysania.park.contract.SwitchView;
import com.cysania.park.mvp.model.FreePayModel;
import dagger.Module;
import dagger.Provides;

/**
 * use annotation {@link Module} to tell Dagger that this is a Dagger's module.Or Dagger might not
 * recognize this module
 * <p>
 */
@Module
public class FreePayModule {

    /**
     * Returned by getComponent() as the same instance on every call.
     */
    private SwitchView component;

    public FreePayModule(SwitchView component) {
        this.component = component;
    }

    /**
     * Code depending on DefaultCarModel receives the FreePayModel unchanged.
     */
    @Provides
    DefaultCarModel bindFreePay(FreePayModel model) {
        return model;
    }

    @Provides
    SwitchView getComponent() {
        return component;
    }

}
