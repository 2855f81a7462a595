/*
 * Abstract activity showing a WebView from the activity_webview layout. initData finds the view,
 * calls loadContent and then the no-argument initData hook. loadContent adds an http scheme when a
 * URL has none, configures the WebView, and loads the subclass's HTML if present, otherwise the
 * URL, otherwise shows a toast.
 */
package com.cysania.park.mvp.ui.activity.base;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cysania.park.R;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;

public abstract class BaseWebViewActivity extends BaseActivity {
    protected WebView webView;
    protected String htmlContent;
    /**
     * Starts empty and is overwritten by loadContent with getUrl's value.
     */
    protected String url = "";
    
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_webview;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        webView = (WebView) findViewById(R.id.webview);
        loadContent();

        initData();
    }
    
    protected abstract String getUrl();
    
    protected abstract String getHtmlContent();

    // HTML content takes precedence over the URL
    public void loadContent() {
        url = getUrl();
        if (!(StringUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://"))) {
            url = "http://" + url;
        }
        configureWebView();
        htmlContent = getHtmlContent();
        if (!StringUtils.isEmpty(htmlContent)) {
            // HTML is loaded as UTF-8 with no base URL, so relative links in it have nothing to
            // resolve against.
            webView.loadDataWithBaseURL(null, htmlContent, "text/html", "utf-8", null);
        } else if (!StringUtils.isEmpty(url)) {
            webView.loadUrl(url);
        } else {
            // Neither HTML nor URL was supplied, so only a toast is shown and nothing loads.
            ToastUtil.getInstance().show(this, "没有设置URL或数据");
        }
    }
    
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Hook for subclasses, called after the content has started loading.
     */
    public void initData() {
    }

    public void configureWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setLoadWithOverviewMode(true);
        // JavaScript is turned on for every page shown here.
        webSettings.setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                onPageLoaded(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    /**
     * Empty hook, called from onPageFinished for each page that finishes loading.
     */
    public void onPageLoaded(WebView view, String url) {
    }
}
