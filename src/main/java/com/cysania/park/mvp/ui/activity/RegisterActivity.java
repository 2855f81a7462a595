/*
 * Drives a phone-number sign-up screen with three inputs (phone, verification code and password).
 * Text watchers keep three validity flags in step with what is typed, and the register button is
 * enabled only while all three hold. Clicks are checked again more strictly before the presenter
 * is asked to send a code or register. Callbacks from the ProtocolView2 interface feed back the
 * protocol title and start a 60-second resend countdown. The three getters hand the typed text to
 * the interface.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.ProtocolView2;
import com.cysania.park.di.component.DaggerRegisterComponent;
import com.cysania.park.di.module.AccountModule3;
import com.cysania.park.mvp.model.entity.ProtocolBean;
import com.cysania.park.mvp.presenter.RegisterPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.ClearEditText;
import com.dm.library.widgets.DMTextWatcher;
import com.dm.library.widgets.custom.DEditText;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class RegisterActivity extends BaseActivity<RegisterPresenter> implements ProtocolView2, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.et_register_phone)
    ClearEditText etPhone;
    @BindView(R.id.et_register_verifyCode)
    DEditText etVerifyCode;
    @BindView(R.id.tv_register_getVerifyCode)
    TextView tvGetVerifyCode;
    @BindView(R.id.et_register_password)
    ClearEditText etPassword;
    @BindView(R.id.register_app)
    Button registerApp;
    @BindView(R.id.tv_register_protocol)
    TextView tvProtocol;
    @BindView(R.id.ck_eye)
    CheckBox ckEye;

    private ProtocolBean protocol;

    /**
     * Rough length flags set by the text watchers in initData. They only gate the button's enabled
     * state; the full format checks run on click.
     */
    private boolean phoneValid;
    private boolean verifyCodeValid;
    private boolean passwordValid;
    /**
     * Holds the latest resend countdown so that onDestroy can cancel it.
     */
    private CountDownTimer countDownTimer;

    /**
     * Checks in order: empty phone, empty password, phone format, then password format. The first
     * failure shows its toast and returns false. For example, a filled but badly formed phone
     * stops at the third check, and the password format is never tested. The verification code is
     * not checked here.
     */
    private boolean validateRegisterInput(){
        if (StringUtils.isEmpty(etPhone.getContent())) {
            ToastUtil.getInstance().show(this, "手机号码不能为空");
        } else if (StringUtils.isEmpty(etPassword.getContent())) {
            ToastUtil.getInstance().show(this, "密码不能为空");
        } else if (!etPhone.isPhoneValid()) {
            ToastUtil.getInstance().show(this, "手机号码格式不正确");

        } else if (!MoneyUtils.isValidPassword(etPassword.getContent())) {
            ToastUtil.getInstance().show(this, "登录密码格式不正确");
        }else{
            return true;
        }
        return false;
    }

    /**
     * Empty input and bad format each show their own toast. Only a well-formed phone returns true.
     */
    private boolean validatePhone(){
        if (StringUtils.isEmpty(etPhone.getContent())) {
            ToastUtil.getInstance().show(this, "手机号码不能为空");
        } else if (etPhone.isPhoneValid()) {
            return true;
        }else{
            ToastUtil.getInstance().show(this, "手机号码格式不正确");
        }
        return false;
    }

    /**
     * Needs all three flags. Any edit that breaks one of them disables the button again.
     */
    private void updateRegisterButton() {
        registerApp.setEnabled((phoneValid && passwordValid && verifyCodeValid));
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Fails fast on a null intent before handing it to ArmsUtils to start.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText(getString(R.string.title_register));

        ckEye.setOnCheckedChangeListener(this);

        etPhone.addTextChangedListener(new DMTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Exactly 11 characters counts as valid. Both 10 and 12 give false.
                phoneValid = s.length() == 11;
                updateRegisterButton();
            }
        });

        etVerifyCode.addTextChangedListener(new DMTextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The code must be exactly 6 characters long.
                verifyCodeValid = s.length() == 6;
                updateRegisterButton();
            }
        });

        etPassword.addTextChangedListener(new DMTextWatcher() {

            @Override
            public void afterTextChanged(Editable s) {
                // Any password of 6 characters or more passes here. Its real format is checked
                // only in validateRegisterInput.
                passwordValid = s.length() >=6;
                updateRegisterButton();
            }
        });

        // The protocol arrives later through showProtocol. Until then, clicks on the protocol link
        // do nothing.
        mPresenter.loadProtocol();
    }

    @Override
    public void showProtocol(ProtocolBean protocol) {
        // Stored even when null, so a null result keeps the link click inactive.
        this.protocol = protocol;

        if (protocol != null) {
            // The title is wrapped in 《》 brackets. onClick strips them again before passing the
            // title on.
            tvProtocol.setText("《" + protocol.getProtocolTitle() + "》");
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_register;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with this activity in AccountModule3 and injects this
        // activity's dependencies.
        DaggerRegisterComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .accountModule3(new AccountModule3(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public void refreshProtocol() {
        // Runs for 60000 ms with a tick every 1000 ms. Each tick keeps the get-code text disabled,
        // and onFinish enables it again.
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                // Integer division rounds down. For example, 59400 ms left shows 59.
                int seconds = (int) (millisUntilFinished / 1000);

                tvGetVerifyCode.setText(getString(R.string.verify_wait_time, seconds));
                tvGetVerifyCode.setEnabled(false);
            }

            @Override public void onFinish() {
                tvGetVerifyCode.setText(getString(R.string.verify_re_get));
                tvGetVerifyCode.setEnabled(true);
            }
        }.start();

    }

    @Override
    public String getUrl() {
        // Returns the typed verification code, not a URL.
        return etVerifyCode.getContent();
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

    @Override
    public void showLoading() {
        super.showLoading();
    }

    @Override
    public String getName() {
        return etPhone.getContent();
    }

    @Override
    public String getContent() {
        return etPassword.getContent();
    }


    @OnClick(value = {R.id.register_app, R.id.tv_register_getVerifyCode, R.id.tv_register_protocol})
    public void onClick(View view) {
        // Only goes ahead when the base class's isValidClick accepts this view id.
        if (isValidClick(view.getId())) {
            switch (view.getId()) {
                case R.id.register_app:
                    if (validateRegisterInput()){
                        mPresenter.register();
                    }
                    break;
                case R.id.tv_register_getVerifyCode:
                    if (validatePhone()){
                        mPresenter.sendVerifyCode();
                    }
                    break;
                case R.id.tv_register_protocol:
                    if (protocol != null) {
                        Bundle b = new Bundle();
                        // Removes the brackets added in showProtocol, so 《X》 becomes X. The
                        // protocol object itself goes along as a parcelable.
                        b.putString("AGREEMENT_TITLE", tvProtocol.getText().toString().replace("《", "").replace("》", ""));
                        b.putParcelable("AGREEMENT_CONTENT", protocol);
                        navigateTo(AgreementActivity.class, b);
                    }
                    break;
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text, and unchecked masks it.
        etPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance());
        String pwd = etPassword.getText().toString();
        if (!StringUtils.isEmpty(pwd)) {
            // Changing the transformation moves the cursor, so it is put back at the end of the
            // text. This is skipped when the text is empty.
            etPassword.setSelection(pwd.length());
        }
    }

    @Override
    protected void onDestroy() {
        // Stops pending ticks from updating views after the activity is gone.
        if(countDownTimer != null){ countDownTimer.cancel(); }
        super.onDestroy();
    }
}
