/*
 * Shows the invoicing explanation in a WebView. initData configures the WebView and calls
 * presenter.loadExplanation. showResultText renders whatever HTML string it is given directly
 * instead of loading a URL. Closing and navigation go to ResultView's default methods.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.ResultView;
import com.cysania.park.di.component.InvoiceExplainComponent;
import com.cysania.park.di.module.InvoiceExplainModule;
import com.cysania.park.mvp.presenter.InvoiceExplainPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;

/**
 * 开票说明页面
 */
public class InvoiceExplainActivity extends BaseActivity<InvoiceExplainPresenter> implements ResultView {
    @BindView(R.id.webPage)
    WebView webView;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Calls ResultView's default implementation instead of BaseActivity's.
        ResultView.super.launchActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("开票说明");
        // 设置内容
        webView.setBackgroundColor(getResources().getColor(R.color.white));
        // All settings are applied before the presenter is asked for content.
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);//设置显示缩放按钮
        webSettings.setSupportZoom(true);//支持缩放，默认为true。
        webSettings.setUseWideViewPort(true);
        // LOAD_NO_CACHE stops the WebView from serving cached content.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        // 加载数据
        presenter.loadExplanation();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        InvoiceExplainComponent.builder()
                .appComponent(appComponent)
                .invoiceExplainModule(new InvoiceExplainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_invoice_explain;
    }

    @Override
    public void killMyself() {
        ResultView.super.killMyself();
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
    public void showResultText(String text) {
        // With null base and history URLs, the string is shown as a standalone UTF-8 HTML page;
        // text is used exactly as given, with no escaping.
        webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }
}
