package com.cysania.park.jobs;

import static com.cysania.park.Jobs.ok;
import static com.cysania.park.Jobs.openNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.cysania.park.Jobs;
import com.cysania.park.R;
import com.cysania.park.TestApp;
import com.cysania.park.mvp.model.AddCarModel;
import com.cysania.park.mvp.model.AddInvoiceTitleModel;
import com.cysania.park.mvp.model.AfterPayParkModel;
import com.cysania.park.mvp.model.AppointmentOrderDetailModel;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.CreateShareParkingLotModel;
import com.cysania.park.mvp.model.InvoiceHistoryModel;
import com.cysania.park.mvp.model.InvoicePageModel;
import com.cysania.park.mvp.model.MakeAppointmentModel;
import com.cysania.park.mvp.model.MakeAppointmentPayModel;
import com.cysania.park.mvp.model.MyParkingLotDetail1Model;
import com.cysania.park.mvp.model.MyParkingLotDetail2Model;
import com.cysania.park.mvp.model.MyParkingLotListModel;
import com.cysania.park.mvp.model.ParkModel;
import com.cysania.park.mvp.model.ParkingLotApplyModel;
import com.cysania.park.mvp.model.PublishParkingLotModel;
import com.cysania.park.mvp.model.RegisterModel;
import com.cysania.park.mvp.model.entity.MyParkingLotDetailBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.ShareParkingBean;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.cysania.park.mvp.ui.activity.AppointmentOrderListActivity;
import com.cysania.park.mvp.ui.activity.AppointmentParkingLotListActivity;
import com.cysania.park.mvp.ui.activity.CancelAppointmentActivity;
import com.cysania.park.mvp.ui.activity.InvoiceDetailActivity;
import com.cysania.park.mvp.ui.activity.InvoiceExplainActivity;
import com.cysania.park.mvp.ui.activity.InvoiceHistoryActivity;
import com.cysania.park.mvp.ui.activity.InvoiceTitleListActivity;
import com.cysania.park.mvp.ui.activity.MyParkingLotDetail1Activity;
import com.cysania.park.mvp.ui.activity.MyParkingLotListActivity;
import com.cysania.park.mvp.ui.activity.MyParkingLotOrderListActivity;
import com.cysania.park.mvp.ui.activity.WaitInvoiceActivity;
import com.dm.library.data.AuthTokenStore;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import org.json.JSONArray;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import io.reactivex.Observable;
import stub.backend.Backend;

/** Jobs 47–56 and 60–66: reservations, invoices and shared spaces, as a logged-in user reaches them. */
@RunWith(RobolectricTestRunner.class)
public class ReservationInvoiceShareJobsTest {

    private static int users;
    private static long advanced;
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

    @Before
    public void setUp() throws Exception {
        app = TestApp.app();
        repo = TestApp.repository();
        gson = TestApp.app().getAppComponent().gson();
        TestApp.app().initThirdPartySdks();
        TestApp.await(() -> TestApp.app().getDaoSession() != null);
    }

    /** Registers a new user and logs him in as the login presenter does; returns the plate bound to him. */
    private String logIn() {
        String phone = "1390000" + String.format("%04d", ++users);
        ok(new AccountModel(repo, gson, app).bindAccount(phone, "0", "1"));
        UserLoginInfo info = ok(new RegisterModel(repo, gson, app).requestLogin(phone, "abc123", Backend.lastSmsCode(phone))).getLoginUserResp();
        TestApp.app().setUserLoginInfo(info);
        AuthTokenStore.getInstance().saveToken(app, info.getToken());
        String plate = "粤B" + String.format("%05d", users);
        ok(new AddCarModel(repo, gson, app).submitReport(plate, "1", "0"));
        return plate;
    }

    private <T extends Activity> T open(Class<T> type, String... extras) throws Exception {
        Intent intent = new Intent(app, type);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestApp.idle();
        return activity;
    }

    private static void awaitRows(Activity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TestApp.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
    }

    /** Registers a space at the reservable lot and returns its share number. */
    private String registerSpace(String code) {
        ShareParkingBean lot = new ShareParkingBean();
        lot.setId("R2001");
        ok(new CreateShareParkingLotModel(repo, gson, app).shareParking(lot, "B1", code, "", true,
                Collections.emptyList(), Collections.emptyList(), Collections.emptyList()));
        return ok(new MyParkingLotListModel(repo, gson, app).fetchParkingLot(1)).getList().get(0).getShareNum();
    }

