/*
 * Shows a single parking notice as a locally built HTML page inside the base web-view screen. The
 * notice bean comes from the launching intent, and getHtmlContent turns its title, update time and
 * content into markup that uses a stylesheet from the app assets.
 */
package com.cysania.park.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cysania.park.mvp.model.entity.ParkInfoBean;
import com.cysania.park.mvp.ui.activity.base.BaseWebViewActivity;
import com.dm.library.util.HtmlBuilder;
import com.jess.arms.di.component.AppComponent;

public class ParkInfoDetailActivity extends BaseWebViewActivity {

    private ParkInfoBean parkInfo;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitleText("停车公告");
        // Reads the key that ParkInfoActivity writes, before base setup runs. If the extra is
        // absent, parkInfo stays null and getHtmlContent throws when it calls parkInfo.getTitle().
        parkInfo = getIntent().getParcelableExtra("WEB_CONTENT_DATA_BEAN");
        super.initData(savedInstanceState);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    protected String getUrl() {
        // No URL is given; the page for this screen comes from getHtmlContent.
        return null;
    }

    /**
     * 动态加载的本地html网页文件
     */
    @Override
    protected String getHtmlContent() {
        HtmlBuilder builder = new HtmlBuilder();

        builder.head().append("<link rel='stylesheet' href='file:///android_asset/css/news.css' type='text/css'/>");

        // String.valueOf turns a null title into the text "null", and htmlEncode escapes markup
        // characters, so a title such as A&B is shown as the literal text A&B.
        builder.body().append("<div id='subTitle'>").append(TextUtils.htmlEncode(String.valueOf(parkInfo.getTitle()))).append("</div>");
        builder.body().append("<div id='publishTime'>").append(TextUtils.htmlEncode(String.valueOf(parkInfo.getUpdateTime()))).append("</div><div class='clear'></div>");
        // The content is appended without escaping, so any markup it holds is rendered as HTML.
        builder.body().append("<div id='content'>").append(parkInfo.getContent()).append("</div>");

        return builder.build();
    }
}
