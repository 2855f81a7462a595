/*
 * View contract for a road list: it exposes RxPermissions and the Activity, shows a location
 * message, the roads, an error or the loading state, and hides the empty state.
 */
package com.cysania.park.contract;

import android.app.Activity;
import android.content.Intent;

import com.cysania.park.mvp.model.entity.RoadInfo;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface RoadListView extends IView{
    RxPermissions getRxPermissions();

    Activity getActivity();

    void showLocation(String msg);

    void refreshRoads();

    void hideEmpty();

    void showRoads(List<RoadInfo> infos);

    void showError();

    void setLoading(boolean loading);

    /**
     * The caller builds the Intent that startActivity2 receives.
     */
    void startActivity2(Intent intent);

    void showLoading3();
}
