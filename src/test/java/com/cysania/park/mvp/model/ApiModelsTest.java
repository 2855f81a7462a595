/*
 * Tests the app's model classes end to end against the backend that TestApp starts once per class.
 * Each test first calls register, which fills repo, gson and app from TestApp and saves a fresh
 * account's token, so every test must call it before using those fields. Models are then driven
 * and their response codes checked. call blocks for the first response, while ok also requires
 * code "000000" and unwraps the data. The after-hook clears the token so no login carries into the
 * next test.
 */
package com.cysania.park.mvp.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.cysania.park.TestApp;
import com.cysania.park.app.CommonParams;
import com.cysania.park.mvp.model.api.MainApi;
import com.cysania.park.mvp.model.entity.CarBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.dm.library.data.AuthTokenStore;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.reactivex.Observable;
import stub.backend.Backend;

/** The models as the app builds them, through its repository manager, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiModelsTest {

    /**
     * Static counter shared by all tests in the class, so each registration gets a distinct phone:
     * the first is "1380000" + "0001" = "13800000001". Past 9999 the format widens and the number
     * grows longer.
     */
    private static int users;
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
    public void logOut() {
        AuthTokenStore.getInstance().clearToken(TestApp.app());
    }

    /**
     * blockingFirst waits for the first emitted response; an error from the observable is thrown
     * here rather than returned as a Response.
     */
    private static <T> Response<T> call(Observable<Response<T>> observable) {
        return observable.blockingFirst();
    }

    private static <T> T ok(Observable<Response<T>> observable) {
        Response<T> response = call(observable);
        // The server's description is the assertion message, so a failed call reports its text
        // alongside the unexpected code.
        assertEquals(response.getDescription(), "000000", response.getCode());
        return response.getData();
    }

    /** Registers a new phone with its SMS code and keeps the token as RegisterPresenter does. */
    private String register(String password) {
        app = TestApp.app();
        repo = TestApp.repository();
        gson = TestApp.app().getAppComponent().gson();
        String phone = "1380000" + String.format("%04d", ++users);
        // bindAccount runs before requestLogin, and the code passed to requestLogin is whatever
        // Backend last recorded for this phone.
        ok(new AccountModel(repo, gson, app).bindAccount(phone, "0", "1"));
        UserLoginInfo info = ok(new RegisterModel(repo, gson, app).requestLogin(phone, password, Backend.lastSmsCode(phone))).getLoginUserResp();
        // Saving the token makes the following model calls run as this user until logOut clears
        // it.
        AuthTokenStore.getInstance().saveToken(app, info.getToken());
        return phone;
    }

    @Test
    public void registerThenLogInByPasswordThenReadDetails() {
        String phone = register("abc123");
        AuthTokenStore.getInstance().clearToken(app);
        // The wrong password is tried first and must give any code other than "000000" before the
        // right one succeeds.
        assertNotEquals("000000", call(new LoginModel(repo).login(phone, "abc999")).getCode());
        UserLoginInfo info = ok(new LoginModel(repo).login(phone, "abc123"));
        AuthTokenStore.getInstance().saveToken(app, info.getToken());
        assertEquals(phone, ok(new AccountModel(repo, gson, app).getUserDetails()).getPhone());
    }

    @Test
    public void callsWithoutALoginAnswerExpired() {
        register("abc123");
        AuthTokenStore.getInstance().clearToken(app);
        // With the token cleared, the details call is expected to answer "000009" instead of
        // failing outright.
        assertEquals("000009", call(new AccountModel(repo, gson, app).getUserDetails()).getCode());
    }

    @Test
    public void boundCarIsListedAndCannotBeBoundByAnotherUser() {
        register("abc123");
        ok(new AddCarModel(repo, gson, app).submitReport("粤B12345", "1", "0"));
        boolean listed = false;
        // The loop ORs over every car, so the plate counts as listed wherever it appears.
        for (CarBean car : ok(new CarListModel(repo, gson, app).getCars(""))) {
            listed |= "粤B12345".equals(car.getPlateNum());
        }
        assertTrue(listed);
        // A second register replaces the saved token, so the next submit of the same plate is made
        // as a different user and must answer "300306".
        register("abc123");
        assertEquals("300306", call(new AddCarModel(repo, gson, app).submitReport("粤B12345", "1", "0")).getCode());
    }

    @Test
    public void paidRechargeRaisesTheBalance() {
        register("abc123");
        assertEquals(4, ok(new RechargeModel(repo, gson, app).getRechargeRules()).size());
        ok(new RechargeModel(repo, gson, app).createRechargeOrder("", "50", 2));
        // The balance stays at 0 after creating the order, showing that creation alone credits
        // nothing.
        assertEquals(0, ok(new MyWalletModel(repo, gson, app).getAmountInfo()).getAvailable(), 0.001);
        // lastPayOrderId is the order just created; markPaid must report success before the
        // balance is read again as 50.
        assertTrue(Backend.markPaid(Backend.lastPayOrderId()));
        assertEquals(50, ok(new MyWalletModel(repo, gson, app).getAmountInfo()).getAvailable(), 0.001);
    }

    @Test
    public void wrongPaymentPasswordIsCountedThenLocked() {
        register("abc123");
        ok(new SettingPayPwdModel(repo, gson, app).requestRegister("", "246810", "", "1"));
        ok(new AddCarModel(repo, gson, app).submitReport("粤B54321", "1", "0"));
        String order = ok(new ParkModel(repo, gson, app).reportBerth("100101", "粤B54321"));
        Backend.advanceMinutes(60);
        AfterPayParkModel pay = new AfterPayParkModel(repo, gson, app);
        // Four wrong payment passwords each answer "300303". The fifth answers "300307", and so
        // does the correct "246810" set earlier, so the lock holds even for the right password.
        for (int i = 0; i < 4; i++) {
            assertEquals("300303", call(pay.payByBalance("0", order, "", "000000")).getCode());
        }
        assertEquals("300307", call(pay.payByBalance("0", order, "", "000000")).getCode());
        assertEquals("300307", call(pay.payByBalance("0", order, "", "246810")).getCode());
    }

    @Test
    public void scannedCodeWithoutOrderAsksForThePlate() {
        register("abc123");
        // The scan request bypasses the models and calls the Retrofit service directly, with a
        // fresh CommonParams.
        MainApi scan = repo.obtainRetrofitService(MainApi.class);
        String url = System.getProperty("park.scan.url") + "/scan/999999";
        assertEquals("102001", call(scan.fetchUrl(url, new CommonParams().init())).getCode());
    }

    @Test
    public void invoiceTitlesAreSavedAndListed() {
        register("abc123");
        ok(new AddInvoiceTitleModel(repo, gson, app).submitParkingOrder("1", "示例公司", "91440300000000000X", "13800000000", "a@example.com"));
        // Only the first listed title is checked, which relies on the new user having just this
        // one.
        assertEquals("示例公司", ok(new InvoiceTitleListModel(repo, gson, app).getInvoiceTitles("1")).getList().get(0).getRiseName());
    }

    @Test
    public void shareFloorsReservationFeeAndSiteAreServed() {
        register("abc123");
        assertTrue(ok(new CreateShareParkingLotModel(repo, gson, app).fetchParkingFloors()).size() > 0);
        assertTrue(ok(new MakeAppointmentModel(repo, gson, app).requestFee("M2001", "R2001")) != null);
        assertEquals("0755-0000000", ok(new AboutModel(repo, gson, app).getSiteInfo()).getServicePhone());
    }
}
