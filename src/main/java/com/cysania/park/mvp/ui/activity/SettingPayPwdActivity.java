/*
 * Lets the user set a six-character payment password. The submit button is enabled only while the
 * field holds exactly six characters. A tap then runs a local check that rejects consecutive or
 * repeated digits with a toast. Only a value that passes reaches presenter.submitPayPwd. getPayPwd
 * is the TitleView method that hands out the field's content, and loading, messages and finish are
 * also driven through the view methods.
 */
package com.cysania.park.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.TitleView;
import com.cysania.park.di.component.DaggerSettingPayPwdComponent;
import com.cysania.park.di.module.SettingPayPwdModule;
import com.cysania.park.mvp.presenter.SettingPayPwdPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.ClearEditText;
import com.dm.library.widgets.TextWatcherAdapter;
import com.jess.arms.di.component.AppComponent;

/**
 * 设置支付密码
 */
public class SettingPayPwdActivity extends BaseActivity<SettingPayPwdPresenter> implements TitleView {

    @BindView(R.id.et_setting_pay_pwd)
    ClearEditText etPwd;
    @BindView(R.id.btn_setting_pay_pwd_submit)
    Button btnSubmit;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSettingPayPwdComponent.builder()
                .appComponent(appComponent)
                .settingPayPwdModule(new SettingPayPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting_pay_password;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("设置支付密码");
        etPwd.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Checks length only, not content: 5 or 7 characters disable the button, and any 6
                // enable it.
                btnSubmit.setEnabled(s.length() == 6);
            }
        });
    }

    @Override
    public String getPayPwd() {
        return etPwd.getContent();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @OnClick({R.id.btn_setting_pay_pwd_submit})
    public void onClick(View v) {
        // Taps that isClickAllowed rejects for the button's id are ignored.
        if (!isClickAllowed(v.getId()))
            return;

        // Both checks read the field again. If either matches, the toast is the only result and
        // nothing is submitted.
        if (StringUtils.isConsecutiveDigits(etPwd.getContent()) || StringUtils.isRepeatedDigits(etPwd.getContent())) {
            ToastUtil.getInstance().show(this, "密码不能为连续或重复的6位数字");
        } else {
            // submitPayPwd takes no argument; the presenter can reach the value through getPayPwd.
            presenter.submitPayPwd();
        }
    }
}
