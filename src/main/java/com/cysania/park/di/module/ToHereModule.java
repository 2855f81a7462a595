/*
 * Dagger module that keeps an ActivityResultView and provides it. It binds ToHereModel as
 * ParkingCardModel and builds RxPermissions from the view's host activity.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ActivityResultView;
import com.cysania.park.contract.ParkingCardModel;
import com.cysania.park.mvp.model.ToHereModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class ToHereModule {
    private ActivityResultView view;

    public ToHereModule(ActivityResultView view) {
        this.view = view;
    }

    @Provides
    ParkingCardModel bindToHereApi(ToHereModel Model) {
        return Model;
    }
    @Provides
    RxPermissions getRxPermissions() {
        // The host activity is passed without a cast, unlike MonthCardApplyModule, so its declared
        // type must fit an RxPermissions constructor.
        return new RxPermissions(view.getHostActivity());
    }

    @Provides
    ActivityResultView getView() {
        return view;
    }

}
