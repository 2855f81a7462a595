/*
 * Shows the details of one parking-space order. initData reads the order id and share number from
 * the launching intent and asks the presenter to load that order; the presenter then calls back
 * into the show methods. showOrderCar fills the fixed header rows. Each of the other four show
 * methods makes a different set of label/value rows visible and fills them from the same bean. No
 * code here hides a row, so once a row is made visible it stays visible for the life of the
 * screen.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.Group;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.di.component.AppointmentDetailComponent;
import com.cysania.park.di.module.MyParkingLotOrderDetailBinder;
import com.cysania.park.contract.AppointmentOrderDetailView;
import com.cysania.park.mvp.model.entity.AppointmentOrderDetailBean;
import com.cysania.park.mvp.presenter.MyParkingLotOrderDetailPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 详情
 */
public class MyParkingLotOrderDetailActivity extends BaseActivity<MyParkingLotOrderDetailPresenter> implements AppointmentOrderDetailView {

    /**
     * Most value TextViews below have a matching Group. The show methods switch a row on by making
     * its Group visible rather than the TextView. The name, plate and floor views have no Group.
     */
    @BindView(R.id.tv_parking_lot_name)
    TextView tvParkingLotName;
    @BindView(R.id.tv_plate_num)
    TextView tvPlateNum;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;
    @BindView(R.id.g_create_time)
    Group gCreateTime;
    @BindView(R.id.tv_appointment_time)
    TextView tvAppointmentTime;
    @BindView(R.id.g_appointment_time)
    Group gAppointmentTime;
    @BindView(R.id.tv_appointment_order_no)
    TextView tvAppointmentOrderNo;
    @BindView(R.id.g_appointment_order_no)
    Group gAppointmentOrderNo;
    @BindView(R.id.tv_entry_time)
    TextView tvEntryTime;
    @BindView(R.id.g_entry_time)
    Group gEntryTime;
    @BindView(R.id.tv_sj_entry_time)
    TextView tvSjEntryTime;
    @BindView(R.id.g_sj_entry_time)
    Group gSjEntryTime;
    @BindView(R.id.tv_leave_time)
    TextView tvLeaveTime;
    @BindView(R.id.g_leave_time)
    Group gLeaveTime;
    @BindView(R.id.tv_cancel_time)
    TextView tvCancelTime;
    @BindView(R.id.g_cancel_time)
    Group gCancelTime;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;
    @BindView(R.id.g_order_no)
    Group gOrderNo;
    @BindView(R.id.tv_warrant_fee)
    TextView tvWarrantFee;
    @BindView(R.id.g_warrant_fee)
    Group gWarrantFee;
    @BindView(R.id.tv_parking_fee)
    TextView tvParkingFee;
    @BindView(R.id.g_parking_fee)
    Group gParkingFee;
    @BindView(R.id.tv_income)
    TextView tvIncome;
    @BindView(R.id.g_income)
    Group gIncome;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph from the app-wide component plus a module that holds this
        // activity as the view, then injects into this activity.
        AppointmentDetailComponent.builder()
                .appComponent(appComponent)
                .module(new MyParkingLotOrderDetailBinder(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        // Returns the layout resource for this screen rather than inflating it here.
        return R.layout.activity_my_parking_lot_order_detail;
    }

    @Override
    public void initData(Bundle bundle) {
        setTitleText("订单详情");
        // The "ID" and "SHARE_NUM" keys must match those MyParkingLotOrderListActivity puts on the
        // intent. A missing extra reaches the presenter as null.
        String id = getIntent().getStringExtra("ID");
        String shareNum = getIntent().getStringExtra("SHARE_NUM");
        presenter.loadOrderDetail(id,shareNum);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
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
    public void launchActivity(@NonNull Intent intent) {
        // launchActivity and killMyself defer to the default methods of
        // AppointmentOrderDetailView.
        AppointmentOrderDetailView.super.launchActivity(intent);
    }

    @Override
    public void showOrderCar(AppointmentOrderDetailBean bean) {
        tvParkingLotName.setText(bean.getRoadName());
        tvPlateNum.setText(bean.getPlateNum());
        // The floor text is getyFloor() + getParkCode(), combined with + and with nothing inserted
        // between them.
        tvFloor.setText(bean.getyFloor() + bean.getParkCode());
    }

    @Override
    public void showOrderTime(AppointmentOrderDetailBean bean) {
        // This variant shows the creation time, cancel time, appointment order number and warrant
        // fee. The appointment order number is taken from the bean's id, not from getOrderNum().
        gCreateTime.setVisibility(View.VISIBLE);
        gCancelTime.setVisibility(View.VISIBLE);
        gAppointmentOrderNo.setVisibility(View.VISIBLE);
        gWarrantFee.setVisibility(View.VISIBLE);
        //拼装数据
        tvCreateTime.setText(bean.getCreateTime());
        tvCancelTime.setText(bean.getCancelTime());
        tvAppointmentOrderNo.setText(bean.getId());
        // money_yuan formats the amount into the resource's format string; the value is passed
        // exactly as the bean returns it, with no rounding here.
        tvWarrantFee.setText(getString(R.string.money_yuan, bean.getActualAmount()));
    }

    @Override
    public void showOrderAction(AppointmentOrderDetailBean bean) {
        gCreateTime.setVisibility(View.VISIBLE);
        gAppointmentTime.setVisibility(View.VISIBLE);
        gSjEntryTime.setVisibility(View.VISIBLE);
        // Unlike showOrderTime, this variant shows the appointment time and the sj entry time. It
        // fills the order-number row from getOrderNum().
        gOrderNo.setVisibility(View.VISIBLE);
        gWarrantFee.setVisibility(View.VISIBLE);
        //拼装数据
        tvCreateTime.setText(bean.getCreateTime());
        tvAppointmentTime.setText(bean.getStartTime());
        tvSjEntryTime.setText(bean.getRecordCreateTime());
        tvOrderNo.setText(bean.getOrderNum());
        tvWarrantFee.setText(getString(R.string.money_yuan, bean.getActualAmount()));
    }

    @Override
    public void showOrderStatus(AppointmentOrderDetailBean bean) {
        gCreateTime.setVisibility(View.VISIBLE);
        gEntryTime.setVisibility(View.VISIBLE);
        gLeaveTime.setVisibility(View.VISIBLE);
        gOrderNo.setVisibility(View.VISIBLE);
        // This is the only variant that shows parking fee and income. They come from
        // getOrderAmount() and getUserProfitAmount(), each formatted through R.string.money_yuan.
        gParkingFee.setVisibility(View.VISIBLE);
        gIncome.setVisibility(View.VISIBLE);
        //拼装数据
        tvCreateTime.setText(bean.getCreateTime());
        tvEntryTime.setText(bean.getRecordCreateTime());
        tvLeaveTime.setText(bean.getRecordEndTime());
        tvOrderNo.setText(bean.getOrderNum());
        tvParkingFee.setText(getString(R.string.money_yuan, bean.getOrderAmount()));
        tvIncome.setText(getString(R.string.money_yuan, bean.getUserProfitAmount()));
    }

    @Override
    public void showOrderFee(AppointmentOrderDetailBean bean) {
        gCreateTime.setVisibility(View.VISIBLE);
        gAppointmentTime.setVisibility(View.VISIBLE);
        // Shows the same rows as showOrderTime, except that the appointment time replaces the
        // cancel time.
        gAppointmentOrderNo.setVisibility(View.VISIBLE);
        gWarrantFee.setVisibility(View.VISIBLE);
        //拼装数据
        tvCreateTime.setText(bean.getCreateTime());
        tvAppointmentTime.setText(bean.getStartTime());
        tvAppointmentOrderNo.setText(bean.getId());
        tvWarrantFee.setText(getString(R.string.money_yuan, bean.getActualAmount()));
    }

    @Override
    public void killMyself() {
        AppointmentOrderDetailView.super.killMyself();
    }
}
