/*
 * Lets the user cancel an appointment: they choose one reason from a radio group and press
 * confirm, and the presenter then performs the cancellation. The presenter takes its input through
 * this view, reading getCancelReason and getOrderId, and it can end the screen through closePage.
 * The reason texts come from a string-array resource and are mapped to five radio button ids. The
 * presenter is injected in setupActivityComponent before initData runs.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.PasswordView2;
import com.cysania.park.di.component.CancelAppointmentComponent;
import com.cysania.park.di.module.CancelAppointmentModule;
import com.cysania.park.mvp.presenter.CancelAppointmentPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

public class CancelAppointmentActivity extends BaseActivity<CancelAppointmentPresenter> implements PasswordView2 {
    @BindView(R.id.rg_reason)
    RadioGroup rgReason;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Set to the first reason in initData, so pressing confirm without touching the radio group
     * still sends a reason.
     */
    String selectedReason;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        PasswordView2.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("取消预约");
        // The array needs at least five entries, because rb_5 reads reasons[4]; with fewer
        // entries, checking that button throws ArrayIndexOutOfBoundsException.
        String[] reasons = getResources().getStringArray(R.array.cancel_appointment_reasons);
        selectedReason = reasons[0];
        // The lambda captures the local reasons array; for example, checking rb_3 stores
        // reasons[2].
        rgReason.setOnCheckedChangeListener((group, checkedId) -> {
            String reason;
            switch (checkedId) {
                case R.id.rb_1:
                    reason = reasons[0];
                    break;
                case R.id.rb_2:
                    reason = reasons[1];
                    break;
                case R.id.rb_3:
                    reason = reasons[2];
                    break;
                case R.id.rb_4:
                    reason = reasons[3];
                    break;
                case R.id.rb_5:
                    reason = reasons[4];
                    break;
                default:
                    // unknown button: keep the previous reason
                    return;
            }
            selectedReason = reason;
        });
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        CancelAppointmentComponent.Builder builder = CancelAppointmentComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(new CancelAppointmentModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }



    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_cancel_appointment;
    }

    @Override
    public void closePage() {
        finish();
    }

    /**
     * Both loading callbacks close the same dialog, so calling either one, or both in turn, has
     * the same effect.
     */
    @Override
    public void dismissLoading() {
        dismissLoadingDialog();

    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * Returns the chosen cancel reason.
     */
    @Override
    public String getCancelReason() {
        return selectedReason;
    }

    @Override
    public String getOrderId() {
        // Returns null when the starting intent has no APPOINTMENT_ORDER_ID extra.
        return getIntent().getStringExtra("APPOINTMENT_ORDER_ID");
    }

    @OnClick(R.id.tv_confirm)
    public void onViewClicked(View view) {
        // The click goes on only when isClickAllowed accepts this view's id.
        if (isClickAllowed(view.getId())) {
            switch (view.getId()) {
                case R.id.tv_confirm:
                    // The presenter reads the reason and order id back through this view, so the
                    // current selection is what gets sent.
                    presenter.cancelAppointment();
                    break;
            }
        }
    }


}
