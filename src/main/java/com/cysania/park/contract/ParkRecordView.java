/*
 * View contract for park records: shows records with a hasNextPage flag, an empty state, hidden
 * progress and refresh.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.ParkRecordBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ParkRecordView extends IView{
    void showParkRecords(List<ParkRecordBean> parkRecordBeen, boolean hasNextPage);

    void showEmpty();

    void hideProgress();

    void refreshRecords();
}
