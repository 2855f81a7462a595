package com.cysania.park.di.module;

import com.cysania.park.contract.AddressInputView;
import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.WechatPayModel2;
import com.cysania.park.mvp.model.MakeAppointmentPayModel;
import com.cysania.park.mvp.model.MyWalletModel;
import dagger.Module;
import dagger.Provides;

/**
 * use annotation {@link Module} to tell Dagger that this is a Dagger's module.Or Dagger might not
 * recognize this module
 * <p>
 */
@Module
public class WalletAndAppointmentPayModule {

    /**
     * Kept so that getComponent() returns the same view to every consumer.
     */
    private AddressInputView component;

    public WalletAndAppointmentPayModule(AddressInputView component) {
        this.component = component;
    }

    /**
     * Code depending on AmountInfoModel receives the MyWalletModel unchanged.
     */
    @Provides
    AmountInfoModel bindMyWallet(MyWalletModel model) {
        return model;
    }

    /**
     * Likewise binds MakeAppointmentPayModel to WechatPayModel2, so one module serves both models.
     */
    @Provides
    WechatPayModel2 bindMakeAppointmentPay(MakeAppointmentPayModel model) {
        return model;
    }

    @Provides
    AddressInputView getComponent() {
        return component;
    }

}
