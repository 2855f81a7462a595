/*
 * Drives the screen for setting a new 6-digit pay password with an SMS verification code, for the
 * user already stored as logged in. Two text watchers each set a flag, and updateSubmitButton
 * enables submit only when both the code and the password are exactly 6 characters long. Taps go
 * through onClick to the presenter. The presenter-facing getters return the typed password, the
 * stored user's phone and the typed code. resetForm starts a 60-second countdown that locks the
 * get-code link, and onDestroy cancels that countdown.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.contract.PlateInputView;
import com.cysania.park.di.component.DaggerFindPayPwdComponent;
import com.cysania.park.di.module.FindPayPwdModule;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.cysania.park.mvp.presenter.FindPayPwdPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.ClearEditText;
import com.dm.library.widgets.TextWatcherAdapter;
import com.dm.library.widgets.custom.DButton;
import com.dm.library.widgets.custom.DEditText;
import com.jess.arms.utils.Preconditions;

public class FindPayPwdActivity extends BaseActivity<FindPayPwdPresenter> implements PlateInputView, CompoundButton.OnCheckedChangeListener {

	@BindView(R.id.et_settting_pay_pwd_new)
	ClearEditText etSetttingPayPwdNew;
	@BindView(R.id.ck_eye)
	CheckBox ckEye;
	@BindView(R.id.btn_setting_pay_pwd_sumbit)
	DButton btnSettingPayPwdSumbit;
	@BindView(R.id.et_verifyCode)
	DEditText etVerifyCode;
	@BindView(R.id.tv_getVerifyCode)
	TextView tvGetVerifyCode;
	/**
	 * Null until resetForm first runs; onDestroy cancels whichever timer is stored here.
	 */
	private CountDownTimer countDownTimer;
	
	/**
	 * Both flags start false and change only in the text watchers in initData; updateSubmitButton
	 * requires both to be true.
	 */
	private boolean verifyCodeFilled;
	private boolean pwdFilled;

	/**
	 * Read once in initData; getEndTime hands its phone to the presenter, so it must be set before
	 * any request is made.
	 */
	private UserLoginInfo userInfo;

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_find_pay_pwd;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setTitleText(getString(R.string.title_find_pay_pwd));
		userInfo = DMApplication.getInstance().getUserLoginInfo();

		// 设置监听
		ckEye.setOnCheckedChangeListener(this);
		// The password field's hint is set from code rather than from the layout.
		etSetttingPayPwdNew.setHint(getString(R.string.please_re_input_pay_pwd));
		// 验证码
		etVerifyCode.addTextChangedListener(new TextWatcherAdapter() {

            @Override
            public void afterTextChanged(@NonNull Editable editable) {
                // Length must be exactly 6: "12345" or "1234567" sets false and disables submit,
                // "123456" sets true.
                verifyCodeFilled = editable.toString().length() == 6;
                updateSubmitButton();
            }
        });
		
		etSetttingPayPwdNew.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(@NonNull Editable editable) {
				// The pay password uses the same exact-6 rule, so submit stays disabled until both
				// watchers have seen 6 characters.
				pwdFilled = editable.toString().length() == 6;
				updateSubmitButton();
			}
		});
	}

	@Override
	public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
		DaggerFindPayPwdComponent.builder().appComponent(appComponent).module(new FindPayPwdModule(this)).build().inject(this);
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
		PlateInputView.super.launchActivity(intent);
	}

	@Override
	public void hideLoading() {
		dismissLoadingDialog();
	}

	@Override
	public void showLoading() {
		showLoadingDialog();
	}

	/**
	 * 校验密码
	 */
	private boolean checkNewPwd() {
		// Runs only on submit, after the length rule is already met. A password flagged by either
		// StringUtils check is rejected with a toast, and no request is sent.
		if (StringUtils.isConsecutiveDigits(etSetttingPayPwdNew.getContent()) || StringUtils.isRepeatedDigits(etSetttingPayPwdNew.getContent())) {
			ToastUtil.getInstance().show(this, "密码不能为连续或重复的6位数字");
			return false;
		}

		return true;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// Checked shows the digits as plain text; unchecked masks them again.
		etSetttingPayPwdNew.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
		// 切换后将EditText光标置于末尾
		String text = etSetttingPayPwdNew.getText().toString();
		// 为空判断
		if (!StringUtils.isEmpty(text)) {
			// Skipped on empty text, because there is no end to move to.
			etSetttingPayPwdNew.setSelection(text.length());
		}
	}

    @OnClick({R.id.btn_setting_pay_pwd_sumbit,R.id.tv_getVerifyCode})
	public void onClick(View view) {
		// Drops the tap when BaseActivity's isClickAllowed refuses this view id.
		if (!isClickAllowed(view.getId())) return;
		switch (view.getId()) {
		case R.id.btn_setting_pay_pwd_sumbit:// 提交
			if (checkNewPwd()) {
				// Reached only through an enabled button, so both fields already hold 6 characters
				// here.
				presenter.resetPayPassword();
			}
			break;
		case R.id.tv_getVerifyCode:
			// The countdown does not start here; it starts only when resetForm is called.
			presenter.sendVerifyCode();
			break;
		}
	}

	@Override
	protected void onDestroy() {
		if (countDownTimer!=null){
			// Cancelling stops later onTick/onFinish calls from updating the text view of a
			// destroyed activity.
			countDownTimer.cancel();
		}
		super.onDestroy();
	}

	@Override
	public String getPlateNumber() {
		// Returns the new pay password typed by the user.
		return etSetttingPayPwdNew.getContent();
	}

	@Override
	public String getEndTime() {
		// Returns the phone of the logged-in user captured in initData, not a typed value.
		return userInfo.getPhone();
	}

	@Override
	public String getStartTime() {
		// Returns the typed verification code.
		return etVerifyCode.getContent();
	}

	@Override
	public void resetForm() {
		// Runs 60000 ms in 1000 ms steps, and each call starts a fresh timer.
		countDownTimer = new CountDownTimer(60000, 1000) {
			@Override
			public void onTick(long l) {
				// Integer division truncates, so l = 59500 shows 59 seconds.
				int time = (int) (l / 1000);
				tvGetVerifyCode.setText(getString(R.string.verify_wait_time, time));
				// Disabled on every tick so the user cannot ask for another code during the
				// countdown.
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

	private void updateSubmitButton() {
		// Called by both watchers, so the button always reflects the latest state of both fields.
		btnSettingPayPwdSumbit.setEnabled(pwdFilled && verifyCodeFilled);
	}
}
