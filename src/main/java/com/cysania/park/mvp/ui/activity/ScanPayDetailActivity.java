/*
 * Shows the amount owed and the parking details for a scanned order and lets the user pay it.
 * initData reads the order number from the ORDER_NUM extra and asks the presenter for the details,
 * which come back through showOrderDetail. The confirm button asks the presenter to pay. The
 * screen closes when a PaySuccessEvent arrives on the event bus.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.ScanOrderDetailView;
import com.cysania.park.di.component.DaggerScanPayDetailComponent;
import com.cysania.park.di.module.ScanModule;
import com.cysania.park.mvp.model.entity.ScanOrderDetailBean;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.presenter.ScanPayDetailPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.StringUtils;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class ScanPayDetailActivity extends BaseActivity<ScanPayDetailPresenter> implements ScanOrderDetailView {
    @BindView(R.id.tv_pay_for_dbj_value)
    DTextView tvPayForDbjValue;
    @BindView(R.id.tv_record_details_title)
    TextView tvRecordDetailsTitle;
    @BindView(R.id.dtv_plateNum)
    DTextView dtvPlateNum;
    @BindView(R.id.dtv_entry_time)
    DTextView dtvEntryTime;
    @BindView(R.id.dtv_time_duration)
    DTextView dtvTimeDuration;
    @BindView(R.id.btn_pay_for_confirm)
    Button btnPayForConfirm;

    /**
     * Null or empty when the launching intent has no ORDER_NUM; in that case nothing is loaded and
     * the views keep their layout text.
     */
    private String orderNumber;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent throws here before any launch through ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("缴费详情");
        orderNumber = getIntent().getStringExtra("ORDER_NUM");
        if (!StringUtils.isEmpty(orderNumber)) {
            presenter.loadOrderDetail(orderNumber);
        }
    }

    @Override
    public void showOrderDetail(ScanOrderDetailBean entity) {
        // The amount arrives as a string and is parsed before formatting; a null value or
        // non-numeric text throws NullPointerException or NumberFormatException.
        double owesAmount = Double.parseDouble(entity.getOwesAmount());
        tvPayForDbjValue.setTextContent(MoneyUtils.format(owesAmount));
        // The title joins area and road with a hyphen, so area "A" and road "B" give "A-B".
        tvRecordDetailsTitle.setText(entity.getAreaName() + "-" + entity.getRoadName());
        dtvPlateNum.setTextContent(entity.getPlateNum());
        dtvEntryTime.setTextContent(entity.getOrderCreateTime());
        dtvTimeDuration.setTextContent(entity.getCostTime());
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_scan_pay_detail;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerScanPayDetailComponent.builder()
                .appComponent(appComponent)
                .scanModule(new ScanModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @OnClick(R.id.btn_pay_for_confirm)
    public void onClicked(View view) {
        // Repeated taps rejected by the base class's per-id click check do not start a second
        // payment.
        if (!isClickAllowed(view.getId())) return;
        presenter.payOrder();
    }

    /**
     * The event bus calls this when a payment succeeds, and finishing returns the user to the
     * previous screen.
     */
    @Subscriber
    public void onPaySuccessEvent(PaySuccessEvent event) {
        finish();
    }
}
