package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.contract.UserDetailsView;
import com.cysania.park.di.component.DaggerMainComponent;
import com.cysania.park.di.module.AboutAccountMainModule;
import com.cysania.park.mvp.model.entity.UserDetailsInfo;
import com.cysania.park.mvp.model.entity.event.ChangeIndexEvent;
import com.cysania.park.mvp.model.entity.event.LoginEvent;
import com.cysania.park.mvp.model.entity.event.LogoutEvent;
import com.cysania.park.mvp.model.entity.event.MainMenuChangeToNearEvent;
import com.cysania.park.mvp.model.entity.event.UserDetailInfoEvent;
import com.cysania.park.mvp.presenter.MainPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.fragment.MineFragment;
import com.cysania.park.mvp.ui.fragment.NearFragment;
import com.cysania.park.mvp.ui.fragment.home.HomeFragment;
import com.cysania.park.mvp.ui.widget.menu.BottomBar;
import com.cysania.park.mvp.ui.widget.menu.BottomBarTab;
import com.dm.library.util.StringUtils;
import com.dm.library.util.ToastUtil;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

import me.yokeyword.fragmentation.SupportFragment;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class MainActivity extends BaseActivity<MainPresenter> implements UserDetailsView {

    @BindView(R.id.bottomBar) BottomBar bottomBar;

    private SupportFragment[] fragments = new SupportFragment[3];

    private long lastBackPressTime;

    private void setupBottomBarListener(){
        bottomBar.setOnTabSelectedListener(new BottomBar.OnTabSelectedListener() {
            @Override public void onTabSelected(int index, int prePosition) {
                if(index == 1 && bottomBar.getTag() == null) {
                    EventBus.getDefault().post(new MainMenuChangeToNearEvent());
                }
                bottomBar.setTag(null);

                showHideFragment(fragments[index], fragments[prePosition]);
            }

            @Override public void onTabUnselected(int index) {
            }

            @Override public void onTabReselected(int index) {
            }

            @Override public void onSpecialTabSelected(int prePosition, int index) {
                if (!(AppManager.getAppManager().getTopActivity() instanceof LoginActivity)) {
                    Intent intent = new Intent(MainActivity.this, LoginActivity.class);
                    intent.putExtra("MAIN_INDEX", 2);
                    startActivity(intent);
                }

            }
        });
    }

    private void redirectToMessageIfNeeded(){
        Intent intent = getIntent();
        if(intent != null){
            boolean redirectToMsg = intent.getBooleanExtra("INTENT_REDIRECT_TO_MESSAGE_ACTIVITY", false);
            if(redirectToMsg && DMApplication.getInstance().isLoggedIn()) {
                startActivity(new Intent(this, MessageActivity.class));
                bottomBar.setCurrentItem(2);
            }
        }
    }

    public void handleBack() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
            pop();
        } else {
            ActivityCompat.finishAfterTransition(this);
        }
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        SupportFragment homeFragment = findFragment(HomeFragment.class);
        if (homeFragment == null) {
            fragments[0] = HomeFragment.newInstance();
            fragments[1] = NearFragment.newInstance();
            fragments[2] = MineFragment.newInstance();

            // 加载MultiFragment
            loadMultipleRootFragment(R.id.fl_container, 0, fragments[0], fragments[1], fragments[2]);
        } else {
            fragments[0] = homeFragment;
            fragments[1] = findFragment(NearFragment.class);
            fragments[2] = findFragment(MineFragment.class);
        }

        bottomBar.addItem(new BottomBarTab(this, R.drawable.tab_home_icon_bg, getString(R.string.page_title_home)))
                .addItem(new BottomBarTab(this, R.drawable.tab_near_icon_bg, getString(R.string.page_title_near)))
                .addItem(new BottomBarTab(this, R.drawable.tab_mine_icon_bg, getString(R.string.page_title_mine)));

        bottomBar.setSpecialPosition(2);

        redirectToMessageIfNeeded();

        presenter.checkUpdate();
        presenter.syncSystemParams();

        presenter.fetchSiteInfo();

        MapUtils.checkLocationService(this);
        setupBottomBarListener();
    }

    @Override
    public void showUserDetails(UserDetailsInfo userDetails) {
        /**
         * 有未读信息就显示红点
         * */
        if (userDetails != null && !StringUtils.isEmpty(userDetails.getUnReadMsgNum())) {
            if("0".equals(userDetails.getUnReadMsgNum())){
                bottomBar.getItem(2).setUnreadBubbleVisibility(View.GONE);
            }else{
                bottomBar.getItem(2).setUnreadBubbleVisibility(View.VISIBLE);
            }
        } else {
            bottomBar.getItem(2).setUnreadBubbleVisibility(View.GONE);
        }
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerMainComponent
                .builder()
                .appComponent(appComponent)
                .aboutAccountMainModule(new AboutAccountMainModule(this))
                .build().inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        showToast(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_main;
    }

    // the following three delegate to the view interface's default behaviour
    @Override
    public void killMyself() {
        UserDetailsView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        UserDetailsView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        UserDetailsView.super.showLoading();
    }

    @Subscriber
    public void onChangeIndexEvent(ChangeIndexEvent event) {
        if (event != null && event.getIndex() != -1) {
            bottomBar.setCurrentItem(event.getIndex());
            bottomBar.setTag("AUTO");
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ((System.currentTimeMillis() - lastBackPressTime) > 2000) {
                ToastUtil.getInstance().show(this, getString(R.string.app_exit));
                lastBackPressTime = System.currentTimeMillis();
            } else {
                AppManager.getAppManager().appExit();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscriber
    public void onLogin(LoginEvent loginEvent) {
        if (null != loginEvent) {
            presenter.fetchUserDetails();
        }
    }

    @Subscriber
    public void onLogout(LogoutEvent logoutEvent) {
        if (null != logoutEvent) {//登出后消息为0
            bottomBar.getItem(2).setUnreadBubbleVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        presenter.fetchUserDetails();
    }

    @Subscriber
    public void onUserDetailInfoEvent(UserDetailInfoEvent event){
        if(event != null && event.isGet()){
            presenter.fetchUserDetails();
        }
    }
}
