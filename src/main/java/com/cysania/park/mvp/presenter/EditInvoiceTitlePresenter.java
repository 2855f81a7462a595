/*
 * Loads one invoice title by id, shows it in the view, and submits the user's edits back under the
 * same id. The bean from a successful load is cached in a field, and the update reuses its id and
 * rise type, so an update only does anything after a load has succeeded with data. After a
 * successful update, an InvoiceTitleEvent is posted on the default EventBus and the view is
 * closed. Both calls show loading on subscribe, hide it when they finish, and are bound to the
 * view's lifecycle.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.InvoiceTitleModel;
import com.cysania.park.contract.InvoiceTitleView;
import com.cysania.park.mvp.model.entity.InvoiceTitleBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.event.InvoiceTitleEvent;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

import org.simple.eventbus.EventBus;

public class EditInvoiceTitlePresenter extends BasePresenter<InvoiceTitleModel, InvoiceTitleView> {
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * Cached result of loadInvoiceTitle; updateInvoiceTitle takes the id and rise type from it.
     */
    private InvoiceTitleBean invoiceTitle;

    public EditInvoiceTitlePresenter(InvoiceTitleModel model, InvoiceTitleView rootView) {
        super(model, rootView);
    }

    public void loadInvoiceTitle(String id) {
        mModel.getInvoiceTitle(id)
                .map(new ResponseCodeChecker<InvoiceTitleBean>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<InvoiceTitleBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<InvoiceTitleBean> response) {
                        if ("000000".equals(response.getCode())) {
                            // The cache is overwritten even when the response data is null, which
                            // also turns later updates into no-ops.
                            EditInvoiceTitlePresenter.this.invoiceTitle = response.getData();
                            if (EditInvoiceTitlePresenter.this.invoiceTitle != null) {
                                mRootView.showInvoiceTitle(invoiceTitle);
                            }
                        } else {
                            // Any non-success code is shown as an alert with the server's
                            // description and a single dismiss button whose action is empty.
                            DialogLauncher launcher = new DialogLauncher((BaseActivity2) mRootView);
                            launcher.showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * The four parameters are the user-edited fields; the id and type are not editable and come
     * from the cached bean.
     */
    public void updateInvoiceTitle(String company, String taxNumber, String address, String phone) {
        // With no cached title, nothing is sent, the view gets no message and no loading indicator
        // appears.
        if (invoiceTitle != null) {
            String id = invoiceTitle.getId();
            String type = invoiceTitle.getRiseType();
            mModel.submitInvoiceTitle(id, type, company, taxNumber, address, phone)
                .map(new ResponseCodeChecker<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        if ("000000".equals(response.getCode())) {
                            // Posting the event before killMyself lets other subscribers learn of
                            // the change, for example to refresh an invoice title list.
                            EventBus.getDefault().post(new InvoiceTitleEvent());
                            mRootView.killMyself();
                        } else {
                            DialogLauncher launcher = new DialogLauncher((BaseActivity2) mRootView);
                            launcher.showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the handler and application are released; the cached invoice title and the other
        // fields are kept.
        this.application = null;
        this.errorHandler = null;
    }
}
