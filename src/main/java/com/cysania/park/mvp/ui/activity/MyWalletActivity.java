/*
 * Shows the user's wallet balance and sends taps on its menu entries to other screens. Dagger
 * injects the presenter through setupActivityComponent, using a delegate that wraps this activity.
 * initData then asks the presenter to load the amount, and the presenter answers through the
 * BalanceView callbacks showBalance, showLoading, hideLoading and showMessage. The recharge entry
 * is opened for a result under request code 1002. Whenever a result with that code comes back, the
 * balance is loaded again, so the figure includes a recharge made on the other screen.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.BalanceView;
import com.cysania.park.di.component.DaggerMyWalletComponent;
import com.cysania.park.di.module.MyWalletDelegate;
import com.cysania.park.mvp.presenter.MyWalletPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;

public class MyWalletActivity extends BaseActivity<MyWalletPresenter> implements BalanceView {

    @BindView(R.id.tv_activity_my_wallet_balance)
    DTextView tvBalance;
    @BindView(R.id.tv_activity_my_wallet_balance_tag)
    DTextView tvBalanceTag;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.title_my_wallet));
        presenter.loadAmount();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMyWalletComponent.builder().setAppComponent(appComponent)
                .setModule(new MyWalletDelegate(this))
                .build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_my_wallet;
    }


    @OnClick({R.id.iv_my_recharge, R.id.tv_activity_my_wallet_recharge, R.id.iv_withdraw, R.id.tv_activity_my_wallet_withdraw,
            R.id.iv_my_property, R.id.tv_activity_my_wallet_property, R.id.iv_my_coupons, R.id.tv_activity_my_wallet_coupons,
            R.id.iv_my_invoice, R.id.tv_invoice, R.id.iv_my_income, R.id.tv_income, R.id.tv_right})
    public void onClick(View v) {
        // When isClickAllowed rejects the view's id, the tap is dropped and no screen is opened.
        if (!isClickAllowed(v.getId())) return;
        // Each destination has both an icon and a text view, and their ids share a case so either
        // one opens the same screen.
        switch (v.getId()) {
            case R.id.tv_activity_my_wallet_recharge:
            case R.id.iv_my_recharge:
                Bundle bundle = new Bundle();
                // The recharge screen receives RECHARGE_FROM_PAGE set to 0. The request code 1002
                // must match the case in onActivityResult, or the balance will not reload after
                // returning.
                bundle.putInt("RECHARGE_FROM_PAGE", 0);
                navigateForResult(RechargeActivity.class, bundle, 1002);
                break;
            case R.id.tv_activity_my_wallet_withdraw:
            case R.id.iv_withdraw:
                navigateTo(WithdrawActivity.class, null);
                break;
            case R.id.tv_activity_my_wallet_property:
            case R.id.iv_my_property:
                navigateTo(CapitalDetailActivity.class, null);
                break;
            case R.id.tv_activity_my_wallet_coupons:
            case R.id.iv_my_coupons:
                navigateTo(CouponsActivity.class, null);
                break;
            case R.id.tv_invoice:
            case R.id.iv_my_invoice:
                navigateTo(MyInvoiceActivity.class, null);
                break;
            case R.id.tv_income:
            case R.id.iv_my_income:
                navigateTo(MyIncomeActivity.class, null);
                break;
        }
    }

    @Override
    public void showBalance(double balance) {
        // The double is handed straight to the custom text view, and the tag beside it always gets
        // the fixed unit 元.
        tvBalance.setTextContent(balance);
        tvBalanceTag.setTextContent("元");
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The reload below runs for any result code, so cancelling the recharge screen also
        // triggers a fresh balance request.
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // returned from RechargeActivity: reload the balance
            case 1002:
                presenter.loadAmount();
                break;
        }
    }
}
