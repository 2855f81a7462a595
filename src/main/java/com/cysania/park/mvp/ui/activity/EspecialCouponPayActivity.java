/*
 * Pays for a discounted coupon offer. initData reads the amount and activity id from the launching
 * intent, shows the amount and asks the presenter for the wallet balance, which comes back through
 * setAmount. The three buttons call the presenter's balance, payByWechat and payByAlipay methods
 * with the activity id, and only the balance call also gets the amount. clearAmount opens
 * RechargeActivity for a result, and a successful return reloads the balance. A PayByWeiXinEvent
 * is re-posted as the PaySuccessEvent that the coupon list listens for, and then this screen
 * closes.
 */
package com.cysania.park.mvp.ui.activity;

import static com.jess.arms.utils.Preconditions.checkNotNull;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.AmountView;
import com.cysania.park.di.component.EspecialCouponPayComponentImpl;
import com.cysania.park.di.module.CouponAndWalletBinder;
import com.cysania.park.mvp.model.entity.event.PayByWeiXinEvent;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.presenter.EspecialCouponPayPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.ToastUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Description    特惠购券支付页面，可使用余额支付
 */
public class EspecialCouponPayActivity extends BaseActivity<EspecialCouponPayPresenter>
        implements AmountView {

    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_user_account)
    TextView tvUserAccount;
    /**
     * Set from the NEED_PAY extra, and 0 when the extra is absent. getAmount returns it and
     * payWithBalance receives it.
     */
    private double payAmount;
    /**
     * Set from the ACTIVITY_ID extra, and null when the caller left it out.
     */
    private String activityId;

    @Override
    public double getAmount() {
        return payAmount;
    }

    @Override
    public void setAmount(double amount) {
        // Only the balance label changes here, and payAmount stays as it was.
        tvUserAccount.setText("账户余额" + MoneyUtils.format(amount) + "元");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_payment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.pay_order));
        payAmount = getIntent().getDoubleExtra("NEED_PAY", 0);
        activityId = getIntent().getStringExtra("ACTIVITY_ID");
        tvOrderAmount.setText(MoneyUtils.format(payAmount));
        // The balance comes back through setAmount.
        presenter.loadAvailableBalance();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        EspecialCouponPayComponentImpl.Builder builder = EspecialCouponPayComponentImpl.builder();
        builder.setAppComponent(appComponent);

        builder.setModule(new CouponAndWalletBinder(this));
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        checkNotNull(message);
        showToast(message);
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
    public void clearAmount() {
        // Request code 0 here must match the check in onActivityResult, so a change to one needs
        // the same change to the other.
        Intent intent = new Intent(this, RechargeActivity.class);
        intent.putExtra("RECHARGE_FROM_PAGE", 2);    // 从支付页面跳转到充值页面，充值成功后退回到支付页面
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from that request reloads the balance, so a cancelled recharge
        // leaves the shown balance as it was.
        if (requestCode == 0 && resultCode == RESULT_OK)
            presenter.loadAvailableBalance();
    }

    @OnClick({R.id.btn_user_account, R.id.btn_weixin, R.id.btn_zhifubao})
    public void onViewClicked(View view) {
        // This per-id tap throttle runs on top of the binder's debouncing listener, and a rejected
        // tap does nothing.
        if (!isClickAllowed(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_user_account:    // 使用余额支付
                presenter.payWithBalance(activityId, payAmount);
                break;
            case R.id.btn_weixin:  // 使用微信支付
                presenter.payByWechat(activityId);
                break;
            case R.id.btn_zhifubao:  // 使用阿里支付
                presenter.payByAlipay(activityId);
                break;
        }
    }

    @Subscriber
    public void onWeiXinEvent(PayByWeiXinEvent event) {
        // Posting before finish lets the coupon list reload page 1 while this screen closes.
        EventBus.getDefault().post(new PaySuccessEvent());
        ToastUtil.getInstance().show(this, getString(R.string.pay_success));
        finish();
    }
}
