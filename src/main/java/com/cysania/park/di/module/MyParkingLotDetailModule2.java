package com.cysania.park.di.module;

import com.cysania.park.contract.MyParkingLotDetailView;
import com.cysania.park.contract.ParkingLotDetailModel2;
import com.cysania.park.contract.PasswordModel;
import com.cysania.park.mvp.model.MyParkingLotDetail1Model;
import com.cysania.park.mvp.model.MyParkingLotDetail2Model;
import dagger.Module;
import dagger.Provides;

/**
 * use annotation {@link Module} to tell Dagger that this is a Dagger's module.Or Dagger might not
 * recognize this module
 * <p>
 */
@Module
public class MyParkingLotDetailModule2 {

    /**
     * Held so that getComponent() hands the same view to every injection point.
     */
    private MyParkingLotDetailView component;

    public MyParkingLotDetailModule2(MyParkingLotDetailView component) {
        this.component = component;
    }

    /**
     * Code that depends on ParkingLotDetailModel2 receives the MyParkingLotDetail1Model unchanged.
     */
    @Provides
    ParkingLotDetailModel2 bindDetail1(MyParkingLotDetail1Model model) {
        return model;
    }

    /**
     * Likewise binds PasswordModel to MyParkingLotDetail2Model, so one module serves both detail
     * models.
     */
    @Provides
    PasswordModel bindDetail2(MyParkingLotDetail2Model model) {
        return model;
    }

    @Provides
    MyParkingLotDetailView getComponent() {
        return component;
    }

}
