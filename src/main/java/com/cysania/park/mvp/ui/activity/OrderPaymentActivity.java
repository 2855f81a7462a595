/*
 * Lets the user pay for one or more parking orders from the account balance or through either of
 * two other payment methods, and shows the amount due and the balance. initData reads the order
 * list, amount and flags from the launching intent and passes some of them to the presenter. It
 * then asks the presenter to load the available amount, and setDepositAmount shows an amount as
 * the balance label. A recharge screen started by submitDeposit triggers a reload when it returns
 * RESULT_OK. A PayByWeiXinEvent from the event bus is taken as success: the activity posts a
 * PaySuccessEvent and closes.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.DepositView;
import com.cysania.park.di.component.OrderPaymentComponentImpl;
import com.cysania.park.di.module.OrderPaymentBinder;
import com.cysania.park.mvp.model.entity.event.PayByWeiXinEvent;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.presenter.OrderPaymentPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.ToastUtil;
import com.jess.arms.utils.Preconditions;

import org.json.JSONArray;
import org.json.JSONException;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class OrderPaymentActivity extends BaseActivity<OrderPaymentPresenter> implements DepositView {

    /**
     * Read from the COUPONID extra and exposed to the presenter through getParkCode.
     */
    private String couponId;
    /**
     * Whatever its name, this is the value isPayMore returns.
     */
    private boolean fromScanPage;
    private boolean needShowAddCar;
    /**
     * Amount due; defaults to 0.0 when the NEED_PAY extra is missing.
     */
    private double needPay;
    private JSONArray orderNumbers;

    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;

    @BindView(R.id.tv_user_account)
    TextView tvUserAccount;
    /**
     * Replaced in initData by the UNBIND_PLATE_NUMBERS extra, which may be null. It is forwarded
     * to the presenter through setOrderNo and is carried in the success event.
     */
    private String unbindPlateNumbers = "";

    @Override
    public boolean isPayMore() {
        return this.fromScanPage;
    }

    @Override
    public String getParkCode() {
        return this.couponId;
    }

    @Override
    public void setDepositAmount(double amount) {
        // MoneyUtils.format produces the number text, and the surrounding literals wrap it into
        // the label.
        this.tvUserAccount.setText("账户余额" + MoneyUtils.format(amount) + "元");
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.pay_order));
        // These extra keys must match the ones the caller put into the intent, or the defaults
        // (false, null, 0.0) are used.
        this.fromScanPage = getIntent().getBooleanExtra("FROM_SCAN_PAGE_OR_PARKING_PAGE", false);
        this.couponId = getIntent().getStringExtra("COUPONID");
        this.needPay = getIntent().getDoubleExtra("NEED_PAY", 0.0d);
        String order_numbers = getIntent().getStringExtra("ORDER_NUMBERS");
        try {
            // Text that is not a valid JSON array throws JSONException, which leaves an empty
            // order list so the payment calls still receive a non-null array.
            this.orderNumbers = new JSONArray(order_numbers);
        } catch (JSONException e) {
            this.orderNumbers = new JSONArray();
        }
        this.tvOrderAmount.setText(MoneyUtils.format(this.needPay));
        this.unbindPlateNumbers = getIntent().getStringExtra("UNBIND_PLATE_NUMBERS");
        this.needShowAddCar = getIntent().getBooleanExtra("NEED_SHOW_ADD_CAR", false);
        // The unbind plate string goes to setOrderNo and the add-car flag to setAutoPay before the
        // balance is requested.
        this.presenter.setOrderNo(this.unbindPlateNumbers);
        this.presenter.setAutoPay(this.needShowAddCar);
        this.presenter.loadAvailableAmount();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        OrderPaymentComponentImpl.Builder builder = OrderPaymentComponentImpl.builder();
        builder.appComponent(appComponent);
        builder.orderPaymentBinder(new OrderPaymentBinder(this));
        builder.build().inject(this);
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
        super.showLoading();
    }

    @Override
    public void submitDeposit() {
        // Started for a result so that a successful recharge can bring fresh balance data on
        // return.
        Intent intent = new Intent(this, RechargeActivity.class);
        intent.putExtra("RECHARGE_FROM_PAGE", 1);
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 matches submitDeposit.
        super.onActivityResult(requestCode, resultCode, data);
        // Reload the balance after a successful recharge
        if (requestCode == 0 && resultCode == RESULT_OK) {
            this.presenter.loadAvailableAmount();
        }
    }

    @OnClick({R.id.btn_user_account, R.id.btn_weixin, R.id.btn_zhifubao})
    public void onViewClicked(View view) {
        // isClickAllowed, from the base class, gates clicks per view id; a refused click is
        // dropped before it reaches the presenter.
        if (!isClickAllowed(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_user_account:
                // Only the balance path passes needPay; the other two send just the order numbers.
                this.presenter.payByBalance(this.orderNumbers, this.needPay);
                return;
            case R.id.btn_weixin:
                this.presenter.payByWechat(this.orderNumbers);
                return;
            case R.id.btn_zhifubao:
                this.presenter.payByAlipay(this.orderNumbers);
                return;
            default:
                return;
        }
    }

    @Subscriber
    public void onWeiXinEvent(PayByWeiXinEvent event) {
        // Any PayByWeiXinEvent counts as success, and its contents are not inspected. Subscribers
        // to PaySuccessEvent get the plate string and add-car flag captured in initData.
        EventBus.getDefault().post(new PaySuccessEvent(this.unbindPlateNumbers, this.needShowAddCar));
        ToastUtil.getInstance().show(this, getString(R.string.pay_success));
        // Closes the payment screen right after the toast is queued with this activity as its
        // context.
        finish();
    }
}
