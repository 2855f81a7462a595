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
import com.jess.arms.b.a.a_2;
import com.jess.arms.mvp.c_2;

/**
 * Screen with a title, an injected presenter and no state of its own. Loading, opening and closing
 * are all delegated.
 */
public class BindWithdrawAccountActivity extends BaseActivity<BindWithdrawAccountPresenter> implements BaseDialogView {
    @Override
    public void openActivity(@NonNull Intent intent) {
        c_2.a(this, intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitleText("绑定提现账号");
    }

    @Override
    public void setupActivityComponent(a_2 appComponent) {
        // Builds the component from the app component and a module given this activity, then
        // injects this activity's fields.
        BindWithdrawAccountComponent.builder().setAppComponent(appComponent).setModule(new BindWithdrawAccountModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_bind_withdraw_account;
    }

    @Override
    public void closeActivity() {
        c_2.b(this);
    }

    @Override
    public void hideLoading() {
        c_2.a(this);
    }

    @Override
    public void showLoading() {
        c_2.c(this);
    }
}
