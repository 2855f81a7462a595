/*
 * Opens SearchParkingActivity for a result, passing whether the search starts in speech mode, and
 * has the view launch it with request code 1. Otherwise the presenter only holds injected
 * dependencies and drops the Application reference on destroy.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.contract.ActivityResultView;
import com.cysania.park.contract.ParkingCardModel;
import com.cysania.park.mvp.ui.activity.SearchParkingActivity;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ToHerePresenter extends BasePresenter<ParkingCardModel, ActivityResultView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public ToHerePresenter(ParkingCardModel model, ActivityResultView rootView) {
        super(model, rootView);
    }

    public void startSearchParking(boolean isSpeech) {
        Intent intent = new Intent(application, SearchParkingActivity.class);
        intent.putExtra("IS_SPEECH", isSpeech);
        // The view's result handling has to match request code 1 to receive what the search page
        // returns.
        mRootView.launchIntentForResult(intent, 1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // application is null afterwards, so startSearchParking must not be called after
        // onDestroy.
        application = null;
    }
}
