/*
 * Shows one appointment order, picked by the APPOINTMENT_ORDER_ID extra, and reloads it when the
 * timer or an incoming event calls for it. initData asks the presenter to load the order. The
 * presenter then fills the screen through the view methods here, which set texts, toggle rows and
 * run the digital clock as an up or down timer. When the countdown ends, or a push message of type
 * "6" or "7" arrives, the same order is loaded again; a CancelAppointmentEvent closes the screen.
 * Clicks either request cancellation or open the parking lot detail from either address line.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.AppointmentOrderDetailView2;
import com.cysania.park.di.component.AppointmentOrderDetailComponent;
import com.cysania.park.di.module.AppointmentOrderDetailDelegate;
import com.cysania.park.mvp.model.entity.AppointmentOrderDetailBean;
import com.cysania.park.mvp.model.entity.event.CancelAppointmentEvent;
import com.cysania.park.mvp.model.entity.event.GetuiMessageEvent;
import com.cysania.park.mvp.presenter.AppointmentOrderDetailPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.widget.clock.DigitalClockView;
import com.dm.library.util.StringUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class AppointmentOrderDetailActivity extends BaseActivity<AppointmentOrderDetailPresenter> implements AppointmentOrderDetailView2 {

    @BindView(R.id.btn_cancel)
    Button btnCancel;
    @BindView(R.id.tv_warrant_fee)
    TextView tvWarrantFee;
    @BindView(R.id.tv_warrant_fee_2)
    TextView tvWarrantFee2;
    @BindView(R.id.tv_deduction_fee)
    TextView tvDeductionFee;
    @BindView(R.id.tv_tip1)
    TextView tvTip1;
    @BindView(R.id.tv_tip2)
    TextView tvTip2;
    @BindView(R.id.tv_tip3)
    TextView tvTip3;
    @BindView(R.id.tv_time)
    DigitalClockView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_address_detail)
    TextView tvAddressDetail;
    @BindView(R.id.tv_plate_num)
    TextView tvPlateNum;
    @BindView(R.id.g_floor_park_num)
    Group gFloorParkNum;
    @BindView(R.id.tv_floor_park_num)
    TextView tvFloorParkNum;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.tv_appointment_start_time)
    TextView tvAppointmentStartTime;
    @BindView(R.id.tv_appointment_end_time)
    TextView tvAppointmentEndTime;
    @BindView(R.id.tv_can_start_time)
    TextView tvCanStartTime;
    @BindView(R.id.tv_can_end_time)
    TextView tvCanEndTime;
    @BindView(R.id.g_create_time)
    Group gCreateTime;
    @BindView(R.id.g_can_time)
    Group gCanTime;

    @Override
    public void setVisible(boolean visible) {
        // Only the deduction fee line is toggled here; the other fee texts come from showNote and
        // showStatus.
        tvDeductionFee.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void startActivity2(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("订单详情");
        String orderId = getOrderId();
        // A missing extra gives a null id, which is passed to the presenter as is.
        this.presenter.loadOrderDetail(orderId);
    }

    @Override
    public void setPayEnabled(boolean enabled) {
        // Toggles the g_can_time group; showDateRange fills in the times separately.
        gCanTime.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showOrderDetail(AppointmentOrderDetailBean data) {
        // Row visibility depends on StringUtils.isEmpty over shareNum. When shown, yFloor and parkCode
        // are joined with no separator, e.g. "B2" + "015" shows "B2015".
        if (StringUtils.isEmpty(data.getShareNum())) {
            gFloorParkNum.setVisibility(View.GONE);
        } else {
            gFloorParkNum.setVisibility(View.VISIBLE);
            tvFloorParkNum.setText(data.getyFloor() + data.getParkCode());
        }
        tvAddress.setText(data.getRoadName());
        tvPlateNum.setText(data.getPlateNum());
        tvCreateTime.setText(data.getCreateTime());
        tvAppointmentStartTime.setText(data.getStartTime());
        tvAppointmentEndTime.setText(data.getLastParkInTime());
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        AppointmentOrderDetailComponent.AppointmentOrderDetailComponentBuilder builder =
                AppointmentOrderDetailComponent.builder();
        builder.appComponent(appComponent);
        builder.delegate(new AppointmentOrderDetailDelegate(this));
        builder.build()
                .inject(this);
    }

    @Override
    public void showDateRange(String startTime, String endTime) {
        tvCanStartTime.setText(startTime);
        // Only the end time gets the prefix, so "18:00" shows as "至 18:00".
        tvCanEndTime.setText("至 " + endTime);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_appointment_order_detail;
    }

    @Override
    public void killMyself() {
        // Closes directly with finish(), unlike the other screens, which defer to their view
        // interface.
        finish();
    }

    @Override
    public void showDuration(long currentTimeMillis) {
        // The clock counts up from the given millisecond value.
        tvTime.startUpTimer(currentTimeMillis);
    }

    @Override
    public void showLoading3() {
        dismissLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showStatus(String status) {
        tvWarrantFee2.setText(status);
    }

    @Override
    public void showNote(String note) {
        tvWarrantFee.setText(note);
    }

    public String getOrderId() {
        // getStringExtra returns null when the extra is absent.
        return getIntent().getStringExtra("APPOINTMENT_ORDER_ID");
    }

    @Override
    public void setCancelable2(boolean cancelable) {
        // tvTip3's visibility is set here and its text by showPhone. tvTip1 and tvTip2 follow the
        // same split, with setRefundable/showCode and setConfirmed/showAddress.
        tvTip3.setVisibility(cancelable ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setRefundable(boolean refundable) {
        tvTip1.setVisibility(refundable ? View.VISIBLE : View.GONE);
    }

    @OnClick({R.id.btn_cancel, R.id.tv_address, R.id.tv_address_detail})
    public void onViewClicked(View view) {
        if (!isClickAllowed(view.getId())) return;
        switch (view.getId()) {
            case R.id.btn_cancel:
                presenter.requestCancel();
                break;
            case R.id.tv_address:
            // Both address lines fall through to the same navigation.
            case R.id.tv_address_detail:
                presenter.navigateToParkingLotDetail();
                break;
        }
    }

    @Subscriber
    public void onCancelAppointment(CancelAppointmentEvent event) {
        // Any cancel event closes this screen, whichever order it carries.
        killMyself();
    }

    @Override
    public void showCode(String code) {
        tvTip1.setText(code);
    }

    @Override
    public void setConfirmed(boolean confirmed) {
        tvTip2.setVisibility(confirmed ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showAddress(String address) {
        tvTip2.setText(address);
    }

    @Override
    public void showPhone(String phone) {
        tvTip3.setText(phone);
    }

    @Override
    public void showCountdown(long duration) {
        // The callback is set before the down timer starts, so reaching zero reloads the order. If
        // that reload calls showCountdown again, the callback is set anew.
        tvTime.setCallBack(() -> this.presenter.loadOrderDetail(getOrderId()));
        tvTime.startDownTimer(duration);
    }

    @Override
    protected void onDestroy() {
        // Stopping the clock first keeps its callback from reloading the order after the activity
        // is gone.
        tvTime.stopTimer();
        super.onDestroy();
    }

    @Subscriber
    public void onGetuiMessageEvent(GetuiMessageEvent event) {
        // Null events are ignored, and message types are compared as strings, so only "6" or "7"
        // trigger a reload; any other type does nothing.
        if (event == null) return;
        if ("6".equals(event.getMessageType()) || "7".equals(event.getMessageType())) {
            String orderId = getOrderId();
            this.presenter.loadOrderDetail(orderId);
        }
    }
}
