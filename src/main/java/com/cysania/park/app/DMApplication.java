/*
 * Holds the process-wide app state: the singleton instance, the logged-in user, site and location
 * data, the local database session and the WeChat API handle. Login and site info are kept in
 * memory and read back lazily from CacheHelper when the field is empty, while setUserLoginInfo
 * writes through to that cache. Framework lifecycle work is forwarded to an AppDelegate created in
 * attachBaseContext. initThirdPartySdks sets up the SDKs and the database on a background thread.
 * A lifecycle callback counts started activities, and logout clears the session state in a fixed
 * order before announcing it with a LogoutEvent.
 */
package com.cysania.park.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Process;
import android.support.annotation.NonNull;
import android.support.multidex.MultiDex;
import android.util.Log;

import com.cysania.park.R;
import com.cysania.park.app.utils.PrefsStore;
import com.cysania.park.app.utils.PushUtils;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.mvp.model.api.service.local.LocalDaoMaster;
import com.cysania.park.mvp.model.api.service.local.LocalDaoSession;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.ShareLocData;
import com.cysania.park.mvp.model.entity.SiteInfo;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.cysania.park.mvp.model.entity.event.LogoutEvent;
import com.cysania.park.mvp.ui.callback.AppointmentListEmptyCallback;
import com.cysania.park.mvp.ui.callback.AppointmentOrderListEmptyCallback;
import com.cysania.park.mvp.ui.callback.ArrearageEmptyCallback;
import com.cysania.park.mvp.ui.callback.AuthedCarListEmptyCallback;
import com.cysania.park.mvp.ui.callback.BreakRulesEmptyCallback;
import com.cysania.park.mvp.ui.callback.CapitalDetailEmptyCallback;
import com.cysania.park.mvp.ui.callback.CarListEmptyCallback;
import com.cysania.park.mvp.ui.callback.CouponEmptyCallback;
import com.cysania.park.mvp.ui.callback.EmptyCallback;
import com.cysania.park.mvp.ui.callback.EspecialCouponListEmptyCallback;
import com.cysania.park.mvp.ui.callback.FeedbackEmptyCallback;
import com.cysania.park.mvp.ui.callback.InvoiceHistoryEmptyCallback;
import com.cysania.park.mvp.ui.callback.InvoiceTitleEmptyCallback;
import com.cysania.park.mvp.ui.callback.LoadingCallback;
import com.cysania.park.mvp.ui.callback.MarkListEmptyCallback;
import com.cysania.park.mvp.ui.callback.MessageEmptyCallback;
import com.cysania.park.mvp.ui.callback.MonthCardListEmptyCallback;
import com.cysania.park.mvp.ui.callback.MonthCardRenewRecordListEmptyCallback;
import com.cysania.park.mvp.ui.callback.MyParkingLotListEmptyCallback;
import com.cysania.park.mvp.ui.callback.NetErrorCallback;
import com.cysania.park.mvp.ui.callback.NoRecordListEmptyCallback;
import com.cysania.park.mvp.ui.callback.NoSensePayCarListEmptyCallback;
import com.cysania.park.mvp.ui.callback.ParkInfoEmptyCallback;
import com.cysania.park.mvp.ui.callback.ParkRecordEmptyCallback;
import com.cysania.park.mvp.ui.callback.PayForOtherRecordEmptyCallback;
import com.cysania.park.mvp.ui.callback.PlaceholderCallback;
import com.cysania.park.mvp.ui.callback.RoadListEmptyCallback;
import com.cysania.park.mvp.ui.callback.WaitInvoiceEmptyCallback;
import com.dm.library.data.AuthTokenStore;
import com.dm.library.util.CacheHelper;
import com.dm.library.util.LogUtils;
import com.dm.library.util.StringUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.iflytek.cloud.Setting;
import com.iflytek.cloud.SpeechUtility;
import com.jess.arms.base.App;
import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.kingja.loadsir.core.LoadSir;
import com.mob.MobSDK;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.greendao.database.Database;
import org.simple.eventbus.EventBus;

public class DMApplication extends Application implements App {

    /**
     * Assigned in onCreate, so getInstance() returns null before that point.
     */
    private static DMApplication instance;
    private final PositionEntity defaultPosition = new PositionEntity(22.547,
            114.085947,
            "深圳市",
            "深圳市");
    private AppLifecycles appDelegate;
    private SiteInfo siteInfo;
    private ShareLocData shareLocData;
    private PositionEntity position;//用户位置信息
    private UserLoginInfo userLoginInfo;
    private String imei;
    private LocalDaoSession daoSession;
    private IWXAPI wxApi;

    /**
     * ResponseErrorHandler sets these two flags while its login-expired or account-limited dialog
     * is on screen, so repeated errors show only one dialog of each kind. The dialog's buttons
     * clear them again.
     */
    private boolean loginExpiredDialogShown = false;
    private boolean accountLimitedDialogShown = false;

