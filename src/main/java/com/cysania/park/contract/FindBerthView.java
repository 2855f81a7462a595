/*
 * View contract for finding a berth: the presenter reads the city, car plate and berth id from the
 * view, then shows the response, an error message or an empty state.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.FindBerthCanParkResp;
import com.jess.arms.mvp.IView;

public interface FindBerthView extends IView{
    String getCity();

    String getCarPlate();

    String getBerthId();

    void refreshBerths();

    void hideBerths();

    void showError(String message);

    void showBerths(FindBerthCanParkResp body);

    void showRoadName(String roadName);

    void showBerthCode(String berthCode);

    void showEmpty();
}
