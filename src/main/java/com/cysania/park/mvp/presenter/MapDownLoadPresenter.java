/*
 * Binds a HistoryModel to a ProfileView through BasePresenter and defines no behavior of its own
 * beyond passing construction and onDestroy to the base class, so its four fields are only
 * declared.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.HistoryModel;
import com.cysania.park.contract.ProfileView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class  MapDownLoadPresenter extends BasePresenter<HistoryModel,ProfileView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public MapDownLoadPresenter(HistoryModel model, ProfileView rootView) {
        super(model, rootView);
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }


}
