/*
 * Loads parking records page by page and gathers them in one list for the view. A refresh clears
 * the list and restarts the page counter, and each "000000" response adds its records and advances
 * the counter, which getPageIndex reports back. The list is created in onStart, so loading and
 * getRecord rely on onStart having run first. When a refresh hits a network error and nothing has
 * loaded yet, the view is asked to reload instead of just hiding its progress.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.ParkRecordModel2;
import com.cysania.park.contract.ParkRecordView;
import com.cysania.park.mvp.model.entity.DataBean;
import com.cysania.park.mvp.model.entity.ParkRecordBean;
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

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class ParkRecordPresenter extends BasePresenter<ParkRecordModel2, ParkRecordView> {
  @Inject
  RxErrorHandler errorHandler;
  @Inject
  AppManager appManager;
  @Inject
  ImageLoader imageLoader;
  @Inject
  Application application;
  /**
   * Created in onStart; getRecord and loadRecords fail with a null list if onStart has not run.
   */
  private List<ParkRecordBean> records;
  /**
   * Starts at 1 and holds the next page to request; getPageIndex returns it, while loadRecords
   * uses its pageIndex argument.
   */
  private int page = 1;

  @Inject
  public ParkRecordPresenter(ParkRecordModel2 model, ParkRecordView rootView) {
    super(model, rootView);
  }

  private void increasePage() {
    page++;
  }

  /**
   * Positions follow the combined list, so index 0 is the first record of the first loaded page.
   */
  public ParkRecordBean getRecord(int position) {
    return records.get(position);
  }

  @Override public void onStart() {
    super.onStart();
    this.records = new ArrayList<>();
  }

  /**
   * refresh decides whether the response replaces the list or adds to it; hideLoading runs when
   * the request ends on any outcome.
   */
  public void loadRecords(int pageIndex, boolean refresh) {
    mModel.requestParkRecords(pageIndex)
        .map(new ResponseCodeChecker<DataBean<ParkRecordBean>>())
        .subscribeOn(Schedulers.io())
        .doOnSubscribe(disposable -> {
        })
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally(() -> mRootView.hideLoading())
        .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
        .subscribe(new ErrorHandleSubscriber<Response<DataBean<ParkRecordBean>>>(errorHandler) {
          @Override
          public void onNext(Response<DataBean<ParkRecordBean>> response) {
            if ("000000".equals(response.getCode())) {
              // Called on every "000000" response, before the records are handed to the view.
              mRootView.showEmpty();
              DataBean<ParkRecordBean> data = response.getData();
              List<ParkRecordBean> tmpList = data.getList();
              // Example: a refresh sets page to 1 and empties the list, and increasePage makes it
              // 2; the next load-more response makes it 3, so the counter always points one page
              // past the last one loaded.
              if (refresh) {
                page = 1;
                records.clear();
              }
              increasePage();

              records.addAll(tmpList);
              // The view gets the whole combined list, not just this page, together with the
              // server's has-next-page flag.
              mRootView.showParkRecords(records, data.isHasNextPage());
            } else {
              mRootView.hideProgress();
              new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(),
                  application.getString(R.string.i_know), () -> {
                  });
            }
          }

          @Override
          public void onError(Throwable e) {
            super.onError(e);
            // Only an unknown host, refused connection or socket timeout on a refresh with no
            // records yet asks the view to reload; the early return skips hideProgress in that
            // case.
            if ((e instanceof UnknownHostException || e instanceof ConnectException
                || e instanceof SocketTimeoutException)
                && refresh
                && records.size() == 0) {
              mRootView.refreshRecords();
              return;
            }
            // Every other error, including network errors while more pages are loading, just stops
            // the progress indicator.
            mRootView.hideProgress();
          }
        });
  }

  public int getPageIndex() {
    return page;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    this.errorHandler = null;
    this.application = null;
    // Drops the list, so getRecord must not be called after destroy.
    this.records = null;
  }
}
