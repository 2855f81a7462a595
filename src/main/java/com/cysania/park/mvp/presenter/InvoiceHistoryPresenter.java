/*
 * Drives the invoice history screen: it loads invoice records page by page through the model,
 * keeps them in a growing in-memory list and hands the whole list to the view, and cancels a
 * record after a confirmation dialog. Every request runs on the io scheduler, delivers on the main
 * thread, is bound to the view's lifecycle and passes failures to the injected RxErrorHandler.
 * invoiceList and pageIndex are the shared state: loadInvoices rewrites both, openInvoiceAt reads
 * the list by position, and a successful cancel triggers a refresh from page 1. The list exists
 * only between onStart and onDestroy.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.InvoiceHistoryModel2;
import com.cysania.park.contract.InvoiceHistoryView;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.InvoiceHistoryBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.InvoiceDetailActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class InvoiceHistoryPresenter extends BasePresenter<InvoiceHistoryModel2, InvoiceHistoryView> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    AppManager appManager;
    @Inject
    ImageLoader imageLoader;
    @Inject
    Application application;
    /**
     * Records in display order; the position passed to openInvoiceAt indexes into this list, so it
     * has to line up with what showHistory last received.
     */
    private List<InvoiceHistoryBean> invoiceList;
    /**
     * One more than the number of successful page loads since the last refresh: a successful
     * refresh leaves it at 2, each later successful load adds 1, and a failed load leaves it
     * unchanged.
     */
    private int pageIndex = 1;

    @Inject
    public InvoiceHistoryPresenter(InvoiceHistoryModel2 model, InvoiceHistoryView rootView) {
        super(model, rootView);
    }

    @Override
    public void onStart() {
        super.onStart();

        // The list is created here, not at declaration, so loadInvoices and openInvoiceAt depend
        // on onStart having run first.
        invoiceList = new ArrayList<>();
    }

    /**
     * 获取开票历史记录指定item
     *
     * @param index 要获取的item位置
     */
    private InvoiceHistoryBean getInvoiceAt(int index) {
        // An index outside the list makes List.get throw IndexOutOfBoundsException.
        return invoiceList.get(index);
    }

    /**
     * 取消开票申请
     */
    private void cancelInvoice(final String id) {
        // The loading indicator covers the request. On a success code the message is shown and the
        // list is reloaded from page 1 with isRefresh true, so it is cleared and rebuilt rather
        // than patched in place. Other codes show the server description in a one-button alert,
        // which needs mRootView to be a BaseActivity2.
        mModel.submitInvoiceRequest(id, "4")
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        if ("000000".equals(response.getCode())) {
                            mRootView.showMessage("取消开票申请成功");
                            loadInvoices(1, true);
                        } else {
                            DialogLauncher dialogLauncher = new DialogLauncher((BaseActivity2) mRootView);
                            dialogLauncher.showAlert(response.getDescription(),
                                    application.getString(R.string.i_know),
                                    () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    private void openInvoiceDetail(String invoiceId) {
        // The id travels to InvoiceDetailActivity as the INVOICE_ID extra, and the view performs
        // the launch.
        Intent intent = new Intent(application, InvoiceDetailActivity.class);
        intent.putExtra("INVOICE_ID", invoiceId);
        mRootView.launchActivity(intent);
    }

    /**
     * 翻页
     */
    private void nextPage() {
        pageIndex += 1;
    }

    /**
     * 状态为1、2、3时打开指定位置的发票详情
     */
    public void openInvoiceAt(int index) {
        // A null status makes the string switch throw NullPointerException. "0" and any unlisted
        // status lead to no action, so a tap on such a row does nothing; only "1", "2" and "3"
        // open the detail screen.
        InvoiceHistoryBean bean = getInvoiceAt(index);
        String status = bean.getStatus();
        int code;
        switch (status) {
            case "0":
                code = 0;
                break;
            case "1":
                code = 1;
                break;
            case "2":
                code = 2;
                break;
            case "3":
                code = 3;
                break;
            default:
                code = -1;
        }

        switch (code) {
            case 0:
                break;
            case 1:
            case 2:
            case 3:
                String invoiceId = bean.getId();
                openInvoiceDetail(invoiceId);
                break;
            default:
        }
    }

    /**
     * 获取开票记录
     */
    public void loadInvoices(final int page, final boolean isRefresh) {
        // The page argument decides what is requested, and pageIndex changes only after a success.
        // Nothing is shown on subscribe, but hideLoading still runs in doFinally on success, error
        // or disposal.
        mModel.getInvoiceHistory("", page)
                .map(new ResponseCodeChecker<>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<InvoiceHistoryBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<InvoiceHistoryBean>> response) {
                        if ("000000".equals(response.getCode())) {
                            // 1、结束加载更多
                            mRootView.stopLoadMore();
                            // 2、获取数据
                            DataBean<InvoiceHistoryBean> dataBean = response.getData();
                            List<InvoiceHistoryBean> historyBeans = dataBean.getList();
                            // 3、刷新处理
                            if (isRefresh) {
                                // On refresh the counter and the list are reset before nextPage
                                // and addAll, so a successful refresh yields pageIndex 2 and only
                                // the first page's items; without the reset the old items would
                                // stay ahead of the new ones.
                                pageIndex = 1;
                                invoiceList.clear();
                            }
                            // 翻页
                            nextPage();
                            // If the response holds a null list, ArrayList.addAll throws
                            // NullPointerException.
                            invoiceList.addAll(historyBeans);
                            // 4、显示界面
                            mRootView.showHistory(invoiceList, dataBean.isHasNextPage());
                        } else {
                            // A rejected response stops the refresh indicator but leaves the list
                            // and pageIndex unchanged.
                            mRootView.stopRefreshing();
                            DialogLauncher dialogLauncher = new DialogLauncher((BaseActivity2) mRootView);
                            dialogLauncher.showAlert(response.getDescription(),
                                    application.getString(R.string.i_know),
                                    () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // super.onError hands the error to the RxErrorHandler first; the branch
                        // below only adjusts the list widgets.
                        super.onError(t);
                        // Only these three network failures can show the empty view, and only on a
                        // refresh with nothing loaded yet; when data is already on screen it stays
                        // and only the refresh stops.
                        if (t instanceof UnknownHostException
                                || t instanceof ConnectException
                                || t instanceof SocketTimeoutException) {
                            // 无网络，则显示空界面
                            if (isRefresh && invoiceList.size() == 0) {
                                mRootView.showEmptyHistory();
                            } else {
                                mRootView.stopRefreshing();
                            }
                        } else {
                            mRootView.stopRefreshing();
                        }
                    }
                });
    }

    public void confirmCancel(final String id) {
        // Nothing is sent until the user confirms, and the dismiss button does nothing. The cast
        // requires mRootView to be a BaseActivity2.
        DialogLauncher dialogLauncher = new DialogLauncher((BaseActivity2) mRootView);
        dialogLauncher.showConfirm("确认取消开票申请？", "暂不取消", "确认", new TwoButtonDialog.Listener() {
            @Override
            public void onConfirm() {
                cancelInvoice(id);
            }

            @Override
            public void cancel() {
            }
        });
    }

    public int getPageIndex() {
        // Returns 2 after a successful refresh and 3 after one more successful load.
        return pageIndex;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Once the list is nulled, loadInvoices callbacks and openInvoiceAt can no longer run, so
        // neither may follow onDestroy.
        this.errorHandler = null;
        this.application = null;
        this.invoiceList = null;
    }
}
