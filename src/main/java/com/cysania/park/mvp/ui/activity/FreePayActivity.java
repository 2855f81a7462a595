package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.contract.SwitchView;
import com.cysania.park.di.component.DaggerFreePayComponent;
import com.cysania.park.di.module.FreePayModule;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.mvp.model.entity.UserDetailsInfo;
import com.cysania.park.mvp.presenter.FreePayPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.jess.arms.e.h;
import com.zcw.togglebutton.ToggleButton;

/**
 * 免密支付页面
 */
public class FreePayActivity extends BaseActivity<FreePayPresenter> implements SwitchView {
    private UserDetailsInfo userDetails;
    private boolean freePay = true;

    @BindView(R.id.tb_free_pay)
    ToggleButton tbFreePay;

    /**
     * 初始化toggle事件监听
     */
    private void initToggleListener() {
        tbFreePay.setOnToggleChanged(new ToggleButton.c_2() {
            @Override
            public void a(boolean on) {
                freePay = on;
                presenter.onPayClick();
            }
        });
    }

    @Override
    public boolean isEnabled() {
        return freePay;
    }


    @Override
    public void c() {
        dismissLoadingDialog();
    }

    @Override
    public void d() {
        showLoading();
    }

    @Override
    public void b() {
        finish();
    }

    @Override
    public void resetToggle() {
        if (isEnabled()) {
            tbFreePay.a();
        } else {
            tbFreePay.b();
        }
    }

    @Override
    public int b(Bundle savedInstanceState) {
        return R.layout.activity_free_pay;
    }


    @Override
    public void a(@NonNull Intent intent) {
        h.a(intent);
        com.jess.arms.e.a_2.a(intent);
    }

    @Override
    public void a(Bundle savedInstanceState) {
        setTitle(R.string.title_free_pay);
        userDetails = UserSession.getInstance().getUserDetails();
        if (userDetails != null) {
            if (userDetails.isFreeTrans()) {
                tbFreePay.b();
            } else {
                tbFreePay.a();
            }
        }
        initToggleListener();
    }

    @Override
    public void a(com.jess.arms.b.a.a_2 appComponent) {
        DaggerFreePayComponent.builder()
                .appComponent(appComponent)
                .freePayModule(new FreePayModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void a(@NonNull String message) {
        h.a(message);
        showToast(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1003) {
            if (!presenter.isTradePwdSet()) {
                presenter.showSetPayPwdDialog();
            }
        }
    }
}
