/*
 * Looks up invoice titles that match the text the user typed and shows them in a dialog. onStart
 * creates titleList, which loadInvoiceTitles replaces with each successful result. The request
 * goes through invoiceModel, a field that must be set beforehand and is cleared in onDestroy.
 * Empty results clear the input, and network errors with nothing loaded go to a different view
 * call than other errors.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.VehicleModel;
import com.cysania.park.contract.InvoiceTitleModel2;
import com.cysania.park.contract.InvoiceTitleView3;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.InvoiceTitleBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ChooseInvoiceTitlePresenter extends BasePresenter<VehicleModel, InvoiceTitleView3> {
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;

    /**
     * Used for the title query instead of the constructor's model.
     */
    InvoiceTitleModel2 invoiceModel;

    private List<InvoiceTitleBean> titleList;

    public ChooseInvoiceTitlePresenter(VehicleModel model, InvoiceTitleView3 rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();
        titleList = new ArrayList<>();
    }

    public void loadInvoiceTitles() {
        // The view's current input is read when the call is made and sent as the search text.
        invoiceModel.getInvoiceTitles(
                mRootView.getTitleInput())
                .map(new ResponseCodeChecker<DataBean<InvoiceTitleBean>>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()->{
                    mRootView.hideLoading();
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<InvoiceTitleBean>>>(mErrorHandler) {
                    @Override
                    public void onNext(Response<DataBean<InvoiceTitleBean>> response) {
                        // The dialog opens before the code is checked, so it also appears for
                        // failure responses.
                        mRootView.showTitleDialog();

                        if ("000000".equals(response.getCode())) {
                            DataBean<InvoiceTitleBean> data = response.getData();
                            // Replacing rather than appending keeps titleList equal to the latest
                            // successful search.
                            titleList.clear();
                            titleList.addAll(data.getList());
                            // A search with no matches calls clearInput instead of showing an
                            // empty list.
                            if (titleList.size() == 0) {
                                mRootView.clearInput();
                            } else {
                                mRootView.showInvoiceTitles(titleList);
                            }
                        } else {
                            // mRootView must be a BaseActivity2 for this cast, and the alert shows
                            // the server's description.
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(
                                    response.getDescription(),
                                    mApplication.getString(R.string.i_know),
                                    () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);

                        // For example, a timeout on the first search, with titleList empty, calls
                        // onSubmitStart. The same timeout after titles were loaded, or a
                        // non-network error, calls dismissDialog.
                        if((t instanceof UnknownHostException
                                || t instanceof ConnectException
                                || t instanceof SocketTimeoutException)
                                && titleList.size() == 0){
                            mRootView.onSubmitStart();
                        }else
                            mRootView.dismissDialog();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mApplication = null;
        // titleList is null after this, so loadInvoiceTitles must not be called again.
        this.titleList = null;
        this.invoiceModel = null;
    }
}
