/*
 * Runs the parking, payment, car, arrears and violation screens under Robolectric against a stub
 * backend that starts once for the class and stops after it. Each test first registers and logs in
 * a fresh user through the model classes. It then seeds what the screen needs (bound cars, parking
 * orders, unpaid orders, a topped-up wallet) through further model calls and Backend hooks that
 * move its clock or end a stay. After that it opens activities, taps views and follows each
 * started intent to the next screen. Checks are made on bracketed screen text, toasts, shown
 * dialogs and what the backend reports afterwards.
 */
package com.cysania.park.jobs;

import static com.cysania.park.Jobs.ok;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cysania.park.Jobs;
import com.cysania.park.R;
import com.cysania.park.TestApp;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.mvp.model.AddCarModel;
import com.cysania.park.mvp.model.AfterPayParkModel;
import com.cysania.park.mvp.model.AppealModel;
import com.cysania.park.mvp.model.ArrearageListModel;
import com.cysania.park.mvp.model.CarListModel;
import com.cysania.park.mvp.model.InParkingModel;
import com.cysania.park.mvp.model.MyWalletModel;
import com.cysania.park.mvp.model.ParkModel;
import com.cysania.park.mvp.model.ParkRecordModel;
import com.cysania.park.mvp.model.RechargeModel;
import com.cysania.park.mvp.model.RegisterModel;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.SettingPayPwdModel;
import com.cysania.park.mvp.model.api.service.local.LocalDaoProvider;
import com.cysania.park.mvp.model.entity.CarBean;
import com.cysania.park.mvp.model.entity.ParkRecordBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.cysania.park.mvp.ui.activity.AddCarActivity;
import com.cysania.park.mvp.ui.activity.AfterPayParkActivity;
import com.cysania.park.mvp.ui.activity.AppealActivity;
import com.cysania.park.mvp.ui.activity.ArrearageActivity;
import com.cysania.park.mvp.ui.activity.AuthCarActivity;
import com.cysania.park.mvp.ui.activity.BreakRulesListActivity;
import com.cysania.park.mvp.ui.activity.CarListActivity;
import com.cysania.park.mvp.ui.activity.ChooseCouponsActivity;
import com.cysania.park.mvp.ui.activity.MainActivity;
import com.cysania.park.mvp.ui.activity.OrderPaymentActivity;
import com.cysania.park.mvp.ui.activity.ParkActivity;
import com.cysania.park.mvp.ui.activity.ParkRecordDetailActivity;
import com.cysania.park.mvp.ui.activity.ParkingOrdersActivity;
import com.cysania.park.mvp.ui.activity.PayForArrearageActivity;
import com.cysania.park.mvp.ui.activity.QueryBreakRulesActivity;
import com.cysania.park.mvp.ui.activity.ScanPayDetailActivity;
import com.cysania.park.mvp.ui.activity.ScanPlateNumInputActivity;
import com.cysania.park.mvp.ui.activity.ShowCarImagesActivity;
import com.cysania.park.mvp.ui.fragment.InParkingFragment;
import com.cysania.park.mvp.ui.fragment.home.HomeFragment;
import com.dm.library.data.AuthTokenStore;
import com.parkingwang.keyboard.KeyboardInputController;
import com.parkingwang.keyboard.PopupKeyboard;
import com.cysania.park.mvp.ui.fragment.UnApplyArrearageFragment;

import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;

import io.reactivex.Observable;
import stub.backend.Backend;

/** The parking, payment, car, arrears and violation jobs, each run once through its screens. */
@RunWith(RobolectricTestRunner.class)
public class ParkingJobsTest {

    /**
     * Shared by every test in the class and incremented on each login, so each test registers a
     * different phone number; the third login, for example, uses 13910000003.
     */
    private static int users;
    /**
     * Set by login, so any helper that builds a model from it must run after login.
     */
    private DMApplication app;

