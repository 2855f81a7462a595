/*
 * Keeps a ParkingOrderView supplied at construction and exposes it through getRepository.
 * asMessageSetting returns a MessageSettingModel unchanged as a UserSettingModel.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingOrderView;
import com.cysania.park.contract.UserSettingModel;
import com.cysania.park.mvp.model.MessageSettingModel;

public class MessageSettingModule {
    private ParkingOrderView repository;

    public MessageSettingModule(ParkingOrderView repository) {
        this.repository = repository;
    }

    UserSettingModel asMessageSetting(MessageSettingModel model) {
        return model;
    }

    ParkingOrderView getRepository() {
        return this.repository;
    }
}
