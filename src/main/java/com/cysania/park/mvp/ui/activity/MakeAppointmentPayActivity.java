/*
 * Pays for an appointment order. initData copies the order details from Intent extras into fields
 * once, shows the amount and asks the presenter for the wallet balance, and the presenter reads
 * the details back through the AddressInputView getters. Three buttons choose wallet, WeChat or
 * Alipay payment through the presenter. toRecharge opens RechargeActivity for a result, and a
 * RESULT_OK return reloads the balance. A PayByWeiXinEvent marks WeChat success, which posts
 * PaySuccessEvent so MakeAppointmentActivity finishes too, and then closes this screen.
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
import com.cysania.park.contract.AddressInputView;
import com.cysania.park.di.component.DaggerMakeAppointmentPayComponentImpl;
import com.cysania.park.di.module.WalletAndAppointmentPayModule;
import com.cysania.park.mvp.model.entity.event.PayByWeiXinEvent;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.presenter.MakeAppointmentPayPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.ToastUtil;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MakeAppointmentPayActivity extends BaseActivity<MakeAppointmentPayPresenter> implements AddressInputView {

    @BindView(R.id.tv_order_amount)
    TextView tvOrderAmount;
    @BindView(R.id.tv_user_account)
    TextView tvUserAccount;
    /**
     * Amount to pay, set once in initData; it is formatted into tvOrderAmount and passed to
     * checkBalanceAndPay for the wallet option.
     */
    private double needPay;
    /**
     * The order fields below are filled from extras in initData and returned as they are by the
     * getters; each is null when its extra was absent.
     */
    private String roadId;
    private String mapId;
    private String plateNum;
    private String startTime;
    private String shareNum;



    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_order_payment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.pay_order));
        // Read as an int extra and widened to double, so a missing NEED_PAY gives 0 and the amount
        // shows as MoneyUtils.format(0).
        needPay = getIntent().getIntExtra("NEED_PAY",0);
        mapId = getIntent().getStringExtra("MAP_ID");
        roadId = getIntent().getStringExtra("ROAD_ID");
        plateNum = getIntent().getStringExtra("PLATE_NUM");
        startTime = getIntent().getStringExtra("START_TIME");
        shareNum = getIntent().getStringExtra("SHARE_NUM");
        tvOrderAmount.setText(MoneyUtils.format(needPay));
        presenter.loadBalance();
    }




    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerMakeAppointmentPayComponentImpl //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .walletAndAppointmentPayModule(new WalletAndAppointmentPayModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    /**
     * Called by the presenter after loadBalance; the balance is formatted with MoneyUtils and
     * wrapped in a fixed label.
     */
    @Override
    public void showAvailable(double balance) {
        tvUserAccount.setText("账户余额"+MoneyUtils.format(balance)+"元");
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }


    /**
     * Request code 0 is the value onActivityResult checks to decide whether to reload the balance.
     */
    @Override
    public void toRecharge() {
        Intent intent = new Intent(this,RechargeActivity.class);
        intent.putExtra("RECHARGE_FROM_PAGE", 2);
        startActivityForResult(intent,0);
    }

    @Override
    public String getMapId() {
        return mapId;
    }

    @Override
    public String getStartTime() {
        return startTime;
    }

    @Override
    public String getRoadId() {
        return roadId;
    }

    @Override
    public String getPlateNum() {
        return plateNum;
    }


    @Override
    public String getShareNum() {
        return shareNum;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from request 0 triggers a reload; a cancelled recharge leaves
        // the old balance on screen.
        if (requestCode==0&&resultCode==Activity.RESULT_OK){
            presenter.loadBalance();
        }
    }

    @Override
    public void  launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @OnClick({R.id.btn_user_account, R.id.btn_weixin, R.id.btn_zhifubao})
    public void onViewClicked(View view) {
        // isClickAllowed is checked with the button id before one of the three payment paths is
        // chosen.
        if (isClickAllowed(view.getId())) {
            switch (view.getId()) {
                case R.id.btn_user_account:
                    presenter.checkBalanceAndPay(needPay);
                    break;
                case R.id.btn_weixin:
                    presenter.payByWechat();
                    break;
                case R.id.btn_zhifubao:
                    presenter.payByAlipay();
                    break;
            }
        }
    }

    /**
     * The order matters: the presenter moves to success first, then PaySuccessEvent also closes
     * the booking screen, a toast confirms, and finish closes this one.
     */
    @SuppressWarnings("unused")
    @Subscriber
    public void onWeiXinEvent(PayByWeiXinEvent payByWeiXinEvent) {
        presenter.goToSuccess();
        EventBus.getDefault().post(new PaySuccessEvent());
        ToastUtil.getInstance().show(this, getString(R.string.pay_success));
        finish();
    }
}
