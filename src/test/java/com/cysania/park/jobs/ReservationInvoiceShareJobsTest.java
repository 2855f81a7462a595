/*
 * Runs the reservation, invoice and shared-space screens under Robolectric against a stub backend,
 * acting as a logged-in user. Each test registers one or more fresh users, and each of them gets a
 * bound plate. It seeds spaces, reservations and paid orders through model calls and Backend
 * hooks, then drives the screens. Helpers switch tabs, drag picker wheels, feed gallery pictures
 * and return screen results to their callers. setUp fills the shared repository, Gson and
 * application fields before each test. The default time zone may be moved to keep a booking slot
 * open, and tearDown restores it. A local content provider stands in for WeChat and records the
 * requests sent to it.
 */
package com.cysania.park.jobs;

import static com.cysania.park.Jobs.ok;
import static com.cysania.park.Jobs.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ProviderInfo;
import android.content.pm.Signature;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.cysania.park.Jobs;
import com.cysania.park.R;
import com.cysania.park.TestApp;
import com.cysania.park.mvp.model.AddCarModel;
import com.cysania.park.mvp.model.AfterPayParkModel;
import com.cysania.park.mvp.model.AppointmentOrderDetailModel;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.CreateShareParkingLotModel;
import com.cysania.park.mvp.model.InvoiceHistoryModel;
import com.cysania.park.mvp.model.InvoicePageModel;
import com.cysania.park.mvp.model.MakeAppointmentModel;
import com.cysania.park.mvp.model.MyParkingLotDetail1Model;
import com.cysania.park.mvp.model.MyParkingLotListModel;
import com.cysania.park.mvp.model.MyWalletModel;
import com.cysania.park.mvp.model.ParkModel;
import com.cysania.park.mvp.model.PublishParkingLotModel;
import com.cysania.park.mvp.model.RechargeModel;
import com.cysania.park.mvp.model.RegisterModel;
import com.cysania.park.mvp.model.SettingPayPwdModel;
import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.ShareParkingBean;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.cysania.park.mvp.ui.activity.AddInvoiceTitleActivity;
import com.cysania.park.mvp.ui.activity.AppointmentOrderListActivity;
import com.cysania.park.mvp.ui.activity.AppointmentParkingLotListActivity;
import com.cysania.park.mvp.ui.activity.AppointmentSuccessActivity;
import com.cysania.park.mvp.ui.activity.CancelAppointmentActivity;
import com.cysania.park.mvp.ui.activity.CreateShareParkingLotActivity;
import com.cysania.park.mvp.ui.activity.InvoiceActivity;
import com.cysania.park.mvp.ui.activity.InvoiceDetailActivity;
import com.cysania.park.mvp.ui.activity.InvoiceExplainActivity;
import com.cysania.park.mvp.ui.activity.InvoiceHistoryActivity;
import com.cysania.park.mvp.ui.activity.InvoiceTitleListActivity;
import com.cysania.park.mvp.ui.activity.MakeAppointmentActivity;
import com.cysania.park.mvp.ui.activity.MakeAppointmentPayActivity;
import com.cysania.park.mvp.ui.activity.MyParkingLotDetail1Activity;
import com.cysania.park.mvp.ui.activity.MyParkingLotDetail2Activity;
import com.cysania.park.mvp.ui.activity.MyParkingLotListActivity;
import com.cysania.park.mvp.ui.activity.MyParkingLotOrderDetailActivity;
import com.cysania.park.mvp.ui.activity.MyParkingLotOrderListActivity;
import com.cysania.park.mvp.ui.activity.ParkingLotApplyActivity;
import com.cysania.park.mvp.ui.activity.PublishParkingLotActivity;
import com.cysania.park.mvp.ui.activity.SelectLocationActivity;
import com.cysania.park.mvp.ui.activity.SelectParkingActivity;
import com.cysania.park.mvp.ui.activity.UploadAuthDataActivity;
import com.cysania.park.mvp.ui.activity.WaitInvoiceActivity;
import com.cysania.park.mvp.ui.adapter.ImageGridAdapter;
import com.cysania.park.mvp.ui.dialog.PaymentCodeDialog;
import com.cysania.park.mvp.ui.dialog.alert.OneButtonDialog;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.contrarywind.view.WheelView;
import com.dm.library.data.AuthTokenStore;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import org.json.JSONArray;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import io.reactivex.Observable;
import stub.backend.Backend;

