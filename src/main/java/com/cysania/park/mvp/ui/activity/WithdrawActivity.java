/*
 * Withdrawal screen: it sets its title, a tip text and a right-hand header action, gets its
 * dependencies from a Dagger component, and opens the withdrawal record list when that header
 * action is tapped. Clicks on the bound views all funnel into onViewClicked.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.ShareParkingView;
import com.cysania.park.di.component.DaggerWithdrawComponent;
import com.cysania.park.di.module.WithdrawModule;
import com.cysania.park.mvp.presenter.WithdrawPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.widgets.custom.DEditText;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;

public class WithdrawActivity extends BaseActivity<WithdrawPresenter> implements ShareParkingView {
    @BindView(R.id.tv_right)
    DTextView tvRight;
    @BindView(R.id.et_money)
    DEditText etMoney;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.tv_total_withdraw)
    TextView tvTotalWithdraw;
    @BindView(R.id.tv_sxf)
    TextView tvSxf;
    @BindView(R.id.tv_dzje)
    TextView tvDzje;
    @BindView(R.id.tv_wechat)
    TextView tvWechat;
    @BindView(R.id.tv_alipay)
    TextView tvAlipay;
    @BindView(R.id.tv_tip2)
    DTextView tvTip2;

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("提现");
        // The header's right-hand text view is made visible as the entry point to the withdrawal
        // record list.
        tvRight.setTextContent("提现记录");
        tvRight.setVisibility(View.VISIBLE);
        tvTip2.setTextContent("2.提现金额小于XX元，每笔收取5元手续费。提现金额大于XX元（含xx元）以上，免手续费");
    }

    /**
     * Builds the component from the app-wide component plus a module holding this activity as the
     * view, then injects this activity's fields.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerWithdrawComponent
                .builder()
                .appComponent(appComponent)
                .withdrawModule(new WithdrawModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_withdraw;
    }

    @Override
    public void showMessage(String message) {
        showToast(message);
    }

    @OnClick({R.id.tv_right, R.id.tv_total_withdraw, R.id.tv_wechat, R.id.tv_alipay})
    public void onViewClicked(View view) {
        // Returns early when the base class's isClickAllowed rejects this view id, before any
        // navigation starts.
        if (!isClickAllowed(view.getId()))
            return;
        switch (view.getId()) {
            case R.id.tv_right:
                startActivity(new Intent(this,WithdrawRecordListActivity.class));
                break;
        }
    }
}
