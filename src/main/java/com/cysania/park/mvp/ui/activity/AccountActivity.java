/*
 * Runs the account screen, which shows the avatar and phone and offers the password entries and
 * logout. initData fills the avatar and phone from the application's login info and calls
 * createImageUri. createImageUri reads the user details from UserSession and switches the pay
 * password rows between set and change modes; it runs again when the request-code-1003 screen
 * returns. A taken photo goes to the presenter for upload, and the presenter answers through
 * showAvatar, showMessage, launchActivity and the loading callbacks. The userDetails field written
 * by createImageUri decides which pay password screen a click opens.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.utils.ImageUtils;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.contract.MessageView;
import com.cysania.park.di.component.DaggerAccountComponent;
import com.cysania.park.di.module.AccountModule;
import com.cysania.park.mvp.model.entity.UserDetailsInfo;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.cysania.park.mvp.presenter.AccountPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseTakePhotoActivity;
import com.dm.library.widgets.custom.DTextView;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import de.hdodenhof.circleimageview.CircleImageView;

import org.devio.takephoto.model.TResult;

public class AccountActivity extends BaseTakePhotoActivity<AccountPresenter> implements MessageView {
    @BindView(R.id.iv_activity_account_head)
    CircleImageView ivHead;
    @BindView(R.id.tv_activity_account_phone)
    DTextView tvPhone;
    @BindView(R.id.rl_activity_account_change_login_password)
    RelativeLayout rlChangeLoginPassword;
    @BindView(R.id.rl_activity_account_change_pay_password)
    RelativeLayout rlChangePayPassword;
    @BindView(R.id.rl_activity_account_find_pay_password)
    RelativeLayout rlFindPayPassword;
    @BindView(R.id.btn_activity_account_logout)
    Button btnLogout;
    @BindView(R.id.v_change_pay_password)
    View vChangePayPassword;
    @BindView(R.id.tv_pay_password)
    DTextView tvPayPassword;

    /**
     * Written by createImageUri; a null value or a TradePwdStatus of "1" selects the set-password
     * path.
     */
    private UserDetailsInfo userDetails;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_account;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerAccountComponent.builder()
                .appComponent(appComponent)
                .accountModule(new AccountModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setToolbarTitle("账号管理");
        createImageUri();
        UserLoginInfo userLoginInfo = DMApplication.getInstance().getUserLoginInfo();
        if (userLoginInfo != null) {
            showAvatar(userLoginInfo.getImageUrl());
            tvPhone.setTextContent(userLoginInfo.getPhone());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Runs for request code 1003 whatever the result code is, so the rows refresh even
            // when the user backs out.
            case 1003://设置支付密码返回
                createImageUri();
                break;
            default:
                break;
        }
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        // Once the base class has handled the result, the picked image goes to the presenter for
        // upload; takeFail and takeCancel only defer to the base class.
        presenter.uploadAvatar(result);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        super.takeFail(result, msg);
    }

    @Override
    public void takeCancel() {
        super.takeCancel();
    }

    @Override
    public void showAvatar(String url) {
        ImageUtils.loadImage(this, ivHead, url, R.drawable.img_touxiang);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @OnClick({R.id.rl_activity_account_header, R.id.rl_activity_account_change_login_password,
            R.id.rl_activity_account_change_pay_password, R.id.rl_activity_account_find_pay_password,
            R.id.btn_activity_account_logout})
    public void onClick(View view) {
        if (!isClickAllowed(view.getId())) return;

        // A fresh empty bundle is passed to the set and find pay password screens; nothing is ever
        // put into it.
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.rl_activity_account_header://修改头像
                showPhotoPicker();
                break;
            case R.id.rl_activity_account_change_login_password://修改登录密码
                navigateTo(ModifyLoginPwdActivity.class, null);
                break;
            case R.id.rl_activity_account_change_pay_password://修改支付密码
                // Uses the same test as createImageUri, e.g. status "1" or missing details open
                // SettingPayPwdActivity for result 1003, and any other status opens
                // ModifyPayPwdActivity.
                if (userDetails == null || "1".equals(userDetails.getTradePwdStatus())) {
                    navigateForResult(SettingPayPwdActivity.class, bundle, 1003);
                } else {
                    navigateTo(ModifyPayPwdActivity.class, null);
                }
                break;
            case R.id.rl_activity_account_find_pay_password://找回支付密码
                navigateTo(FindPayPwdActivity.class, bundle);
                break;
            case R.id.btn_activity_account_logout://退出登录
                // Logout is left entirely to the presenter.
                presenter.logout();
                break;
            default:
                break;
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * 根据支付密码状态刷新支付密码相关条目
     */
    private void createImageUri() {
        // Rereads the details on each call. With no details or status "1", the label reads as set
        // and both rlFindPayPassword and vChangePayPassword are hidden; otherwise the label reads
        // as change and both are shown.
        userDetails = UserSession.getInstance().getUserDetails();
        int isVisible = View.VISIBLE;
        if (userDetails == null || "1".equals(userDetails.getTradePwdStatus())) {
            tvPayPassword.setText("设置支付密码");
            isVisible = View.GONE;
        } else {
            tvPayPassword.setText("修改支付密码");
        }
        rlFindPayPassword.setVisibility(isVisible);
        vChangePayPassword.setVisibility(isVisible);

    }


    @Override
    public void showLoading() {
        showLoadingDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoadingDialog();
    }

}
