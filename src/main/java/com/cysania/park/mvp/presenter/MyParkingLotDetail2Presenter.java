/*
 * Loads one shared parking space's detail for its owner and fills the detail view from it. The
 * same loaded bean then drives rent-out, stop-renting, charge-rule, proof-image and edit actions.
 * loadParkingLotDetail fetches through the injected ParkingLotDetailModel2 and stores the result
 * in parkingLotDetail, the state every later action reads. Until that call succeeds, most actions
 * do nothing, and renting out shows the two-hour alert instead. Status changes go through the
 * constructor's PasswordModel and close the screen on success. Dialogs cast the view to
 * BaseActivity2, so the view must be such an activity.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.MyParkingLotDetailView;
import com.cysania.park.contract.ParkingLotDetailModel2;
import com.cysania.park.contract.PasswordModel;
import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.ChargeRuleActivity;
import com.cysania.park.mvp.ui.activity.PublishParkingLotActivity;
import com.cysania.park.mvp.ui.activity.ShowAuthDataActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.util.DateUtil;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;
import com.jess.arms.mvp.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MyParkingLotDetail2Presenter extends BasePresenter<PasswordModel, MyParkingLotDetailView> {

    @Inject RxErrorHandler errorHandler;
    @Inject AppManager appManager;
    @Inject ImageLoader imageLoader;
    @Inject Application application;

    /**
     * A second model beside mModel: loading the detail goes through this one, while status updates
     * go through mModel.
     */
    @Inject ParkingLotDetailModel2 parkingLotDetailService;

    /**
     * Set only by a successful load and cleared in onDestroy. Null means no detail is available,
     * and the actions below check for that before reading it, renting out doing so through
     * getRentEndTime.
     */
    private MyParkingLotDetailBean parkingLotDetail;

    @Inject
    public MyParkingLotDetail2Presenter(PasswordModel passwordService, MyParkingLotDetailView detailView) {
        super(passwordService, detailView);
    }

    public void loadParkingLotDetail(String roadId) {
        // doOnSubscribe sits after subscribeOn, so showLoading runs on the subscribing thread.
        // doFinally hides the loader whether the request completes, errors or is disposed, and
        // bindToLifecycle ties the subscription to the view's lifecycle.
        parkingLotDetailService.requestParkingLotDetail(roadId)
                .map(new ResponseCodeChecker<MyParkingLotDetailBean>())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<MyParkingLotDetailBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<MyParkingLotDetailBean> t) {
                        // Only the code "000000" is handled as success; any other code leaves the
                        // previous detail in place and shows the response description in an alert.
                        if ("000000".equals(t.getCode())) {
                            parkingLotDetail = t.getData();
                            //显示车位详情
                            mRootView.showParkingLotDetail(parkingLotDetail);

                            //设置共享周期
                            String p = parkingLotDetail.getPeriods();
                            // Each period index 0 to 6 is ticked when its digit appears anywhere
                            // in the periods string, so "135" ticks indices 1, 3 and 5 and clears
                            // the rest; order and separators in the string do not matter.
                            mRootView.setPeriodSelected(0, p.contains("0"));
                            mRootView.setPeriodSelected(1, p.contains("1"));
                            mRootView.setPeriodSelected(2, p.contains("2"));
                            mRootView.setPeriodSelected(3, p.contains("3"));
                            mRootView.setPeriodSelected(4, p.contains("4"));
                            mRootView.setPeriodSelected(5, p.contains("5"));
                            mRootView.setPeriodSelected(6, p.contains("6"));

                            //不可出租的日期
                            String excludes;
                            List<String> excludeList = parkingLotDetail.getExcludeList();
                            // A null or empty list shows a fixed placeholder text instead of
                            // dates.
                            if (excludeList == null || excludeList.size() == 0) {
                                excludes = "无";
                                mRootView.showExcludeDates(excludes);
                            } else {//每行显示2个
                                StringBuilder builder = new StringBuilder();
                                // Every date is followed by a full-width semicolon, and a newline
                                // is added after each odd index, giving two dates per line: dates
                                // A, B, C become "A；B；\nC；".
                                for (int i = 0; i < excludeList.size(); i++) {
                                    builder.append(excludeList.get(i));
                                    builder.append("；");
                                    if (i % 2 == 1) {
                                        builder.append("\n");
                                    }
                                }

                                // With an even count the text ends in a newline, which is trimmed:
                                // A, B gives "A；B；\n" and shows "A；B；". An odd count leaves the
                                // last line unterminated and the text unchanged.
                                int end = builder.lastIndexOf("\n");
                                if (builder.length() - 1 == end) {
                                    excludes = builder.substring(0, builder.length() - 1);
                                    mRootView.showExcludeDates(excludes);
                                } else {
                                    excludes = builder.toString();
                                    mRootView.showExcludeDates(excludes);
                                }
                            }

                            // Share status "2", "3", and "4" or "5" each select one view state;
                            // any other value, including null, selects none of them.
                            if ("2".equals(parkingLotDetail.getShareStatus())) {
                                mRootView.showRentedOutState();
                            } else if ("3".equals(parkingLotDetail.getShareStatus())) {
                                mRootView.showStoppedState();
                            } else if ("4".equals(parkingLotDetail.getShareStatus()) || "5".equals(parkingLotDetail.getShareStatus())) {
                                mRootView.showInRentalState();
                            }
                        } else {
                            // The view is cast to BaseActivity2 to host the alert; the empty
                            // callback means dismissing it does nothing else.
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(t.getDescription(),
                                    application.getString(R.string.i_know), () -> {
                                    });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Delegates to ErrorHandleSubscriber, which hands the error to the
                        // injected RxErrorHandler; the view keeps whatever it showed before.
                        super.onError(t);
                    }
                });
    }

    /**
     * Does nothing until a detail has loaded. "2" rents the space out and "3" stops it. Every
     * success closes the screen, but only these two values show a message.
     */
    public void updateRentStatus(String status) {
        if (parkingLotDetail != null) {
            // The share number of the loaded detail and the requested status are passed to
            // mModel's requestPasswordChange, and loading is shown and hidden the same way as for
            // the detail request.
            mModel.requestPasswordChange(parkingLotDetail.getShareNum(), status)
                    .map(new ResponseCodeChecker<String>())
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> mRootView.showLoading())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> mRootView.hideLoading())
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Response<String>>(errorHandler) {
                        @Override
                        public void onNext(Response<String> t) {
                            if ("000000".equals(t.getCode())) {
                                if ("3".equals(status)) {
                                    mRootView.showMessage("车位停止出租成功");
                                } else if ("2".equals(status)) {
                                    mRootView.showMessage("车位出租成功");
                                }
                                mRootView.killMyself();
                            } else {
                                new DialogLauncher((BaseActivity2) mRootView).showAlert(t.getDescription(),
                                        application.getString(R.string.i_know), () -> {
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

    /**
     * 最后一段共享日期对应的结束时间年月日分时秒
     */
    public Date getRentEndTime() {
        // Without a loaded detail there is no end time, which isEndTimeOverTwoHoursAway treats as
        // too close.
        if (parkingLotDetail == null) return null;

        StringBuilder builder = new StringBuilder();
        // The range from getDayBegin to getDayEnd is searched only when excluded dates exist;
        // otherwise the last day is simply getDayEnd.
        if (parkingLotDetail.getExcludeList() != null && parkingLotDetail.getExcludeList().size() != 0) {
            List<String> list = DateUtil.getDatesBetween(parkingLotDetail.getDayBegin(), parkingLotDetail.getDayEnd());
            // An empty or null range from DateUtil yields null, so renting out is refused.
            if (list == null || list.size() == 0) return null;

            String day = parkingLotDetail.getDayEnd();//默认为出租结束日期
            // Walks backward from the last day in the range and takes the first one not in
            // getExcludes. For days D1, D2, D3 with D3 excluded, day becomes D2; if every day is
            // excluded, day stays at getDayEnd.
            for (int i = list.size() - 1; i >= 0; i--) {
                if (!parkingLotDetail.getExcludes().contains(list.get(i))) {
                    day = list.get(i);
                    break;
                }
            }

            builder.append(day);
        } else {
            builder.append(parkingLotDetail.getDayEnd());
        }
        // A seconds field is appended after the chosen day and the time end, so a time end of
        // "18:30" becomes "18:30:00" in the text handed to DateUtil.parseFullDate.
        builder.append(" ").append(parkingLotDetail.getTimeEnd()).append(":00");
        return DateUtil.parseFullDate(builder.toString());
    }

    private boolean isEndTimeOverTwoHoursAway() {
        Date time = getRentEndTime();
        // 2 * 60 * 60 * 1000 is 7,200,000 ms. The end must lie strictly more than that after the
        // current clock, and a null end counts as false.
        return time != null && time.getTime() - System.currentTimeMillis() > 2 * 60 * 60 * 1000;//最后一天结束时间在2小时以后
    }

    /**
     * Confirming sends status "3" and cancelling leaves everything unchanged. There is no detail
     * check here because updateRentStatus makes it.
     */
    public void showStopRentDialog() {
        (new DialogLauncher((BaseActivity2) mRootView)).showConfirm("", "确定停止出租该车位？",
                application.getString(R.string.cancel),
                application.getString(R.string.confirm),
                false,
                new TwoButtonDialog.Listener() {
                    @Override
                    public void cancel() {

                    }

                    @Override
                    public void onConfirm() {
                        updateRentStatus("3");
                    }
                });
    }

    public void showChargeRule() {
        if (parkingLotDetail != null) {
            // Built from the application context, while the other intents here use the activity;
            // launching goes through the view either way.
            Intent intent = new Intent(application, ChargeRuleActivity.class);
            intent.putExtra("ROAD_ID", parkingLotDetail.getRoadId());
            intent.putExtra("PLATE_NUM_STATUS", parkingLotDetail.getPlateNumStatus());
            mRootView.launchActivity(intent);
        }
    }

    public void showRentOutDialog() {
        // The two-hour check runs before the confirm dialog appears, so a rent-out that would end
        // too soon never reaches updateRentStatus("2").
        if (isEndTimeOverTwoHoursAway()) {
            (new DialogLauncher((BaseActivity2) mRootView)).showConfirm("", "确定出租该车位？",
                    application.getString(R.string.cancel),
                    application.getString(R.string.confirm),
                    false,
                    new TwoButtonDialog.Listener() {
                        @Override
                        public void cancel() {

                        }

                        @Override
                        public void onConfirm() {
                            updateRentStatus("2");
                        }
                    });
        } else {
            new DialogLauncher((BaseActivity2) mRootView).showAlert("离分享截止时间少于2个小时，不能进行出租",
                    application.getString(R.string.i_know), () -> {
                    });
        }
    }

    public void showAuthData() {
        if (parkingLotDetail != null) {
            Intent intent = new Intent((BaseActivity2) mRootView, ShowAuthDataActivity.class);
            // The casts require the bean's three image lists to be ArrayList instances, since
            // putParcelableArrayListExtra takes only an ArrayList.
            intent.putParcelableArrayListExtra("PARKING_LOT_IMAGE_LIST", (ArrayList<MyParkingLotDetailBean.ImageBean>) parkingLotDetail.getParkPicUrl());
            intent.putParcelableArrayListExtra("IDCARD_IMAGE_LIST", (ArrayList<MyParkingLotDetailBean.ImageBean>) parkingLotDetail.getCardIDUrl());
            intent.putParcelableArrayListExtra("IMAGE_LIST", (ArrayList<MyParkingLotDetailBean.ImageBean>) parkingLotDetail.getCertificatUrl());
            mRootView.launchActivity(intent);
        }
    }

    public void openPublishParkingLot() {
        if (parkingLotDetail != null) {
            Intent intent = new Intent((BaseActivity2) mRootView, PublishParkingLotActivity.class);
            // The whole loaded bean goes to the publish screen as a single extra.
            intent.putExtra("PARKING_LOT_DETAIL_BEAN", parkingLotDetail);
            mRootView.launchActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        // Clearing parkingLotDetail makes the detail-guarded methods return early if called
        // afterwards.
        super.onDestroy();
        this.errorHandler = null;
        this.application = null;
        this.parkingLotDetail = null;
    }
}
