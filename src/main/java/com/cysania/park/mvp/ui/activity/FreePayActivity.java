/*
 * Screen with one switch for password-free payment. initData sets the switch from the user details
 * cached in UserSession. It then attaches a listener that stores each flip in freePay and calls
 * presenter.onPayClick. Through the SwitchView interface, isEnabled reports the stored choice and
 * resetToggle turns the switch back. When a started activity returns with request code 1003 and
 * the presenter reports no trade password set, the set-password dialog is shown.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.SwitchView;
import com.cysania.park.di.component.DaggerFreePayComponent;
import com.cysania.park.di.module.FreePayModule;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.mvp.model.entity.UserDetailsInfo;
import com.cysania.park.mvp.presenter.FreePayPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.jess.arms.utils.Preconditions;
import com.zcw.togglebutton.ToggleButton;

/**
 * 免密支付页面
 */
public class FreePayActivity extends BaseActivity<FreePayPresenter> implements SwitchView {
    private UserDetailsInfo userDetails;
    /**
     * Last state chosen on the switch. It starts as true and only the toggle listener writes it;
     * initData sets the switch from the user details without touching this field.
     */
    private boolean freePay = true;

    @BindView(R.id.tb_free_pay)
    ToggleButton tbFreePay;

    /**
     * 初始化toggle事件监听
     */
    private void initToggleListener() {
        tbFreePay.setOnToggleChanged(new ToggleButton.OnToggleChanged() {
            @Override
            public void onToggle(boolean on) {
                freePay = on;
                // freePay is updated before the presenter is called, so isEnabled already returns
                // the new choice during onPayClick.
                presenter.onPayClick();
            }
        });
    }

    @Override
    public boolean isEnabled() {
        return freePay;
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
    public void killMyself() {
        finish();
    }

    @Override
    public void resetToggle() {
        // Sets the switch to the opposite of freePay, which undoes the last flip; freePay itself
        // is not changed here.
        if (isEnabled()) {
            tbFreePay.setToggleOff();
        } else {
            tbFreePay.setToggleOn();
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_free_pay;
    }


    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle(R.string.title_free_pay);
        userDetails = UserSession.getInstance().getUserDetails();
        // With no cached user details, the switch keeps whatever state the layout gives it.
        if (userDetails != null) {
            if (userDetails.isFreeTrans()) {
                tbFreePay.setToggleOn();
            } else {
                tbFreePay.setToggleOff();
            }
        }
        // The listener is attached only after the initial state is set, so setting the switch from
        // user details never reaches the presenter.
        initToggleListener();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerFreePayComponent.builder()
                .appComponent(appComponent)
                .freePayModule(new FreePayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003) {
            if (!presenter.isTradePwdSet()) {
                presenter.showSetPayPwdDialog();
            }
        }
    }
}
