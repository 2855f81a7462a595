/*
 * Keeps the FeedbackView2 passed in for getView and exposes a ShowAuthDataModel as ProfileModel by
 * returning the same instance unchanged.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.FeedbackView2;
import com.cysania.park.contract.ProfileModel;
import com.cysania.park.mvp.model.ShowAuthDataModel;

public class ShowAuthDataModule {

    private FeedbackView2 view;

    public ShowAuthDataModule(FeedbackView2 view) {
        this.view = view;
    }

    ProfileModel bindShowAuthData(ShowAuthDataModel model){
        return model;
    }

    FeedbackView2 getView(){
        return view;
    }
}
