/*
 * Shows the detail of an appointment order that was cancelled or has become an order, using
 * AppointmentOtherOrderDetailPresenter. initData reads the order id from the launching intent and
 * asks the presenter to load it. The presenter then calls back through the AppointmentActionView
 * methods, each of which fills in text and may reveal a section. The Group sections (completion
 * times, cancel time, payment, bottom tips) change visibility only when their callback runs;
 * otherwise they keep the visibility set in the layout. Taps on either address view ask the
 * presenter to open the parking lot.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.AppointmentActionView;
import com.cysania.park.di.component.DaggerAppointmentOtherOrderDetailComponent;
import com.cysania.park.di.module.AppointmentModule;
import com.cysania.park.mvp.model.entity.AppointmentOrderDetailBean;
import com.cysania.park.mvp.presenter.AppointmentOtherOrderDetailPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.StringUtils;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 预约订单详情（已取消预约或已生成订单）
 */
public class AppointmentOtherOrderDetailActivity
        extends BaseActivity<AppointmentOtherOrderDetailPresenter>
        implements AppointmentActionView {

    @BindView(R.id.tv_address)
    TextView tvAddress;

    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;

    @BindView(R.id.tv_floor_park_num)
    TextView tvFloorParkNum;

    @BindView(R.id.tv_plate_num)
    TextView tvPlateNum;

    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R.id.g_complete)
    Group gComplete;

    @BindView(R.id.tv_appointment_entry_time)
    TextView tvAppointmentEntryTime;

    @BindView(R.id.tv_appointment_actual_entry_time)
    TextView tvAppointmentActualEntryTime;

    @BindView(R.id.tv_warrant_fee)
    TextView tvWarrantFee;

    @BindView(R.id.tv_warrant_fee_2)
    TextView tvWarrantFee2;

    @BindView(R.id.tv_tip1)
    DTextView tvTip1;

    @BindView(R.id.g_cancel)
    Group gCancel;

    @BindView(R.id.tv_appointment_cancel_time)
    TextView tvAppointmentCancelTime;

    @BindView(R.id.g_payment)
    Group gPayment;

    @BindView(R.id.tv_appointment_payment_time)
    TextView tvAppointmentPaymentTime;

    @BindView(R.id.g_bottom_tips)
    Group gBottomTips;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_appointment_other_order_detail;
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("订单详情");

        // The order id comes from the APPOINTMENT_ORDER_ID intent extra, so whoever starts this
        // activity must supply it.
        String orderId = getAppointmentOrderId();
        presenter.loadOrderDetail(orderId);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerAppointmentOtherOrderDetailComponent.Builder builder = DaggerAppointmentOtherOrderDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.appointmentModule(new AppointmentModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showOrderDetail(AppointmentOrderDetailBean data) {
        tvAddress.setText(data.getRoadName());
        tvPlateNum.setText(data.getPlateNum());
        tvCreateTime.setText(data.getCreateTime());

        // The floor and space row is made visible only when the order has a non-empty share
        // number; otherwise it keeps its layout visibility.
        if (!StringUtils.isEmpty(data.getShareNum())) {
            tvFloorParkNum.setVisibility(View.VISIBLE);
            tvFloorParkNum.setText(data.getyFloor() + data.getParkCode());
        }
    }

    @Override
    public void showFee(String fee) {
        tvWarrantFee.setText(fee);
    }

    /**
     * Despite its name, showPlate writes its argument into the second fee view, not the plate
     * number view.
     */
    @Override
    public void showPlate(String fee) {
        tvWarrantFee2.setText(fee);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void killMyself() {
        // delegates to the view interface's default implementation
        AppointmentActionView.super.killMyself();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void setCancelable(String msg, boolean isCancelable) {
        // isCancelable decides only whether the bottom tips group is shown; the message is written
        // to tvTip1 in both cases.
        gBottomTips.setVisibility(isCancelable ? View.VISIBLE: View.GONE);
        tvTip1.setText(msg);
    }

    @Override
    public void setOrderStatus(String cancelTime) {
        // The argument is the cancel time; calling this reveals the cancel section.
        gCancel.setVisibility(View.VISIBLE);
        tvAppointmentCancelTime.setText(cancelTime);
    }

    @Override
    public void showTimeRange(String entryTime, String actualEntryTime) {
        // Reveals the completion section holding both the booked entry time and the actual entry
        // time.
        gComplete.setVisibility(View.VISIBLE);
        tvAppointmentEntryTime.setText(entryTime);
        tvAppointmentActualEntryTime.setText(actualEntryTime);
    }

    @Override
    public void setOrderNo(String orderNo) {
        // The argument is written into the payment time view, and the payment group is made
        // visible.
        gPayment.setVisibility(View.VISIBLE);
        tvAppointmentPaymentTime.setText(orderNo);
    }

    @OnClick({R.id.tv_address, R.id.tv_address_detail})
    public void onViewClicked(View view) {
        // The isClickAllowed check comes before any action; both address ids lead to the same
        // presenter call.
        if (isClickAllowed(view.getId())) {
            switch (view.getId()) {
                case R.id.tv_address:
                case R.id.tv_address_detail:
                    presenter.openParkingLot();
                    break;
            }
        }
    }

    public String getAppointmentOrderId() {
        return getIntent().getStringExtra("APPOINTMENT_ORDER_ID");
    }
}
