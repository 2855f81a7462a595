/*
 * Drives the appointment booking form. loadOrderFee fetches the server time, fee and bound cars
 * for the view's map and road, and closes the screen through an alert when no time is left or no
 * car is bound. The time and car pickers are built lazily from that data and save the chosen
 * startTime, warrantFee and plateNum in fields. submitAppointment checks these fields and submits
 * them; proceedAfterSubmit then either completes a zero-fee appointment directly or passes the
 * fields to the pay screen. Until loadOrderFee succeeds the pickers return silently, so validation
 * fails.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;
import android.content.Intent;

import com.cysania.park.R;
import com.cysania.park.app.ResponseCodeChecker;
import com.cysania.park.contract.AppointmentFeeModel;
import com.cysania.park.contract.LocationInfoView;
import com.cysania.park.mvp.model.entity.AppointmentOrderFeeBean;
import com.cysania.park.mvp.model.entity.CarBean;
import com.cysania.park.mvp.model.entity.MakeAppointmentBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.ui.activity.AppointmentSuccessActivity;
import com.cysania.park.mvp.ui.activity.MakeAppointmentPayActivity;
import com.cysania.park.mvp.ui.activity.ParkingLotDetailActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.dm.library.model.PickerItem;
import com.dm.library.picker.OptionsPicker;
import com.dm.library.util.DateUtil;
import com.dm.library.util.StringUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MakeAppointmentPresenter extends BasePresenter<AppointmentFeeModel,LocationInfoView> {
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    RxErrorHandler errorHandler;
    /**
     * Built once in showTimePicker and reused, so its slots reflect the server time from the first
     * time it is shown.
     */
    private OptionsPicker<MakeAppointmentBean> timePicker;
    private AppointmentOrderFeeBean orderFee;
    private OptionsPicker<PickerItem> carPicker;
    private String plateNum;
    private String startTime;
    /**
     * Set only by the time picker and 0 by default. proceedAfterSubmit uses 0 to skip the pay
     * screen.
     */
    private int warrantFee;//预约金额

    public MakeAppointmentPresenter(AppointmentFeeModel m, LocationInfoView v) {
        super(m, v);
    }

    /**
     * When DateUtil.hasTimeUntilNextDay rejects the server time, this shows a tip whose button
     * closes the screen, and returns false.
     */
    private boolean isValidTime(long beginTime){

        if(!DateUtil.hasTimeUntilNextDay(beginTime)){

            showNoTimeTip();

            return false;
        }

        return true;
    }

    /**
     * A null or empty list shows the bind-car tip, which also closes the screen when acknowledged.
     */
    private boolean hasBoundCar(List<CarBean> carList){

        if(carList==null||carList.size()==0){

            showBindCarTip();

            return false;

        }

        return true;
    }

    private void showBindCarTip(){
        new DialogLauncher((BaseActivity2) mRootView).showAlert("请先绑定车辆", application.getString(R.string.i_know), () -> {

            mRootView.killMyself();
        });
    }

    private void showNoTimeTip(){

        new DialogLauncher((BaseActivity2) mRootView).showAlert("当前没有可预约的时间", application.getString(R.string.i_know), () -> {
            mRootView.killMyself();
        });
    }
    /**
     * Zeroes only the seconds field; milliseconds are kept. Example: 10:15:42.300 becomes
     * 10:15:00.300.
     */
    private long truncateSeconds(long millis){

        Calendar mCalendar= Calendar.getInstance();
        mCalendar.setTimeInMillis(millis);
        mCalendar.set(Calendar.SECOND, 0);

        return mCalendar.getTimeInMillis();
    }

    /**
     * Both fields are filled only by the pickers, so this fails until the user has picked a car
     * and a time.
     */
    public boolean validateInput(){

        if(StringUtils.isEmpty(plateNum)){

            mRootView.showMessage("请选择车牌号码");

            return false;
        }

        if(StringUtils.isEmpty(startTime)){

            mRootView.showMessage("请选择入场时间");

            return false;
        }

        return true;
    }

    public void submitAppointment(){

        if(!validateInput()){
            return ;
        }

        String mapId = mRootView.getMapId();
        String roadId = mRootView.getRoadId();
        String shareNum = mRootView.getShareNum();

        // On code 000000 it moves on to proceedAfterSubmit. Any other code shows the server's
        // description and stays on the form.
        mModel
                .submitAppointment(mapId,roadId,plateNum,startTime,shareNum)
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

                            proceedAfterSubmit();

                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {

                            });
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });

    }

    public void proceedAfterSubmit(){

        // A zero fee, including the first free time slot, pays through the model right away and
        // opens the success screen with the returned order id.
        if(warrantFee==0){
            //直接预约成功
            String mapId = mRootView.getMapId();
            String roadId = mRootView.getRoadId();
            String shareNum = mRootView.getShareNum();

            mModel
                    .payAppointment(mapId,roadId,plateNum,startTime,shareNum)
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

                                Intent intent = new Intent(application, AppointmentSuccessActivity.class);
                                intent.putExtra("APPOINTMENT_ORDER_ID", response.getData());
                                mRootView.launchActivity(intent);
                                mRootView.killMyself();

                            } else {
                                new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {

                                });
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            super.onError(t);
                        }
                    });

        }else {
            // A non-zero fee moves to the pay screen with NEED_PAY as the int fee. SHARE_NUM is
            // added only when the view has one.
            Intent intent = new Intent(application,MakeAppointmentPayActivity.class);
            intent.putExtra("NEED_PAY", this.warrantFee);
            intent.putExtra("MAP_ID", mRootView.getMapId());
            intent.putExtra("ROAD_ID", mRootView.getRoadId());
            intent.putExtra("PLATE_NUM", plateNum);
            intent.putExtra("START_TIME", startTime);

            String shareNum = mRootView.getShareNum();

            if(!StringUtils.isEmpty(shareNum)){
                intent.putExtra("SHARE_NUM", mRootView.getShareNum());
            }

            mRootView.launchActivity(intent);
        }

    }

    public void loadOrderFee() {

        // There is no ResponseCodeChecker here; the code is checked only in onNext.
        mModel
                .requestFee(mRootView.getMapId(),mRootView.getRoadId())
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> mRootView.showLoading())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> mRootView.hideLoading())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Response<AppointmentOrderFeeBean>>(errorHandler) {
                    @Override
                    public void onNext(Response<AppointmentOrderFeeBean> response) {

                        if ("000000".equals(response.getCode())) {

                            orderFee = response.getData();

                            // The car check runs only after the time check passes, so at most one
                            // closing tip appears. Its return value is not needed because the tip
                            // itself ends the screen.
                            if(isValidTime(orderFee.getNow())){
                                hasBoundCar(orderFee.getCarList());
                            }

                        } else {
                            new DialogLauncher((BaseActivity2) mRootView).showAlert(response.getDescription(), application.getString(R.string.i_know), () -> {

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
     * Builds at most four slots, capped from DateUtil.getRemainingQuarterHours, each 15 minutes
     * after the previous one. The first slot is free. The second is rounded down to a quarter
     * hour, and later slots step from that rounded time. Example: a server time of 10:07 gives
     * 10:22 (fee 0), then 10:30, 10:45 and 11:00 at orderFee's fee.
     */
    public void showTimePicker() {
        if(orderFee==null){
            return ;
        }

        long nowTime = orderFee.getNow();

        int fee = orderFee.getFee();
        if (timePicker == null) {
            List<MakeAppointmentBean> startTimeList = new ArrayList<>();
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(nowTime);

            long available = DateUtil.getRemainingQuarterHours(nowTime);
            if(available>4){
                available = 4;
            }

            long QUARTER_MILLIS = 15*60*1000;
            for (int i = 0; i < available; i++) {

                nowTime = nowTime+QUARTER_MILLIS;
                MakeAppointmentBean mab;

                if(i==0){

                    mab = new MakeAppointmentBean(nowTime,0);//0元
                    startTimeList.add(mab);

                }else if(i==1){

                    calendar.setTimeInMillis(nowTime);
                    int minute = calendar.get(Calendar.MINUTE);
                    int quinterMinute = 0;
                    if(minute==0||minute==15||minute==30||minute==45){
                        //整的
                    }else{
                        // Counts down to the previous multiple of 15. The loop always ends, at the
                        // latest at minute 0 because 0 % 15 == 0. Example: minute 37 gives
                        // quinterMinute 7.
                        while (minute>=0&&(minute%15 !=0)){
                            minute--;
                            quinterMinute++;
                        }
                        calendar.add(Calendar.MINUTE, -quinterMinute);
                    }
                    // nowTime is reassigned to the rounded time, which is why later slots land on
                    // quarter hours.
                    nowTime = calendar.getTimeInMillis();

                    mab = new MakeAppointmentBean(nowTime, this.orderFee.getFee());
                    startTimeList.add(mab);

                } else {
                    mab = new MakeAppointmentBean(nowTime, this.orderFee.getFee());
                    startTimeList.add(mab);
                }
            }

            timePicker = new OptionsPicker<>(
                    (BaseActivity2) mRootView,
                    startTimeList
            );

            timePicker.setOnOptionsSelectListener(new OptionsPicker.OnOptionsSelectListener<MakeAppointmentBean>() {
                @Override
                public void onOptionsSelected(MakeAppointmentBean result) {

                    // The server gets the full format with seconds zeroed, while the screen shows
                    // the minute format. The slot's fee is kept in warrantFee for
                    // proceedAfterSubmit.
                    startTime = DateUtil.formatFull(truncateSeconds(result.getEntryTime()));
                    mRootView.showStartTime(DateUtil.formatMinute(result.getEntryTime()));
                    mRootView.showWarrantFee(String.valueOf(result.getWarrantFee()));
                    warrantFee = result.getWarrantFee();

                }
            });
        }

        timePicker.show();
    }

    /**
     * Built once from orderFee's car list. Each item uses the plate as both of its values, and the
     * chosen name becomes plateNum.
     */
    public void showCarPicker() {

        if(orderFee==null){
            return ;
        }

        List<CarBean> list = orderFee.getCarList();

        if (carPicker == null) {
            List<PickerItem> carList = new ArrayList<>();

            for(CarBean car:list){
                carList.add(new PickerItem(car.getPlateNum(),car.getPlateNum()));
            }

            carPicker = new OptionsPicker<>(
                    (BaseActivity2) mRootView,
                    carList
            );

            carPicker.setOnOptionsSelectListener(new OptionsPicker.OnOptionsSelectListener<PickerItem>() {
                @Override
                public void onOptionsSelected(PickerItem result) {
                    plateNum = result.getName();
                    mRootView.showPlateNum(plateNum);

                }
            });
        }

        carPicker.show();

    }

    public void openParkingLotDetail(){

        Intent intent = new Intent(application, ParkingLotDetailActivity.class);
        intent.putExtra("ROAD_ID", this.mRootView.getRoadId());
        intent.putExtra("MAP_ID", this.mRootView.getMapId());
        intent.putExtra("LATITUDE", this.mRootView.getLatitude());
        intent.putExtra("LONGITUDE", this.mRootView.getLongitude());
        // Passes the view's road, map and coordinates, plus HIDE_MAKE_APPOINTMENT set to true.
        intent.putExtra("HIDE_MAKE_APPOINTMENT", true);
        this.mRootView.launchActivity(intent);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        this.errorHandler = null;
        this.application = null;
        // Clearing the cached pickers and fee data lets them be rebuilt from fresh data if the
        // presenter is used again.
        this.carPicker = null;
        this.timePicker = null;
        this.orderFee = null;

    }
}
