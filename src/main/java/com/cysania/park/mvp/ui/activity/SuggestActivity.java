/*
 * Feedback screen where the user types a suggestion and submits it through the injected
 * SuggestPresenter, with this activity acting as the page view. setupActivityComponent fills
 * mPresenter through a Dagger component built around this view. initData asks the presenter for
 * the unread count and attaches a text watcher that keeps the remaining-character hint and the
 * submit button's enabled state in step with the input. A submission first has to pass
 * validateContent. The right-hand title text opens the feedback history for a result, and
 * returning from it makes the presenter reload user info.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.ParkingPageView;
import com.cysania.park.di.component.DaggerSuggestComponent;
import com.cysania.park.di.module.SuggestDelegate;
import com.cysania.park.mvp.presenter.SuggestPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.SimpleTextWatcher;
import com.dm.library.widgets.custom.DEditText;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

import java.util.Locale;

public class SuggestActivity extends BaseActivity<SuggestPresenter> implements ParkingPageView {

    @BindView(R.id.et_activity_suggest_content)
    DEditText etContent;
    @BindView(R.id.tv_activity_suggest_limit_hint)
    DTextView tvLimitHint;
    @BindView(R.id.btn_activity_suggest_submit)
    Button btnSubmit;
    @BindView(R.id.iv_activity_suggest_label)
    ImageView iv_activity_suggest_label;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // The module receives this activity; mPresenter is usable only after inject returns.
        DaggerSuggestComponent.builder()
                .appComponent(appComponent)
                .accountSuggestModule(new SuggestDelegate(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("意见反馈");
        setRightText("反馈记录");
        mPresenter.showUnreadOpinionNum();
        addContentWatcher();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_suggest;
    }

    @OnClick({ R.id.btn_activity_suggest_submit, R.id.tv_right })
    public void onClick(final View view) {
        if (!isClickAllowed(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_activity_suggest_submit:
                // 校验输入合法性
                if (validateContent()) {
                    mPresenter.submitSuggestion();
                }
                break;
            case R.id.tv_right:
                // Request code 100 is what onActivityResult matches to reload user info when the
                // history screen closes.
                startActivityForResult(new Intent(this, FeedbackListActivity.class), 100);

                break;
        }
    }

    @Override
    public String getPageTitle() {
        // Returns the typed feedback text, not a heading; this override is how the view exposes
        // its input.
        return etContent.getContent();
    }

    /**
     * 校验输入是否合法
     */
    private boolean validateContent() {
        // Empty content is rejected first, so the emoji check only ever sees non-empty text.
        if (StringUtils.isEmpty(etContent.getContent())) {
            ToastUtil.getInstance().show(this, "请填写您的反馈意见");
            return false;
        }
        if (StringUtils.containsEmoji(etContent.getContent())) {
            ToastUtil.getInstance().show(this, "不能输入表情符号");
            return false;
        }
        return true;
    }

    /**
     * 添加输入监听
     */
    private void addContentWatcher() {
        etContent.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The hint counts down from 200: after 15 characters it reads 还可以输入185字.
                // Locale.CHINA fixes how the number is formatted.
                tvLimitHint.setTextContent(String.format(Locale.CHINA, "还可以输入%d字", 200 - s.length()));
                // The button is enabled only while the field holds at least one character, so
                // clearing the text disables submit again.
                btnSubmit.setEnabled(s.length() > 0);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The reload runs whatever resultCode or data came back, so even backing out of the
        // history screen triggers it.
        if (requestCode == 100) {
            mPresenter.loadUserInfo();
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void setCurrentTab(int currentTab) {
        // The label image is shown for any positive count and removed from the layout (GONE) for
        // zero or below.
        iv_activity_suggest_label.setVisibility(currentTab > 0 ? View.VISIBLE : View.GONE);
    }
}
