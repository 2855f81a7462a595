/*
 * Launch screen that decides where the app goes next. initData finishes at once if an existing
 * task was brought to the front. Otherwise it loads the first-run flag, writes a cache marker, and
 * calls goToNextPage. On a first run, goToNextPage either opens WelcomeActivity (when the protocol
 * was agreed) or shows SecurityDialog; on later runs it initializes the third-party SDKs and opens
 * MainActivity, passing on the message-redirect flag. The skip button runs the same decision
 * again.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.utils.PrefsStore;
import com.cysania.park.contract.ParkingLotView;
import com.cysania.park.di.component.DaggerSplashComponent;
import com.cysania.park.di.module.SplashModule;
import com.cysania.park.mvp.presenter.SplashPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.dialog.SecurityDialog;
import com.dm.library.util.MoneyUtils;
import com.dm.library.util.CacheHelper;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;

/**
 * 启动类
 */
public class SplashActivity extends BaseActivity<SplashPresenter> implements ParkingLotView {

    @BindView(R.id.img_adv)
    ImageView imgAdv;
    @BindView(R.id.btn_jump)
    TextView btnJump;
    @BindView(R.id.ll_jump)
    LinearLayout llJump;

    private String adUrl;
    /**
     * Defaults to true until loadSplashConfig overwrites it, so loadSplashConfig must run before
     * goToNextPage.
     */
    private boolean isFirstRun = true;

    private void goToNextPage() {
        // The extra is read through toString and parseBoolean, so Boolean true and the string
        // "true" in any case both redirect; anything else, or no extra at all, stays false.
        boolean redirect = false;
        if (getIntent() != null &&
                getIntent().getExtras() != null) {
            Object obj = getIntent().getExtras().get("INTENT_REDIRECT_TO_MESSAGE_ACTIVITY");
            if (obj != null) {
                redirect = Boolean.parseBoolean(obj.toString());
            }
        }
        if (isFirstRun) {
            // Unboxes the stored preference, with false when it was never written.
            boolean isAgreeProtocol = (boolean) PrefsStore.get(this, "KEY_AGREE_PROTOCOL", false);
            if (isAgreeProtocol) {
                goToWelcome();
                // The SDKs are initialized only once the protocol has been agreed; the early
                // return skips the dialog.
                DMApplication.getInstance().initThirdPartySdks();
                return;
            }
            // The activity stays open under the dialog; this branch neither finishes nor
            // initializes the SDKs.
            SecurityDialog
                    .newInstance()
                    .show(getSupportFragmentManager(), "SecurityDialog");
        } else {
            DMApplication.getInstance().initThirdPartySdks();
            // The redirect flag read above is forwarded so MainActivity can decide where to go
            // next.
            startActivity(new Intent(this, MainActivity.class)
                    .putExtra("INTENT_REDIRECT_TO_MESSAGE_ACTIVITY", redirect));
            finish();
        }
    }

    private void goToWelcome() {
        startActivity(new Intent(this, WelcomeActivity.class));
        finish();
    }

    /*
    读取启动页配置
    */
    private void loadSplashConfig() {
        // Read through PrefsStore.getFirstRunKey with a default of true, so a missing preference
        // counts as a first run.
        isFirstRun = (boolean) PrefsStore.get(this, PrefsStore.getFirstRunKey(), true);
        String androidUrl = (String) PrefsStore.get(this, "splash_android_url", "");
        String indexUrl = (String) PrefsStore.get(this, "splash_index_url", "");
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerSplashComponent.builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build().inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The flag is set when the launcher reopens a task that already exists; finishing here
        // returns to the existing screen instead of starting over.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        loadSplashConfig();
        // Writes the marker on every launch, before any navigation happens.
        CacheHelper.get(this).put("SHOW_DBJ_CONFIRM", "YES");
        goToNextPage();
    }

    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        ParkingLotView.super.launchActivity(intent);
    }

    @Override
    public void killMyself() {
        ParkingLotView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        ParkingLotView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        ParkingLotView.super.showLoading();
    }

    @OnClick({R.id.img_adv, R.id.btn_jump})
    public void onClick(View view) {
        if (!isClickAllowed(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.img_adv:
                // Opens the web page only when adUrl is set and MoneyUtils.isValidUrl accepts it.
                if (adUrl != null && MoneyUtils.isValidUrl(adUrl)) {
                    startActivity(new Intent(this, ThirdWebActivity.class).putExtra("url", adUrl));
                }
                break;
            case R.id.btn_jump:
                // Repeats the start-up decision; on a first run without agreement, this shows the
                // dialog again.
                goToNextPage();
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The full-screen bar is set up before super.onCreate, and initImmersionBar is left empty,
        // so this setup is the one that applies.
        ImmersionBar.with(this)
                .fullScreen(true)
                .transparentNavigationBar()
                .init();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initImmersionBar() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
