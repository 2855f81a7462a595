/*
 * Static setters that write seven dependencies straight into the fields of an
 * AfterPayParkPresenter, one method per field. Each method assigns its argument with no null
 * check, so a null is stored as given. The fields must stay visible to this package for the writes
 * to compile.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;


import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.AppealModel2;
import com.cysania.park.contract.SiteUpdateModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AfterPayParkPresenter_MembersInjector {

    public static void injectApplication(AfterPayParkPresenter afterPayParkPresenter, Application application) {
        afterPayParkPresenter.application = application;
    }

    /**
     * Writes parkDataSource, which is typed SiteUpdateModel; the method name follows the field
     * name, not the type name.
     */
    public static void injectParkDataSource(AfterPayParkPresenter afterPayParkPresenter, SiteUpdateModel parkDataSource) {
        afterPayParkPresenter.parkDataSource = parkDataSource;
    }

    public static void injectWalletModel(AfterPayParkPresenter afterPayParkPresenter, AmountInfoModel walletModel) {
        afterPayParkPresenter.walletModel = walletModel;
    }

    /**
     * The AppealModel2 goes into appealModel; calling any of these setters twice keeps only the
     * later value, since each is a plain field write.
     */
    public static void injectAppealModel(AfterPayParkPresenter afterPayParkPresenter, AppealModel2 appealModel) {
        afterPayParkPresenter.appealModel = appealModel;
    }

    public static void injectImageLoader(AfterPayParkPresenter afterPayParkPresenter, ImageLoader imageLoader) {
        afterPayParkPresenter.imageLoader = imageLoader;
    }

    public static void injectAppManager(AfterPayParkPresenter afterPayParkPresenter, AppManager appManager) {
        afterPayParkPresenter.appManager = appManager;
    }

    public static void injectErrorHandler(AfterPayParkPresenter afterPayParkPresenter, RxErrorHandler errorHandler) {
        afterPayParkPresenter.errorHandler = errorHandler;
    }
}
