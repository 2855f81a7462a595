/*
 * Loads the user's parking records page by page into one in-memory list and shows it, and deletes
 * a single record after a confirmation dialog. The records list and the page counter are shared
 * state. A refresh resets page to 1 and clears the list before the new page is appended, and each
 * successful load then increments page. After loading page 1, getPage therefore returns 2.
 * getRecord reads the same list instance that showParkRecords received, so positions match what
 * the view renders.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.ParkRecordListView;
import com.cysania.park.contract.ParkRecordPageModel;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.ParkRecordBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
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

public class InParkingPresenter extends BasePresenter<ParkRecordPageModel, ParkRecordListView> {
    /**
     * The same list instance is handed to showParkRecords on every load.
     */
    private List<ParkRecordBean> records = new ArrayList<>();
    /**
     * Starts at 1 and changes only after a successful response, never on failure.
     */
    private int page = 1;
    ImageLoader imageLoader;
    AppManager appManager;
    RxErrorHandler errorHandler;
    Application application;

    public InParkingPresenter(ParkRecordPageModel model, ParkRecordListView view) {
        super(model, view);
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the loaded records.
     */
    public ParkRecordBean getRecord(int position) {
        return records.get(position);
    }

    private void incrementPage() {
        page++;
    }

    /**
     * 加载分页订单
     */
    public void loadRecords(int page, boolean isRefresh, boolean hasArrears) {
        // The page argument is what gets requested, while the page field tracks progress.
        // hasArrears is passed through to the model unchanged.
        mModel.requestParkRecordPage(page, hasArrears)
                .map(new ResponseCodeChecker<DataBean<ParkRecordBean>>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs on success, error or disposal, so the loading indicator
                    // always clears.
                    mRootView.hideLoading();
                })//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<DataBean<ParkRecordBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<DataBean<ParkRecordBean>> response) {
                        if ("000000".equals(response.getCode())) {
                            mRootView.showEmpty();
                            DataBean<ParkRecordBean> dataBean = response.getData();
                            List<ParkRecordBean> recordBeans = dataBean.getList();
                            // The reset comes before incrementPage. A refresh returning 10 records
                            // leaves 10 records and page 2, and a following load-more of 10 leaves
                            // 20 records and page 3.
                            if (isRefresh) {
                                InParkingPresenter.this.page = 1;
                                records.clear();
                            }
                            incrementPage();
                            records.addAll(recordBeans);
                            // hasNextPage lets the view decide whether more pages can be loaded.
                            mRootView.showParkRecords(records, dataBean.isHasNextPage());
                        } else {
                            // A non-success code leaves records and page unchanged, marks the load
                            // failed and shows the server description.
                            mRootView.onLoadFailed();
                            new DialogLauncher((BaseActivity2) mRootView.getHostActivity())
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // After default error handling, an unknown host, refused connection or
                        // timeout during a refresh with no records yet asks the view to refresh
                        // again. Any other error, or any error once records exist, is reported as
                        // a failed load.
                        if (((t instanceof UnknownHostException || t instanceof ConnectException || t instanceof SocketTimeoutException)) && isRefresh && records.size() == 0) {
                            mRootView.refreshRecords();
                        } else {
                            mRootView.onLoadFailed();
                        }
                    }
                });
    }


    /**
     * 确认删除
     *
     * @param recordBean 订单
     * @param position   位置
     */
    public void confirmDelete(ParkRecordBean recordBean, int position) {
        // The dialog has an empty title. Cancel does nothing, and confirm starts the delete for
        // this record and position.
        new DialogLauncher((BaseActivity2) mRootView.getHostActivity())
                .showConfirm(
                        "",
                        "确定要删除该订单？",
                        application.getString(R.string.cancel),
                        application.getString(R.string.confirm),
                        false,
                        new TwoButtonDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                deleteRecord(recordBean, position);
                            }

                            @Override
                            public void cancel() {

                            }
                        }
                );
    }

    /**
     * 删除订单
     *
     * @param recordBean 需要删除的订单
     * @param position   位置
     */
    private void deleteRecord(ParkRecordBean recordBean, int position) {
        // Deletes by the record's order number, showing the loading indicator from subscription
        // until the stream ends.
        mModel.requestRecordDelete(recordBean.getOrderNum())
                .map(new ResponseCodeChecker<String>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())//显示进度
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading();
                })//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                    @Override
                    public void onNext(Response<String> response) {
                        if ("000000".equals(response.getCode())) {
                            // On success only the view is told the position. The presenter's
                            // records list is not changed here.
                            mRootView.showPage(position);
                            mRootView.showMessage("删除成功");
                        } else {
                            new DialogLauncher((BaseActivity2) mRootView.getHostActivity())
                                    .showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public int getPage() {
        return page;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the error handler and application references after the base cleanup.
        this.errorHandler = null;
        this.application = null;
    }
}
