/*
 * Shows one toggle for the pay-for-others authorization and sends each change to the presenter.
 * initData requests the current settings and then installs the toggle listener. The
 * ParkingGuideView callbacks showGuideSteps and finishGuide switch the toggle on or off from code.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.ParkingGuideView;
import com.cysania.park.di.component.PayForOtherAuthComponentImpl;
import com.cysania.park.di.module.PayForOtherAuthDelegate;
import com.cysania.park.mvp.presenter.PayForOtherAuthPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.zcw.togglebutton.ToggleButton;

public class PayForOtherAuthActivity extends BaseActivity<PayForOtherAuthPresenter> implements ParkingGuideView {


    @BindView(R.id.tb_auth)
    ToggleButton tbAuth;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ParkingGuideView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("代缴授权");
        // Settings are requested before the listener is attached.
        presenter.loadAuthSettings();
        tbAuth.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean isOn) {
                // Both branches send the same first argument "6"; only the second differs, "1"
                // when switched on and "0" when switched off.
                if (isOn) {
                    presenter.authorize("6", "1");
                } else {
                    presenter.authorize("6", "0");
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a PayForOtherAuthDelegate that receives this activity, then
        // injects this activity's fields.
        PayForOtherAuthComponentImpl.builder().setAppComponent(appComponent).payForOtherAuthModule(new PayForOtherAuthDelegate(this)).build().inject(this);
    }

    @Override
    public void showGuideSteps() {
        // Switches the toggle on from code; finishGuide is its counterpart and switches it off.
        tbAuth.setToggleOn();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_pay_for_other_auth;
    }

    @Override
    public void killMyself() {
        ParkingGuideView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Messages sent to this view appear as toasts.
        showToast(message);
    }

    @Override
    public void finishGuide() {
        tbAuth.setToggleOff();
    }
}
