/*
 * Each of the three methods takes the whole detail bean and shows its detail, status or price
 * part.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.jess.arms.mvp.IView;

public interface ParkingLotDetailView2 extends IView{
    void showDetail(MyParkingLotDetailBean detail);

    void showStatus(MyParkingLotDetailBean detail);

    void showPrice(MyParkingLotDetailBean detail);
}
