/*
 * Shows the operation guide as a web page. It sets the title, makes the back text close the
 * screen, configures the WebView and loads the guide page from a server address.
 */
package com.cysania.park.mvp.ui.activity;

import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;

public class GuideActivity extends BaseActivity {
    @BindView(R.id.webPage)
    WebView webView;

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void initData(Bundle savedInstanceState) {
        tvTitle.setText("操作指南");
        tvBack.setOnClickListener(v -> {
            finish();
        });
        webView.setBackgroundColor(getResources().getColor(R.color.white));
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(true);//设置显示缩放按钮
        webSettings.setSupportZoom(false);
        webSettings.setUseWideViewPort(true);
        // LOAD_NO_CACHE makes each visit fetch the page from the network rather than from the
        // cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        // The base address is read from the park.web.url system property, with a fixed fallback,
        // and the guide page path is appended to it.
        webView.loadUrl(System.getProperty("park.web.url", "http://203.0.113.10:8989") + "/fileStore/operationGuide/operationGuide.html");
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_guide;
    }

    /**
     * No component is built, so nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {

    }
}
