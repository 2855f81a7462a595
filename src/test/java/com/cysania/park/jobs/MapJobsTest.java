/*
 * Drives the app's map, search, navigation, more-services, map download, home banner and push
 * screens under Robolectric against a stub backend, checking each as a user would reach it. The
 * backend is started once for the class, and before each test the app is put in a returning-user
 * state. Tests that need an account call logIn, which registers a new phone and plate on each call
 * from a static counter. Screens are built with Robolectric's activity controller. A screen that a
 * click starts is taken from the shadow application's queue of started intents and opened in turn,
 * so a chain of screens is followed one hop at a time, while helpers read visible text from view
 * trees and wait on conditions through TestApp and Jobs.
 */
package com.cysania.park.jobs;

import static com.cysania.park.Jobs.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.navi.model.NaviLatLng;
import com.cysania.park.Jobs;
import com.cysania.park.R;
import com.cysania.park.TestApp;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.service.ParkIntentService;
import com.cysania.park.app.utils.PrefsStore;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.AddCarModel;
import com.cysania.park.mvp.model.ParkModel;
import com.cysania.park.mvp.model.RegisterModel;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.cysania.park.mvp.ui.activity.ArrearageActivity;
import com.cysania.park.mvp.ui.activity.CalculateRouteActivity;
import com.cysania.park.mvp.ui.activity.CalculateRouteForWalkActivity;
import com.cysania.park.mvp.ui.activity.ChargeRuleActivity;
import com.cysania.park.mvp.ui.activity.ChargingStationActivity;
import com.cysania.park.mvp.ui.activity.MainActivity;
import com.cysania.park.mvp.ui.activity.MapDownLoadActivity;
import com.cysania.park.mvp.ui.activity.MessageActivity;
import com.cysania.park.mvp.ui.activity.MoreActivity;
import com.cysania.park.mvp.ui.activity.MyMarkListActivity;
import com.cysania.park.mvp.ui.activity.ParkInfoActivity;
import com.cysania.park.mvp.ui.activity.ParkInfoDetailActivity;
import com.cysania.park.mvp.ui.activity.ParkingLotDetailActivity;
import com.cysania.park.mvp.ui.activity.RouteNaviActivity;
import com.cysania.park.mvp.ui.activity.RoadInfoDetailActivity;
import com.cysania.park.mvp.ui.activity.SearchParkingActivity;
import com.cysania.park.mvp.ui.activity.ThirdWebActivity;
import com.cysania.park.mvp.ui.activity.SelectCityActivity;
import com.cysania.park.mvp.ui.activity.ShareParkingLotActivity;
import com.cysania.park.mvp.ui.activity.SplashActivity;
import com.cysania.park.mvp.ui.activity.ToHereActivity;
import com.cysania.park.mvp.ui.dialog.alert.OneButtonDialog;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.cysania.park.mvp.ui.fragment.NearFragment;
import com.cysania.park.mvp.ui.widget.menu.BottomBar;
import com.dm.library.data.AuthTokenStore;
import com.google.gson.Gson;
import com.igexin.sdk.PushManager;
import com.jess.arms.integration.IRepositoryManager;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.charset.StandardCharsets;
import java.time.Duration;

import io.reactivex.Observable;
import stub.backend.Backend;

