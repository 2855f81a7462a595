/*
 * View contract for park info: shows entries with a hasNextPage flag, an empty state, hidden
 * progress and refresh.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.ParkInfoBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ParkInfoView extends IView{
    void showParkInfo(List<ParkInfoBean> parkInfoBeen, boolean hasNextPage);

    void hideProgress();

    void refreshParkInfo();

    void showEmpty();
}