    /**
     * Counts activities between onStart and onStop. It never drops below zero because
     * onActivityStopped only decrements a positive count.
     */
    private int activeActivityCount = 0;

    public boolean initialized = false;

    /**
     * Opens the writable database named "park" and keeps one session for it. Only
     * initThirdPartySdks calls this, so getDaoSession() returns null until that background thread
     * has run it.
     */
    private void initDaoSession(Context applicationContext) {
        //初始化数据库
        LocalDaoMaster.DevOpenHelper helper = new LocalDaoMaster.DevOpenHelper(applicationContext, "park");
        //获取数据库
        Database db = helper.getWritableDb();
        LocalDaoMaster daoMaster = new LocalDaoMaster(db);
        daoSession = daoMaster.newSession();
    }

    public static DMApplication getInstance() {
        return instance;
    }

    private void registerLifecycleCallbacks() {
        //统计处于前台(已 start 未 stop)的 Activity 数量
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
                ++activeActivityCount;
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Keeps the count from going negative if a stop arrives without a counted start.
                if (activeActivityCount > 0) {
                    --activeActivityCount;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        // Both checks throw before any delegation: one for a null delegate (called before
        // attachBaseContext), one for a delegate that does not implement App.
        Preconditions.checkNotNull(appDelegate, "%s cannot be null", new Object[]{AppDelegate.class.getName()});
        Preconditions.checkState(appDelegate instanceof App, "%s must be implements %s",
                new Object[]{appDelegate.getClass().getName(), App.class.getName()});
        return ((App) appDelegate).getAppComponent();
    }

    public void setPosition(PositionEntity position) {
        this.position = position;
    }

    public void setShareLocData(ShareLocData shareLocData) {
        this.shareLocData = shareLocData;
    }

    /**
     * Only the in-memory field is set. getSiteInfo falls back to the "SITEINFO" cache entry, which
     * this setter does not touch.
     */
    public void setSiteInfo(SiteInfo siteInfo) {
        this.siteInfo = siteInfo;
    }

    /**
     * Write-through: a non-null login is also cached under "dimeng_login_user" so it survives
     * restarts. Null removes that entry, which is what makes getUserLoginInfo and isLoggedIn
     * report logged out afterwards.
     */
    public void setUserLoginInfo(UserLoginInfo loginInfo) {
        userLoginInfo = loginInfo;
        if (loginInfo != null) {
            CacheHelper.get(this).put("dimeng_login_user", loginInfo);
        } else {
            CacheHelper.get(this).remove("dimeng_login_user");
        }
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setAccountLimitedDialogShown(boolean accountLimitedDialogShown) {
        this.accountLimitedDialogShown = accountLimitedDialogShown;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex is installed right after the base context is attached and before the delegate
        // runs, so classes in secondary dex files can load from here on.
        MultiDex.install(base);
        // The delegate is created once and then receives the same base context.
        if (appDelegate == null) {
            this.appDelegate = new AppDelegate(base);
        }
        this.appDelegate.attachBaseContext(base);
    }

    public PositionEntity getPosition() {
        return position;
    }

    public void setLoginExpiredDialogShown(boolean loginExpiredDialogShown) {
        this.loginExpiredDialogShown = loginExpiredDialogShown;
    }

    public LocalDaoSession getDaoSession() {
        return daoSession;
    }

    public String getImei() {
        // Never returns null: a null or empty IMEI comes back as an empty string.
        return StringUtils.isEmpty(imei) ? "" : imei;
    }

    public ShareLocData getShareLocData() {
        return shareLocData;
    }

    public SiteInfo getSiteInfo() {
        // Lazy load: a null field is refilled from the "SITEINFO" cache entry. If that entry is
        // also absent, null is returned and the lookup repeats on the next call.
        if (siteInfo == null) {
            siteInfo = ((SiteInfo) CacheHelper.get(this)
                    .getAsObject("SITEINFO"));
        }
        return siteInfo;
    }

    /**
     * Returns an empty string when no user is logged in or the stored id is null or empty, so
     * callers need no null checks.
     */
    public String getLoginUserId() {
        UserLoginInfo info = getUserLoginInfo();
        if (info != null) {
            String t = info.getUserId();
            if (!StringUtils.isEmpty(t)) {
                return t;
            }
        }
        return "";
    }

    public UserLoginInfo getUserLoginInfo() {
        // Same lazy pattern as getSiteInfo, so after a process restart the first call restores the
        // login from the cache.
        if (userLoginInfo == null) {
            userLoginInfo = ((UserLoginInfo) CacheHelper.get(this)
                    .getAsObject("dimeng_login_user"));
        }
        return userLoginInfo;
    }

    public IWXAPI getWxApi() {
        return wxApi;
    }

    /**
     * Each call starts a new background-priority thread and returns at once. wxApi, the DAO
     * session and the SDKs become usable only after that thread has worked through its steps in
     * order.
     */
    public void initThirdPartySdks() {
        Log.e("main", "开始初始化了");

        new Thread(() -> {
            //线程优先级
            Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
            //微信SDK
            wxApi = WXAPIFactory.createWXAPI(instance, "YOUR_WX_APP_ID");
            initDaoSession(instance);
            //init share sdk
            MobSDK.init(instance);

            // Pinyin is initialised with the Chinese city-name lexicon added to its config.
            Pinyin.Config config = Pinyin.newConfig();
            // init pinyin
            config.with(CnCityDict.getInstance(instance));
            //使用添加了城市词典的 config
            Pinyin.init(config);

            //初始化 Bugly
            CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);

            // Registers the empty, error, loading and placeholder state views with LoadSir and
            // makes PlaceholderCallback the default state.
            LoadSir.beginBuilder()
                    .addCallback(new CapitalDetailEmptyCallback())
                    .addCallback(new FeedbackEmptyCallback())
                    .addCallback(new ArrearageEmptyCallback())
                    .addCallback(new RoadListEmptyCallback())
                    .addCallback(new ParkRecordEmptyCallback())
                    .addCallback(new ParkInfoEmptyCallback())
                    .addCallback(new MessageEmptyCallback())
                    .addCallback(new CouponEmptyCallback())
                    .addCallback(new BreakRulesEmptyCallback())
                    .addCallback(new AuthedCarListEmptyCallback())
                    .addCallback(new WaitInvoiceEmptyCallback())
                    .addCallback(new InvoiceHistoryEmptyCallback())
                    .addCallback(new InvoiceTitleEmptyCallback())
                    .addCallback(new CarListEmptyCallback())
                    .addCallback(new MonthCardListEmptyCallback())
                    .addCallback(new MonthCardRenewRecordListEmptyCallback())
                    .addCallback(new NoSensePayCarListEmptyCallback())
                    .addCallback(new AppointmentListEmptyCallback())
                    .addCallback(new AppointmentOrderListEmptyCallback())
                    .addCallback(new EspecialCouponListEmptyCallback())
                    .addCallback(new MarkListEmptyCallback())
                    .addCallback(new PayForOtherRecordEmptyCallback())
                    .addCallback(new MyParkingLotListEmptyCallback())
                    .addCallback(new NetErrorCallback())
                    .addCallback(new PlaceholderCallback())
                    .addCallback(new LoadingCallback())
                    .addCallback(new EmptyCallback())
                    .addCallback(new NoRecordListEmptyCallback())
                    .setDefaultCallback(PlaceholderCallback.class)
                    .commit();

            //关闭 LOG
            new LogUtils.Builder(this)
                    .setLogSwitch(false);


            // Initialises iFlytek speech with its app id, then turns that SDK's logging off.
            SpeechUtility.createUtility(instance, "appid=YOUR_IFLYTEK_APP_ID");
            Setting.setShowLog(false);
        }).start();
    }

    public boolean isLoggedIn() {
        // A login cached from an earlier run also counts, because getUserLoginInfo reloads it.
        return getUserLoginInfo() != null;
    }

    public boolean isAccountLimitedDialogShown() {
        return accountLimitedDialogShown;
    }

    public boolean isLoginExpiredDialogShown() {
        return loginExpiredDialogShown;
    }

    public void logout() {
        // Does nothing when no one is logged in, so a second call right after a logout posts no
        // second LogoutEvent.
        if (isLoggedIn()) {
            // The push alias is unbound before the user data is cleared. Then the user details,
            // the cached login and the token are cleared, so AuthHeaderInterceptor stops sending
            // Authorization. The LogoutEvent is posted last, so subscribers see the cleared state.
            PushUtils.unbindPushAlias(this);

            UserSession.getInstance().setUserDetails(null);

            setUserLoginInfo(null);

            //注销时一并清空缓存的 token
            AuthTokenStore.getInstance().clearToken(this);

            EventBus.getDefault().post(new LogoutEvent());
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        if (appDelegate != null) {
            // The delegate runs before instance is assigned, so code inside its onCreate cannot
            // use getInstance().
            this.appDelegate.onCreate(this);
        }
        instance = this;

        // Reads the first-run preference, which defaults to true when it was never stored.
        boolean isFirstRun = (Boolean) PrefsStore.get(this, PrefsStore.getFirstRunKey(), true);
        registerLifecycleCallbacks();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (appDelegate != null) {
            // Forwarded only when a delegate exists.
            this.appDelegate.onTerminate(this);
        }
    }

    static {
        //全局设置默认的刷新头和加载尾
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Each default header also sets its layout's primary colours from these two colour
                // resources, while the default footer below keeps its own colours.
                layout.setPrimaryColorsId(R.color.background_bg, R.color.common_black_color_6);
                return new ClassicsHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }
}
