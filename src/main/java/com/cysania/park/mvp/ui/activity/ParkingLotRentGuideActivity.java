/*
 * Shows the parking-space rental guide as HTML in a WebView. After the presenter is injected,
 * initData sets up the WebView and asks the presenter for the guide. The page only gets content
 * when showReason receives an HTML string. Loading, message and close requests become the base
 * class's dialog, toast and finish.
 */
package com.cysania.park.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.ReasonView;
import com.cysania.park.di.component.DaggerParkingLotRentGuideComponent;
import com.cysania.park.di.module.ParkingLotRentGuideModule;
import com.cysania.park.mvp.presenter.ParkingLotRentGuidePresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;

/**
 * 车位出租指南页面
 */
public class ParkingLotRentGuideActivity extends BaseActivity<ParkingLotRentGuidePresenter> implements ReasonView {
    @BindView(R.id.webPage)
    WebView webView;

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the component with this activity as the view and injects it. initData calls
        // presenter, so it depends on the injection done here.
        DaggerParkingLotRentGuideComponent.builder()
                .appComponent(appComponent)
                .parkingLotRentGuideModule(new ParkingLotRentGuideModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_explain;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("车位出租指南");
        webView.setBackgroundColor(getResources().getColor(R.color.white));
        WebSettings webSettings = webView.getSettings();
        // Wide viewport plus overview mode make the page honor its viewport meta tag and open
        // zoomed out to the screen width.
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        // Resources the page references are fetched fresh instead of from the WebView cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        presenter.loadRentGuide();
    }

    @Override
    public void showReason(String html) {
        // With a null base URL, relative links and images inside the HTML have nothing to resolve
        // against.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void killMyself() {
        finish();
    }
}
