/*
 * Opens a web page whose address comes from the URL intent extra and sets a fixed
 * payment-unbinding title after the base class's initData. It returns null for HTML content and
 * injects no component.
 */
package com.cysania.park.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.cysania.park.mvp.ui.activity.base.BaseWebViewActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * 建行无感支付解绑页面
 */
public class CcbUnBindActivity extends BaseWebViewActivity {

    @Override
    protected String getHtmlContent() {
        return null;
    }

    @Override
    protected String getUrl() {
        return getIntent().getStringExtra("URL");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The base setup runs first so that the title set here is applied after it.
        super.initData(savedInstanceState);
        setTitleText("建行无感支付");
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
