/*
 * Keeps a ParkingGuideView and widens two concrete models to contract types by returning each
 * argument unchanged. MessageSettingFactory uses adaptMessageSetting.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.NavigationModel;
import com.cysania.park.contract.ParkingGuideView;
import com.cysania.park.contract.UserSettingModel;
import com.cysania.park.mvp.model.MessageSettingModel;
import com.cysania.park.mvp.model.PayForOtherAuthModel;

public class PayForOtherAuthDelegate {
    private ParkingGuideView delegate;

    public PayForOtherAuthDelegate(ParkingGuideView delegate) {
        this.delegate = delegate;
    }

    NavigationModel adaptPayForOtherAuth(PayForOtherAuthModel model) {
        return model;
    }

    ParkingGuideView getDelegate() {
        return delegate;
    }

    /**
     * Returns the same MessageSettingModel object. A null argument comes back as null and is then
     * caught by MessageSettingFactory's null check.
     */
    UserSettingModel adaptMessageSetting(MessageSettingModel model) {
        return model;
    }
}
