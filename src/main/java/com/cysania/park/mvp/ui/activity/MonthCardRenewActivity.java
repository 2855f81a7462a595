/*
 * Shows a month-card payment screen in one of two modes, chosen by the boolean extra
 * MONTH_CARD_IS_RENEW. In renew mode the presenter loads charge rules, the user picks a period in
 * a picker, and the choice comes back through showChargeRule. In the other mode the month count
 * and fee are read straight from intent extras. The getters expose those extras through the
 * MonthCardRuleView contract, the commit button hands off to presenter.submitRenew, and a
 * PaySuccessEvent from the event bus closes the screen.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.MonthCardRuleView;
import com.cysania.park.di.component.MonthCardRenewComponent;
import com.cysania.park.di.module.MonthCardModule2;
import com.cysania.park.mvp.model.entity.MonthCardRuleBean;
import com.cysania.park.mvp.model.entity.event.PaySuccessEvent;
import com.cysania.park.mvp.presenter.MonthCardRenewPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class MonthCardRenewActivity extends BaseActivity<MonthCardRenewPresenter> implements MonthCardRuleView {

    @BindView(R.id.tv_num_title)
    TextView tvNumTitle;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.btn_commit)
    Button btnCommit;

    @Override
    public boolean isAutoRenew() {
        // Defaults to false when the extra is absent, and false selects the fixed-fee payment mode
        // in setupUI.
        return getIntent().getBooleanExtra("MONTH_CARD_IS_RENEW", false);
    }

    @Override
    public String getRuleDesc() {
        // Returns the PLATE_NUM extra, or null if the starting intent lacks it; the string getters
        // below work the same way, each with its own key.
        return getIntent().getStringExtra("PLATE_NUM");
    }

    @Override
    public String getRuleTitle() {
        // Supplies the MONTH_NUM extra, which setupUI also shows as the month count in payment
        // mode.
        return getIntent().getStringExtra("MONTH_NUM");
    }

    @Override
    public String getValidDate() {
        // Supplies the MONTH_CARD_FEE extra; in payment mode setupUI formats it as the amount
        // through R.string.money_yuan.
        return getIntent().getStringExtra("MONTH_CARD_FEE");
    }

    @Override
    public String getPrice() {
        return getIntent().getStringExtra("ID");
    }

    @Override
    public String getDuration() {
        return getIntent().getStringExtra("ROAD_ID");
    }

    @Subscriber
    public void onPaySuccessEvent(PaySuccessEvent event) {
        // Any delivered PaySuccessEvent closes the screen, since the event's contents are not
        // checked.
        finish();
    }

    private void setupUI() {
        // When renewing, the user picks the number of months; otherwise months and fee come from the intent
        if (isAutoRenew()) {
            setTitleText("月卡续费");
            tvNumTitle.setText("续费月数");
            btnCommit.setText("立即续费");
            tvNum.setText("请选择月数");
            // The hint colour marks the month field as unselected until showChargeRule replaces
            // both its text and its colour.
            tvNum.setTextColor(ContextCompat.getColor(this, R.color.text_color_hint));
            // Only renew mode gets a click listener on the month field; in payment mode the field
            // does nothing when tapped.
            tvNum.setOnClickListener(v -> {
                if (isClickAllowed(v.getId()))
                    presenter.showChargeRulePicker();
            });
            // The amount starts at 0.00 until a rule is chosen in the picker.
            tvAmount.setText(getString(R.string.money_yuan, "0.00"));
            // Starts loading the charge rules that the picker will offer.
            presenter.loadRules();
        } else {
            setTitleText("月卡缴费");
            tvNumTitle.setText("缴费月数");
            btnCommit.setText("立即缴费");
            // For example, a MONTH_NUM extra of "3" shows "3个月"; a missing extra shows "null个月",
            // because string concatenation renders null as text.
            tvNum.setText(getRuleTitle() + "个月");
            tvNum.setTextColor(ContextCompat.getColor(this, R.color.common_black_color_3));
            // Removes the compound drawables, since the month count is fixed in this mode and
            // cannot be picked.
            tvNum.setCompoundDrawables(null, null, null, null);
            tvAmount.setText(getString(R.string.money_yuan, getValidDate()));
            // Enabled explicitly here; the renew branch does not change the button's enabled state
            // in this method.
            btnCommit.setEnabled(true);
        }
    }

    @Override
    public void showChargeRule(MonthCardRuleBean.ChargeRuleListBean bean) {
        // Receives the rule chosen in the picker. A period of 6 shows "6个月", and the amount is
        // formatted through R.string.money_yuan, as in payment mode.
        tvNum.setText(bean.getPeriod() + "个月");
        tvNum.setTextColor(ContextCompat.getColor(this, R.color.common_black_color_3));
        tvAmount.setText(getString(R.string.money_yuan, bean.getAmount()));
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(@NonNull String message) {
        // Fails fast on a null message before any toast is shown.
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        MonthCardRuleView.super.killMyself();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the injection graph with this activity as the view of MonthCardModule2. The
        // inject call fills presenter, and setupUI calls presenter, so injection must run first.
        MonthCardRenewComponent.MonthCardRenewComponentBuilder builder = MonthCardRenewComponent
                .newBuilder();
        builder.setAppComponent(appComponent);
        builder.setModule(new MonthCardModule2(this));
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle bundle) {
        return R.layout.activity_month_card_renew;
    }

    @Override
    public void initData(Bundle bundle) {
        setupUI();
    }

    @OnClick(R.id.btn_commit)
    public void onViewClicked(View view) {
        if (isClickAllowed(view.getId()))
            switch (view.getId()) {
                case R.id.btn_commit:
                    // In renew mode nothing is submitted until the presenter reports a selected
                    // month, and no message is shown here; payment mode submits at once.
                    if(!isAutoRenew() || presenter.isMonthSelected())
                        presenter.submitRenew();
                    break;
            }
    }
}
