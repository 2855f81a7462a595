package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.ParkingLotModel;
import com.cysania.park.contract.PlateListView;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WithdrawRecordListPresenter extends BasePresenter<ParkingLotModel, PlateListView> {
    RxErrorHandler errorHandler;
    Application application;
    c_2 imageLoader;
    f appManager;
    private List<String> items;
    /**
     * Starts at 1; loadRecords takes its own pageIndex argument and does not write this field, so
     * getPageIndex returns 1 unless something else changes it.
     */
    private int pageIndex = 1;

    public WithdrawRecordListPresenter(ParkingLotModel model, PlateListView view) {
        super(model, view);
    }

    /**
     * Creates the list. Before this runs, and again after onDestroy, items is null, so loadRecords
     * may only be called between the two.
     */
    @Override
    public void a() {
        super.a();
        items = new ArrayList<>();
    }

    public void loadRecords(int pageIndex, boolean pullToRefresh) {
        c.c();
        c.clearPlates();

        // three empty placeholder entries
        items.add("");
        items.add("");
        items.add("");
        c.showPlates(items, false);
    }

    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        items = null;
    }
}
