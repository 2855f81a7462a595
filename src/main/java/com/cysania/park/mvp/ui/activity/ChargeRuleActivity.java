/*
 * Shows parking charge rules. initData sets the title, asks the presenter to load the rules and
 * prepares a JavaScript-enabled web view. The FindBerthView callbacks then fill a road name and
 * code header and pass time frames to the ChargeRuleFragment held in fragmentRules, or hide that
 * fragment. They can also render a server-supplied HTML string in the web view. showEmpty and
 * refreshBerths toggle which of the scroll and web views are visible. The presenter-facing getters
 * each return a different intent extra.
 */
package com.cysania.park.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.webkit.WebView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.FindBerthView;
import com.cysania.park.di.component.ChargeRuleComponent;
import com.cysania.park.di.module.NearChargeRuleBinder;
import com.cysania.park.mvp.model.entity.FindBerthCanParkResp;
import com.cysania.park.mvp.presenter.ChargeRulePresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.fragment.ChargeRuleFragment;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

/**
 * 停车收费标准
 */
public class ChargeRuleActivity extends BaseActivity<ChargeRulePresenter> implements FindBerthView {

    @BindView(R.id.dtv_charging_rules_road_name)
    DTextView dtvChargingRulesRoadName;
    @BindView(R.id.dtv_charging_rules_road_status)
    DTextView dtvChargingRulesRoadStatus;
    @BindView(R.id.scroll_view)
    ScrollView scrollView;
    @BindView(R.id.tv_lot_desc)
    TextView tvLotDesc;
    @BindView(R.id.tv_rule_title)
    TextView tvRuleTitle;
    @BindView(R.id.webView)
    WebView webView;

    /**
     * Re-read from the fragment manager by the fragmentRules id each time it is used, rather than
     * created here.
     */
    private ChargeRuleFragment rulesFragment;

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // Enables JavaScript and loads a whitespace-only placeholder document with no base URL
        // until showError supplies real HTML.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadDataWithBaseURL(null, "    ", "text/html", "utf-8", null);
    }

    @Override
    public void hideBerths() {
        // Hides the rules fragment in a committed transaction. commit schedules the change rather
        // than applying it immediately.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        rulesFragment = (ChargeRuleFragment)getSupportFragmentManager().findFragmentById(R.id.fragmentRules);
        transaction.hide(rulesFragment);
        transaction.commit();
    }

    @Override
    public void showBerthCode(String lotCode) {
        // The code view is made visible before its text is set.
        dtvChargingRulesRoadStatus.setVisibility(View.VISIBLE);
        dtvChargingRulesRoadStatus.setTextContent(lotCode);
    }

    @Override
    public void showEmpty() {
        // Shows both the scroll view and the web view. refreshBerths instead shows the scroll view
        // and hides the web view.
        scrollView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.VISIBLE);
    }

    /**
     * desc is rendered as a UTF-8 HTML document with no base URL, replacing whatever the web view
     * showed.
     */
    @Override
    public void showError(String desc) {
        //根据传入的参数再去加载新的网页
        webView.loadDataWithBaseURL(null, desc, "text/html", "utf-8", null);
    }

    @Override
    public void showRoadName(String roadName) {
        dtvChargingRulesRoadName.setTextContent(roadName);
    }

    @Override
    public void refreshBerths() {
        scrollView.setVisibility(View.VISIBLE);
        webView.setVisibility(View.GONE);
    }

    /**
     * Like getCity and getBerthId, this reads a string extra and yields null when the launching
     * intent lacks that key.
     */
    @Override
    public String getCarPlate() {
        return getIntent().getStringExtra("ROAD_ID");
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        FindBerthView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("收费规则");
        // Rule loading is requested before initWebView configures the web view.
        presenter.loadChargeRule();
        initWebView();
    }

    @Override
    public void showBerths(FindBerthCanParkResp berth) {
        rulesFragment = (ChargeRuleFragment)getSupportFragmentManager().findFragmentById(R.id.fragmentRules);
        // Passes the off-day flag, the time-frame list, and the charge-top and no-charge-top
        // values straight to the fragment.
        rulesFragment.setupRules(berth.getIsDiffOffday(),(ArrayList)(berth.getTimeFrameList()),
                berth.getChargeTop(), berth.getNoChargeTop());
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a NearChargeRuleBinder wrapping this
        // view, then injects into this activity.
        ChargeRuleComponent.ChargeRuleComponentBuilder builder = ChargeRuleComponent.builder();
        builder.appComponent(appComponent);
        builder.nearChargeRuleBinder(new NearChargeRuleBinder(this));
        builder.build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Returns the layout resource id as the result of initView.
        return R.layout.activity_charge_rule;
    }

    @Override
    public void killMyself() {
        FindBerthView.super.killMyself();
    }

    @Override

    public String getCity() {
        return getIntent().getStringExtra("BERTH_NUM");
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
    public String getBerthId() {
        return getIntent().getStringExtra("PLATE_NUM_STATUS");
    }
}
