/*
 * Drives a screen for registering a shared parking space: it loads the floor list, lets the user
 * pick a floor and a lease date, checks the input, then submits everything. The floor and date
 * pickers store the chosen floor and lease period in presenter fields, and both isInputValid and
 * addSharedParkingSpace read those fields. The view's isFormValid flag decides which proof check
 * applies and whether a lease period is needed at all. Network calls run on the io scheduler,
 * deliver on the main thread and are tied to the view's lifecycle.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.ShareParkingModel2;
import com.cysania.park.contract.ShareParkingView2;
import com.cysania.park.mvp.model.entity.ParkingLotFloorBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.picker.DatePicker;
import com.dm.library.picker.OptionsPicker;
import com.dm.library.util.StringUtils;
import com.dm.library.util.DateUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class CreateShareParkingLotPresenter extends BasePresenter<ShareParkingModel2, ShareParkingView2> {
    /**
     * Read only by the response callbacks: errorHandler backs each ErrorHandleSubscriber and
     * application supplies the alert button text.
     */
    RxErrorHandler errorHandler;
    AppManager appManager;
    ImageLoader imageLoader;
    Application application;

    /**
     * Both pickers are created lazily on first use and then reused for the rest of the presenter's
     * life.
     */
    private OptionsPicker<ParkingLotFloorBean> floorPicker;
    private DatePicker datePicker;

    /**
     * Assigned only by a successful floor load that returned a non-empty list, so it stays null
     * until then.
     */
    private List<ParkingLotFloorBean> floorList;
    /**
     * Set only by the floor picker; isInputValid rejects a null value and addSharedParkingSpace
     * dereferences it.
     */
    private ParkingLotFloorBean selectedFloor;
    /**
     * Formatted date from the date picker, sent as the interval only when isFormValid is false.
     */
    private String leasePeriod;

    public CreateShareParkingLotPresenter(ShareParkingModel2 model, ShareParkingView2 rootView) {
        super(model, rootView);
    }

    /**
     * The checks run in a fixed order and only the first failure's message is shown, so a missing
     * parking lot hides every later problem.
     */
    public boolean isInputValid() {
        String message = null;
        if (mRootView.getShareParking() == null) {
            message = "请选择车场名称";
        } else if (selectedFloor == null) {
            message = "请选择楼层";
        } else if ((mRootView.isFormValid() && !mRootView.isTimeValid()) || (!mRootView.isFormValid() && !mRootView.isImageValid())) {
            message = "请上传认证资料";
        } else if (!mRootView.isFormValid() && StringUtils.isEmpty(leasePeriod)) {
            // a lease period is only required when isFormValid() is false
            message = "请选择租赁期限";
        }
        if (message != null) {
            mRootView.showMessage(message);
            return false;
        }
        return true;
    }

    public void loadFloors() {
        mModel.fetchParkingFloors()
                .map(new ResponseCodeChecker<List<ParkingLotFloorBean>>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<List<ParkingLotFloorBean>>>(errorHandler) {
                    @Override
                    public void onNext(Response<List<ParkingLotFloorBean>> response) {
                        // A success code with null or empty data leaves floorList unchanged, so
                        // the floor picker may still do nothing.
                        if ("000000".equals(response.getCode())) {
                            if (response.getData() != null && response.getData().size() != 0) {
                                floorList = response.getData();
                            }
                        } else {
                            // The cast assumes the view is a BaseActivity2; any other view type
                            // throws ClassCastException here.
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
     * Dereferences selectedFloor without a null check, so callers should pass isInputValid first.
     */
    public void addSharedParkingSpace() {
        String intervals = null;
        // When isFormValid is true, intervals stays null and the lease period is not sent.
        if (!mRootView.isFormValid()) {
            intervals = leasePeriod;
        }
        mModel.shareParking(mRootView.getShareParking(),
                selectedFloor.getName(),
                mRootView.getShareTitle(),
                intervals,
                mRootView.isFormValid(),
                mRootView.getLicenseImages(),
                mRootView.getShareImages(),
                mRootView.getProveImages()
        )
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
                            mRootView.showMessage("新增共享车位成功");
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

    public void showDatePicker() {
        if (datePicker == null) {
            datePicker = new DatePicker((BaseActivity2) mRootView);
            datePicker.setType(new boolean[]{true, true, true, false, false, false});
            datePicker.setStartDateToNow();
            datePicker.setOnDateSelectedListener(date -> {
                // The formatted date is kept for submission and also echoed to the view through
                // setRemark.
                leasePeriod = DateUtil.formatDate(date.getTime());
                mRootView.setRemark(leasePeriod);
            });
        }
        datePicker.show();
    }

    public void showFloorPicker() {
        // Tapping before the floors have loaded silently does nothing.
        if (floorList == null) {
            return;
        }

        if (floorPicker == null) {
            // The picker keeps the list it was built with; a later successful load replaces
            // floorList but not the list inside this reused picker.
            floorPicker = new OptionsPicker<>((BaseActivity2) mRootView, floorList);
            floorPicker.setOnOptionsSelectListener(floor -> {
                selectedFloor = floor;
                // Besides storing the choice, the floor's name is passed to the view through
                // showShareError.
                mRootView.showShareError(floor.getName());
            });
        }
        floorPicker.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the pickers, list and selection means none of them can be reused once the
        // presenter is destroyed.
        this.errorHandler = null;
        this.application = null;
        this.floorPicker = null;
        this.datePicker = null;
        this.floorList = null;
        this.selectedFloor = null;
    }
}
