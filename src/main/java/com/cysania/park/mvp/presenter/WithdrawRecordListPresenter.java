/*
 * Presenter for a list screen. loadRecordList hides the view's loading indicator, clears the
 * view's plates, then shows a list of three empty strings, passing false as the second argument.
 * The items list exists only between onStart, which creates it, and onDestroy, which drops it.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.ParkingLotModel;
import com.cysania.park.contract.PlateListView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class WithdrawRecordListPresenter extends BasePresenter<ParkingLotModel, PlateListView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    private List<String> items;
    private int pageIndex = 1;

    public WithdrawRecordListPresenter(ParkingLotModel model, PlateListView view) {
        super(model, view);
    }

    @Override
    public void onStart() {
        super.onStart();
        // The list is created here, not in the constructor. Calling loadRecordList before onStart
        // finds items null and throws a NullPointerException.
        items = new ArrayList<>();
    }

    public void loadRecordList(int pageIndex, boolean pullToRefresh) {
        mRootView.hideLoading();
        mRootView.clearPlates();

        // three empty placeholder entries
        items.clear();
        items.add("");
        items.add("");
        items.add("");
        mRootView.showPlates(items, false);
    }

    public int getNextPage() {
        return pageIndex;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this line, any further loadRecordList call throws a NullPointerException at
        // items.clear().
        items = null;
    }
}
