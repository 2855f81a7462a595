/*
 * Offers two sign-up options for automatic payment for the card passed in the
 * USER_CARD_SIGN_UP_BEAN extra. Tapping the title or open text of the com option calls
 * presenter.applySignUp; the icbc option calls presenter.requestSignUp. getSelectedCard reads that
 * card back from the intent. The screen finishes when a NoSensePaySignUpSuccessEvent arrives or
 * killMyself is called.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.contract.SelectedCardView;
import com.cysania.park.di.component.NoSensePayTypeComponent;
import com.cysania.park.di.module.NoSensePayTypeModule;
import com.cysania.park.mvp.model.entity.UserCardSignUpBean;
import com.cysania.park.mvp.model.entity.event.NoSensePaySignUpSuccessEvent;
import com.cysania.park.mvp.presenter.NoSensePayTypePresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import org.simple.eventbus.Subscriber;

public class NoSensePayTypeActivity extends BaseActivity<NoSensePayTypePresenter> implements SelectedCardView {
    @BindView(R.id.tv_com_title)
    TextView tvComTitle;
    @BindView(R.id.tv_com_to_open)
    TextView tvComToOpen;
    @BindView(R.id.tv_icbc_title)
    TextView tvIcbcTitle;
    @BindView(R.id.tv_icbc_to_open)
    TextView tvIcbcToOpen;

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // A null intent fails here through Preconditions instead of reaching ArmsUtils.
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitleText("支付方式");
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        NoSensePayTypeComponent.builder().setAppComponent(appComponent)
                .setModule(new NoSensePayTypeModule(this))
                .build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        // A null message fails here instead of being passed on to the toast.
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_no_sense_pay_type;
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

    /**
     * Posted by the sign-up web screen after success, so this chooser closes once sign-up is done.
     */
    @Subscriber
    public void onNoSensePaySignUpSuccess(NoSensePaySignUpSuccessEvent event) {
        finish();
    }

    @Override
    public UserCardSignUpBean getSelectedCard() {
        // Reads the extra again on every call and returns null if the caller put no card under
        // this key.
        return getIntent().getParcelableExtra("USER_CARD_SIGN_UP_BEAN");
    }

    @OnClick({R.id.tv_com_title, R.id.tv_com_to_open, R.id.tv_icbc_title, R.id.tv_icbc_to_open})
    public void onViewClicked(View view) {
        if (!isClickAllowed(view.getId())) return;
        // The title and open text of each option share a case, so either one starts the same flow.
        switch (view.getId()) {
            case R.id.tv_com_title:
            case R.id.tv_com_to_open:
                presenter.applySignUp();
                break;
            case R.id.tv_icbc_title:
            case R.id.tv_icbc_to_open:
                presenter.requestSignUp();
                break;
        }
    }
}
