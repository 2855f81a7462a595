/*
 * Screen for binding a withdrawal account. It sets its title, supplies its layout and gets its
 * presenter injected by a component built from the app component and a module that holds this
 * view. Loading, closing and launching go to the BaseDialogView default methods, and messages are
 * shown as toasts.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.cysania.park.R;
import com.cysania.park.di.component.BindWithdrawAccountComponent;
import com.cysania.park.di.module.BindWithdrawAccountModule;
import com.cysania.park.contract.BaseDialogView;
import com.cysania.park.mvp.presenter.BindWithdrawAccountPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;

public class BindWithdrawAccountActivity extends BaseActivity<BindWithdrawAccountPresenter> implements BaseDialogView {
    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Naming BaseDialogView.super picks that interface's default body instead of any version
        // inherited from BaseActivity.
        BaseDialogView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("绑定提现账号");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // The module is given this activity so that objects it provides can call back into this
        // view.
        BindWithdrawAccountComponent.builder().setAppComponent(appComponent).setModule(new BindWithdrawAccountModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_bind_withdraw_account;
    }

    @Override
    public void killMyself() {
        BaseDialogView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        BaseDialogView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        BaseDialogView.super.showLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Unlike the other view methods, messages use the BaseActivity toast helper.
        showToast(message);
    }
}
