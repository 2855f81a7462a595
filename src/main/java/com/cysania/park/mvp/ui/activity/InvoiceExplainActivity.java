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
import com.jess.arms.mvp.c_2;

/**
 * 开票说明页面
 */
public class InvoiceExplainActivity extends BaseActivity<InvoiceExplainPresenter> implements ResultView {
    @BindView(R.id.webPage)
    WebView webView;

    @Override
    public void a(@NonNull Intent intent) {
        c_2.a(this, intent);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        setTitleText("开票说明");
        // 设置内容
        webView.setBackgroundColor(getResources().getColor(R.color.white));
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);//设置显示缩放按钮
        webSettings.setSupportZoom(true);//支持缩放，默认为true。
        webSettings.setUseWideViewPort(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        // 加载数据
        presenter.loadExplanation();
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        InvoiceExplainComponent.builder()
                .appComponent(appComponent)
                .invoiceExplainModule(new InvoiceExplainModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int b(Bundle savedInstanceState) {
        return R.layout.activity_invoice_explain;
    }

    @Override
    public void b() {
        c_2.b(this);
    }

    @Override
    public void c() {
        dismissLoadingDialog();
    }

    @Override
    public void showResultText(String text) {
        webView.loadDataWithBaseURL(null, text, "text/html", "utf-8", null);
    }

    @Override
    public void d() {
        showLoading();
    }
}
