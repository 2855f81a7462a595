/*
 * Shows either a remote page or an HTML string in a WebView, chosen by the intent extras url,
 * content and title. initData sets the header title, using the app name if none is given,
 * configures the WebView, and cancels loading on certificate errors. A non-empty url gets a
 * progress client that toggles the loading dialog and copies page titles into the header, and the
 * page is then loaded. Otherwise content is rendered as local HTML. The back key and the back text
 * both step back through the WebView history before closing the screen.
 */
package com.cysania.park.mvp.ui.activity;

import android.net.http.SslError;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.StringUtils;
import com.jess.arms.di.component.AppComponent;

public class ThirdWebActivity extends BaseActivity {

    private WebView         webView;
    //内容
    private String          content          = "";
    //标题
    private String          title            = "";
    /**
     * When null or empty, content is rendered instead of loading a page.
     */
    private String          url;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        webView = findViewById(R.id.webPage);
        url = getIntent().getStringExtra("url");
        content = getIntent().getStringExtra("content");
        title = getIntent().getStringExtra("title");

        if (StringUtils.isEmpty(title)) {
            title = getString(R.string.app_name);
        }
        setTitleText(title);

        webView.setBackgroundColor(getResources().getColor(R.color.background_bg));
        WebSettings webSettings = webView.getSettings();
        webSettings.setUseWideViewPort(true); // 关键点
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setJavaScriptEnabled(true); //支持使用javascript
        webSettings.setBuiltInZoomControls(true);
        webSettings.setSupportZoom(true);

        webSettings.setUseWideViewPort(true);

        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);// 关闭webview中缓存
        webSettings.setDomStorageEnabled(true);

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书无效时不继续加载
                handler.cancel();
            }
        });

        if (!StringUtils.isEmpty(url)) {
            webView.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    // The dialog is shown on each progress report below 100 and dismissed at
                    // exactly 100.
                    if (newProgress == 100) {
                        // 网页加载完成
                        dismissLoadingDialog();
                    } else {
                        // 加载中
                        showLoadingDialog();
                    }

                }

                @Override
                public void onReceivedTitle(WebView view, String webTitle) {
                    super.onReceivedTitle(view, webTitle);
                    // Page titles replace the header, except for that one exact string, which
                    // leaves the earlier title in place.
                    if (!"示例泊车".equals(webTitle)) {
                        setTitleText(webTitle);
                    }
                }
            });
            if (!url.startsWith("http") && !url.startsWith("https")) {
                url = "http://" + url;
            }
            webView.loadUrl(url);//特别注意：这个方法是在主线程操作的
        }else {
            // With a null base URL the HTML is loaded against about:blank, so relative paths in
            // content do not resolve to any server.
            webView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        }
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.third_web_activity;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the key, so the activity stays open while the WebView steps back
        // one page.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @OnClick({ R.id.tv_back })
    public void onViewClicked() {
        // Mirrors onKeyDown: the history is walked first, and the screen closes only once there is
        // nothing left to go back to.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }
}
