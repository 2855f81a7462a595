/*
 * Shows the order screen for booking a parking spot, with every input taken from Intent extras.
 * The getters read those extras fresh on each call, so the presenter can pull the road, map and
 * share number through the LocationInfoView methods. initData fills the header from the extras and
 * then asks the presenter for the order fee, so the presenter must already be injected by then.
 * The presenter pushes the start time, plate number and warrant fee back through the show*
 * callbacks. Clicks are routed to presenter actions, and a PaySuccessEvent on the event bus closes
 * the screen.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.LocationInfoView;
import com.cysania.park.di.component.DaggerMakeAppointmentComponent;
import com.cysania.park.di.module.MakeAppointmentModule;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.presenter.MakeAppointmentPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.StringUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class MakeAppointmentActivity extends BaseActivity<MakeAppointmentPresenter> implements LocationInfoView {


    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_can_stop_time)
    TextView tvCanStopTime;
    /**
     * Groups the floor and stop-time rows, which initData shows only when a share number was
     * passed in.
     */
    @BindView(R.id.g_parking_lot)
    Group gParkingLot;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    @BindView(R.id.tv_plate_num)
    TextView tvPlateNum;
    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_warrant)
    TextView tvWarrant;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    /**
     * Returns the layout resource for the base class to inflate; the bound fields refer to views
     * in that layout.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_make_appointment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("预约下单");
        String floor = getIntent().getStringExtra("FLOOR");
        String section = getIntent().getStringExtra("REMARK");
        // A non-empty share number selects the parking-lot layout. For example, FLOOR "B1" with
        // PARK_CODE "012" shows "B1012", and with no park code it shows "B1". The name is also
        // restyled to colour common_black_color_6 and size 14 (setTextSize(float) takes sp).
        if (!StringUtils.isEmpty(getShareNum())){
            String parkCode = getIntent().getStringExtra("PARK_CODE");
            gParkingLot.setVisibility(View.VISIBLE);
            if (!StringUtils.isEmpty(parkCode)){
                tvFloor.setText(floor+parkCode);
            }else {
                tvFloor.setText(floor);
            }
            tvCanStopTime.setText(section);
            tvName.setTextColor(ContextCompat.getColor(this,R.color.common_black_color_6));
            tvName.setTextSize(14);
        }else {
            gParkingLot.setVisibility(View.GONE);
        }
        // Name and address are set in both branches, and the fee request comes last so the text
        // views are filled before the presenter starts its callbacks.
        tvName.setText(getRoadName());
        tvAddress.setText(getAddress2());
        presenter.loadOrderFee();
    }


    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMakeAppointmentComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .makeAppointmentModule(new MakeAppointmentModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here instead of reaching showToast.
        Preconditions.checkNotNull(message);
        showToast(message);
    }



    @Override
    public void showStartTime(String startTime) {
        tvStartTime.setText(startTime);
    }

    @Override
    public void showPlateNum(String plateNum) {
        tvPlateNum.setText(plateNum);
    }

    @Override
    public void showWarrantFee(String warrantFee) {
        tvWarrant.setText(warrantFee);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }


    /**
     * Returns null when the extra is absent; initData treats an empty result as an ordinary spot
     * and hides the parking-lot group.
     */
    @Override
    public String getShareNum() {
        return getIntent().getStringExtra("SHARE_NUM");
    }

    public String getRoadName() {
        return getIntent().getStringExtra("ROAD_NAME");
    }
    public String getAddress2() {
        return getIntent().getStringExtra("ADDRESS");
    }

    /**
     * Falls back to 0 when no LATITUDE extra was passed, and getLongitude does the same.
     */
    @Override
    public double getLatitude() {
        return getIntent().getDoubleExtra("LATITUDE",0);
    }

    @Override
    public double getLongitude() {
        return getIntent().getDoubleExtra("LONGITUDE",0);
    }

    @Override
    public String getMapId() {
        return getIntent().getStringExtra("MAP_ID");
    }

    @Override
    public String getRoadId() {
        return getIntent().getStringExtra("ROAD_ID");
    }


    @Override
    public void  launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    /**
     * MakeAppointmentPayActivity posts PaySuccessEvent after a WeChat payment, so this screen
     * finishes along with the payment screen.
     */
    @SuppressWarnings("unused")
    @Subscriber
    public void onPaySuccessEvent(PaySuccessEvent paySuccessEvent) {
        killMyself();
    }



    /**
     * isClickAllowed is checked with the view id before dispatch. Four targets (name, address
     * text, address icon and the v_bg background) all open the parking-lot detail.
     */
    @OnClick({R.id.btn_commit, R.id.tv_address, R.id.iv_address, R.id.tv_name, R.id.v_bg,R.id.tv_plate_num, R.id.tv_start_time})
    public void onViewClicked(View view) {
        if (isClickAllowed(view.getId())) {
            switch (view.getId()) {
                case R.id.btn_commit:
                    presenter.submitAppointment();
                    break;
                case R.id.tv_start_time:
                    presenter.showTimePicker();
                    break;
                case R.id.tv_address:
                case R.id.iv_address:
                case R.id.tv_name:
                case R.id.v_bg:
                    presenter.openParkingLotDetail();
                    break;
                case R.id.tv_plate_num:
                    presenter.showCarPicker();
                    break;
            }
        }
    }

}
