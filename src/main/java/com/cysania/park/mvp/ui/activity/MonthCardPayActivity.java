/*
 * Pays a month-card order: it shows the amount due from the NEED_PAY extra, loads the user's
 * balance through the presenter, and offers payment for the ORDER_ID order from the balance,
 * WeChat or Alipay. submitAmount opens the recharge screen, and a successful return from it
 * reloads the balance. A posted WeChat payment event makes the page post PaySuccessEvent, show a
 * toast and close.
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
import com.cysania.park.di.component.DaggerMonthCardPayComponent;
import com.cysania.park.di.module.WalletBinder;
import com.cysania.park.contract.AmountInputView;
import com.cysania.park.mvp.model.entity.event.PayByWeiXinEvent;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.presenter.MonthCardPayPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.ToastUtil;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MonthCardPayActivity extends BaseActivity<MonthCardPayPresenter> implements AmountInputView {

    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_user_account)
    TextView tvUserAccount;

    /**
     * Order amount taken from the intent and sent for balance payment; setAmount shows the balance
     * and leaves this field alone.
     */
    private double amount;
    private String orderId;

    @Override
    public String getAmountText() {
        // Hands the presenter the ID extra.
        return getIntent().getStringExtra("ID");
    }

    @Override
    public String getRemark() {
        // Hands the presenter the ORDER_TYPE extra.
        return getIntent().getStringExtra("ORDER_TYPE");
    }

    @Override
    public void setAmount(double amount) {
        tvUserAccount.setText("账户余额" + MoneyUtils.format(amount) + "元");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.pay_order));

        // Falls back to 0.0 when NEED_PAY is absent, and that 0.0 is then what balance payment
        // sends.
        amount = getIntent().getDoubleExtra("NEED_PAY", 0.0);
        orderId = getIntent().getStringExtra("ORDER_ID");
        tvOrderAmount.setText(MoneyUtils.format((amount)));
        presenter.loadAvailableAmount();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMonthCardPayComponent.builder()
                .appComponent(appComponent)
                .module(new WalletBinder(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_payment;
    }

    @Override
    public void killMyself() {
        finish();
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
    public void submitAmount() {
        Intent intent = new Intent(this, RechargeActivity.class);
        // Request code 0 is the one onActivityResult checks; RECHARGE_FROM_PAGE is passed as 2.
        intent.putExtra("RECHARGE_FROM_PAGE", 2);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from that recharge request refreshes the balance; a cancel
        // leaves the shown balance as it was.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            presenter.loadAvailableAmount();
        }
    }

    @OnClick({R.id.btn_user_account, R.id.btn_weixin, R.id.btn_zhifubao})
    public void onViewClicked(View view) {
        if (!isClickAllowed(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_user_account:
                // Balance payment sends the stored order amount, while the WeChat and Alipay paths
                // send only the order id.
                presenter.pay(orderId, amount);
                break;
            case R.id.btn_weixin:
                presenter.payWithWechat(orderId);
                break;
            case R.id.btn_zhifubao:
                presenter.payWithAlipay(orderId);
                break;
            default:
                break;
        }
    }

    @Subscriber
    public void onWeiXinEvent(PayByWeiXinEvent event) {
        EventBus.getDefault().post(new PaySuccessEvent());
        ToastUtil.getInstance().show(this, getString(R.string.pay_success));
        finish();
    }
}
