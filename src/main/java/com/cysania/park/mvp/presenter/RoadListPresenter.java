/*
 * Presenter for a road list screen that keeps a page index for the view to read. The index starts
 * at 1, and nothing in this class changes it. The fields hold injected dependencies, and onDestroy
 * runs only the base cleanup.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.LocationView;
import com.cysania.park.contract.ReservationModel;
import com.cysania.park.contract.RoadBerthModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RoadListPresenter extends BasePresenter<ReservationModel, LocationView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    Application application;
    ImageLoader cacheManager;
    RoadBerthModel roadModel;

    /**
     * 1-based page counter returned by getPageIndex.
     */
    private int pageIndex = 1;


    public RoadListPresenter(ReservationModel model, LocationView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        new ArrayList<>();
    }

    public void loadRoads(int keyword, boolean loadMore) {
    }

    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
