/*
 * Fetches two lists of vehicle photos for a plate number through CarImagesModel and shows the
 * first photo of each on the ChangePhoneView. The Shiru photo goes to the entry slot and the Shili
 * photo to the exit slot, and either can later be opened full-size in PhotoViewerActivity.
 * loadCarImages stores the response data in carImagesInfo, and showShiruPhoto and showShiliPhoto
 * read that field afterwards. A missing or empty list sends null to its show call. Other codes
 * raise an alert with the server's description, and stream failures go to errorHandler.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.CarImagesModel;
import com.cysania.park.contract.ChangePhoneView;
import com.cysania.park.mvp.model.entity.CarImagesBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.PhotoViewerActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ShowCarImagesPresenter extends BasePresenter<CarImagesModel, ChangePhoneView> {
    /**
     * errorHandler receives stream failures, and application supplies strings and the Intent
     * context. onDestroy clears both.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public ShowCarImagesPresenter(CarImagesModel model, ChangePhoneView view) {
        super(model, view);
    }

    /**
     * The lifecycle binding ties the request to the view.
     */
    public void loadCarImages(String plateNumber) {
        mModel.requestCarImages(plateNumber).map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                    // This is placed after subscribeOn, so it runs on the thread that subscribes
                    // rather than on io.
                    mRootView.showLoading();
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // This runs on the main thread after the stream succeeds, fails or is
                    // disposed.
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<CarImagesBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<CarImagesBean> response) {
                        if ("000000".equals(response.getCode())) {
                            // Only this line and onDestroy write carImagesInfo, so the photo
                            // viewers always use the data from the latest response with code
                            // "000000".
                            carImagesInfo = response.getData();

                            // Only index 0 is used. For example, a Shiru list of three URLs shows
                            // the first and ignores the other two.
                            if (carImagesInfo.getShiruPic() != null && carImagesInfo.getShiruPic().size() != 0) {
                                mRootView.showEntryPhoto(carImagesInfo.getShiruPic().get(0));
                            } else {
                                mRootView.showEntryPhoto(null);
                            }
                            // The Shili list goes to showExitPhoto, the Shiru list to showEntryPhoto.
                            if (carImagesInfo.getShiliPic() != null && carImagesInfo.getShiliPic().size() != 0) {
                                mRootView.showExitPhoto(carImagesInfo.getShiliPic().get(0));
                            } else {
                                mRootView.showExitPhoto(null);
                            }

                        } else {
                            // Other codes leave carImagesInfo unchanged, so an earlier load's
                            // photos stay available to the viewer methods.
                            new DialogLauncher((BaseActivity2) mRootView)
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {});
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    /**
     * Written only by a successful loadCarImages and cleared by onDestroy; the two viewer methods
     * read it.
     */
    private CarImagesBean carImagesInfo;

    /**
     * Does nothing until a successful loadCarImages has set carImagesInfo; before that, or after
     * onDestroy, it is null. Opens the viewer on a one-item list at position 0.
     */
    public void showShiruPhoto() {
        if (carImagesInfo != null && carImagesInfo.getShiruPic() != null && carImagesInfo.getShiruPic().size() != 0) {
            ArrayList<String> imgUrls = new ArrayList<>();
            int position = 0;
            imgUrls.add(carImagesInfo.getShiruPic().get(0));
            // The Intent is built on the application context and started through the view; the
            // list and the position travel as the extras named here.
            Intent intent = new Intent(application, PhotoViewerActivity.class);
            intent.putStringArrayListExtra("IMAGE_URL_LIST", imgUrls);
            intent.putExtra("POSITION", position);
            mRootView.launchActivity(intent);
        }
    }

    /**
     * Same behaviour as showShiruPhoto, using the Shili list.
     */
    public void showShiliPhoto() {
        if (carImagesInfo != null && carImagesInfo.getShiliPic() != null && carImagesInfo.getShiliPic().size() != 0) {
            ArrayList<String> imgUrls = new ArrayList<>();
            int position = 0;
            // This is the same first Shili entry that loadCarImages passed to showExitPhoto.
            imgUrls.add(carImagesInfo.getShiliPic().get(0));
            Intent intent = new Intent(application, PhotoViewerActivity.class);
            intent.putStringArrayListExtra("IMAGE_URL_LIST", imgUrls);
            intent.putExtra("POSITION", position);
            mRootView.launchActivity(intent);

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.carImagesInfo = null;
    }
}
