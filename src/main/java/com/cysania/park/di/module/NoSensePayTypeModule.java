package com.cysania.park.di.module;

import com.cysania.park.contract.OrderActionModel;
import com.cysania.park.contract.SelectedCardView;
import com.cysania.park.mvp.model.NoSensePayTypeModel;
import dagger.Module;
import dagger.Provides;

/**
 * use annotation {@link Module} to tell Dagger that this is a Dagger's module.Or Dagger might not
 * recognize this module
 * <p>
 */
@Module
public class NoSensePayTypeModule {

    private SelectedCardView component;

    public NoSensePayTypeModule(SelectedCardView component) {
        this.component = component;
    }

    /**
     * Binds NoSensePayTypeModel to OrderActionModel. It returns its argument, so
     * NoSensePayTypeModelFactory's null check fails only on a null model.
     */
    @Provides
    OrderActionModel bindNoSensePayType(NoSensePayTypeModel model) {
        return model;
    }

    /**
     * Returns the SelectedCardView passed to the constructor, the same instance on every call.
     */
    @Provides
    SelectedCardView getComponent() {
        return component;
    }

}