/** Jobs 47–56 and 60–66: reservations, invoices and shared spaces, as a logged-in user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ReservationInvoiceShareJobsTest {

    /**
     * Shared by all tests in the class; each logIn increments it and uses it for both the phone
     * and the plate, so user 7 gets 13900000007 and plate 粤B00007.
     */
    private static int users;
    /**
     * Captured once when the class loads, so tearDown can undo any shift made by keepAnHourToBook.
     */
    private static final TimeZone ZONE = TimeZone.getDefault();
    private IRepositoryManager repo;
    private Gson gson;
    private Application app;

    @BeforeClass
    public static void start() throws Exception {
        TestApp.startBackend();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    @After
    public void tearDown() {
        // Runs after every test, whether or not the zone was changed, so no test inherits a
        // shifted clock.
        TimeZone.setDefault(ZONE);
    }

    @Before
    public void setUp() throws Exception {
        app = TestApp.app();
        repo = TestApp.repository();
        gson = TestApp.app().getAppComponent().gson();
        // The SDKs are initialised before each test, and the test waits until the DAO session
        // exists, because screens and models read local data through it.
        TestApp.app().initThirdPartySdks();
        TestApp.await(() -> TestApp.app().getDaoSession() != null);
    }

    /** Registers a new user and logs him in as the login presenter does; returns the plate bound to him. */
    private String logIn() {
        String phone = "1390000" + String.format("%04d", ++users);
        ok(new AccountModel(repo, gson, app).bindAccount(phone, "0", "1"));
        UserLoginInfo info = ok(new RegisterModel(repo, gson, app).requestLogin(phone, "abc123", Backend.lastSmsCode(phone))).getLoginUserResp();
        // Makes the new user the current one, with both login info and token.
        as(info);
        String plate = "粤B" + String.format("%05d", users);
        // Binds the plate, so the car pickers and parking calls have a car for this user.
        ok(new AddCarModel(repo, gson, app).submitReport(plate, "1", "0"));
        return plate;
    }

    private <T extends Activity> T open(Class<T> type, String... extras) throws Exception {
        Intent intent = new Intent(app, type);
        // Extras come as key/value pairs, and an odd count throws on the missing value; an empty
        // list opens the screen with no extras.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestApp.idle();
        return activity;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(View form, int id, String text) {
        ((TextView) form.findViewById(id)).setText(text);
    }

    /** Taps the tab at the index and returns the page it shows. */
    /** Fills the personal title tab of an invoice or title screen (张三, 13800000000) and commits it. */
    private static void commitPersonalTitle(FragmentActivity screen) throws Exception {
        // Tab index 1 is the personal-title page on both the invoice screen and the add-title
        // screen.
        View personal = tab(screen, 1);
        type(personal, R.id.et_name, "张三");
        type(personal, R.id.et_phone, "13800000000");
        // Committing sends the title; callers wait for the effect, since this does not idle.
        personal.findViewById(R.id.btn_commit).performClick();
    }

    private static View tab(FragmentActivity activity, int index) throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tab_layout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(index).performClick();
        TestApp.idle();
        for (Fragment page : activity.getSupportFragmentManager().getFragments()) {
            // The page shown is taken to be the first fragment whose user-visible hint is true; if
            // none is, the test fails with an AssertionError.
            if (page.getUserVisibleHint()) {
                return page.getView();
            }
        }
        throw new AssertionError("no page shown");
    }

    /** Drags a wheel of the picker on screen up by so many rows and confirms it. */
    private static void pick(int wheel, int rows) throws Exception {
        // Works on the most recently shown dialog, and wheels are counted in depth-first order, so
        // wheel 0 is the first one in its layout.
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        List<View> wheels = new ArrayList<>();
        collect(picker, WheelView.class, wheels);
        View drag = wheels.get(wheel);
        float y = drag.getHeight() / 2f;
        // One row is taken as a fifth of the wheel's height; with a 500-pixel wheel, rows = 2
        // moves the finger to y − 100 and then y − 200 before lifting.
        float row = drag.getHeight() / 5f;
        long t = SystemClock.uptimeMillis();
        // With rows = 0 the finger goes down and up at the same point, so confirming keeps the
        // wheel's current choice.
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        for (int i = 1; i <= rows; i++) {
            drag.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, 10, y - i * row, 0));
        }
        drag.dispatchTouchEvent(MotionEvent.obtain(t, t + rows + 1, MotionEvent.ACTION_UP, 10, y - rows * row, 0));
        // Confirms the picker through its confirm button.
        Jobs.tap(picker, "确定");
    }

    private static void collect(View view, Class<?> type, List<View> found) {
        // A matching view is added without looking inside it; other groups are searched in child
        // order.
        if (type.isInstance(view)) {
            found.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, found);
            }
        }
    }

    /** Taps the grid's add cell, chooses the gallery, and the gallery hands back a picture. */
    private static void pickFromGallery(Activity activity, GridView grid) throws Exception {
        // Lays the screen out first, so the grid has child views to click.
        Jobs.layOut(activity.getWindow().getDecorView());
        // The add cell is the grid's last item, so it is found at count − 1.
        int add = grid.getAdapter().getCount() - 1;
        grid.performItemClick(grid.getChildAt(add), add, add);
        TestApp.idle();
        ListView choices = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Item 1 of the list dialog is the gallery choice.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        TestApp.idle();
        File picture = File.createTempFile("proof", ".png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Writes a real 40×30 PNG, so the picture handed back can be decoded.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ImageGridAdapter images = (ImageGridAdapter) grid.getAdapter();
        // The image count is read before the result arrives, so the wait below can tell when the
        // new picture has been added.
        int before = images.getImageCount();
        // The gallery intent the screen started is answered with OK and the file's URI, as a
        // gallery app would answer it.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(picture)));
        TestApp.await(() -> images.getImageCount() == before + 1);
    }

    /** Hands the result of a screen started for a result back to the screen that started it. */
    private static void returnResult(Activity caller, Activity called) throws Exception {
        // The called screen sets its result as it finishes, so its code and intent are read only
        // after it has finished.
        TestApp.await(called::isFinishing);
        // The intent the caller started for a result is paired with the called screen's result and
        // delivered to the caller's onActivityResult.
        shadowOf(caller).receiveResult(shadowOf(caller).getNextStartedActivityForResult().intent,
                shadowOf(called).getResultCode(), shadowOf(called).getResultIntent());
        TestApp.idle();
    }

    /** The device's clock: near midnight no start time is left to book today, so its zone moves back an hour. */
    private static void keepAnHourToBook() {
        // Only at local hour 23; for example, with an offset of +8 h the zone becomes +7 h, so the
        // clock reads 22:xx and a later start time still falls today.
        if (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) == 23) {
            TimeZone.setDefault(new SimpleTimeZone(ZONE.getOffset(System.currentTimeMillis()) - 3600000, "an hour back"));
        }
    }

    /**
     * The host's part for WeChat: the app installed as the served SDK checks it (signed with the
     * certificate the SDK expects, declaring the open-SDK level it supports) and its provider,
     * through which the SDK hands requests over; it keeps the URL argument of each request.
     */
    public static class WeChat extends ContentProvider {
        /**
         * Static and added to by every request the SDK sends; nothing in the tests clears it, so a
         * size check counts every request made in this process.
         */
        static final List<String> requests = new ArrayList<>();

        static void install() throws Exception {
            // The certificate the SDK checks is read from its own class, so the fake package
            // passes the SDK's signature check.
            Field certificate = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
            certificate.setAccessible(true);
            PackageInfo wechat = new PackageInfo();
            wechat.packageName = "com.tencent.mm";
            wechat.signatures = new Signature[]{new Signature((String) certificate.get(null))};
            wechat.applicationInfo = new ApplicationInfo();
            wechat.applicationInfo.packageName = wechat.packageName;
            wechat.applicationInfo.metaData = new Bundle();
            // Declares the SDK's own level as the version supported, so the SDK does not reject
            // the installed app as too old.
            wechat.applicationInfo.metaData.putInt("com.tencent.mm.BuildInfo.OPEN_SDK_VERSION", com.tencent.mm.opensdk.constants.Build.SDK_INT);
            shadowOf(TestApp.app().getPackageManager()).installPackage(wechat);
            ProviderInfo provider = new ProviderInfo();
            provider.authority = "com.tencent.mm.sdk.comm.provider";
            // Registers this provider under the authority through which the SDK sends its
            // requests.
            Robolectric.buildContentProvider(WeChat.class).create(provider);
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // The SDK's request arrives as a query; the third selection argument carries the
            // request's URL argument, which is kept.
            requests.add(args[2]);
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    private static void awaitRows(Activity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits until the list has an adapter with at least one row, because rows arrive after
        // asynchronous loading.
        TestApp.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    /** Registers a space at the reservable lot and returns its share number. */
    private String registerSpace(String code) {
        ShareParkingBean lot = new ShareParkingBean();
        // R2001 is the lot whose spaces can be reserved; the space is registered on floor B1 with
        // the given code.
        lot.setId("R2001");
        ok(new CreateShareParkingLotModel(repo, gson, app).shareParking(lot, "B1", code, "", true,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList()));
        // A fresh user owns only this space, so the first row on page 1 is the one just
        // registered.
        return ok(new MyParkingLotListModel(repo, gson, app).fetchParkingLot(1)).getList().get(0).getShareNum();
    }

    private MyParkingLotDetailBean space(String shareNum) {
        return ok(new MyParkingLotDetail1Model(repo, gson, app).requestParkingLotDetail(shareNum));
    }

    /** Registers a space, has it pass review and publishes it every day from 00:00 to 23:59. */
    private String publishedSpace(String code) {
        String shareNum = registerSpace(code);
        // Review approval through the backend is needed before publishing.
        assertTrue(Backend.approve(shareNum));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        List<String> week = new ArrayList<>();
        // Days 0 to 6, so the space is published on every day of the week.
        for (int i = 0; i < 7; i++) {
            week.add(String.valueOf(i));
        }
        // Publishing runs from today until 2099-12-31, so a booking on any later day stays within
        // the published range.
        ok(new PublishParkingLotModel(repo, gson, app).saveParkingLot(space(shareNum), today, "2099-12-31", week, null, "00:00", "23:59"));
        return shareNum;
    }

    private static String startTime(int minutesAhead) {
        // Formats now plus the given minutes to the minute; at 10:15:30, one minute ahead gives
        // 10:16 on today's date.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(System.currentTimeMillis() + minutesAhead * 60000L));
    }

    /** Reserves the space for the plate, starting now (no deposit); returns the reservation id. */
    private String reserve(String plate, String shareNum) {
        // Starts one minute ahead, so the start is not in the past; an empty share number books no
        // particular space.
        return ok(new MakeAppointmentModel(repo, gson, app).payAppointment("M2001", "R2001", plate, startTime(1), shareNum));
    }

    /** Parks the plate for an hour, pays by WeChat and leaves: a paid order to invoice. */
    private String paidParking(String plate) {
        String order = ok(new ParkModel(repo, gson, app).reportBerth("100101", plate));
        Backend.advanceMinutes(60);
        // Creates a WeChat payment for the order and marks it paid on the backend, without any
        // WeChat app taking part.
        ok(new AfterPayParkModel(repo, gson, app).createWechatOrder("2", order, "", ""));
        assertTrue(Backend.markPaid(Backend.lastPayOrderId()));
        // Ending the stay after payment makes the order paid and finished, so it can be invoiced.
        assertTrue(Backend.leave(order));
        return order;
    }

    private String issueInvoice(String order) {
        JSONArray orders = new JSONArray().put(order);
        // The amount is taken from the first order waiting for an invoice, which matches the given
        // order while only one is waiting.
        double amount = Double.parseDouble(ok(new com.cysania.park.mvp.model.WaitInvoiceModel(repo, gson, app).getWaitInvoiceOrders("")).getList().get(0).getActualAmount());
        // Submits a company-type invoice for the order and returns the invoice order id that the
        // backend gives it.
        return ok(new InvoicePageModel(repo, gson, app).submitInvoice("0", "示例公司", "91440300000000000X", amount, "13800000000", "a@example.com", orders)).getOrderId();
    }

    /** The lot's reservable spaces, as the lot list opens them. */
    private AppointmentParkingLotListActivity spaces() throws Exception {
        // The same map and road ids that publishedSpace and reserve use, so a space published
        // there is listed.
        AppointmentParkingLotListActivity spaces = open(AppointmentParkingLotListActivity.class, "MAP_ID", "M2001", "ROAD_ID", "R2001");
        awaitRows(spaces);
        // Laying out the list creates its rows, so the first row can be clicked.
        Jobs.layOut(spaces.findViewById(R.id.recyclerView));
        return spaces;
    }

    /** Taps the first space, picks the first car and the start time so many slots after the first, and submits. */
    private MakeAppointmentActivity reserveOnScreen(int slot) throws Exception {
        // Applied before the start-time picker opens, so its first slot still falls today.
        keepAnHourToBook();
        ((RecyclerView) spaces().findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        MakeAppointmentActivity make = Jobs.openNext(MakeAppointmentActivity.class);
        Jobs.click(make, R.id.tv_plate_num);
        // Wheel 0 with no drag confirms the first car, the plate that logIn bound.
        pick(0, 0);
        Jobs.click(make, R.id.tv_start_time);
        // Dragging the start-time wheel down by slot rows chooses a later start; the deposit tests
        // show that a later slot costs a deposit.
        pick(0, slot);
        Jobs.click(make, R.id.btn_commit);
        return make;
    }

    /** The success screen once it shows the reservation's start time. */
    private static AppointmentSuccessActivity success(String startTime) throws Exception {
        AppointmentSuccessActivity success = Jobs.openNext(AppointmentSuccessActivity.class);
        // Waits until the success screen shows the chosen start time, so the reservation has been
        // confirmed.
        TestApp.await(() -> Jobs.texts(success.getWindow().getDecorView()).contains(startTime));
        return success;
    }

    @Test
    public void job47_findReservableSpace() throws Exception {
        logIn();
        publishedSpace("A-47");
        // The first row must show the reservable label, then floor B1 joined to the space code.
        assertTrue(Jobs.texts(spaces().findViewById(R.id.recyclerView)).startsWith("可预约|B1A-47|"));
    }

    @Test
    public void job48_makeReservation() throws Exception {
        logIn();
        publishedSpace("A-48");
        // A second user reserves, so the space belongs to someone else.
        String plate = logIn();
        MakeAppointmentActivity make = reserveOnScreen(0);
        assertEquals(plate, text(make, R.id.tv_plate_num));
        // The first slot takes no deposit, so the flow goes straight to the success screen.
        assertEquals("0", text(make, R.id.tv_warrant));
        // The success screen must not show the word for free.
        assertFalse(Jobs.texts(success(text(make, R.id.tv_start_time)).getWindow().getDecorView()).contains("免费"));
    }

    @Test
    public void job49_payDeposit() throws Exception {
        logIn();
        publishedSpace("A-49");
        logIn();
        ok(new SettingPayPwdModel(repo, gson, app).requestRegister("", "246810", "", "1"));
        ok(new RechargeModel(repo, gson, app).createRechargeOrder("", "50", 2));
        assertTrue(Backend.markPaid(Backend.lastPayOrderId()));
        MakeAppointmentActivity make = reserveOnScreen(2);
        // Two slots later a deposit of 5 is asked, and the payment screen opens.
        assertEquals("5", text(make, R.id.tv_warrant));
        MakeAppointmentPayActivity pay = Jobs.openNext(MakeAppointmentPayActivity.class);
        Jobs.click(pay, R.id.btn_user_account);
        Jobs.payPassword(Jobs.dialog(pay, PaymentCodeDialog.class), "246810");
        assertFalse(Jobs.texts(success(text(make, R.id.tv_start_time)).getWindow().getDecorView()).contains("免费"));
        // The deposit is taken from the balance: 50 − 5 = 45.
        assertEquals(45, ok(new MyWalletModel(repo, gson, app).getAmountInfo()).getAvailable(), 0.001);
    }

    @Test
    public void job50_viewMyReservations() throws Exception {
        String plate = logIn();
        reserve(plate, "");
        // A reservation made through the model must appear as a row in the reservation list.
        awaitRows(open(AppointmentOrderListActivity.class));
    }

    @Test
    public void job51_cancelReservation() throws Exception {
        String plate = logIn();
        String id = reserve(plate, "");
        CancelAppointmentActivity cancel = open(CancelAppointmentActivity.class, "APPOINTMENT_ORDER_ID", id);
        // Picks the first cancellation reason and confirms it.
        cancel.findViewById(R.id.rb_1).performClick();
        cancel.findViewById(R.id.tv_confirm).performClick();
        AppointmentOrderDetailModel detail = new AppointmentOrderDetailModel(repo, gson, app);
        // Waits until the backend reports the reservation with status "2".
        TestApp.await(() -> "2".equals(ok(detail.requestOrderDetail(id, "", "")).getStatus()));
    }

    @Test
    public void job52_pickPaidOrdersToInvoice() throws Exception {
        paidParking(logIn());
        // A paid, finished order must be listed as waiting for an invoice.
        awaitRows(open(WaitInvoiceActivity.class));
    }

    @Test
    public void job53_issueEInvoiceUpToWechatAuthorisation() throws Exception {
        paidParking(logIn());
        WeChat.install();
        WaitInvoiceActivity wait = open(WaitInvoiceActivity.class);
        awaitRows(wait);
        Jobs.layOut(wait.findViewById(R.id.recyclerView));
        ((RecyclerView) wait.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.ctv_select).performClick();
        Jobs.click(wait, R.id.btn_action);
        InvoiceActivity invoice = Jobs.openNext(InvoiceActivity.class);
        commitPersonalTitle(invoice);
        // The personal title leads to WeChat authorisation, which arrives as exactly one request
        // to the fake provider.
        TestApp.await(() -> WeChat.requests.size() == 1);
        // The URL argument is encoded twice, so it is decoded twice before comparing it with the
        // web address from the system property.
        assertTrue(URLDecoder.decode(URLDecoder.decode(WeChat.requests.get(0), "UTF-8"), "UTF-8").startsWith("url=" + System.getProperty("park.web.url") + "/fileStore/invoice/auth.html?orderId="));
        InvoiceHistoryActivity history = open(InvoiceHistoryActivity.class);
        awaitRows(history);
        Jobs.layOut(history.findViewById(R.id.recyclerView));
        // The history lists the invoice under the personal title with its amount.
        assertTrue(Jobs.texts(history.findViewById(R.id.recyclerView)).contains("张三|5元|"));
    }

    @Test
    public void job54_invoiceHistoryAndCancel() throws Exception {
        String plate = logIn();
        String issued = issueInvoice(paidParking(plate));
        // Approval marks the first invoice as issued; the second stays pending.
        assertTrue(Backend.approve(issued));
        String pending = issueInvoice(paidParking(plate));
        InvoiceHistoryActivity history = open(InvoiceHistoryActivity.class);
        awaitRows(history);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        // The rows are laid out at a fixed 1080×1920, so both rows exist to be clicked.
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(1).performClick(); // the issued one; the newer pending one opens nothing
        Activity detail = openNext(InvoiceDetailActivity.class);
        // The detail screen fills its fields after loading, so the test waits for the company name
        // and then checks the tax number.
        TestApp.await(() -> "示例公司".equals(((TextView) detail.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("91440300000000000X", ((TextView) detail.findViewById(R.id.tv_number)).getText().toString());
        // Cancelling the pending invoice with code "4" returns its order to the waiting list, so
        // exactly one order is waiting again.
        ok(new InvoiceHistoryModel(repo, gson, app).submitInvoiceRequest(pending, "4"));
        assertEquals(1, ok(new com.cysania.park.mvp.model.WaitInvoiceModel(repo, gson, app).getWaitInvoiceOrders("")).getList().size());
    }

    @Test
    public void job55_addAPersonalInvoiceTitle() throws Exception {
        logIn();
        InvoiceTitleListActivity titles = open(InvoiceTitleListActivity.class);
        Jobs.click(titles, R.id.ll_bottom);
        AddInvoiceTitleActivity add = Jobs.openNext(AddInvoiceTitleActivity.class);
        commitPersonalTitle(add);
        // The add screen closes after committing, and the list then refreshes asynchronously.
        TestApp.await(add::isFinishing);
        TestApp.await(() -> {
            // The list is laid out on every poll, because rows added by the refresh only exist
            // once it has been laid out.
            Jobs.layOut(titles.findViewById(R.id.recyclerView));
            return Jobs.texts(titles.findViewById(R.id.recyclerView)).startsWith("张三|");
        });
    }

    @Test
    public void job56_readInvoiceInstructions() throws Exception {
        InvoiceExplainActivity explain = open(InvoiceExplainActivity.class);
        android.webkit.WebView page = explain.findViewById(R.id.webPage);
        // The page has loaded once either form of load data has been recorded on the WebView.
        TestApp.await(() -> org.robolectric.Shadows.shadowOf(page).getLastLoadDataWithBaseURL() != null
                || org.robolectric.Shadows.shadowOf(page).getLastLoadData() != null);
    }

    @Test
    public void job60_deleteASpaceThatFailedReview() throws Exception {
        logIn();
        String shareNum = registerSpace("A-60");
        // A rejection with a reason gives the space the review-failed status shown in the list.
        assertTrue(Backend.reject(shareNum, "产权证明照片不清晰"));
        MyParkingLotListActivity list = open(MyParkingLotListActivity.class);
        awaitRows(list);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        Jobs.layOut(rows);
        assertTrue(Jobs.texts(rows).contains("审核失败"));
        Jobs.swipeDelete(list);
        MyParkingLotListModel spaces = new MyParkingLotListModel(repo, gson, app);
        // The deletion reaches the backend asynchronously, so the test polls until the list is
        // empty.
        TestApp.await(() -> ok(spaces.fetchParkingLot(1)).getList().isEmpty());
    }

    @Test
    public void job61_registerSpaceForSharing() throws Exception {
        logIn();
        CreateShareParkingLotActivity create = open(CreateShareParkingLotActivity.class);
        Jobs.click(create, R.id.tv_parking_name);
        // The lot picker was started for a result, so it is built from that pending intent.
        SelectParkingActivity lots = Jobs.open(SelectParkingActivity.class, shadowOf(create).peekNextStartedActivityForResult().intent);
        RecyclerView rows = lots.findViewById(R.id.recycler_view);
        TestApp.await(() -> rows.getAdapter().getItemCount() > 0);
        Jobs.layOut(rows);
        rows.getChildAt(0).performClick();
        // Hands the chosen lot back to the form.
        returnResult(create, lots);
        Jobs.click(create, R.id.tv_floor);
        // Confirms the first floor on the wheel.
        pick(0, 0);
        type(create.getWindow().getDecorView(), R.id.et_parking_number, "A-61");
        Jobs.click(create, R.id.rb_yz);
        Jobs.click(create, R.id.tv_auth);
        UploadAuthDataActivity proofs = Jobs.open(UploadAuthDataActivity.class, shadowOf(create).peekNextStartedActivityForResult().intent);
        // The ID card grid takes two pictures, so it appears twice.
        for (int grid : new int[]{R.id.gv_parking_lot_image, R.id.gv_idcard_image, R.id.gv_idcard_image, R.id.gv_image}) {
            pickFromGallery(proofs, proofs.findViewById(grid));
        }
        Jobs.click(proofs, R.id.btn_commit);
        // Hands the uploaded proofs back to the form before submitting.
        returnResult(create, proofs);
        Jobs.click(create, R.id.btn_commit);
        TestApp.await(create::isFinishing);
        MyParkingLotListActivity list = open(MyParkingLotListActivity.class);
        awaitRows(list);
        Jobs.layOut(list.findViewById(R.id.recyclerView));
        // The new space is listed with the whole row text, including the pending-review status.
        assertEquals("B1A-61|会展中心停车场|有效期：长期有效|待审核|删除|", Jobs.texts(list.findViewById(R.id.recyclerView)));
    }

    @Test
    public void job62_applyForNewLot() throws Exception {
        logIn();
        // Location permissions are granted first, because the address picker needs the device
        // location.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        CreateShareParkingLotActivity create = open(CreateShareParkingLotActivity.class);
        Jobs.click(create, R.id.tv_to_create_new);
        ParkingLotApplyActivity apply = Jobs.openNext(ParkingLotApplyActivity.class);
        Jobs.click(apply, R.id.tv_address);
        SelectLocationActivity location = Jobs.open(SelectLocationActivity.class, shadowOf(apply).peekNextStartedActivityForResult().intent);
        RecyclerView places = location.findViewById(R.id.recycler_view);
        // Waits until nearby places have loaded and drawn, then confirms the location with the
        // right-hand button.
        Jobs.awaitDrawn(location, () -> places.getAdapter().getItemCount() > 0);
        Jobs.click(location, R.id.tv_right);
        returnResult(apply, location);
        View form = apply.getWindow().getDecorView();
        type(form, R.id.et_village_name, "新小区");
        type(form, R.id.et_name, "张三");
        type(form, R.id.et_wg_phone, "13800000001");
        apply.findViewById(R.id.btn_commit).performClick();
        // Submitting shows the loading state first; the screen then closes once the application is
        // accepted.
        assertTrue(Jobs.loading(apply));
        TestApp.await(apply::isFinishing);
        // The address returned by the location picker is still shown on the closed form.
        assertEquals("深圳市福田区振华路128号", text(apply, R.id.tv_address));
    }

    @Test
    public void job63_viewUnpublishedSpaceDetail() throws Exception {
        logIn();
        MyParkingLotDetail1Activity detail = open(MyParkingLotDetail1Activity.class, "SHARE_NUM", registerSpace("A-63"));
        TextView floor = detail.findViewById(R.id.tv_floor);
        // The detail screen loads asynchronously; the floor appears once it has.
        TestApp.await(() -> floor.getText().toString().contains("B1"));
    }

    @Test
    public void job64_publishSchedule() throws Exception {
        logIn();
        String shareNum = registerSpace("A-64");
        assertTrue(Backend.approve(shareNum));
        MyParkingLotDetail1Activity detail = open(MyParkingLotDetail1Activity.class, "SHARE_NUM", shareNum);
        // Publishing is only offered once the space shows as awaiting publication.
        TestApp.await(() -> text(detail, R.id.tv_status).equals("待发布"));
        Jobs.click(detail, R.id.btn_publish);
        PublishParkingLotActivity publish = Jobs.openNext(PublishParkingLotActivity.class);
        Jobs.click(publish, R.id.tv_start_time);
        pick(0, 0);
        Jobs.click(publish, R.id.tv_end_time);
        // The end time is one row after the first, and tapping tv_6 changes one day, leaving days
        // 0 to 5.
        pick(0, 1);
        Jobs.click(publish, R.id.tv_6);
        Jobs.click(publish, R.id.btn_publish);
        Jobs.tap(Jobs.dialog(publish, OneButtonDialog.class), "我知道了");
        assertTrue(publish.isFinishing());
        MyParkingLotDetailBean published = space(shareNum);
        assertEquals("2", published.getShareStatus());
        // The saved space is expected with share status "2" and the days 0 to 5.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), published.getPeriodList());
        // Publishing again from the saved schedule, as the rented-out space's screen does, keeps its days.
        PublishParkingLotActivity again = Jobs.open(PublishParkingLotActivity.class,
                new Intent(app, PublishParkingLotActivity.class).putExtra("PARKING_LOT_DETAIL_BEAN", published));
        Jobs.click(again, R.id.btn_publish);
        Jobs.tap(Jobs.dialog(again, OneButtonDialog.class), "我知道了");
        // Republishing from the saved detail bean must keep the same days.
        assertEquals(Arrays.asList(0, 1, 2, 3, 4, 5), space(shareNum).getPeriodList());
    }

    @Test
    public void job65_stopRentingOut() throws Exception {
        logIn();
        publishedSpace("A-65");
        MyParkingLotListActivity list = open(MyParkingLotListActivity.class);
        awaitRows(list);
        Jobs.layOut(list.findViewById(R.id.recyclerView));
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        MyParkingLotDetail2Activity detail = Jobs.openNext(MyParkingLotDetail2Activity.class);
        // A published space opens the second detail screen and shows as rented out.
        TestApp.await(() -> text(detail, R.id.tv_status).equals("出租中"));
        Jobs.click(detail, R.id.btn_stop_rent);
        // Confirms stopping through the two-button dialog.
        Jobs.dialog(detail, TwoButtonDialog.class).findViewById(R.id.btn_dialog_agree).performClick();
        TestApp.await(detail::isFinishing);
        MyParkingLotListActivity after = open(MyParkingLotListActivity.class);
        awaitRows(after);
        Jobs.layOut(after.findViewById(R.id.recyclerView));
        // After stopping, the space is listed as waiting to be rented.
        assertTrue(Jobs.texts(after.findViewById(R.id.recyclerView)).contains("|待出租|"));
    }

    @Test
    public void job66_reservationsOnMySpaces() throws Exception {
        logIn();
        // The owner's login is kept so the test can switch back to it after the renter books.
        UserLoginInfo owner = TestApp.app().getUserLoginInfo();
        String shareNum = publishedSpace("A-66");
        String plate = logIn();
        UserLoginInfo renter = TestApp.app().getUserLoginInfo();
        // The renter reserves the owner's published space by its share number.
        String id = reserve(plate, shareNum);
        as(owner);
        MyParkingLotOrderListActivity list = open(MyParkingLotOrderListActivity.class);
        awaitRows(list);
        Jobs.layOut(list.findViewById(R.id.recyclerView));
        ((RecyclerView) list.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        MyParkingLotOrderDetailActivity detail = Jobs.openNext(MyParkingLotOrderDetailActivity.class);
        // A booked order: its start, number and deposit; no entry or cancel time yet.
        TestApp.await(() -> text(detail, R.id.tv_appointment_order_no).equals(id));
        // A booked order shows its start time but no entry time and no cancel time.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.g_appointment_time).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.g_sj_entry_time).getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.g_cancel_time).getVisibility());
        // The renter's car parks 90 minutes and leaves: the order is finished, with its stay's fee.
        as(renter);
        // The renter's car parks at berth 200101, and the stay is ended through the backend.
        String order = ok(new ParkModel(repo, gson, app).reportBerth("200101", plate));
        Backend.advanceMinutes(90);
        assertTrue(Backend.leave(order));
        as(owner);
        MyParkingLotOrderListActivity again = open(MyParkingLotOrderListActivity.class);
        awaitRows(again);
        Jobs.layOut(again.findViewById(R.id.recyclerView));
        assertTrue(Jobs.texts(again.findViewById(R.id.recyclerView)).contains("已完成|"));
        ((RecyclerView) again.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        MyParkingLotOrderDetailActivity done = Jobs.openNext(MyParkingLotOrderDetailActivity.class);
        // After 90 minutes the finished order shows a fee of 12.00 and a leave time.
        TestApp.await(() -> text(done, R.id.tv_parking_fee).equals("12.00元"));
        assertFalse(text(done, R.id.tv_leave_time).isEmpty());
        assertEquals(View.VISIBLE, done.findViewById(R.id.g_entry_time).getVisibility());
        // Entry time and income become visible once the order is finished.
        assertEquals(View.VISIBLE, done.findViewById(R.id.g_income).getVisibility());
    }

    private void as(UserLoginInfo user) {
        // Switches the current user, with both the login info and the stored token.
        TestApp.app().setUserLoginInfo(user);
        AuthTokenStore.getInstance().saveToken(app, user.getToken());
    }
}
