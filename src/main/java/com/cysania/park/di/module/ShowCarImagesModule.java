/*
 * Stores a ChangePhoneView from its constructor and returns a ShowCarImagesModel unchanged as a
 * CarImagesModel. getRepository gives back the stored reference as is.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarImagesModel;
import com.cysania.park.contract.ChangePhoneView;
import com.cysania.park.mvp.model.ShowCarImagesModel;

public class ShowCarImagesModule {
    private ChangePhoneView repository;

    public ShowCarImagesModule(ChangePhoneView repository) {
        this.repository = repository;
    }

    CarImagesModel asShowCarImages(ShowCarImagesModel model) {
        return model;
    }

    ChangePhoneView getRepository() {
        return this.repository;
    }
}
