/*
 * Shows terms loaded by URL through the base WebView activity: the title comes from the TITLE
 * extra and the URL from the URL extra.
 */
package com.cysania.park.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cysania.park.mvp.ui.activity.base.BaseWebViewActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * @类描述： 使用webView加载进来的条款界面
 */
public class AgreementWebViewActivity extends BaseWebViewActivity {

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The title is set after the base initialization runs.
        super.initData(savedInstanceState);
        setTitleText(getIntent().getStringExtra("TITLE"));
    }

    @Override
    protected String getHtmlContent() {
        // Returns no inline HTML, so the URL is the only source this class supplies.
        return null;
    }

    @Override
    protected String getUrl() {
        return getIntent().getStringExtra("URL");
    }
}
