/*
 * View contract for a park record list: pages of records with a hasNextPage flag, the current page
 * number, an empty state, a load failure and the host Activity.
 */
package com.cysania.park.contract;

import android.app.Activity;

import com.cysania.park.mvp.model.entity.ParkRecordBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ParkRecordListView extends IView{
    void showParkRecords(List<ParkRecordBean> parkRecordBeen, boolean hasNextPage);

    void showEmpty();

    void showPage(int page);

    void onLoadFailed();

    void refreshRecords();

    Activity getHostActivity();
}
