/*
 * Confirmation screen shown after an appointment is booked. initData passes the order id and plate
 * number from the intent to the presenter to load the order details, starts a countdown and asks
 * for location permission. The presenter reports back through the PermissionView2 callbacks. One
 * button opens the order detail and the other opens a route. Two event-bus subscribers close the
 * screen when the appointment is cancelled or its order status changes.
 */
package com.cysania.park.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.PermissionView2;
import com.cysania.park.di.component.DaggerAppointmentSuccessComponent;
import com.cysania.park.di.module.AppointmentSuccessModule;
import com.cysania.park.mvp.model.entity.event.AppointmentOrderStatusChangeEvent;
import com.cysania.park.mvp.model.entity.event.CancelAppointmentEvent;
import com.cysania.park.mvp.presenter.AppointmentSuccessPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.simple.eventbus.Subscriber;

public class AppointmentSuccessActivity extends BaseActivity<AppointmentSuccessPresenter> implements PermissionView2 {

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.btn_check_order)
    TextView btnCheckOrder;
    @BindView(R.id.btn_navi)
    TextView btnNavi;
    @BindView(R.id.tv_free_appointment_tip)
    DTextView tvFreeAppointmentTip;
    @BindView(R.id.tv_tip1)
    DTextView tvTip1;
    @BindView(R.id.tv_tip2)
    DTextView tvTip2;
    RxPermissions rxPermissions;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("预约成功");

        String orderId = getIntent().getStringExtra("APPOINTMENT_ORDER_ID");
        String plateNum = getIntent().getStringExtra("PLATE_NUM");
        presenter.loadOrderDetail(orderId, plateNum);
        presenter.startCountDown();

        // Asked for at startup so that the navigation button can later check the result through
        // hasLocationPermission.
        presenter.requestLocationPermission();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    /**
     * Gives PermissionView2 callers this screen itself as the Activity.
     */
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Both subscribers ignore the event's contents and only close the screen through killMyself.
     */
    @Subscriber
    public void onCancelAppointment(CancelAppointmentEvent event) {
        killMyself();
    }

    @Subscriber
    public void onAppointmentOrderCompleteEvent(AppointmentOrderStatusChangeEvent event) {
        killMyself();
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerAppointmentSuccessComponent.Builder builder = DaggerAppointmentSuccessComponent.builder()
                .appComponent(appComponent)
                .appointmentSuccessModule(new AppointmentSuccessModule(this));
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_appointment_success;
    }

    @OnClick({R.id.btn_check_order, R.id.btn_navi})
    public void onViewClicked(View view) {
        // Neither button does anything unless isClickAllowed passes for the clicked view id.
        if (isClickAllowed(view.getId())) {
            switch (view.getId()) {
                case R.id.btn_check_order:
                    presenter.openOrderDetail();
                    break;
                case R.id.btn_navi:
                    // Without location permission the navigation tap is dropped silently;
                    // openRoute runs only when the presenter's hasLocationPermission returns true.
                    if (!presenter.hasLocationPermission()) {
                        return;
                    }
                    presenter.openRoute();
                    break;
            }
        }
    }

    @Override
    public void showPermissionTip(String permissionTip) {
        // The permission tip is written into the start-time text view and replaces whatever it
        // showed.
        tvStartTime.setText(permissionTip);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before the toast is shown.
        Preconditions.checkNotNull(message);
        showToast(message);
    }
}