    @BeforeClass
    public static void start() throws Exception {
        // One backend serves the whole class, so data left by one test is still there for the
        // next; fresh users keep the tests apart.
        TestApp.startBackend();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    /** Registers a new user and logs it in as LoginPresenter does. */
    private void login() throws Exception {
        app = TestApp.app();
        // The DAO session only exists after the third-party SDKs are initialised, so the first
        // login in the process starts them and polls until the session appears; later logins skip
        // this.
        if (app.getDaoSession() == null) {
            app.initThirdPartySdks();
            TestApp.await(() -> app.getDaoSession() != null);
        }
        // The counter is padded to four digits and appended to a fixed seven-digit prefix, giving
        // an eleven-digit number while it stays below 10000.
        String phone = "1391000" + String.format("%04d", ++users);
        // The account has to be bound first, because the login below reads back the SMS code that
        // the stub backend recorded for this phone.
        ok(new AccountModel(TestApp.repository(), app.getAppComponent().gson(), app).bindAccount(phone, "0", "1"));
        UserLoginInfo info = ok(new RegisterModel(TestApp.repository(), app.getAppComponent().gson(), app)
                .requestLogin(phone, "abc123", Backend.lastSmsCode(phone))).getLoginUserResp();
        // Both the stored token and the application's login info are set, so screens and models
        // opened afterwards act as this user.
        AuthTokenStore.getInstance().saveToken(app, info.getToken());
        app.setUserLoginInfo(info);
    }

    /** Tops the wallet up with 50 and sets the payment password 246810. */
    private void wallet() {
        // Sets the payment password 246810, which later payment dialogs are given.
        ok(new SettingPayPwdModel(TestApp.repository(), app.getAppComponent().gson(), app).requestRegister("", "246810", "", "1"));
        // Creates a recharge order for 50 over channel 2; the stub only credits it once that order
        // is marked paid on the next line.
        ok(new RechargeModel(TestApp.repository(), app.getAppComponent().gson(), app).createRechargeOrder("", "50", 2));
        // Marking the last pay order as paid makes the available balance 50, the starting point
        // for the balance checks, e.g. 50 − 20 = 30 in the balance payment test.
        Backend.markPaid(Backend.lastPayOrderId());
    }

    private void bind(String plate) {
        // Binds the plate to the current user, so it appears in the car list and in this user's
        // orders.
        ok(new AddCarModel(TestApp.repository(), app.getAppComponent().gson(), app).submitReport(plate, "1", "0"));
    }

    private String park(String plate, String berth, long minutes) {
        // Starts a parking order for the plate at the berth and keeps the order number that the
        // backend returns.
        String order = ok(new ParkModel(TestApp.repository(), app.getAppComponent().gson(), app).reportBerth(berth, plate));
        // Moves the stub clock forward, so the open order has run for that many minutes when the
        // fee is read.
        Backend.advanceMinutes(minutes);
        return order;
    }

    private String arrears(String plate, String berth) {
        // A 120-minute stay ended without paying leaves an unpaid order; the tests below expect
        // each one to owe 10, so two owe 20.
        String order = park(plate, berth, 120);
        Backend.leave(plate);
        return order;
    }

    private ParkRecordBean record(String order) {
        // Only page 1 of the records is searched, so an order that is not on that page is reported
        // as absent.
        for (ParkRecordBean bean : ok(new ParkRecordModel(TestApp.repository(), app.getAppComponent().gson(), app).requestParkRecords(1)).getList()) {
            if (bean.getOrderNum().equals(order)) {
                return bean;
            }
        }
        // A null result means the order is not on the first page, which the delete test takes as
        // proof of deletion.
        return null;
    }

    private CarBean car(String plate) {
        // Lists all cars and compares plates exactly; null means the plate is not bound.
        for (CarBean bean : ok(new CarListModel(TestApp.repository(), app.getAppComponent().gson(), app).getCars(""))) {
            if (bean.getPlateNum().equals(plate)) {
                return bean;
            }
        }
        return null;
    }

    private static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        // Fails early when a tap started no screen, or started a different screen than the one
        // expected, instead of building the wrong activity.
        assertNotNull("no screen started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // setup() runs the full create/start/resume sequence; idling afterwards lets the screen's
        // first requests and posted work finish before the test looks at it.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestApp.idle();
        return activity;
    }

    private static <T extends Activity> T open(Class<T> type) throws Exception {
        return open(type, new Intent(TestApp.app(), type));
    }

    private static Intent next(Activity from) throws Exception {
        TestApp.idle();
        // A screen can be started from the activity or from the application context, so the
        // activity is checked first and the application second; null means neither started
        // anything.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return intent != null ? intent : shadowOf(TestApp.app()).getNextStartedActivity();
    }

    private static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        TestApp.idle();
    }

