package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.app.utils.PrefsStore;
import com.cysania.park.contract.ProtocolView;
import com.cysania.park.di.component.DaggerLoginComponent;
import com.cysania.park.di.module.LoginModule;
import com.cysania.park.mvp.model.entity.ProtocolBean;
import com.cysania.park.mvp.presenter.LoginPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.ClearEditText;
import com.dm.library.widgets.TextWatcherAdapter;
import com.dm.library.widgets.custom.DEditText;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

public class LoginActivity extends BaseActivity<LoginPresenter> implements ProtocolView, CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.et_login_phone) ClearEditText etPhone;
    @BindView(R.id.et_login_password) ClearEditText etPassword;
    @BindView(R.id.login_app) Button loginApp;
    @BindView(R.id.ck_eye) CheckBox ckEye;
    @BindView(R.id.iv_top_bg) ImageView ivTopBg;
    @BindView(R.id.et_register_verifyCode) DEditText mEtRegisterVerifyCode;
    @BindView(R.id.tv_register_getVerifyCode) TextView mTvRegisterGetVerifyCode;
    @BindView(R.id.tv_login_forget_password) TextView mTvLoginForgetPassword;
    @BindView(R.id.tv_login_register) TextView mTvLoginRegister;
    @BindView(R.id.tv_register_protocol) TextView mTvRegisterProtocol;

    private String lastPhone;

    private ProtocolBean protocol;

    private boolean phoneValid, verifyCodeValid, passwordValid;

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this).transparentStatusBar().navigationBarColor(R.color.background_bg).statusBarDarkFont(true).init();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        loadLastPhone();

        //设置CheckBox监听
        ckEye.setOnCheckedChangeListener(this);
        etPhone.addTextChangedListener(new TextWatcherAdapter(){
            @Override public void afterTextChanged(Editable editable) {
                updateLoginButton();
            }
        });
        mEtRegisterVerifyCode.addTextChangedListener(new TextWatcherAdapter(){
            @Override public void afterTextChanged(Editable editable) {
                updateLoginButton();
            }
        });
        etPassword.addTextChangedListener(new TextWatcherAdapter(){
            @Override public void afterTextChanged(Editable editable) {
                updateLoginButton();
            }
        });

        presenter.fetchProtocol();

        setupPasswordLoginToggle();
    }

    @Override
    public void showProtocol(ProtocolBean protocol) {
        this.protocol = protocol;
        if(protocol != null) {
            mTvRegisterProtocol.setText("《" + protocol.getProtocolTitle() + "》");
        }
    }

    private boolean passwordLoginMode;

    @BindView(R.id.ll_login_password) LinearLayout llLoginPassword;
    @BindView(R.id.ll_register_verifyCode) LinearLayout llRegisterVerifyCode;

    @BindView(R.id.ll_password_login) LinearLayout llPasswordLogin;
    @BindView(R.id.ll_shortcuts_login) LinearLayout llShortcutsLogin;

    @BindView(R.id.tv_password_login) TextView tvPasswordLogin;

    private void setupPasswordLoginToggle() {
        tvPasswordLogin.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                passwordLoginMode = !passwordLoginMode;
                if(passwordLoginMode){
                    llLoginPassword.setVisibility(View.VISIBLE);
                    llPasswordLogin.setVisibility(View.VISIBLE);
                    llRegisterVerifyCode.setVisibility(View.INVISIBLE);
                    llShortcutsLogin.setVisibility(View.INVISIBLE);
                    tvPasswordLogin.setText("快捷登录");
                    mEtRegisterVerifyCode.setText("");
                }else{
                    llLoginPassword.setVisibility(View.INVISIBLE);
                    llPasswordLogin.setVisibility(View.INVISIBLE);
                    llRegisterVerifyCode.setVisibility(View.VISIBLE);
                    llShortcutsLogin.setVisibility(View.VISIBLE);
                    tvPasswordLogin.setText("密码登录");
                    etPassword.setText("");
                }
            }
        });
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerLoginComponent
                .builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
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
        showLoadingDialog();
    }

    private void loadLastPhone(){
        lastPhone = (String) PrefsStore.get(this, "KEY_LAST_PHONE", "");
        if(!StringUtils.isEmpty(lastPhone)){
            etPhone.setText(lastPhone);
            etPhone.setSelection(lastPhone.length());
        }
    }

    private void updateLoginButton(){
        phoneValid = etPhone.length() == 11;
        verifyCodeValid = mEtRegisterVerifyCode.length() == 6;
        passwordValid = etPassword.length() >= 6;

        if(phoneValid) {
            if (passwordLoginMode && passwordValid || !passwordLoginMode && verifyCodeValid){
                loginApp.setEnabled(true);
            } else {
                loginApp.setEnabled(false);
            }
        } else {
            loginApp.setEnabled(false);
        }
    }

    private boolean checkLoginInput(){
        if(StringUtils.isEmpty(etPhone.getContent())){
            ToastUtil.getInstance().show(this, "手机号码不能为空");
            return false;
        }

        if(passwordLoginMode){
            if(StringUtils.isEmpty(etPassword.getContent())){
                ToastUtil.getInstance().show(this, "密码不能为空");
                return false;
            }
        }else{
            if(StringUtils.isEmpty(mEtRegisterVerifyCode.getContent())){
                ToastUtil.getInstance().show(this, "验证码不能为空");
                return false;
            }
        }

        if(!etPhone.isPhoneValid()) {
            ToastUtil.getInstance().show(this, "手机号码格式不正确");
            return false;
        }

        return true;
    }

    private boolean checkPhoneInput(){
        if(StringUtils.isEmpty(etPhone.getContent())){
            ToastUtil.getInstance().show(this, "手机号码不能为空");
            return false;
        }

        if(!etPhone.isPhoneValid()) {
            ToastUtil.getInstance().show(this, "手机号码格式不正确");
            return false;
        }

        return true;
    }

    @OnClick({R.id.login_app, R.id.tv_register_getVerifyCode, R.id.tv_login_forget_password, R.id.tv_login_register, R.id.tv_register_protocol})
    public void onClick(View v) {
        if(!isClickAllowed(v.getId())) return;

        switch (v.getId()) {
            case R.id.login_app:
                if(checkLoginInput()){
                    if(passwordLoginMode){
                        presenter.loginWithPassword();
                    }else{
                        presenter.loginWithReward();
                    }
                }
                break;

            case R.id.tv_register_getVerifyCode:
                if(checkPhoneInput()){
                   presenter.sendVerifyCode();
                }
                break;
            case R.id.tv_register_protocol:
                if(protocol != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("AGREEMENT_TITLE", mTvRegisterProtocol.getText().toString().replace("《", "").replace("》", ""));
                    bundle.putParcelable("AGREEMENT_CONTENT", protocol);
                    navigateTo(AgreementActivity.class, bundle);
                }
                break;

            case R.id.tv_login_forget_password:
                openForgetPassword();
                break;
            case R.id.tv_login_register:
                openRegister();
                break;
        }
    }

    private void openForgetPassword(){
        navigateTo(ForgetPwdFirstActivity.class, null);
    }

    private void openRegister(){
        navigateTo(RegisterActivity.class, null);
    }

    @Override
    public String getProtocolUrl() {
        return etPhone.getContent();
    }

    @Override
    public void clearProtocol() {
        countDownTimer = new CountDownTimer(60*1000, 1000) {
            @Override public void onTick(long millisUntilFinished) {
                int second = (int) (millisUntilFinished/1000);
                mTvRegisterGetVerifyCode.setText(getString(R.string.verify_wait_time, second));
                mTvRegisterGetVerifyCode.setEnabled(false);
            }

            @Override public void onFinish() {
                mTvRegisterGetVerifyCode.setText(getString(R.string.verify_re_get));
                mTvRegisterGetVerifyCode.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    public String getProtocolTitle() {
        return mEtRegisterVerifyCode.getContent();
    }

    @Override
    public int getProtocolType() {
        return getIntent().getIntExtra("MAIN_INDEX", -1);
    }

    @Override
    public String getProtocolContent() {
        return etPassword.getContent();
    }

    private CountDownTimer countDownTimer;
    @Override protected void onDestroy() {
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * 监听CheckBox复选框的点击，显示或隐藏密码
     */
    @Override public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        etPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());

        String pass = etPassword.getText().toString();
        if(!StringUtils.isEmpty(pass)){
            etPassword.setSelection(pass.length());
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean returnPrevPage = getIntent().getBooleanExtra("RETURN_PREV_PAGE", false);
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(!returnPrevPage) {
                // close every screen except MainActivity, then bring MainActivity up
                AppManager.getAppManager().killAll(MainActivity.class);
                startActivity(new Intent(this, MainActivity.class));
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
