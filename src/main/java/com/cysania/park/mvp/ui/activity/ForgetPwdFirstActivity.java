/*
 * First step of recovering the login password: the user types a phone number and taps next. A text
 * watcher enables the next button only when the field holds exactly 11 characters. On tap, the
 * field's own isPhoneValid check must pass before the number goes to the presenter's checkPhone;
 * otherwise a toast is shown and no request is made.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.ShareInfoView;
import com.cysania.park.di.component.DaggerForgetPwdFirstComponent;
import com.cysania.park.di.module.ForgetPwdFirstModule;
import com.cysania.park.mvp.presenter.ForgetPwdFirstPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.dm.library.util.ToastUtil;
import com.dm.library.widgets.ClearEditText;
import com.dm.library.widgets.TextWatcherAdapter;
import com.jess.arms.utils.Preconditions;

/**
 * Description:找回登录密码第一步
 */
public class ForgetPwdFirstActivity extends BaseActivity<ForgetPwdFirstPresenter> implements ShareInfoView {

	@BindView(R.id.et_forget_pwd_one_phone)
	ClearEditText etPhone;
	@BindView(R.id.btn_forget_pwd_one_next)
	Button btnForgetPwdOneNext;

	@Override
	public int initView(Bundle savedInstanceState) {
		return R.layout.activity_forget_pwd_first;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setTitleText(getString(R.string.title_find_login_pwd));
		etPhone.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(@NonNull Editable editable) {
				// Exactly 11 characters enables the button; 10 or 12 disables it. This counts
				// characters only, and the format check comes later in checkPhone.
				btnForgetPwdOneNext.setEnabled(editable.length()==11);
			}
		});
	}

	@Override
	public void setupActivityComponent(@NonNull com.jess.arms.di.component.AppComponent appComponent) {
		DaggerForgetPwdFirstComponent.builder().appComponent(appComponent).module(new ForgetPwdFirstModule(this)).build().inject(this);
	}

	@Override
	public void showMessage(@NonNull String message) {
		showToast(message);
	}

	@Override
	public void killMyself() {
		// Delegates to the ShareInfoView default, unlike the sibling screens that call finish
		// directly.
		ShareInfoView.super.killMyself();
	}

	@Override
	public void launchActivity(@NonNull Intent intent) {
		Preconditions.checkNotNull(intent);
		// Fails fast on a null intent before starting the activity through ArmsUtils.
		com.jess.arms.utils.ArmsUtils.startActivity(intent);
	}

	@Override
	public void hideLoading() {
		dismissLoadingDialog();
	}

	@Override
	public void showLoading() {
		showLoadingDialog();
	}

	// 检测手机字符串
	private boolean checkPhone() {
		// A number that passed the length watcher can still fail here, for example 11 characters
		// that are not a valid phone format.
		if (!etPhone.isPhoneValid()) {
			ToastUtil.getInstance().show(this, "手机号码格式不正确");
			return false;
		}
		return true;
	}

	@OnClick({ R.id.btn_forget_pwd_one_next })
	public void onClick(View view) {
		// Drops the tap when BaseActivity's isClickAllowed refuses this view id.
		if(!isClickAllowed(view.getId())) return;
		switch (view.getId()) {
		case R.id.btn_forget_pwd_one_next:
			if (checkPhone()) {
				// The same content that passed isPhoneValid is passed to the presenter.
				presenter.checkPhone(etPhone.getContent());
			}
			break;
		}
	}
}
