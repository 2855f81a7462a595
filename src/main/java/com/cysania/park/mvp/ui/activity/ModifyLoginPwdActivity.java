/*
 * Lets the user change the login password using two password fields, each with an eye checkbox
 * that shows or hides its text, and a submit button. Text watchers on both fields keep the button
 * enabled only while each field holds at least six characters. Pressing the button runs a fuller
 * check on the new password and, if that passes, asks the presenter to change the password. The
 * view interface exposes both values through getOldPassword and getNewPassword. Loading, messages
 * and closing use the base activity's dialog, toast and finish.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.CarInfoView;
import com.cysania.park.di.component.ModifyLoginPwdComponent;
import com.cysania.park.di.module.ModifyLoginPwdModule;
import com.cysania.park.mvp.presenter.ModifyLoginPwdPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.ClearEditText;
import com.dm.library.widgets.TextWatcherAdapter;
import com.dm.library.widgets.custom.DButton;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 修改登录密码
 */
public class ModifyLoginPwdActivity extends BaseActivity<ModifyLoginPwdPresenter> implements CarInfoView,
        CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.et_modify_login_pwd_old)
    ClearEditText etOld;
    @BindView(R.id.et_modify_login_pwd_new)
    ClearEditText etNew;
    @BindView(R.id.ck_eye)
    CheckBox ckEye;
    @BindView(R.id.ck_eye2)
    CheckBox ckEye2;
    @BindView(R.id.btn_modify_login_pwd_sumbit)
    DButton btnModifyLoginPwdSumbit;

    /**
     * Set by the text watcher on etOld and true once it holds six or more characters. Together
     * with newPwdValid it decides whether submit is enabled.
     */
    private boolean oldPwdValid;
    private boolean newPwdValid;

    @Override
    public String getNewPassword() {
        return etNew.getContent();
    }

    @Override
    public String getOldPassword() {
        return etOld.getContent();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData( Bundle savedInstanceState) {
        setTitleText(getString(R.string.title_modify_login_pwd));
        ckEye.setOnCheckedChangeListener(this);
        ckEye2.setOnCheckedChangeListener(this);

        etOld.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // Five characters gives false and disables submit; six or more gives true. Content
                // rules are only checked on submit.
                ModifyLoginPwdActivity.this.oldPwdValid = s.toString().length() >= 6;
                ModifyLoginPwdActivity.this.updateSubmitState();
            }
        });

        etNew.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                ModifyLoginPwdActivity.this.newPwdValid = s.toString().length() >= 6;
                ModifyLoginPwdActivity.this.updateSubmitState();
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ModifyLoginPwdComponent.Builder builder = ModifyLoginPwdComponent.builder();
        builder.appComponent(appComponent);
        builder.module(new ModifyLoginPwdModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView( Bundle savedInstanceState) {
        return R.layout.activity_modify_login_password;
    }

    /**
     * Returns true only when the new password differs from the old one and
     * MoneyUtils.isValidPassword accepts it. Otherwise it shows one toast naming the first failed
     * rule and returns false. The equality test runs first, so old "abc123" with new "abc123" gets
     * the same-as-old message even if that value would pass the format check.
     */
    private boolean validateNewPassword() {
        ToastUtil toastUtil;
        String ensure;
        if (etOld.getContent().equals(etNew.getContent())) {
            toastUtil = ToastUtil.getInstance();
            ensure = "新登录密码不能与原登录密码相同";
        } else if (MoneyUtils.isValidPassword(etNew.getContent())) {
            return true;
        } else {
            toastUtil = ToastUtil.getInstance();
            ensure = "新密码格式不正确";
        }

        toastUtil.show(this, ensure);
        return false;
    }

    /**
     * Called after every edit of either field, so the button always follows the latest pair of
     * flags.
     */
    private void updateSubmitState() {
        if (oldPwdValid && newPwdValid) {
            btnModifyLoginPwdSumbit.setEnabled(true);
        } else {
            btnModifyLoginPwdSumbit.setEnabled(false);
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @OnClick({R.id.btn_modify_login_pwd_sumbit})
    public void onClick(View v) {
        // Returns early when the base activity's isClickAllowed refuses this view id.
        if (!isClickAllowed(v.getId()))
            return;

        switch (v.getId()) {
            case R.id.btn_modify_login_pwd_sumbit:
                // The presenter is contacted only after local validation passes; a failed check
                // leaves just the toast.
                if (validateNewPassword())
                    presenter.changePassword();

                break;
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    /**
     * ck_eye controls the old-password field, and any other checkbox (here ckEye2) controls the
     * new one. Checked shows plain text and unchecked masks it.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        Editable text;
        if (buttonView.getId() == R.id.ck_eye) {
            etOld.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

            text = etOld.getText();
            if (StringUtils.isEmpty(text.toString())) {
                return;
            } else {
                // Puts the cursor back at the end after the transformation change so typing
                // continues after the last character. Empty text is skipped.
                etOld.setSelection(text.length());
            }

        } else {
            etNew.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

            text = etNew.getText();
            if (StringUtils.isEmpty(text.toString())) {
                return;
            } else {
                etNew.setSelection(text.length());
            }
        }
    }
}
