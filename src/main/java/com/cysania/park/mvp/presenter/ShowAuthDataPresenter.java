/*
 * Pairs ProfileModel with FeedbackView2 through BasePresenter and defines no requests of its own.
 * Its onDestroy only delegates to BasePresenter and leaves the four fields as they are.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.FeedbackView2;
import com.cysania.park.contract.ProfileModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ShowAuthDataPresenter extends BasePresenter<ProfileModel, FeedbackView2> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ShowAuthDataPresenter(ProfileModel model, FeedbackView2 view) {
        super(model, view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