    private static String texts(View view) {
        // Hidden views and their whole subtree add nothing, so text on invisible pages or gone
        // rows never matches.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        // Each TextView, including EditText and Button, adds its text in brackets in depth-first
        // order; a visible layout with labels A and B gives "[A][B]", which lets the tests match
        // whole labels.
        StringBuilder b = new StringBuilder(view instanceof TextView ? "[" + ((TextView) view).getText() + "]" : "");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            b.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return b.toString();
    }

    private static String screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static String toast() {
        // Gives an empty string when no toast has been shown, so a contains check then fails with
        // an empty message.
        return ShadowToast.getLatestToast() == null ? "" : texts(ShadowToast.getLatestToast().getView());
    }

    private static View byText(View view, String text) {
        // Matches the whole text exactly and returns the first match in depth-first order;
        // visibility is not checked here.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = byText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View dialog(FragmentActivity activity) {
        DialogFragment top = null;
        // Keeps the last fragment in the manager's list whose dialog is currently showing, so when
        // several are stacked the later-added one is used.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                top = (DialogFragment) f;
            }
        }
        // A missing dialog fails the test here rather than with a null pointer later.
        assertNotNull("no dialog", top);
        return top.getDialog().getWindow().getDecorView();
    }

    private static void agree(FragmentActivity activity) throws Exception {
        // Presses the agree button of the dialog found above and idles so its follow-up work runs.
        dialog(activity).findViewById(R.id.btn_dialog_agree).performClick();
        TestApp.idle();
    }

    private static void password(FragmentActivity activity, String password) throws Exception {
        // Enters the password on the shown dialog; idling lets the payment request and its result
        // run.
        Jobs.payPassword(dialog(activity), password);
        TestApp.idle();
    }

    /** Types a plate on the screen's plate keyboard, key by key. */
    private static void type(Activity activity, String plate) throws Exception {
        // Reads the screen's private plate keyboard field from the activity's own class, because
        // the plate keyboard only accepts input through its controller; a screen without that
        // field throws here.
        Field field = activity.getClass().getDeclaredField("keyboardHelper");
        field.setAccessible(true);
        // The controller's input method is not public, so it is called by reflection with one
        // character at a time, as separate key presses would arrive.
        Method input = KeyboardInputController.class.getDeclaredMethod("input", String.class);
        input.setAccessible(true);
        for (int i = 0; i < plate.length(); i++) {
            // Every character here, including the leading province character, is a single UTF-16
            // unit, so substring(i, i + 1) hands over whole characters.
            input.invoke(((PopupKeyboard) field.get(activity)).getController(), plate.substring(i, i + 1));
        }
        TestApp.idle();
    }

    @Test
    public void job23StartParkingAtABerth() throws Exception {
        login();
        bind("粤B23001");
        ParkActivity park = open(ParkActivity.class);
        // The plate button has to open the car list in selection mode, which the extra checked
        // below confirms.
        click(park, R.id.btnPlateNum);
        Intent pick = next(park);
        assertTrue(pick.getBooleanExtra("IS_SELECT_CAR", false));
        CarListActivity cars = open(CarListActivity.class, pick);
        ((RecyclerView) cars.findViewById(R.id.recyclerView)).getChildAt(0).findViewById(R.id.iv_car_no_bg).performClick();
        TestApp.idle();
        assertTrue(cars.isFinishing());
        ((EditText) park.findViewById(R.id.edt_boweibianhao)).setText("100101");
        TestApp.idle();
        click(park, R.id.btn_park_confirm);
        // Confirming shows a dialog; only after agreeing does the order start and the screen
        // close.
        agree(park);
        assertTrue(park.isFinishing());
        // The newest in-progress record on page 1 must be this plate at this berth.
        ParkRecordBean parked = ok(new InParkingModel(TestApp.repository(), app.getAppComponent().gson(), app).requestParkRecordPage(1, false)).getList().get(0);
        assertEquals("粤B23001", parked.getPlateNum());
        assertEquals("100101", parked.getBerthNum());
    }

    @Test
    public void job24ScanFallsBackToPlateEntryThenPays() throws Exception {
        login();
        bind("粤B24001");
        String order = park("粤B24001", "100102", 60);
        MainActivity main = open(MainActivity.class);
        HomeFragment home = Jobs.fragment(main, HomeFragment.class);
        // Earlier starts from the main screen are cleared, so the null check below only sees what
        // the scan result itself started.
        shadowOf(TestApp.app()).clearNextStartedActivities();
        String scanServer = System.getProperty("park.scan.url");
        home.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("codedContent", scanServer.replace("127.0.0.1", "localhost") + "/interfaceUrl/999999"));
        assertNull(next(main));
        // The code with the configured host opens plate entry, where the plate of the car that is
        // parked is typed.
        home.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("codedContent", scanServer + "/interfaceUrl/999999"));
        ScanPlateNumInputActivity input = open(ScanPlateNumInputActivity.class, next(main));
        type(input, "粤B24001");
        click(input, R.id.btn_confirm);
        Intent detailIntent = next(input);
        // The detail screen is opened for the order that park created, found from the typed plate.
        assertEquals(order, detailIntent.getStringExtra("ORDER_NUM"));
        ScanPayDetailActivity detail = open(ScanPayDetailActivity.class, detailIntent);
        assertTrue(screen(detail), screen(detail).contains("[粤B24001]"));
        click(detail, R.id.btn_pay_for_confirm);
        agree(detail);
        Intent pay = next(detail);
        assertEquals(OrderPaymentActivity.class.getName(), pay.getComponent().getClassName());
        // Paying from the detail screen hands the order to the general payment screen in its order
        // list.
        assertTrue(pay.getStringExtra("ORDER_NUMBERS").contains(order));
    }

    @Test
    public void job26CurrentOrderGoesToPaymentWithTheCoupon() throws Exception {
        login();
        bind("粤B26001");
        String order = park("粤B26001", "100103", 90);
        Intent intent = new Intent(app, AfterPayParkActivity.class);
        intent.putExtra("ORDER_NUM", order);
        // The current-order screen needs both the order number and the parking number of the
        // record.
        intent.putExtra("PARKING_NUM", record(order).getParkingNum());
        AfterPayParkActivity current = open(AfterPayParkActivity.class, intent);
        assertTrue(screen(current), screen(current).contains("[100103]"));
        click(current, R.id.btn_payment);
        agree(current);
        Intent pay = next(current);
        assertEquals(OrderPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("ORDER_NUMBERS").contains(order));
        // After 90 minutes with the coupon applied, the payment screen is expected to ask for 2.5.
        assertEquals(2.5, pay.getDoubleExtra("NEED_PAY", 0), 0.001);
    }

    @Test
    public void job26ACouponCoveringTheFeeStillTakesThePaymentPassword() throws Exception {
        login();
        wallet();
        bind("粤B26002");
        String order = park("粤B26002", "100104", 20);
        // The user's details are loaded into UserSession before the screen opens, so that the
        // payment step has the account's data available.
        UserSession.getInstance().setUserDetails(ok(new AccountModel(TestApp.repository(), app.getAppComponent().gson(), app).getUserDetails()));
        Intent intent = new Intent(app, AfterPayParkActivity.class);
        intent.putExtra("ORDER_NUM", order);
        intent.putExtra("PARKING_NUM", record(order).getParkingNum());
        AfterPayParkActivity current = open(AfterPayParkActivity.class, intent);
        click(current, R.id.btn_payment);
        agree(current);
        // A wrong password must leave the order unpaid: the dialog shows the error text and the
        // record keeps status "1".
        password(current, "135790");
        assertTrue(texts(dialog(current)).contains("支付密码错误"));
        assertEquals("1", record(order).getStatus());
        // Agreeing again brings back the password entry; the correct password then moves the order
        // to status "0".
        agree(current);
        password(current, "246810");
        assertEquals("0", record(order).getStatus());
    }

    @Test
    public void job27PayOrdersFromTheBalance() throws Exception {
        login();
        wallet();
        bind("粤B27001");
        String first = arrears("粤B27001", "100106");
        String second = arrears("粤B27001", "100106");
        Intent intent = new Intent(app, OrderPaymentActivity.class);
        // ORDER_NUMBERS is a JSON array of order numbers in a string, here two orders owing 10
        // each.
        intent.putExtra("ORDER_NUMBERS", "[\"" + first + "\",\"" + second + "\"]");
        intent.putExtra("NEED_PAY", 20.0);
        OrderPaymentActivity pay = open(OrderPaymentActivity.class, intent);
        click(pay, R.id.btn_user_account);
        password(pay, "246810");
        // Paying from the balance with the right password ends with a success toast and closes the
        // screen.
        assertTrue(toast(), toast().contains("支付成功"));
        assertTrue(pay.isFinishing());
        assertTrue(ok(new ArrearageListModel(TestApp.repository(), app.getAppComponent().gson(), app).loadParkingOrders("", "0", 1)).getList().isEmpty());
        // Both orders leave the unpaid list and the balance drops from 50 to 30.
        assertEquals(30, ok(new MyWalletModel(TestApp.repository(), app.getAppComponent().gson(), app).getAmountInfo()).getAvailable(), 0.001);
    }

    @Test
    public void job27BalanceShortOfTheAmountOffersATopUp() throws Exception {
        login();
        // No wallet top-up here, so the balance cannot cover the 10 owed.
        bind("粤B27002");
        String order = arrears("粤B27002", "100201");
        Intent intent = new Intent(app, OrderPaymentActivity.class);
        intent.putExtra("ORDER_NUMBERS", "[\"" + order + "\"]");
        intent.putExtra("NEED_PAY", 10.0);
        OrderPaymentActivity pay = open(OrderPaymentActivity.class, intent);
        click(pay, R.id.btn_user_account);
        // A short balance opens a dialog offering a top-up; the payment screen stays open.
        assertTrue(texts(dialog(pay)).contains("可用余额不足"));
        assertFalse(pay.isFinishing());
    }

    /** Pays and ends one order, so it is listed as completed. */
    private String completed(String plate, String berth) {
        // Tops up again on each call, so one test can complete several orders.
        wallet();
        bind(plate);
        String order = park(plate, berth, 60);
        // Pays the open order from the balance with the wallet password, and only then ends the
        // stay, so the order is listed as completed rather than unpaid.
        ok(new AfterPayParkModel(TestApp.repository(), app.getAppComponent().gson(), app).payByBalance("0", order, "", "246810"));
        Backend.leave(plate);
        return order;
    }

    private ParkingOrdersActivity completedTab() throws Exception {
        ParkingOrdersActivity orders = open(ParkingOrdersActivity.class);
        ((android.support.v4.view.ViewPager) orders.findViewById(R.id.vp_parking_orders)).setCurrentItem(1, false);
        TestApp.idle();
        return orders;
    }

    @Test
    public void job28DeleteACompletedParkingRecord() throws Exception {
        login();
        String order = completed("粤B28001", "200101");
        bind("粤B28002");
        // A second, ongoing stay gives the in-progress tab one row to show.
        park("粤B28002", "200105", 10);
        ParkingOrdersActivity orders = open(ParkingOrdersActivity.class);
        View inProgress = null;
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // The in-progress page is the one whose IS_PARKING_COMPLETE argument is false.
            if (f instanceof InParkingFragment && !f.getArguments().getBoolean("IS_PARKING_COMPLETE")) {
                inProgress = f.getView();
            }
        }
        View tab = inProgress;
        // Waits for the ongoing plate, then checks that the completed order is not listed on that
        // tab.
        TestApp.await(() -> texts(tab).contains("[粤B28002]"));
        assertFalse(texts(tab).contains("[粤B28001]"));
        // A fresh screen opened on the completed tab, whose only row is then deleted by a swipe.
        orders = completedTab();
        Jobs.swipeDelete(orders);
        assertEquals(null, record(order));
    }

    @Test
    public void job29RecordDetailShowsTheCarPhotos() throws Exception {
        login();
        String order = completed("粤B29001", "200102");
        ParkingOrdersActivity orders = completedTab();
        View row = byText(orders.getWindow().getDecorView(), "粤B29001");
        // Climbs from the matching label to the view directly inside the RecyclerView, which is
        // the row that takes the click.
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        row.performClick();
        Intent detailIntent = next(orders);
        // A copy built only up to onCreate must already show its loading state before any data
        // arrives.
        assertTrue(Jobs.loading(Robolectric.buildActivity(ParkRecordDetailActivity.class, detailIntent).create().get()));
        ParkRecordDetailActivity detail = open(ParkRecordDetailActivity.class, detailIntent);
        assertTrue(screen(detail), screen(detail).contains("[粤B29001]"));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_car_images).getVisibility());
        click(detail, R.id.tv_car_images);
        Intent photos = next(detail);
        // The photo screen is opened for the record's parking number.
        assertEquals(record(order).getParkingNum(), photos.getStringExtra("PARKING_NUM"));
        ShowCarImagesActivity images = open(ShowCarImagesActivity.class, photos);
        // Both the entry and the exit photo are visible for a completed stay.
        assertEquals(View.VISIBLE, images.findViewById(R.id.iv_in).getVisibility());
        assertEquals(View.VISIBLE, images.findViewById(R.id.iv_out).getVisibility());
    }

    @Test
    public void job29PhotosOfAnUnknownRecordOpenNothing() throws Exception {
        login();
        Intent intent = new Intent(app, ShowCarImagesActivity.class);
        // A parking number that the backend does not know, so no photo is loaded.
        intent.putExtra("PARKING_NUM", "X0");
        ShowCarImagesActivity images = open(ShowCarImagesActivity.class, intent);
        click(images, R.id.iv_in);
        // Tapping the empty entry image must start nothing.
        assertNull(shadowOf(images).getNextStartedActivity());
    }

    @Test
    public void job30AppealAParkingCharge() throws Exception {
        login();
        bind("粤B30001");
        String order = arrears("粤B30001", "200103");
        Intent intent = new Intent(app, AppealActivity.class);
        intent.putExtra("APPEAL_ORDER_NUMBER", order);
        intent.putExtra("SERVICE_PHONE", "0755-0000000");
        AppealActivity appeal = open(AppealActivity.class, intent);
        ((EditText) appeal.findViewById(R.id.edt_appeal_other_reason)).setText("车辆已离场");
        click(appeal, R.id.btn_a_appeal_confirm);
        assertTrue(toast(), toast().contains("提交成功"));
        assertTrue(appeal.isFinishing());
        // After submission the backend reports the appeal for this order with status "1".
        assertEquals("1", ok(new AppealModel(TestApp.repository(), app.getAppComponent().gson(), app).getAppealStatus(order)).getStatus());
    }

    @Test
    public void job31ChooseACoupon() throws Exception {
        login();
        Intent intent = new Intent(app, ChooseCouponsActivity.class);
        // Coupons are listed for road R1001; the first row is chosen.
        intent.putExtra("ROAD_ID", "R1001");
        ChooseCouponsActivity choose = open(ChooseCouponsActivity.class, intent);
        ((RecyclerView) choose.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        TestApp.idle();
        assertEquals(Activity.RESULT_OK, shadowOf(choose).getResultCode());
        // The chosen coupon comes back as the activity result, with an id starting with "CP".
        assertTrue(shadowOf(choose).getResultIntent().getStringExtra("COUPONID").startsWith("CP"));
        assertTrue(choose.isFinishing());
    }

    @Test
    public void job39AddACar() throws Exception {
        login();
        AddCarActivity add = open(AddCarActivity.class);
        // The plate is entered through the plate keyboard, as on the parking screen.
        type(add, "粤B39001");
        click(add, R.id.btn_add_car_confirm);
        assertTrue(toast(), toast().contains("添加车辆成功"));
        assertTrue(add.isFinishing());
        assertNotNull(car("粤B39001"));
    }

    @Test
    public void job40DeleteACarFromTheList() throws Exception {
        login();
        bind("粤B40001");
        bind("粤B40002");
        CarListActivity list = open(CarListActivity.class);
        Jobs.swipeDelete(list);
        // Which of the two cars the swipe removed is not fixed, so the missing one is taken to be
        // the one that was deleted.
        String gone = car("粤B40001") == null ? "粤B40001" : "粤B40002";
        assertEquals(1, ok(new CarListModel(TestApp.repository(), app.getAppComponent().gson(), app).getCars("")).size());
        // The deleted plate must also be gone from the list on screen.
        assertFalse(screen(list), screen(list).contains("[" + gone + "]"));
    }

    @Test
    public void job41CertifyACarWithTheLicence() throws Exception {
        login();
        bind("粤B41001");
        Intent intent = new Intent(app, AuthCarActivity.class);
        // The certification screen needs the car's backend id and its plate.
        intent.putExtra("ID", car("粤B41001").getId());
        intent.putExtra("PLATE_NUM", "粤B41001");
        AuthCarActivity auth = open(AuthCarActivity.class, intent);
        // A small file in the cache directory is handed over as the photo just taken.
        File licence = new File(app.getCacheDir(), "licence.png");
        Files.write(licence.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        auth.takeSuccess(new TResult(new TImage(licence.getPath(), licence.getPath())));
        // Waits for the recognition toast before filling the fields, since the toast shows that
        // handling the picture has finished.
        TestApp.await(() -> toast().contains("识别"));
        ((EditText) auth.findViewById(R.id.et_vin_no)).setText("LSVAA4180E2123456");
        ((EditText) auth.findViewById(R.id.et_engine_no)).setText("123456");
        click(auth, R.id.btn_submit);
        // Submission completes asynchronously, so the test waits for the screen to close before
        // reading the car's new status and VIN.
        TestApp.await(auth::isFinishing);
        CarBean car = car("粤B41001");
        assertEquals("1", car.getStatus());
        assertEquals("LSVAA4180E2123456", car.getDrivingNumber());
    }

    @Test
    public void job67PayArrearsOfMyCars() throws Exception {
        login();
        bind("粤B67001");
        String first = arrears("粤B67001", "100104");
        String second = arrears("粤B67001", "100104");
        ArrearageActivity arrears = open(ArrearageActivity.class);
        // Selecting all before paying must carry both unpaid orders to the payment screen,
        // totalling 20.
        click(arrears, R.id.cb_select_all);
        click(arrears, R.id.btn_jiaofei);
        Intent pay = next(arrears);
        assertEquals(OrderPaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertTrue(pay.getStringExtra("ORDER_NUMBERS").contains(first) && pay.getStringExtra("ORDER_NUMBERS").contains(second));
        assertEquals(20, pay.getDoubleExtra("NEED_PAY", 0), 0.001);
    }

    @Test
    public void job69PayOneArrearsOrder() throws Exception {
        login();
        bind("粤B69001");
        String order = arrears("粤B69001", "100105");
        Intent intent = new Intent(app, PayForArrearageActivity.class);
        intent.putExtra("ORDER_NUM", order);
        // NEED_SHOW_ADD_CAR false asks the screen not to offer adding the car.
        intent.putExtra("NEED_SHOW_ADD_CAR", false);
        PayForArrearageActivity one = open(PayForArrearageActivity.class, intent);
        assertTrue(screen(one), screen(one).contains("[" + order + "]"));
        click(one, R.id.btn_pay_for_confirm);
        Intent pay = next(one);
        assertEquals(OrderPaymentActivity.class.getName(), pay.getComponent().getClassName());
        // A single order is still sent as a one-element JSON array.
        assertEquals("[\"" + order + "\"]", pay.getStringExtra("ORDER_NUMBERS"));
        assertEquals(10, pay.getDoubleExtra("NEED_PAY", 0), 0.001);
    }

    @Test
    public void job68PayArrearsOfAnUnboundPlateThenBindIt() throws Exception {
        login();
        wallet();
        bind("粤B68001");
        String order = arrears("粤B68001", "200104");
        // Deleting the binding makes the plate's unpaid order belong to an unbound plate.
        ok(new CarListModel(TestApp.repository(), app.getAppComponent().gson(), app).deleteCar(car("粤B68001").getId()));
        open(MainActivity.class);
        // Opening the main screen loads this configuration value into the local DAO; the arrears
        // screen is opened only once it is there.
        TestApp.await(() -> LocalDaoProvider.getInstance().getProValueByName("FREE_PARKING_TIME_313") != null);
        ArrearageActivity arrears = open(ArrearageActivity.class);
        ((android.support.v4.view.ViewPager) arrears.findViewById(R.id.vp_arrearage)).setCurrentItem(1, false);
        View tab = Jobs.fragment(arrears, UnApplyArrearageFragment.class).getView();
        ((EditText) tab.findViewById(R.id.et_car_search)).setText("粤B68001");
        TestApp.idle();
        tab.findViewById(R.id.cb_select_all).performClick();
        tab.findViewById(R.id.btn_jiaofei).performClick();
        Intent intent = next(arrears);
        assertEquals("[\"" + order + "\"]", intent.getStringExtra("ORDER_NUMBERS"));
        OrderPaymentActivity pay = open(OrderPaymentActivity.class, intent);
        click(pay, R.id.btn_user_account);
        password(pay, "246810");
        assertTrue(pay.isFinishing());
        // After payment the arrears screen shows a dialog; agreeing to it binds the plate again,
        // which the final check confirms.
        agree(arrears);
        assertNotNull(car("粤B68001"));
    }

    private Intent queryViolations(String plate, String vin, String engine) throws Exception {
        QueryBreakRulesActivity query = open(QueryBreakRulesActivity.class);
        ((EditText) query.findViewById(R.id.et_plate_num)).setText(plate);
        ((EditText) query.findViewById(R.id.et_vin_no)).setText(vin);
        ((EditText) query.findViewById(R.id.et_engine_no)).setText(engine);
        click(query, R.id.btn_query);
        // Returns the screen the query started, or null when it started nothing.
        return next(query);
    }

    @Test
    public void job70QueryTrafficViolations() throws Exception {
        login();
        // A VIN that does not match the plate starts nothing and shows a mismatch toast.
        assertNull(queryViolations("粤B6K8T2", "100518", "867215"));
        assertTrue(toast(), toast().contains("车架号或发动机号与车牌不符"));
        BreakRulesListActivity list = open(BreakRulesListActivity.class, queryViolations("粤B6K8T2", "100517", "867215"));
        // The list is laid out so that its rows exist and their text can be read.
        Jobs.layOut(list.findViewById(R.id.recyclerView));
        assertTrue(screen(list), screen(list).contains("[机动车违反禁止标线指示]") && screen(list).contains("[350.00]"));
    }

    @Test
    public void job71ViolationListLeadsToCertifyingTheCar() throws Exception {
        login();
        bind("粤B3Q7M9");
        BreakRulesListActivity list = open(BreakRulesListActivity.class, queryViolations("粤B3Q7M9", "052231", "103345"));
        // The certify button in the violation list must lead to certifying the bound car with its
        // id.
        byText(list.getWindow().getDecorView(), "去认证").performClick();
        Intent auth = next(list);
        assertEquals(AuthCarActivity.class.getName(), auth.getComponent().getClassName());
        assertEquals(car("粤B3Q7M9").getId(), auth.getStringExtra("ID"));
    }
}
