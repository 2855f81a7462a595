/*
 * Shows the sign-up page for automatic payment in a web view, built from HTML passed in the
 * CONTENT extra with no URL. After each page load, the loaded URL is checked for a success code.
 * On success the screen shows a toast and posts NoSensePaySignUpSuccessEvent, which reloads the
 * card list and closes the payment-type screen. It then finishes itself.
 */
package com.cysania.park.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.webkit.WebView;

import com.cysania.park.mvp.model.entity.event.NoSensePaySignUpSuccessEvent;
import com.cysania.park.mvp.ui.activity.base.BaseWebViewActivity;
import com.dm.library.util.LogUtils;
import com.dm.library.util.ToastUtil;
import com.jess.arms.di.component.AppComponent;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

public class NoSensePaySignUpActivity extends BaseWebViewActivity {

    @Override
    protected String getHtmlContent() {
        return getIntent().getStringExtra("CONTENT");
    }

    @Override
    protected String getUrl() {
        return null;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("开通银联无感支付");
        // The title is set before the base class's own setup runs.
        super.initData(savedInstanceState);
    }

    @Override
    public void onPageLoaded(WebView webView, String url) {
        super.onPageLoaded(webView, url);
        if (handleSignResult(url)) {
            EventBus.getDefault().post(new NoSensePaySignUpSuccessEvent());
            finish();
        }
    }

    // A "code" parameter of "000000" or "true" in the loaded url means the sign-up succeeded
    private boolean handleSignResult(String url) {
        LogUtils.print("url:", url);
        String resultCode = extractParam(url, "code");
        if ("000000".equals(resultCode) || "true".equals(resultCode)) {
            ToastUtil.getInstance().show(this, "签约成功");
            return true;
        }
        return false;
    }

    // Returns the last non-empty value of the given query parameter, or null
    private String extractParam(String url, String nameParam) {
        try {
            // The url is decoded first so that encoded separators such as %26 become & and can
            // match the pattern; if decoding throws, the raw url is searched.
            url = URLDecoder.decode(url, "utf-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        String parsedParameter = null;
        // Example: for name code and url x?code=1&y=2&code=000000, the pattern matches 1 and then
        // 000000. The loop keeps the last non-empty value, 000000, and a bare code= match is
        // skipped.
        String patternStr = "[\\?\\&]" + nameParam + "=([^\\&]*)(\\&?)";
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(url);
        while (matcher.find()) {
            String value = matcher.group(1);
            if (value != null && !value.isEmpty()) {
                parsedParameter = value;
            }
        }
        return parsedParameter;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }
}
