/*
 * Shows the reservation list as a web page in a WebView, loaded from the park.api.url system
 * property or its fallback base. setupWebView configures the view before the page loads:
 * JavaScript and DOM storage on, no cache, zoom allowed, and loading aborted on certificate
 * errors. Page progress drives the loading dialog, and page titles replace the bar title. The back
 * key and the back text both step back through web history before finishing the activity.
 */
package com.cysania.park.mvp.ui.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;

public class AppointmentCarActivity extends BaseActivity {

    @BindView(R.id.webView)
    WebView mWebView;

    public void setupWebView() {
        // 添加背景颜色
        mWebView.setBackgroundColor(getResources().getColor(R.color.background_bg));

        // 设置WebView属性，能够执行Javascript脚本
        WebSettings localWebSettings = mWebView.getSettings();
        // 设置自适应
        localWebSettings.setUseWideViewPort(true);
        localWebSettings.setLoadWithOverviewMode(true);
        localWebSettings.setJavaScriptEnabled(true);
        localWebSettings.setBuiltInZoomControls(true);
        localWebSettings.setSupportZoom(true);
        localWebSettings.setUseWideViewPort(true);
// 不使用缓存:
        localWebSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        localWebSettings.setDomStorageEnabled(true);// 启用DOM缓存
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view,
                                           SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书校验失败时中止加载
            }
        });

        mWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Every update below 100 calls showLoading again, so progress 10, 50 and 80 each
                // make the call; only 100 dismisses the dialog.
                if(newProgress == 100) {
                    dismissLoadingDialog();
                }else{
                    showLoading();
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // A title equal to this literal leaves the bar title unchanged, so it keeps the
                // one set in initData or by an earlier page.
                if (!"易泊车".equals(title)) {
                    setTitleText(title);
                }
            }
        });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("预约列表");
        setupWebView();
        // The page is requested only after setupWebView, so its clients and settings already apply
        // to this first load.
        mWebView.loadUrl(System.getProperty("park.api.url", "https://api.parking.example") + "/weixin/h5/#/reserveList");
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        // Reuses the agreement layout, which must contain the webView and tv_back ids that the
        // binding requires.
        return R.layout.activity_agreement;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //重写onKeyDown，当浏览网页，WebView可以后退时按后退键，让WebView后退，而不是直接结束Activity。
        if ((keyCode == KeyEvent.KEYCODE_BACK) && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick(R.id.tv_back)
    public void onViewClicked() {
        // Same rule as the back key: go back in history first, and finish only when the WebView
        // has no history to return to.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            finish();
        }
    }
}
