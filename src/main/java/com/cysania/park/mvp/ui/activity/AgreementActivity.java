/*
 * Shows an agreement as HTML in a WebView. The Parcelable protocol from the intent supplies the
 * content and, if it is non-empty, the title; otherwise the intent's title string is used.
 */
package com.cysania.park.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.mvp.model.entity.ProtocolBean;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.HtmlBuilder;
import com.dm.library.util.StringUtils;
import com.jess.arms.di.component.AppComponent;

/**
 * @类描述： 合同条款界面
 */
public class AgreementActivity extends BaseActivity {
    @BindView(R.id.webView)
    WebView mWebView;

    /**
     * Protocol read from the intent's AGREEMENT_CONTENT extra in initData.
     */
    private ProtocolBean protocol; // 协议数据

    @Override public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("协议条款");
        // Title precedence: the protocol's own title, then AGREEMENT_TITLE, else the default set
        // just above stays.
        String TITLE = getIntent().getStringExtra("AGREEMENT_TITLE");
        protocol = getIntent().getParcelableExtra("AGREEMENT_CONTENT");
        String protocolTitle = protocol.getProtocolTitle();
        if (!StringUtils.isEmpty(protocolTitle)) {
            setTitleText(protocolTitle);
        } else if (!StringUtils.isEmpty(TITLE)) {
            setTitleText(TITLE);
        }

        // With empty content nothing is loaded and the WebView stays blank.
        if (!StringUtils.isEmpty(protocol.getProtocolContent())) {
            HtmlBuilder htmlBuilder = new HtmlBuilder();
            // The base URL comes from the park.web.url system property, falling back to a fixed
            // default.
            htmlBuilder.setBaseUrl(System.getProperty("park.web.url", "http://203.0.113.10:8989"));
            htmlBuilder.head().append("<link rel='stylesheet' href='file:///android_asset/css/protocol.css' type='text/css'/>");
            // Content is wrapped in a xieyi-box div and styled by protocol.css from the app's
            // assets.
            htmlBuilder.body().append("<div class='xieyi-box'>").append(protocol.getProtocolContent()).append("</div>");
            mWebView.loadDataWithBaseURL(null, htmlBuilder.build(), "text/html", "utf-8", null);
        }
    }

}
