/*
 * Shows two switches, one for SMS messages and one for notifications, and loads their current
 * state through the presenter. Every switch change goes back to the presenter as a setting type
 * and an on/off value. The presenter drives the switches through the order-list callbacks of the
 * view interface it was built with. showOrderLoading and refreshOrders turn the SMS switch on and
 * off, and showOrderEmpty and loadMoreOrders do the same for the notification switch.
 * setupActivityComponent must inject the presenter before initData uses it.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.ParkingOrderView;
import com.cysania.park.di.component.DaggerMessageSettingComponent;
import com.cysania.park.di.module.MessageSettingModule;
import com.cysania.park.mvp.presenter.MessageSettingPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.zcw.togglebutton.ToggleButton;

public class MessageSettingActivity extends BaseActivity<MessageSettingPresenter> implements ParkingOrderView{
    @BindView(R.id.tb_notification)
    ToggleButton tbNotification;
    @BindView(R.id.tb_sms)
    ToggleButton tbSms;

    @Override
    public void showOrderLoading() {
        tbSms.setToggleOn();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Passes the call to the interface's default implementation rather than handling it in the
        // activity.
        ParkingOrderView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("消息设置");
        // Settings are requested before the toggle listeners below are attached.
        presenter.loadSettings();
        // setting type "1" is the SMS switch, "3" the notification switch; value "1" on, "0" off
        this.tbSms.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    MessageSettingActivity.this.presenter.updateSetting("1", "1");
                } else {
                    MessageSettingActivity.this.presenter.updateSetting("1", "0");
                }
            }
        });
        this.tbNotification.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                if (on) {
                    MessageSettingActivity.this.presenter.updateSetting("3", "1");
                } else {
                    MessageSettingActivity.this.presenter.updateSetting("3", "0");
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide one and a module holding this activity as the
        // view. It then injects the presenter that initData calls.
        DaggerMessageSettingComponent.Builder builder = DaggerMessageSettingComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new MessageSettingModule(this));
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_message_setting;
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void killMyself() {
        // Like launchActivity, closing is left to the default in ParkingOrderView rather than a
        // direct finish.
        ParkingOrderView.super.killMyself();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showOrderEmpty() {
        tbNotification.setToggleOn();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void refreshOrders() {
        tbSms.setToggleOff();
    }

    @Override
    public void loadMoreOrders() {
        tbNotification.setToggleOff();
    }
}
