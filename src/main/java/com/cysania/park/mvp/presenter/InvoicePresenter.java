/*
 * Wires a NavigationModel2 and an InvoiceEmptyView into BasePresenter through dependency
 * injection. It makes no requests and keeps no state of its own, so all of its behavior comes from
 * BasePresenter.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.NavigationModel2;
import com.cysania.park.contract.InvoiceEmptyView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class InvoicePresenter extends BasePresenter<NavigationModel2, InvoiceEmptyView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;

    @Inject
    public InvoicePresenter(NavigationModel2 model, InvoiceEmptyView rootView) {
        super(model, rootView);
    }

    /**
     * No injected fields are cleared here, unlike the other invoice presenters.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