/** The map, search and misc jobs (JOBS.md §2.2, §2.14, job 25) and push (job 73) as a user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class MapJobsTest {

    /**
     * Counter behind the numbers logIn makes; it is incremented before use, so the first call gets
     * 0001 and the third gets phone 13900000003 and plate 粤B10003. Past 9999 the %04d field grows
     * to five digits.
     */
    private static int users;

    @BeforeClass
    public static void start() throws Exception {
        TestApp.startBackend();
        // A map reply that lands after its test has ended is printed, not thrown into the next test's set-up.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(Throwable::printStackTrace);
    }

    @AfterClass
    public static void stop() {
        // Shuts the shared backend down after the last test of the class.
        Backend.stop();
    }

    @Before
    public void returningUser() throws Exception {
        DMApplication app = TestApp.app();
        // Grants through the shadow application the runtime permissions the screens ask for, so
        // they find them already granted instead of raising a prompt.
        shadowOf(app).grantPermissions("android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.READ_PHONE_STATE", "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.RECORD_AUDIO");
        // Stores the flags a returning user would have: the protocol agreed to, and no longer the
        // first run.
        PrefsStore.put(app, "KEY_AGREE_PROTOCOL", true);
        PrefsStore.put(app, PrefsStore.getFirstRunKey(), false);
        app.initThirdPartySdks();
        // SDK start-up finishes later than the call above returns, so the test waits for the DAO
        // session before any screen uses the database.
        TestApp.await(() -> app.getDaoSession() != null);
    }

    /** Registers a new user with one car, logged in as LoginPresenter leaves it; returns the plate. */
    private static String logIn() {
        DMApplication app = TestApp.app();
        IRepositoryManager repo = TestApp.repository();
        Gson gson = app.getAppComponent().gson();
        // Phone and plate share the counter value, so each call makes an account and a car that no
        // earlier test touched.
        String phone = "1390000" + String.format("%04d", ++users);
        String plate = "粤B1" + String.format("%04d", users);
        // The login below reads the code the stub backend recorded for this phone, so binding must
        // come first.
        ok(new AccountModel(repo, gson, app).bindAccount(phone, "0", "1"));
        UserLoginInfo info = ok(new RegisterModel(repo, gson, app).requestLogin(phone, "abc123", Backend.lastSmsCode(phone))).getLoginUserResp();
        // Sets the login info in the app, the token store and the user-id preference together,
        // because screens may read any of the three.
        app.setUserLoginInfo(info);
        AuthTokenStore.getInstance().saveToken(app, info.getToken());
        PrefsStore.put(app, "key_user_id", info.getUserId());
        // Registers one car under the plate; the tests later find this plate on screen or report
        // it at a berth.
        ok(new AddCarModel(repo, gson, app).submitReport(plate, "1", "0"));
        return plate;
    }

    private static Activity open(Intent intent) throws Exception {
        // Resolves the class from the intent's component name, so intents caught from
        // startActivity can be opened as well as ones built here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the activity through create, start and resume until it is visible; idle
        // then runs the work those callbacks posted.
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TestApp.idle();
        return activity;
    }

    /** Opens the screen and leaves it at once, before the replies it asked for arrive. */
    private static void openAndLeave(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // Goes straight from setup to destroy, and idle runs afterwards, so any reply or posted
        // work arrives at a screen already torn down.
        Robolectric.buildActivity(type, intent).setup().pause().stop().destroy();
        TestApp.idle();
    }

    private static Activity open(Class<? extends Activity> type) throws Exception {
        return open(new Intent(TestApp.app(), type));
    }

    private static Intent nextStarted(Class<?> expected) throws Exception {
        TestApp.idle();
        Intent intent;
        // Skips queued intents with no component, such as implicit ones, until an explicit screen
        // turns up; an empty queue fails the assertion with the expected name.
        do {
            intent = shadowOf(TestApp.app()).getNextStartedActivity();
            assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        } while (intent.getComponent() == null);
        // Only the first explicit intent is checked, so a different screen started earlier fails
        // the test even if the expected one follows it.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static Activity openNext(Class<?> expected) throws Exception {
        return open(nextStarted(expected));
    }

    private static Activity click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        TestApp.idle();
        return activity;
    }

    private static String texts(View view) {
        StringBuilder sb = new StringBuilder();
        // Only shown TextViews count, buttons included, each wrapped in brackets, so
        // "[15分钟后][2.5元/30分钟]" matches two neighbouring labels in that exact order.
        if (view instanceof TextView && view.isShown()) {
            sb.append('[').append(((TextView) view).getText()).append(']');
        }
        // Walks children depth-first in child order, so the text follows the view tree and not the
        // screen layout.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    private static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static Activity lotDetail() throws Exception {
        // Coordinates 22.5366 and 114.0559 come back in job16 as the route end, printed to six
        // decimals.
        Intent intent = new Intent(TestApp.app(), ParkingLotDetailActivity.class)
                .putExtra("MAP_ID", "M2001").putExtra("ROAD_ID", "R2001").putExtra("ROAD_NAME", "会展中心停车场")
                .putExtra("ADDRESS", "福田区福华三路会展中心").putExtra("LATITUDE", 22.5366).putExtra("LONGITUDE", 114.0559);
        return open(intent);
    }

    private static Activity more(int entry) throws Exception {
        // Returns the more-services screen after the tap; the caller then picks up whatever screen
        // the entry started.
        return click(open(MoreActivity.class), entry);
    }

    @Test
    public void job11FindParkingNearMe() throws Exception {
        MainActivity main = (MainActivity) open(MainActivity.class);
        openNearby(main);
    }

    /**
     * Taps the nearby tab once the home map has the roads around the device, and waits for their list.
     * (Tapped sooner, the list waits for the map's 100 ms camera debounce, which reads the wall clock and not the looper's.)
     */
    private static void openNearby(Activity main) throws Exception {
        // Waits until the shared location data holds a road list, so the tab is tapped only after
        // the map has the roads around the device.
        TestApp.await(() -> DMApplication.getInstance().getShareLocData() != null
                && DMApplication.getInstance().getShareLocData().getRoadList() != null);
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(1).performClick();
        // Polls until the list has rows, after layouts and draws have run.
        Jobs.awaitDrawn(main, () -> roadsListed(main));
    }

    /** Whether the nearby tab's road list has rows, once laid out. */
    private static boolean roadsListed(Activity main) {
        ViewPager lists = main.findViewById(R.id.view_pager);
        // The pager is laid out first, because its pages and their RecyclerView are only attached
        // during layout; until then first() may return null, and the check gives false.
        Jobs.layOut(lists);
        RecyclerView list = Jobs.first(lists, RecyclerView.class);
        return list != null && list.getAdapter().getItemCount() > 0;
    }

    @Test
    public void job11LeaveTheMapWhileItLooksUpAnAddress() throws Exception {
        // The controller is kept so the test can drive the screen's later lifecycle steps by hand.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        openNearby(main.get());
        // Moves the camera away from the device, which starts the work still pending when the
        // screen is destroyed.
        Jobs.fragment(main.get(), NearFragment.class).moveCameraTo(0, 0);
        View pin = main.get().findViewById(R.id.iv_center_point);
        // Destroys the screen 300 ms later on the main looper, while that work is still running.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            // A phone stops a left screen's animations; Robolectric keeps stepping them, so the pin's bounce is let go first.
            if (pin.getAnimation() != null) {
                pin.getAnimation().setAnimationListener(null);
            }
            main.pause().stop().destroy();
        }, 300);
        // Advances the looper clock by 300 ms, so the delayed teardown above runs before the
        // assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(main.get().isDestroyed());
    }

    @Test
    public void job12SearchAPlace() throws Exception {
        click(open(MainActivity.class), R.id.txt_search_h);
        Activity search = openNext(SearchParkingActivity.class);
        ((TextView) search.findViewById(R.id.edt_near_park_search)).setText("华强");
        ListView results = search.findViewById(R.id.lv_poi);
        TestApp.await(() -> results.getCount() > 0);
        // Picking a result is expected to close the search screen.
        results.performItemClick(results.getChildAt(0), 0, 0);
        TestApp.idle();
        assertTrue(search.isFinishing());
    }

    @Test
    public void job12LeaveVoiceSearchWhileItListens() throws Exception {
        // IS_SPEECH opens the screen in voice mode; it is left at once, and the last dialog shown
        // must not still be showing.
        openAndLeave(new Intent(TestApp.app(), SearchParkingActivity.class).putExtra("IS_SPEECH", true));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void job13ViewALotDetail() throws Exception {
        Activity detail = lotDetail();
        // A filled total-capacity field shows the lot's reply has arrived and been bound before
        // the name is checked.
        Jobs.awaitDrawn(detail, () -> ((TextView) detail.findViewById(R.id.tv_lot_capacity_total)).length() > 0);
        assertEquals("会展中心停车场", ((TextView) detail.findViewById(R.id.tv_lot_name)).getText().toString());
        // A road detail uses the second map and road ids; its price label shows only once the
        // reply is drawn.
        Activity road = open(new Intent(TestApp.app(), RoadInfoDetailActivity.class).putExtra("MAP_ID", "M1001").putExtra("ROAD_ID", "R1001")
                .putExtra("LATITUDE", 22.5475).putExtra("LONGITUDE", 114.0869));
        Jobs.awaitDrawn(road, () -> texts(road).contains("[2.5元/30分钟]"));
    }

    @Test
    public void job14FavouriteALot() throws Exception {
        logIn();
        Activity detail = lotDetail();
        Jobs.awaitDrawn(detail, () -> ((TextView) detail.findViewById(R.id.tv_lot_capacity_total)).length() > 0);
        // cb_mark is the favourite toggle; it shows as checked once the backend accepts the mark.
        click(detail, R.id.cb_mark);
        Jobs.awaitDrawn(detail, () -> ((CheckedTextView) detail.findViewById(R.id.cb_mark)).isChecked());
        Activity list = open(MyMarkListActivity.class);
        // The user is new, so exactly one row means the list holds just the lot marked above.
        TestApp.await(() -> Jobs.first(list.getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount() == 1);
    }

    @Test
    public void job15ChargeRuleOfABerth() throws Exception {
        logIn();
        // Berth 100101 is the berth that job25 parks on as well.
        Activity rule = open(new Intent(TestApp.app(), ChargeRuleActivity.class).putExtra("BERTH_NUM", "100101"));
        String shown = texts(rule);
        // The message of the assertion is the screen's whole text, so a failure shows what was
        // drawn.
        assertTrue(shown, shown.contains("福华一路") && shown.contains("24小时封顶30元") && shown.contains("[15分钟后][2.5元/30分钟]"));
    }

    @Test
    public void job16DriveToALot() throws Exception {
        // Tapping the distance icon starts route planning to the lot; starting navigation from
        // there opens the turn-by-turn screen.
        click(lotDetail(), R.id.iv_lot_distance);
        Activity route = openNext(CalculateRouteActivity.class);
        click(route, R.id.calculate_route_start_navi);
        Activity navi = openNext(RouteNaviActivity.class);
        // The end point shown is the lot's extras printed to six decimals: 22.5366 becomes
        // 22.536600.
        assertTrue(texts(navi), texts(navi).contains("终点 22.536600, 114.055900"));
    }

    @Test
    public void job17WalkBackToMyCar() throws Exception {
        // END_POINT carries the car's position; the navigation screen then shows it as 22.547500,
        // 114.086900.
        Activity walk = open(new Intent(TestApp.app(), CalculateRouteForWalkActivity.class)
                .putExtra("END_POINT", new NaviLatLng(22.5475, 114.0869)));
        click(walk, R.id.calculate_route_start_navi);
        Activity navi = openNext(RouteNaviActivity.class);
        assertTrue(texts(navi), texts(navi).contains("终点 22.547500, 114.086900"));
    }

    @Test
    public void job18NavigateToAnyPlace() throws Exception {
        // The tv_wydh entry of the more-services screen leads to the navigate-to-a-place screen,
        // whose search button opens the place search.
        more(R.id.tv_wydh);
        Activity toHere = openNext(ToHereActivity.class);
        click(toHere, R.id.btn_near_park_search);
        nextStarted(SearchParkingActivity.class);
    }

    @Test
    public void job19FindChargingStations() throws Exception {
        // The tv_cdz entry leads to the charging-station list, which is checked by one station's
        // name.
        more(R.id.tv_cdz);
        Activity stations = openNext(ChargingStationActivity.class);
        Jobs.awaitDrawn(stations, () -> texts(stations.getWindow().getDecorView()).contains("华强北充电站"));
    }

    @Test
    public void job20ReadAnnouncements() throws Exception {
        more(R.id.tv_tcgg);
        Activity notices = openNext(ParkInfoActivity.class);
        RecyclerView list = Jobs.first(notices.getWindow().getDecorView(), RecyclerView.class);
        // Rows appear only after the announcement reply, so the first row is tapped once one
        // exists.
        TestApp.await(() -> list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        Activity notice = openNext(ParkInfoDetailActivity.class);
        // Reads the HTML last passed to loadDataWithBaseURL on the detail page's WebView, where
        // the notice's time must appear.
        String page = shadowOf((android.webkit.WebView) Jobs.first(notice.getWindow().getDecorView(), android.webkit.WebView.class)).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("2024-01-02 10:00:00"));
    }

    @Test
    public void job21ChooseTheCity() throws Exception {
        Activity city = open(SelectCityActivity.class);
        RecyclerView list = Jobs.first(city.getWindow().getDecorView(), RecyclerView.class);
        // Taps rows in order until one closes the screen; the loop ends there or after the last
        // attached row.
        for (int k = 0; k < list.getChildCount() && !city.isFinishing(); k++) {
            list.getChildAt(k).performClick();
            TestApp.idle();
        }
        // Fails if no attached row closed the screen.
        assertTrue(city.isFinishing());
    }

    @Test
    public void job22DownloadTheCityMap() throws Exception {
        logIn();
        MainActivity main = (MainActivity) open(MainActivity.class);
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(2).performClick();
        click(main, R.id.tv_mine_map_download);
        MapDownLoadActivity maps = (MapDownLoadActivity) openNext(MapDownLoadActivity.class);
        View start = maps.findViewById(R.id.btn_activity_map_download_start);
        View deleteOrUpdate = maps.findViewById(R.id.ll_activity_map_download_d_u);
        // Before a download the delete and update row is hidden.
        Jobs.awaitDrawn(maps, () -> !deleteOrUpdate.isShown());
        click(maps, R.id.btn_activity_map_download_start);
        // After a download the start button hides and the delete and update row shows, with
        // progress at 100.
        Jobs.awaitDrawn(maps, () -> deleteOrUpdate.isShown() && !start.isShown());
        assertEquals("100", ((TextView) maps.findViewById(R.id.seekArcProgress)).getText().toString());
        click(maps, R.id.btn_activity_map_download_delete);
        // Deleting asks for confirmation; tapping 确定 in the two-button dialog goes on with it, and
        // the progress then returns to 0.
        Jobs.tap(Jobs.dialog(maps, TwoButtonDialog.class), "确定");
        Jobs.awaitDrawn(maps, () -> start.isShown() && !deleteOrUpdate.isShown());
        assertEquals("0", ((TextView) maps.findViewById(R.id.seekArcProgress)).getText().toString());
    }

    @Test
    public void job22NoMapForACityWithoutOne() throws Exception {
        // Sets park.location.city for this test alone; the finally block clears it even when an
        // assertion fails, so later tests see the default.
        System.setProperty("park.location.city", "拉萨市");
        try {
            logIn();
            MapDownLoadActivity maps = (MapDownLoadActivity) open(MapDownLoadActivity.class);
            // Waits for the city name to appear, then for the loading dialog to close, before
            // checking that only the start button shows.
            TestApp.await(() -> "拉萨市".contentEquals(((TextView) maps.findViewById(R.id.tv_activity_map_download_city)).getText()));
            TestApp.idle();
            TestApp.await(() -> !maps.isLoadingDialogShowing());
            Jobs.awaitDrawn(maps, () -> maps.findViewById(R.id.btn_activity_map_download_start).isShown());
            assertFalse(maps.findViewById(R.id.ll_activity_map_download_d_u).isShown());
        } finally {
            System.clearProperty("park.location.city");
        }
    }

    /** The push server sends the payload; the system starts the service it was delivered to. */
    private static void push(String payload) throws Exception {
        // Retries until PushManager accepts the UTF-8 payload.
        TestApp.await(() -> PushManager.deliver(payload.getBytes(StandardCharsets.UTF_8)));
        // Robolectric records started services but does not run them, so the queued service intent
        // is built and given create and one start command by hand.
        Robolectric.buildService(ParkIntentService.class, shadowOf(TestApp.app()).getNextStartedService()).create().startCommand(0, 1);
        TestApp.idle();
    }

    @Test
    public void job73ReceivePushes() throws Exception {
        logIn();
        MainActivity main = (MainActivity) open(MainActivity.class);
        // messageType 1 is shown as a one-button dialog on the open screen.
        push("{\"title\":\"通知\",\"content\":\"停车场明日检修\",\"messageType\":\"1\"}");
        assertTrue(Jobs.texts(Jobs.dialog(main, OneButtonDialog.class)).contains("停车场明日检修"));
        // messageType 8 is posted as notification 5 on a channel named after the package.
        push("{\"title\":\"新消息\",\"content\":\"您有一条新消息\",\"messageType\":\"8\"}");
        NotificationManager notifications = (NotificationManager) TestApp.app().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(5);
        assertEquals(TestApp.app().getPackageName(), notification.getChannelId());
        // Sending the notification's intent leads through the splash and home screens to the
        // message screen, each opened in turn.
        notification.contentIntent.send();
        open(nextStarted(SplashActivity.class));
        open(nextStarted(MainActivity.class));
        openNext(MessageActivity.class);
    }

    @Test
    public void job25FollowMyParkingOnHome() throws Exception {
        String plate = logIn();
        // Reports the car at berth 100101, so the home screen has an ongoing parking to follow.
        ok(new ParkModel(TestApp.repository(), TestApp.app().getAppComponent().gson(), TestApp.app()).reportBerth("100101", plate));
        Activity main = open(MainActivity.class);
        // Waits for the plate on the home screen, then checks that the parking duration label
        // shows too.
        TestApp.await(() -> texts(main.getWindow().getDecorView()).contains(plate));
        assertTrue(texts(main).contains("停车时长"));
    }

    @Test
    public void job80SeeTheHomeBanner() throws Exception {
        Activity main = open(MainActivity.class);
        ViewPager pages = Jobs.first(main.findViewById(R.id.bannerHome), ViewPager.class);
        Jobs.awaitDrawn(main, () -> {
            // Lays out inside the condition, because banner pages are attached only when the pager
            // is laid out after its adapter fills.
            Jobs.layOut(pages);
            return Jobs.first(pages, ImageView.class) != null;
        });
        assertEquals(1, pages.getAdapter().getCount());
        Jobs.first(pages, ImageView.class).performClick();
        Intent page = nextStarted(ThirdWebActivity.class);
        // The banner's link must lie under the web root that park.web.url names.
        assertTrue(page.getStringExtra("url"), page.getStringExtra("url").startsWith(System.getProperty("park.web.url") + "/fileStore/adv/"));
    }

    @Test
    public void job81MoreServicesShareASpace() throws Exception {
        // lf_more_service opens more services, where tv_gxcw must start the share-a-space screen.
        click(open(MainActivity.class), R.id.lf_more_service);
        Activity more = openNext(MoreActivity.class);
        click(more, R.id.tv_gxcw);
        nextStarted(ShareParkingLotActivity.class);
    }

    @Test
    public void job82StartUpSync() throws Exception {
        String plate = logIn();
        // Sets the cache flag SHOW_DBJ_CONFIRM before the home screen opens.
        com.dm.library.util.CacheHelper.get(TestApp.app()).put("SHOW_DBJ_CONFIRM", "YES");
        ok(new ParkModel(TestApp.repository(), TestApp.app().getAppComponent().gson(), TestApp.app()).reportBerth("100201", plate));
        // Parks for 120 minutes on backend time, then leaves without paying, so the home screen
        // finds an unpaid fee on start-up.
        Backend.advanceMinutes(120);
        Backend.leave(plate);
        Activity main = open(MainActivity.class);
        // Waits for the site info loaded at start-up, then for the reminder dialog fragment tagged
        // with its own text.
        TestApp.await(() -> DMApplication.getInstance().getSiteInfo() != null);
        String reminder = "您当前有停车待缴费用未支付";
        TestApp.await(() -> ((MainActivity) main).getSupportFragmentManager().findFragmentByTag(reminder) != null);
        ((android.support.v4.app.DialogFragment) ((MainActivity) main).getSupportFragmentManager().findFragmentByTag(reminder))
                .getDialog().findViewById(R.id.btn_dialog_agree).performClick();
        // Agreeing in the reminder must start the arrears screen.
        nextStarted(ArrearageActivity.class);
    }
}
