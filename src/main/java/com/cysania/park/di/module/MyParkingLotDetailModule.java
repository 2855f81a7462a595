/*
 * Keeps the ParkingLotDetailView2 passed at construction for getView. It returns a
 * MyParkingLotDetail1Model unchanged as its ParkingLotDetailModel2 contract type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingLotDetailModel2;
import com.cysania.park.contract.ParkingLotDetailView2;
import com.cysania.park.mvp.model.MyParkingLotDetail1Model;

public class MyParkingLotDetailModule {
    private ParkingLotDetailView2 view;

    public MyParkingLotDetailModule(ParkingLotDetailView2 view) {
        this.view = view;
    }

    ParkingLotDetailView2 getView() {
        return this.view;
    }

    ParkingLotDetailModel2 bindMyParkingLotDetail1(MyParkingLotDetail1Model model) {
        return model;
    }
}
