/*
 * Second step of recovering the login password: the screen asks for a verification code as soon as
 * it opens, then takes the code and a new password. Watchers enable confirm only when the code is
 * exactly 6 characters and the password is at least 6. A tap on confirm runs
 * MoneyUtils.isValidPassword before the presenter's resetPassword. The phone comes from the
 * "PHONE" intent extra through getHint. clearInput starts the 60-second lock on the get-code link,
 * and onDestroy cancels it.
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
import com.cysania.park.contract.SettingsView;
import com.cysania.park.di.component.DaggerForgetPwdSecondComponent;
import com.cysania.park.di.module.AccountModule2;
import com.cysania.park.mvp.presenter.ForgetPwdSecondPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.ClearEditText;
import com.dm.library.widgets.TextWatcherAdapter;
import com.dm.library.widgets.custom.DEditText;
import com.jess.arms.utils.Preconditions;

/**
 * Description:找回登录密码第二步
 */
public class ForgetPwdSecondActivity extends BaseActivity<ForgetPwdSecondPresenter> implements SettingsView, CompoundButton.OnCheckedChangeListener {

	@BindView(R.id.et_forget_pwd_two_verifyCode)
	DEditText etVerifyCode;
	@BindView(R.id.tv_forget_pwd_two_getVerifyCode)
	TextView tvGetVerifyCode;
	@BindView(R.id.et_forget_pwd_two_password)
	ClearEditText etPassword;
	@BindView(R.id.btn_forget_pwd_two_affirm)
	Button btnAffirm;
	@BindView(R.id.ck_eye)
	CheckBox ckEye;
	/**
	 * Filled only when the presenter calls setTitle2.
	 */
	@BindView(R.id.txt_header_hint)
	TextView txt_header_hint;
	
	private boolean verifyCodeFilled;// 是否填充验证码
	private boolean pwdFilled;// 是否填充密码
	/**
	 * Null until clearInput first runs; onDestroy cancels whichever timer is stored here.
	 */
	private CountDownTimer countDownTimer;

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_forget_pwd_second;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setTitleText(getString(R.string.title_find_login_pwd));
		
		ckEye.setOnCheckedChangeListener(this);
		
		// 验证码
		etVerifyCode.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(@NonNull Editable editable) {
				// Length must be exactly 6: "12345" or "1234567" disables confirm.
				verifyCodeFilled = editable.toString().length() == 6;
				updateSubmitButton();
			}
		});
		
		etPassword.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(@NonNull Editable editable) {
				// At least 6, unlike the code field: 6 or 12 characters both count as filled, and
				// the format rule is left to checkPassword.
				pwdFilled = editable.toString().length() >= 6;
				updateSubmitButton();
			}
		});
		
		// A code is requested on every initData, with no tap needed; the link can request another
		// one later.
		presenter.sendVerifyCode();
	}

	@Override
	public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
		DaggerForgetPwdSecondComponent.builder().appComponent(appComponent).module(new AccountModule2(this)).build().inject(this);
	}

	@Override
	public void showMessage(@NonNull String message) {
		Preconditions.checkNotNull(message);
		showToast(message);
	}

	@Override
	public void killMyself() {
		finish();
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		SettingsView.super.launchActivity(intent);
	}

	@Override
	public void hideLoading() {
		dismissLoadingDialog();
	}

	@Override
	public void showLoading() {
		showLoadingDialog();
	}

	// 检测密码字符串
	private boolean checkPassword() {
		// The watcher guarantees only a minimum length, so a password can enable confirm and still
		// be rejected here with a toast.
		if (!MoneyUtils.isValidPassword(etPassword.getContent())) {
			ToastUtil.getInstance().show(this, "登录密码格式不正确");
			return false;
		}
		return true;
	}

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked shows the password as plain text; unchecked masks it.
        etPassword.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
        //切换后将EditText光标置于末尾
        String text=etPassword.getText().toString();
        if (!StringUtils.isEmpty(text)) {
            // Skipped on empty text, because there is no end to move to.
            etPassword.setSelection(text.length());
        }
    }

    @OnClick({R.id.tv_forget_pwd_two_getVerifyCode,  R.id.btn_forget_pwd_two_affirm})
    public void onClick(View view) {
		// Drops the tap when BaseActivity's isClickAllowed refuses this view id.
		if (!isClickAllowed(view.getId())) return;
        switch (view.getId()) {
	        case R.id.tv_forget_pwd_two_getVerifyCode:// 发送验证码
	            presenter.sendVerifyCode();
	            break;
	        case R.id.btn_forget_pwd_two_affirm:// 确定
	            if (checkPassword()) {
	                // Reached only when the confirm button is enabled and checkPassword passes.
	                presenter.resetPassword();
	            }
	            break;
        }
    }

	@Override
	protected void onDestroy() {
		if (countDownTimer!=null){
			// Cancelling stops later ticks from updating the text view of a destroyed activity.
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public void clearInput() {
		// Runs 60000 ms in 1000 ms steps, and each call starts a fresh timer, despite the method's
		// name.
		countDownTimer = new CountDownTimer(60000, 1000) {
			@Override
			public void onTick(long l) {
				// Integer division truncates, so l = 42800 shows 42 seconds.
				int time = (int) (l / 1000);
				tvGetVerifyCode.setText(getString(R.string.verify_wait_time, time));
				tvGetVerifyCode.setEnabled(false);
			}

			@Override
			public void onFinish() {
				// Once the countdown ends, shows the re-get text and enables the link again.
				tvGetVerifyCode.setText(getString(R.string.verify_re_get));
				tvGetVerifyCode.setEnabled(true);
			}
		}.start();
	}

    @Override
    public String getHint() {
        // Returns the "PHONE" extra passed by the starting intent, or null when that extra is
        // absent.
        return getIntent().getStringExtra("PHONE");
    }

    @Override
    public String getInputText() {
        // Returns the typed verification code.
        return etVerifyCode.getContent();
    }

    @Override
    public String getInputValue() {
        // Returns the typed new password.
        return etPassword.getContent();
    }

    @Override
    public void setTitle2(String title) {
        txt_header_hint.setText(title);
    }

    private void updateSubmitButton() {
		// Called by both watchers, so confirm always reflects the latest state of both fields.
		btnAffirm.setEnabled(pwdFilled && verifyCodeFilled);
	}
}
