package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.LocationView;
import com.cysania.park.contract.ReservationModel;
import com.cysania.park.contract.RoadBerthModel;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class RoadListPresenter extends BasePresenter<ReservationModel, LocationView> {
    RxErrorHandler errorHandler;
    f appManager;
    Application application;
    c_2 cacheManager;
    RoadBerthModel roadModel;

    /**
     * Page numbering starts at 1.
     */
    private int pageIndex = 1;


    public RoadListPresenter(ReservationModel model, LocationView rootView) {
        super(model, rootView);
    }

    /**
     * Runs the base a() first, then clears the carports shown on the view.
     */
    @Override
    public void a() {
        super.a();
        new ArrayList<>();
        c.clearCarport();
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