    private MyParkingLotDetailBean space(String shareNum) {
        return ok(new MyParkingLotDetail1Model(repo, gson, app).requestParkingLotDetail(shareNum));
    }

    /** Registers a space, has it pass review and publishes it every day from 00:00 to 23:59. */
    private String publishedSpace(String code) {
        String shareNum = registerSpace(code);
        assertTrue(Backend.approve(shareNum));
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(serverNow()));
        List<String> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(String.valueOf(i));
        }
        ok(new PublishParkingLotModel(repo, gson, app).saveParkingLot(space(shareNum), today, "2099-12-31", week, null, "00:00", "23:59"));
        return shareNum;
    }

    private static long serverNow() {
        return System.currentTimeMillis() + advanced * 60000;
    }

    private static String startTime(int minutesAhead) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(serverNow() + minutesAhead * 60000L));
    }

    /** Reserves the space for the plate, starting now (no deposit); returns the reservation id. */
    private String reserve(String plate, String shareNum) {
        return ok(new MakeAppointmentModel(repo, gson, app).payAppointment("M2001", "R2001", plate, startTime(1), shareNum));
    }

    /** Parks the plate for an hour, pays by WeChat and leaves: a paid order to invoice. */
    private String paidParking(String plate) {
        String order = ok(new ParkModel(repo, gson, app).reportBerth("100101", plate));
        Backend.advanceMinutes(60);
        advanced += 60;
        ok(new AfterPayParkModel(repo, gson, app).createWechatOrder("2", order, "", ""));
        assertTrue(Backend.markPaid(Backend.lastPayOrderId()));
        assertTrue(Backend.leave(order));
        return order;
    }

    private String issueInvoice(String order) {
        JSONArray orders = new JSONArray().put(order);
        double amount = Double.parseDouble(ok(new com.cysania.park.mvp.model.WaitInvoiceModel(repo, gson, app).getWaitInvoiceOrders("")).getList().get(0).getActualAmount());
        return ok(new InvoicePageModel(repo, gson, app).submitInvoice("0", "示例公司", "91440300000000000X", amount, "13800000000", "a@example.com", orders)).getOrderId();
    }

    @Test
    public void job47_findReservableSpace() throws Exception {
        logIn();
        publishedSpace("A-47");
        awaitRows(open(AppointmentParkingLotListActivity.class, "MAP_ID", "M2001", "ROAD_ID", "R2001"));
    }

    @Test
    public void job48_makeReservation() throws Exception {
        logIn();
        String shareNum = publishedSpace("A-48");
        String plate = logIn();
        String id = reserve(plate, shareNum);
        assertEquals(plate, ok(new AppointmentOrderDetailModel(repo, gson, app).requestOrderDetail(id, "", "")).getPlateNum());
    }

    @Test
    public void job49_payDepositByWechat() throws Exception {
        String plate = logIn();
        ok(new MakeAppointmentPayModel(repo, gson, app).requestWechatOrder("M2001", "R2001", plate, startTime(30), "2", "", ""));
        assertTrue(Backend.markPaid(Backend.lastPayOrderId()));
        assertEquals("0", ok(new AppointmentOrderDetailModel(repo, gson, app).requestOrderDetail("", plate, "")).getStatus());
    }

    @Test
    public void job50_viewMyReservations() throws Exception {
        String plate = logIn();
        reserve(plate, "");
        awaitRows(open(AppointmentOrderListActivity.class));
    }

    @Test
    public void job51_cancelReservation() throws Exception {
        String plate = logIn();
        String id = reserve(plate, "");
        CancelAppointmentActivity cancel = open(CancelAppointmentActivity.class, "APPOINTMENT_ORDER_ID", id);
        cancel.findViewById(R.id.rb_1).performClick();
        cancel.findViewById(R.id.tv_confirm).performClick();
        AppointmentOrderDetailModel detail = new AppointmentOrderDetailModel(repo, gson, app);
        TestApp.await(() -> "2".equals(ok(detail.requestOrderDetail(id, "", "")).getStatus()));
    }

    @Test
    public void job52_pickPaidOrdersToInvoice() throws Exception {
        paidParking(logIn());
        awaitRows(open(WaitInvoiceActivity.class));
    }

    @Test
    public void job53_issueEInvoiceUpToWechatAuthorisation() throws Exception {
        String invoiceId = issueInvoice(paidParking(logIn()));
        InvoicePageModel model = new InvoicePageModel(repo, gson, app);
        ok(model.getWxAccessAuth());
        assertTrue(ok(model.createInvoiceAuthRequest(1, "示例公司", "91440300000000000X", invoiceId)).getAuthUrl().contains(invoiceId));
    }

    @Test
    public void job54_invoiceHistoryAndCancel() throws Exception {
        String plate = logIn();
        String issued = issueInvoice(paidParking(plate));
        assertTrue(Backend.approve(issued));
        String pending = issueInvoice(paidParking(plate));
        InvoiceHistoryActivity history = open(InvoiceHistoryActivity.class);
        awaitRows(history);
        RecyclerView rows = history.findViewById(R.id.recyclerView);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        rows.getChildAt(1).performClick(); // the issued one; the newer pending one opens nothing
        Activity detail = openNext(InvoiceDetailActivity.class);
        TestApp.await(() -> "示例公司".equals(((TextView) detail.findViewById(R.id.tv_name)).getText().toString()));
        assertEquals("91440300000000000X", ((TextView) detail.findViewById(R.id.tv_number)).getText().toString());
        ok(new InvoiceHistoryModel(repo, gson, app).submitInvoiceRequest(pending, "4"));
        assertEquals(1, ok(new com.cysania.park.mvp.model.WaitInvoiceModel(repo, gson, app).getWaitInvoiceOrders("")).getList().size());
    }

    @Test
    public void job55_invoiceTitlesListed() throws Exception {
        logIn();
        ok(new AddInvoiceTitleModel(repo, gson, app).submitParkingOrder("1", "张三", "", "13800000000", "a@example.com"));
        awaitRows(open(InvoiceTitleListActivity.class));
    }

    @Test
    public void job56_readInvoiceInstructions() throws Exception {
        InvoiceExplainActivity explain = open(InvoiceExplainActivity.class);
        android.webkit.WebView page = explain.findViewById(R.id.webPage);
        TestApp.await(() -> org.robolectric.Shadows.shadowOf(page).getLastLoadDataWithBaseURL() != null
                || org.robolectric.Shadows.shadowOf(page).getLastLoadData() != null);
    }

    @Test
    public void job60_deleteASpaceThatFailedReview() throws Exception {
        logIn();
        String shareNum = registerSpace("A-60");
        assertTrue(Backend.reject(shareNum, "产权证明照片不清晰"));
        MyParkingLotListActivity list = open(MyParkingLotListActivity.class);
        awaitRows(list);
        RecyclerView rows = list.findViewById(R.id.recyclerView);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        assertTrue(Jobs.texts(rows).contains("审核失败"));
        Jobs.swipeDelete(list);
        MyParkingLotListModel spaces = new MyParkingLotListModel(repo, gson, app);
        TestApp.await(() -> ok(spaces.fetchParkingLot(1)).getList().isEmpty());
    }

    @Test
    public void job61_registerSpaceForSharing() throws Exception {
        logIn();
        assertEquals("0", space(registerSpace("A-61")).getShareStatus());
    }

    @Test
    public void job62_applyForNewLot() throws Exception {
        logIn();
        ok(new ParkingLotApplyModel(repo, gson, app).requestSubmitParking("114.05", "22.54", "福田区", "新小区", "张三", "13800000000", "物业", "0755-1", ""));
    }

    @Test
    public void job63_viewUnpublishedSpaceDetail() throws Exception {
        logIn();
        MyParkingLotDetail1Activity detail = open(MyParkingLotDetail1Activity.class, "SHARE_NUM", registerSpace("A-63"));
        TextView floor = detail.findViewById(R.id.tv_floor);
        TestApp.await(() -> floor.getText().toString().contains("B1"));
    }

    @Test
    public void job64_publishSchedule() throws Exception {
        logIn();
        assertEquals("2", space(publishedSpace("A-64")).getShareStatus());
    }

    @Test
    public void job65_stopRentingOut() throws Exception {
        logIn();
        String shareNum = publishedSpace("A-65");
        ok(new MyParkingLotDetail2Model(repo, gson, app).requestPasswordChange(shareNum, "3"));
        assertEquals("3", space(shareNum).getShareStatus());
    }

    @Test
    public void job66_reservationsOnMySpaces() throws Exception {
        logIn();
        UserLoginInfo owner = TestApp.app().getUserLoginInfo();
        String shareNum = publishedSpace("A-66");
        reserve(logIn(), shareNum);
        TestApp.app().setUserLoginInfo(owner);
        AuthTokenStore.getInstance().saveToken(app, owner.getToken());
        awaitRows(open(MyParkingLotOrderListActivity.class));
    }
}
