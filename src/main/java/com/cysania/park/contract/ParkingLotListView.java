/*
 * View contract that shows a list of parking-lot info beans or an empty state.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.ParkingLotInfoBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ParkingLotListView extends IView {
    void showParkingLots(List<ParkingLotInfoBean> parkingLotInfoBeanList);

    void showEmpty();
}
