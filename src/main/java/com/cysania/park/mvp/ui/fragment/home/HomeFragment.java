/*
 * Drives the home screen: an advertisement banner, a mini map child fragment, shortcut buttons,
 * and an order area that the presenter fills through the HomeView callbacks. initData wires the
 * listeners and asks the presenter for arrears state, location permission and ads. onResume
 * reloads orders and starts polling, and onPause stops polling. showHomeOrder picks one order
 * view: a timing pager when there are orders, a plate-number pager when there are only bound cars,
 * or the bind-car prompt. The page each pager showed is saved in onPause, restored after reloads
 * and clamped to the new list size. Event-bus subscribers react to login, logout, city and
 * push-message events by reloading the relevant parts.
 */
package com.cysania.park.mvp.ui.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.Group;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.di.component.DaggerHomeComponent;
import com.cysania.park.di.module.HomeModule;
import com.cysania.park.app.DMApplication;
import com.cysania.park.contract.HomeView;
import com.cysania.park.mvp.model.entity.AdvertiseInfo;
import com.cysania.park.mvp.model.entity.HomeOrderBean;
import com.cysania.park.mvp.model.entity.OrderStatusInfo;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.event.CityChangedEvent;
import com.cysania.park.mvp.model.entity.event.GetuiMessageEvent;
import com.cysania.park.mvp.model.entity.event.LoginEvent;
import com.cysania.park.mvp.model.entity.event.LogoutEvent;
import com.cysania.park.mvp.model.entity.event.TimerStopEvent;
import com.cysania.park.mvp.model.entity.event.UserDetailInfoEvent;
import com.cysania.park.mvp.presenter.HomePresenter;
import com.cysania.park.mvp.ui.activity.AddCarActivity;
import com.cysania.park.mvp.ui.activity.AppointmentListActivity;
import com.cysania.park.mvp.ui.activity.ArrearageActivity;
import com.cysania.park.mvp.ui.activity.MoreActivity;
import com.cysania.park.mvp.ui.activity.RechargeActivity;
import com.cysania.park.mvp.ui.activity.ThirdWebActivity;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.fragment.HomeMiniMapFragment;
import com.dm.library.util.StringUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.ArmsUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {

    @BindView(R.id.bannerHome)
    Banner banner;
    @BindView(R.id.fl_search_title)
    ConstraintLayout flSearchTitle;
    @BindView(R.id.group_wytc)
    Group groupWytc;
    @BindView(R.id.group_ljbd)
    Group groupLjbd;
    @BindView(R.id.tv_descr1)
    TextView tvDescr1;
    @BindView(R.id.tv_descr2)
    TextView tvDescr2;
    @BindView(R.id.iv_qfbj_dot)
    ImageView ivQfbjDot;
    @BindView(R.id.iv_default)
    ImageView ivDefault;
    @BindView(R.id.ll_indicator_container)
    LinearLayout llIndicatorContainer;
    @BindView(R.id.plate_number_pager)
    PlateNumberViewPager plateNumberPager;
    @BindView(R.id.iv_bind_plate_number)
    ImageView ivBindPlateNumber;
    @BindView(R.id.timing_pager)
    TimingViewPager timingPager;
    @BindView(R.id.txt_city_h)
    TextView txtCity;

    /**
     * Replaced by showAdvertises. The banner click handler indexes into it by position, and
     * onStart/onStop check its size to decide on autoplay.
     */
    private List<AdvertiseInfo> advertiseInfos;
    /**
     * Handed out through getRxPermissions.
     */
    RxPermissions rxPermissions;

    /**
     * The current index is updated by each pager's page listener. The saved copy is taken in
     * onPause and used by showHomeOrder to restore the page after the data is reloaded.
     */
    private int timingPageIndex = 0, savedTimingPageIndex = 0;
    private int platePageIndex = 0, savedPlatePageIndex = 0;

    private void showMessageDialog(String message) {
        // Shows an alert whose only button uses the "i_know" text. The button's callback is empty,
        // so no action follows the dialog.
        DialogLauncher launcher = new DialogLauncher(activity);
        launcher.showAlert(message, getString(R.string.i_know), () -> {

        });
    }

    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void refreshUserData() {
        // Runs only while the host activity is attached. It posts a UserDetailInfoEvent with true,
        // then reloads both the home order and the user details through the presenter.
        if (activity != null) {
            UserDetailInfoEvent detailEvent = new UserDetailInfoEvent(true);
            EventBus.getDefault().post(detailEvent);
            presenter.loadHomeOrder();
            presenter.loadUserDetails();
        }
    }

    @Override
    public void showDefaultAdvertise() {
        // The banner is hidden and the static image shown, the reverse of what showAdvertises
        // does.
        banner.setVisibility(View.GONE);
        ivDefault.setVisibility(View.VISIBLE);
        ivDefault.setBackgroundResource(R.drawable.img_banner);

    }

    @Override
    public void hideHomeOrder() {
        timingPager.setVisibility(View.GONE);
        plateNumberPager.setVisibility(View.GONE);

        // Both pagers were set up with this same indicator container in initData, so clearing it
        // removes dots from whichever pager was showing.
        llIndicatorContainer.removeAllViews();

        tvDescr1.setText(getString(R.string.home_page_bind_car_tips));

        // The bind-car prompt group replaces the order area, and the park-now group is hidden.
        groupLjbd.setVisibility(View.VISIBLE);
        groupWytc.setVisibility(View.GONE);
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: the banner loader and click listener are set before ads arrive, and the
        // pager listeners and indicator setup come before the presenter calls that may deliver
        // data.
        initStatusBar();
        setTitleText(getString(R.string.app_name));
        //设置广告栏
        banner.setImageLoader(new GlideImageLoader());
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Clicks beyond the current list are ignored. With 3 ads, position 3 fails the
                // check because 2 >= 3 is false.
                if (advertiseInfos.size() - 1 >= position) {
                    AdvertiseInfo info = advertiseInfos.get(position);
                    // Only absolute http or https partner URLs open the in-app web page. Any other
                    // value, or null, makes the click do nothing.
                    if (info.getPartnerUrl() != null && (info.getPartnerUrl().startsWith("http://") || info.getPartnerUrl().startsWith("https://"))) {
                        Intent intent = new Intent(activity, ThirdWebActivity.class);
                        intent.putExtra("url", info.getPartnerUrl());
                        intent.putExtra("title", info.getTitle());
                        launchActivity(intent);
                    }
                }
            }
        });
        // Starts as an empty list, so the click guard and the onStart/onStop checks work before
        // any ads have loaded.
        advertiseInfos = new ArrayList<>();

        //附近停车点地图
        HomeMiniMapFragment parkingMapFragment = HomeMiniMapFragment.newInstance();
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_map, parkingMapFragment);
        // The allowing-state-loss commit avoids an exception if the state has already been saved,
        // at the cost of losing this transaction in that case.
        transaction.commitAllowingStateLoss();
        timingPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                timingPageIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        plateNumberPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                platePageIndex = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Both pagers share one indicator container, and only one pager is made visible at a time
        // by showHomeOrder and hideHomeOrder.
        plateNumberPager.setup(activity, llIndicatorContainer);
        timingPager.setup(activity, llIndicatorContainer);
        // The presenter first refreshes arrears, then asks for location permission, then loads
        // ads, which later come back through showAdvertises or showDefaultAdvertise.
        presenter.refreshArrearsState();
        presenter.requestLocationPermission();
        presenter.loadAdvertises();
    }

    public void initStatusBar() {

        ImmersionBar.with(this)
                .navigationBarColor(R.color.background_bg)
                .titleBarMarginTop(R.id.fl_search_title)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .init();
    }

    public void showCity(String city) {
        // Empty or null city names hide the label instead of showing blank text.
        if (!StringUtils.isEmpty(city)) {
            //防止城市以"市"结尾.
            String finalCity = city.endsWith("市") ? city.substring(0, city.length() - 1) : city;

            // The update is posted to the view's queue, so the text is set on the UI thread after
            // any pending layout.
            txtCity.post(() -> {
                txtCity.setVisibility(View.VISIBLE);
                txtCity.setText(finalCity);
            });
        } else {
            txtCity.setVisibility(View.GONE);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Autoplay starts only when more than one ad is loaded. The same check in onStop keeps
        // starts and stops paired.
        if (advertiseInfos != null && advertiseInfos.size() > 1) {
            banner.startAutoPlay();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (advertiseInfos != null && advertiseInfos.size() > 1) {
            banner.stopAutoPlay();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The order is reloaded on every return to the screen, and polling runs only between
        // onResume and onPause.
        presenter.loadHomeOrder();

        presenter.startPolling();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The pagers' current pages are saved here, because a reload while away may rebuild them
        // at page 0.
        savedTimingPageIndex = timingPageIndex;
        savedPlatePageIndex = platePageIndex;
        presenter.stopPolling();
    }

    @OnClick({R.id.lf_fast_recharge, R.id.lf_book_shared, R.id.lf_parking_un_pay, R.id.lf_more_service,
            R.id.txt_search_h, R.id.iv_to_stop, R.id.iv_bind_plate_number, R.id.iv_scan_h, R.id.btn_voice})
    public void onClick(View view) {
        // Stops the click entirely when checkPermission returns false for this view id.
        if (!checkPermission(view.getId())) return;
        Intent intent;
        switch (view.getId()) {
            case R.id.lf_fast_recharge:
                // Recharge, arrears, park-now, bind-car and scan need a logged-in user, and
                // otherwise open login instead. Appointments, more services and both search
                // entries open without a login check.
                if (DMApplication.getInstance().isLoggedIn()) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("RECHARGE_FROM_PAGE", 0);
                    // The recharge screen gets 0 as its RECHARGE_FROM_PAGE value.
                    activity.navigateTo(RechargeActivity.class, bundle);
                } else {
                    presenter.openLogin();
                }
                break;
            case R.id.lf_book_shared:
                activity.navigateTo(AppointmentListActivity.class, null);
                break;
            case R.id.lf_parking_un_pay:
                if (DMApplication.getInstance().isLoggedIn()) {
                    intent = new Intent(activity, ArrearageActivity.class);
                    startActivity(intent);
                } else {
                    presenter.openLogin();
                }
                break;
            case R.id.lf_more_service:
                intent = new Intent(activity, MoreActivity.class);
                startActivity(intent);
                break;
            case R.id.txt_search_h:
                // Text search and voice search share one presenter entry and differ only by the
                // boolean flag.
                presenter.openSearchParking(false);
                break;
            case R.id.btn_voice:
                presenter.openSearchParking(true);
                break;
            case R.id.iv_to_stop:
                if (DMApplication.getInstance().isLoggedIn()) {
                    presenter.openPark();
                } else {
                    presenter.openLogin();
                }
                break;
            case R.id.iv_bind_plate_number:
                if (DMApplication.getInstance().isLoggedIn()) {
                    intent = new Intent(activity, AddCarActivity.class);
                    startActivity(intent);
                } else {
                    presenter.openLogin();
                }
                break;
            case R.id.iv_scan_h:
                if (DMApplication.getInstance().isLoggedIn()) {
                    presenter.startCapture();
                } else {
                    presenter.openLogin();
                }
                break;
        }
    }

    @Subscriber
    public void onCityChangedEvent(CityChangedEvent event) {
        PositionEntity positionEntity = event.positionEntity;
        // A null position hides the city label, the same as an empty city name in showCity.
        if (positionEntity != null) {
            showCity(positionEntity.getCity());
        } else {
            txtCity.setVisibility(View.GONE);
        }
    }

    @Subscriber
    public void onLoginEvent(LoginEvent event) {
        if (event != null) {
            // Reloads the order area so the new user's orders or bound cars appear.
            presenter.loadHomeOrder();
        }
    }

    @Subscriber
    public void onUserDetailInfoEvent(UserDetailInfoEvent detailInfoEvent) {
        if (detailInfoEvent != null) {
            // Any user-detail event refreshes the arrears state, including the one refreshUserData
            // posts.
            presenter.refreshArrearsState();
        }
    }

    @Subscriber
    public void onGetuiMessageEvent(GetuiMessageEvent messageEvent) {
        if (messageEvent != null) {
            // Message types "4" and "5" refresh user data, and "6" and "7" reload only the order
            // area. Any other type shows its content in a dialog, but only when this fragment's
            // activity is the top activity.
            if ("4".equals(messageEvent.getMessageType()) || "5".equals(messageEvent.getMessageType())) {
                refreshUserData();
            } else if ("6".equals(messageEvent.getMessageType()) || "7".equals(messageEvent.getMessageType())) {
                presenter.loadHomeOrder();
            } else if (AppManager.getAppManager().getTopActivity().equals(activity)) {
                //只有当前展示页面收到消息后才弹框
                showMessageDialog(messageEvent.getContent());
            }
        }
    }

    @Subscriber
    public void onLogoutEvent(LogoutEvent logoutEvent) {
        if (logoutEvent != null) {
            // The order area falls back to the bind-car prompt and the arrears state is refreshed
            // for the logged-out user.
            hideHomeOrder();
            presenter.refreshArrearsState();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The argument is ignored: every call hides the arrears dot.
        ivQfbjDot.setVisibility(View.GONE);
    }

    @Override
    public void showAdvertises(List<AdvertiseInfo> advertises) {
        // The adapter list is replaced before the banner restarts, so click positions map to these
        // ads.
        advertiseInfos = advertises;
        banner.setVisibility(View.VISIBLE);
        ivDefault.setVisibility(View.GONE);
        List<String> list = new ArrayList<>();
        for (AdvertiseInfo info : advertises) {
            // Each picture path is appended to the "park.web.url" system property, or to the
            // built-in default base when that property is unset.
            list.add(System.getProperty("park.web.url", "http://203.0.113.10:8989") + info.getPictureUrl());
        }
        banner.setImages(list);
        banner.start();
    }

    //根据登录用户的订单状态显示对应页面
    @Override
    public void showHomeOrder(HomeOrderBean orderStatusBean) {

        if (orderStatusBean != null) {
            List<OrderStatusInfo> orderInfoList = new ArrayList<>();

            // Copies the server's order list into a fresh list, so a null or empty list gives size
            // 0 and takes the bound-car branch.
            if (orderStatusBean.getOrderInfoList() != null && (orderStatusBean.getOrderInfoList().size() != 0)) {
                orderInfoList.addAll(orderStatusBean.getOrderInfoList());
            }

            int size = orderInfoList.size();
            if (size != 0) {
                timingPager.setOrderStatusInfos(orderInfoList);
                timingPager.setVisibility(View.VISIBLE);
                plateNumberPager.setVisibility(View.GONE);
                //当刷新页面时，List内容减少无法显示指定页面。
                if (savedTimingPageIndex >= size) {
                    savedTimingPageIndex = size - 1;
                }
                // Posted so the page change runs after the pager has taken in the new data.
                timingPager.post(() -> {
                    timingPager.setCurrentItem(savedTimingPageIndex, false);
                });
            } else {
                // With neither orders nor bound cars, a TimerStopEvent is posted and the bind-car
                // prompt is shown.
                if (orderStatusBean.getUserBindCarList() == null || orderStatusBean.getUserBindCarList().size() == 0) {
                    TimerStopEvent stopEvent = new TimerStopEvent();
                    EventBus.getDefault().post(stopEvent);
                    hideHomeOrder();
                    return;
                }

                int size2 = orderStatusBean.getUserBindCarList().size();
                plateNumberPager.setCarBeans(orderStatusBean.getUserBindCarList());
                timingPager.setVisibility(View.GONE);
                TimerStopEvent stopEvent = new TimerStopEvent();
                // A TimerStopEvent is also posted when only bound cars are shown, since no order
                // is being timed.
                EventBus.getDefault().post(stopEvent);

                plateNumberPager.setVisibility(View.VISIBLE);
                //当刷新页面时，List内容减少无法显示指定页面。
                if (savedPlatePageIndex >= size2) {
                    savedPlatePageIndex = size2 - 1;
                }

                // Both the bind-car and park-now groups are hidden, because the plate-number pager
                // fills that area.
                groupLjbd.setVisibility(View.GONE);
                groupWytc.setVisibility(View.GONE);
                plateNumberPager.post(() -> {
                    plateNumberPager.setCurrentItem(savedPlatePageIndex, false);
                });
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 with RESULT_OK is handled. A scan result counts as valid only if it
        // is non-empty and contains "interfaceUrl", and anything else shows an error message.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                String codedContent = data.getStringExtra("codedContent");
                if (!StringUtils.isEmpty(codedContent) && codedContent.contains("interfaceUrl")) {
                    presenter.handleScanResult(codedContent);
                } else {
                    displayMessage("请扫描正确的二维码");
                }
            }
        }
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void startForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public Activity getHostActivity() {
        return activity;
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with this fragment as the HomeView for HomeModule, then
        // injects the presenter and other dependencies into it.
        DaggerHomeComponent.Builder builder = DaggerHomeComponent.builder();
        builder.appComponent(appComponent);
        builder.homeModule(new HomeModule(this));
        builder.build().inject(this);
    }

    public void displayMessage(@NonNull String message) {
        // Throws on a null message before it is shown.
        com.jess.arms.utils.Preconditions.checkNotNull(message);
        showMessage(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        // Rejects a null intent, then starts it through ArmsUtils rather than the fragment's own
        // startActivity.
        com.jess.arms.utils.Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        HomeView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        HomeView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        HomeView.super.showLoading();
    }

    /**
     * Loads banner pictures through the app component's image loader. Paths come from the String
     * list built in showAdvertises, so the cast to String holds for those images.
     */
    public class GlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            com.jess.arms.http.imageloader.ImageLoader imageLoader = ArmsUtils.obtainAppComponentFromContext(context).imageLoader();
            com.jess.arms.http.imageloader.glide.ImageConfigImpl.Builder configBuilder = com.jess.arms.http.imageloader.glide.ImageConfigImpl.builder();
            configBuilder.url((String) path);
            configBuilder.imageView(imageView);
            imageLoader.loadImage(context, configBuilder.build());
        }
    }
}
