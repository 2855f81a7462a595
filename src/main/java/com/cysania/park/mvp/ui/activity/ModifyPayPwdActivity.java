/*
 * Lets the user change the payment password using two password fields with eye checkboxes and a
 * submit button. Submit is enabled only while each field holds exactly six characters. On submit,
 * the new value must differ from the old one and must not be judged consecutive or repeated digits
 * by StringUtils. Only then is the presenter asked to change the pay password. The values are
 * exposed through getOldPayPassword and getNewPayPassword of the view interface.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.ContactInfoView;
import com.cysania.park.di.component.ModifyPayPwdComponent;
import com.cysania.park.di.module.PayPwdDelegate;
import com.cysania.park.mvp.presenter.ModifyPayPwdPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.ClearEditText;
import com.dm.library.widgets.TextWatcherAdapter;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;

/**
 * 修改支付密码
 */
public class ModifyPayPwdActivity extends BaseActivity<ModifyPayPwdPresenter> implements ContactInfoView,
        CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.et_modify_pay_pwd_old)
    ClearEditText etOld;
    @BindView(R.id.et_modify_pay_pwd_new)
    ClearEditText etNew;
    @BindView(R.id.btn_modify_pay_pwd_sumbit)
    Button btnSumbit;
    @BindView(R.id.ck_eye)
    CheckBox ckEye;
    @BindView(R.id.ck_eye2)
    CheckBox ckEye2;

    /**
     * True only while etOld holds exactly six characters. Together with newPwdValid it gates
     * btnSumbit.
     */
    private boolean oldPwdValid;
    private boolean newPwdValid;

    @Override
    public String getOldPayPassword() {
        return etOld.getContent();
    }

    @Override
    public String getNewPayPassword() {
        return etNew.getContent();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ContactInfoView.super.launchActivity(intent);
    }

    @Override
    public void initData( Bundle savedInstanceState) {
        setTitleText(getString(R.string.title_modify_pay_pwd));
        ckEye.setOnCheckedChangeListener(this);
        ckEye2.setOnCheckedChangeListener(this);

        etOld.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                // This is an exact match, so five or seven characters both give false and disable
                // submit.
                ModifyPayPwdActivity.this.oldPwdValid = s.toString().length() == 6;
                ModifyPayPwdActivity.this.updateSubmitState();
            }
        });

        etNew.addTextChangedListener(new TextWatcherAdapter() {
            @Override
            public void afterTextChanged(Editable s) {
                ModifyPayPwdActivity.this.newPwdValid = s.toString().length() == 6;
                ModifyPayPwdActivity.this.updateSubmitState();
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        ModifyPayPwdComponent.Builder builder = ModifyPayPwdComponent.builder();
        builder.appComponent(appComponent);
        // The module passed in here is PayPwdDelegate, built around this activity as the view.
        builder.module(new PayPwdDelegate(this));
        builder.build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView( Bundle savedInstanceState) {
        return R.layout.activity_modify_pay_password;
    }

    /**
     * If the new value equals the old one, it shows the same-as-old toast. Otherwise the value
     * passes unless StringUtils reports consecutive or repeated digits, which gives the second
     * toast. Only one message is shown per tap, and the result decides whether changePayPassword
     * runs.
     */
    private boolean validateNewPassword() {
        ToastUtil toastUtil;
        String ensure;
        if (etOld.getContent().equals(etNew.getContent())) {
            toastUtil = ToastUtil.getInstance();
            ensure = "新支付密码不能与原支付密码相同";
        } else if (!StringUtils.isConsecutiveDigits(etNew.getContent()) && !StringUtils.isRepeatedDigits(etNew.getContent())) {
            return true;
        } else {
            toastUtil = ToastUtil.getInstance();
            ensure = "密码不能为连续或重复的6位数字";
        }

        toastUtil.show(this, ensure);
        return false;
    }

    /**
     * Recomputed after each edit of either field.
     */
    private void updateSubmitState() {
        if (oldPwdValid && newPwdValid) {
            btnSumbit.setEnabled(true);
        } else {
            btnSumbit.setEnabled(false);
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

    @OnClick({R.id.btn_modify_pay_pwd_sumbit})
    public void onClick(View v) {
        // The tap is ignored when isClickAllowed refuses this id.
        if (!isClickAllowed(v.getId()))
            return;

        switch (v.getId()) {
            case R.id.btn_modify_pay_pwd_sumbit:
                if (validateNewPassword())
                    presenter.changePayPassword();

                break;
            // @OnClick lists only the submit id, so this branch does nothing.
            default:
                break;
        }
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // ck_eye governs the old field and anything else (ckEye2) the new one. Checked reveals the
        // text and unchecked masks it.
        Editable text;
        if (buttonView.getId() == R.id.ck_eye) {
            etOld.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

            text = etOld.getText();
            if (StringUtils.isEmpty(text.toString())) {
                return;
            } else {
                // Moves the cursor back to the end after the masking change; empty text is left
                // alone.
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
