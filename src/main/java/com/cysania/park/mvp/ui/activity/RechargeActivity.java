/*
 * Lets the user top up an account balance: it shows the current balance, a grid of preset amounts
 * and a free-entry amount field, and starts a WeChat or Alipay payment through the presenter.
 * initData wires up the field and asks the presenter for the balance and the rules, which come
 * back through showBalance and showRules. The text watcher, the rule-check listener and the
 * keyboard-closed listener all rewrite the same EditText. They share the amount and textSetByRule
 * fields so that a rewrite made by the code does not clear the selected rule. Pressing recharge
 * runs startPay, which checks the amount against the presenter's limits before submitting.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.utils.PrefsStore;
import com.cysania.park.app.utils.SpanUtils;
import com.cysania.park.contract.RechargeRuleView2;
import com.cysania.park.di.component.RechargeComponentImpl;
import com.cysania.park.di.module.RechargeBinder;
import com.cysania.park.mvp.model.entity.event.MessageEvent;
import com.cysania.park.mvp.model.entity.event.RechargeRuleBean;
import com.cysania.park.mvp.presenter.RechargePresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.RechargeRuleAdapter;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.OneButtonDialog;
import com.cysania.park.mvp.ui.widget.GridSpacingItemDecoration;
import com.cysania.park.mvp.ui.widget.SoftKeyboardStateWatcher;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.LogUtils;
import com.dm.library.util.StringUtils;
import com.dm.library.widgets.SimpleTextWatcher;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.simple.eventbus.Subscriber;

/**
 * 充值界面
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeRuleView2 {
    /**
     * Root layout watched for the soft keyboard opening and closing.
     */
    @BindView(R.id.ll_keyboard)
    LinearLayout llKeyboard;
    @BindView(R.id.tv_title)
    DTextView tvTitle;
    @BindView(R.id.tv_back)
    DTextView tvBack;
    @BindView(R.id.tv_right)
    DTextView tvRight;
    @BindView(R.id.iv_right_img)
    ImageView ivRightImg;
    @BindView(R.id.dm_toolbar)
    RelativeLayout dmToolbar;
    @BindView(R.id.tv_amount)
    DTextView tvAmount;
    @BindView(R.id.et_amount)
    EditText etAmount;
    @BindView(R.id.btn_recharge)
    Button btnRecharge;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Amount digits alone, with any reward suffix stripped; read by the range check, payment
     * submission, button state and cursor placement.
     */
    private String amount;
    /**
     * 2 selects WeChat and 3 Alipay, matching the radio buttons in onClick; WeChat is selected at
     * start.
     */
    private int payType = 2;
    /**
     * Set true just before the code itself rewrites the amount field, so the next afterTextChanged
     * keeps the checked rule; the watcher resets it after every change.
     */
    private boolean textSetByRule = false;
    /**
     * Grid column count and spacing for the rule list, passed to GridSpacingItemDecoration in
     * initData.
     */
    int spanCount = 3;
    int spacing = 40;
    boolean includeEdge = false;
    private RechargeRuleAdapter rechargeRuleAdapter;
    /**
     * Range limits from the presenter; zero in either one turns the range check off.
     */
    private int minAmount;
    private int maxAmount;
    /**
     * Entry point read from the launching Intent and forwarded to the presenter as its pay type.
     */
    private int fromPage = 0;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        RechargeRuleView2.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("充值");
        // Global flag raised while this screen exists and cleared again in onDestroy.
        DMApplication.getInstance().initialized = true;
        fromPage = getIntent().getIntExtra("RECHARGE_FROM_PAGE", 0);
        presenter.setPayType(fromPage);

        recyclerView.setLayoutManager(new GridLayoutManager(this, spanCount));
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge, 30));
        // Seeds amount from the field so placeCursorAtEnd has a string to measure before any edit.
        amount = etAmount.getText().toString().trim();

        // Tapping the field moves the cursor back after the digits, so new digits land after the
        // amount rather than inside the reward suffix.
        etAmount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                placeCursorAtEnd();
            }
        });

        // When the keyboard closes, the plain amount is redrawn with its reward suffix and the
        // cursor is put back after the digits.
        new SoftKeyboardStateWatcher(llKeyboard, this).addSoftKeyboardStateListener(new SoftKeyboardStateWatcher.SoftKeyboardStateListener() {
            @Override
            public void onSoftKeyboardOpened(int keyboardHeightInPx) {

            }

            @Override
            public void onSoftKeyboardClosed() {
                formatAmountText(amount);
                placeCursorAtEnd();
            }
        });

        // Read once here; checkAmountRange uses them on each payment attempt.
        minAmount = presenter.getFreeParkingTime311();
        maxAmount = presenter.getFreeParkingTime312();

        etAmount.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable editable) {
                // The typed text is parsed first so amount is current before the rule selection is
                // judged.
                onAmountChanged(editable.toString());
                // A manual, non-empty edit unchecks the grid; an edit made by a rule click or
                // reformat leaves it checked. Example: tapping 50 sets the flag, the watcher keeps
                // 50 checked and clears the flag, and then typing a digit clears the check.
                if (!textSetByRule && !StringUtils.isEmpty(editable.toString())) {
                    if (rechargeRuleAdapter != null)
                        rechargeRuleAdapter.clearChecked();
                }
                textSetByRule = false;
            }
        });

        // Results arrive later through showBalance and showRules.
        presenter.loadAccountAmount();
        presenter.loadRechargeRules();
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the dependency graph with this activity handed to RechargeBinder as the view,
        // then injects this activity's fields, including presenter.
        RechargeComponentImpl.builder().appComponent(appComponent).rechargeBinder(new RechargeBinder(this)).build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    @Override
    public void killMyself() {
        // RESULT_OK tells the launching screen that the top-up finished.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showBalance(double balance) {
        tvAmount.setTextContent(balance);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public void showRules(List<RechargeRuleBean> rules) {
        // Reward text is shown only for server rules; the fallback list carries none.
        boolean b = true;
        if (rules == null || rules.size() == 0) {
            rules = defaultRechargeRules();
            b = false;
        }

        // Sorts ascending by numeric value, not by string: 100, 30, 5 become 5, 30, 100. A
        // non-numeric ruleVal throws NumberFormatException here.
        Collections.sort(rules, new Comparator<RechargeRuleBean>() {
            @Override
            public int compare(RechargeRuleBean o1, RechargeRuleBean o2) {
                if (Double.parseDouble(o1.getRuleVal()) < Double.parseDouble(o2.getRuleVal())) {
                    return -1;
                } else if (Double.parseDouble(o1.getRuleVal()) == Double.parseDouble(o2.getRuleVal())) {
                    return 0;
                } else {
                    return 1;
                }
            }
        });
        // A new adapter is built on each call, so any earlier check state is dropped.
        rechargeRuleAdapter = new RechargeRuleAdapter(this, rules, R.layout.item_choice_recharge_rule);
        rechargeRuleAdapter.setShowReward(b);
        recyclerView.setAdapter(rechargeRuleAdapter);

        rechargeRuleAdapter.setCheckListener(new RechargeRuleAdapter.RuleCheckListener() {
            @Override
            public void onRuleChecked(RechargeRuleBean bean) {
                // Flag first, so the setText below does not make the watcher uncheck this rule.
                textSetByRule = true;
                SpanUtils sp = null;
                // Without a reward the field gets just the amount. Otherwise it gets the amount in
                // larger dark text, then a smaller grey suffix that is left out when the reward
                // formats to 0.00. Example: rule 100 with reward 10 shows 100（赠送10元）, which the
                // watcher cuts back to 100 in amount.
                if (StringUtils.isEmpty(bean.getRewardVal())) {
                    etAmount.setText(bean.getRuleVal());
                } else {
                    sp = new SpanUtils();
                    sp.append(bean.getRuleVal());
                    sp.setFontSize(AutoSizeUtils.sp2px(RechargeActivity.this, 16));
                    sp.setForegroundColor(getResources().getColor(R.color.common_black_color_3));
                    sp.append("0.00".equals(MoneyUtils.formatMoney(bean.getRewardVal())) ? "" :
                            ("（" + "赠送" + bean.getRewardVal() + "元）"));
                    sp.setFontSize(AutoSizeUtils.sp2px(RechargeActivity.this, 14));
                    sp.setForegroundColor(getResources().getColor(R.color.common_black_color_9));

                    etAmount.setText(sp.create());
                }
                placeCursorAtEnd();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DMApplication.getInstance().initialized = false;
    }

    @OnClick({R.id.btn_recharge, R.id.rb_wechat, R.id.rb_alipay})
    public void onClick(View view) {
        // Per-view-id guard against repeated taps.
        if (!isClickAllowed(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_recharge:
                startPay();
                break;
            case R.id.rb_wechat:
                payType = 2;
                break;
            case R.id.rb_alipay:
                payType = 3;
                break;
            default:
                break;
        }
    }

    @Subscriber
    public void onMessageEvent(MessageEvent messageEvent) {
        LogUtils.log("RechargeActivity", "PayReceiver onReceive");
        presenter.createOrder(PrefsStore.get(this, "orderid", "").toString(), 2);
    }

    private void startPay() {
        // Nothing is submitted when the amount is out of range; the range check has already shown
        // its alert.
        if (checkAmountRange()) {
            switch (payType) {
                case 3:
                    // Alipay is submitted without any app check.
                    presenter.submitPay(amount, payType);
                    break;
                case 2:
                    // WeChat payments need the WeChat app; without it only an informational alert
                    // is shown.
                    if (presenter.isWxAppInstalled())
                        presenter.submitPay(amount, payType);
                    else
                        new DialogLauncher(this).showAlert("您还未安装微信客户端程序！", getString(R.string.i_know), new OneButtonDialog.Listener() {
                            @Override
                            public void onConfirm() {

                            }
                        });
                    break;
                default:
                    break;
            }
        }
    }

    private void onAmountChanged(String s) {
        // A leading zero is not allowed: the field is cleared, which fires the watcher again with
        // empty text and so disables the button.
        if (s.startsWith("0")) {
            etAmount.setText("");
            return;
        }

        // 去掉“（赠送…元）”后缀，只保留充值金额
        amount = s.trim().contains("赠") ? s.substring(0, s.trim().indexOf("（")) : s;
        updateRechargeButton();
    }

    /**
     * Fallback amounts used when the server returns no rules; they carry no reward.
     */
    private List<RechargeRuleBean> defaultRechargeRules() {
        List<RechargeRuleBean> rules = new ArrayList<>();
        rules.add(new RechargeRuleBean("10"));
        rules.add(new RechargeRuleBean("30"));
        rules.add(new RechargeRuleBean("50"));
        rules.add(new RechargeRuleBean("100"));
        rules.add(new RechargeRuleBean("300"));
        rules.add(new RechargeRuleBean("500"));
        return rules;
    }

    /**
     * Redraws a plain amount with its matching rule's reward. With no matching rule the plain
     * amount stays, and empty input clears the field.
     */
    private void formatAmountText(String amount) {
        SpanUtils sp = null;
        CharSequence text = amount;
        if (!StringUtils.isEmpty(amount)) {
            // Set so the setText below keeps the rule grid's selection.
            textSetByRule = true;
            RechargeRuleBean rule = presenter.matchRechargeRule(amount);
            if (rule != null) {
                // With a zero reward only the amount is appended, since the suffix condition in
                // this branch is always true.
                if ("0.00".equals(MoneyUtils.formatMoney(rule.getRewardVal()))) {
                    sp = new SpanUtils();
                    sp.append(amount);
                    sp.setFontSize(AutoSizeUtils.sp2px(this, 16));
                    sp.setForegroundColor(getResources().getColor(R.color.common_black_color_3));
                    sp.append("0.00".equals(MoneyUtils.formatMoney(rule.getRewardVal())) ? "" : ("（" + "赠送" + rule.getRewardVal() + "元）"));
                    sp.setFontSize(AutoSizeUtils.sp2px(RechargeActivity.this, 14));
                    sp.setForegroundColor(getResources().getColor(R.color.common_black_color_9));

                } else {
                    // 金额与赠送说明合计不超过 16 个字符
                    boolean fits = 16 >= amount.length() + ("（" + "赠送" + rule.getRewardVal() + "元）").length();

                    sp = new SpanUtils();
                    sp.append(amount);
                    sp.setFontSize(AutoSizeUtils.sp2px(this, 16));
                    sp.setForegroundColor(getResources().getColor(R.color.common_black_color_3));
                    // Example: amount 1000 with reward 100 gives 4 + 8 = 12 characters, so the
                    // suffix is shown; when fits is false only the amount is drawn.
                    sp.append(!fits || "0.00".equals(MoneyUtils.formatMoney(rule.getRewardVal())) ? "" : ("（" + "赠送" + rule.getRewardVal() + "元）"));
                    sp.setFontSize(AutoSizeUtils.sp2px(RechargeActivity.this, 14));
                    sp.setForegroundColor(getResources().getColor(R.color.common_black_color_9));
                }
                text = sp.create();
            }
            etAmount.setText(text);
        } else {
            etAmount.setText("");
        }
    }

    private void placeCursorAtEnd() {
        if (!etAmount.isCursorVisible())
            etAmount.setCursorVisible(true);

        // The cursor goes after the digits, before any reward suffix; for 100（赠送10元） it lands at
        // index 3.
        etAmount.setSelection(amount.length());
    }

    private void updateRechargeButton() {
        // The button is enabled only while an amount is present.
        if (amount.length() == 0)
            btnRecharge.setEnabled(false);
        else
            btnRecharge.setEnabled(true);
    }

    private boolean checkAmountRange() {
        // A zero limit from the presenter means no limit is enforced at all.
        if (minAmount == 0 || maxAmount == 0) {

            return true;
        } else if (Long.parseLong(amount) < minAmount) {
            new DialogLauncher(this).showAlert("最小充值金额为" + minAmount + "元", getString(R.string.i_know), new OneButtonDialog.Listener() {
                @Override
                public void onConfirm() {

                }
            });
            return false;
        } else if (Long.parseLong(amount) > maxAmount) {
            new DialogLauncher(this).showAlert("最大充值金额为" + maxAmount + "元", getString(R.string.i_know), new OneButtonDialog.Listener() {
                @Override
                public void onConfirm() {

                }
            });
            return false;
        } else {

            return true;
        }
    }
}
