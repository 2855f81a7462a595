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
import com.jess.arms.e.h;
import com.jess.arms.mvp.c_2;

/**
 * Description:找回登录密码第一步
 */
public class ForgetPwdFirstActivity extends BaseActivity<ForgetPwdFirstPresenter> implements ShareInfoView {

	@BindView(R.id.et_forget_pwd_one_phone)
	ClearEditText etPhone;
	@BindView(R.id.btn_forget_pwd_one_next)
	Button btnForgetPwdOneNext;

	@Override
	public int getLayoutId(Bundle savedInstanceState) {
		return R.layout.activity_forget_pwd_first;
	}

	@Override
	public void initData(Bundle savedInstanceState) {
		setTitleText(getString(R.string.title_find_login_pwd));
		etPhone.addTextChangedListener(new TextWatcherAdapter() {
			@Override
			public void afterTextChanged(@NonNull Editable editable) {
				// Next is enabled only at exactly 11 characters. The format is still checked when
				// Next is clicked.
				btnForgetPwdOneNext.setEnabled(editable.length()==11);
			}
		});
	}

	@Override
	public void setupComponent(@NonNull com.jess.arms.b.a.a_2 appComponent) {
		DaggerForgetPwdFirstComponent.builder().appComponent(appComponent).module(new ForgetPwdFirstModule(this)).build().inject(this);
	}

	@Override
	public void b() {
		c_2.b(this);
	}

	@Override
	public void a(@NonNull Intent intent) {
		h.a(intent);
		com.jess.arms.e.a_2.a(intent);
	}

	@Override
	public void c() {
		showLoadingDialog();
	}

	@Override
	public void d() {
		dismissLoadingDialog();
	}

	// 检测手机字符串
	private boolean checkPhone() {
		// The right length does not prove a valid phone number, so the format is checked again
		// before anything goes to the presenter.
		if (!etPhone.isPhoneNumber()) {
			ToastUtil.getInstance().show(this, "手机号码格式不正确");
			return false;
		}
		return true;
	}

	@OnClick({ R.id.btn_forget_pwd_one_next })
	public void onClick(View view) {
		if(!isClickAllowed(view.getId())) return;
		switch (view.getId()) {
		case R.id.btn_forget_pwd_one_next:
			if (checkPhone()) {
				// The same content that passed isPhoneNumber is passed to the presenter.
				presenter.checkPhone(etPhone.getContent());
			}
			break;
		}
	}
}
