/*
 * Drives the app's wallet, coupon and month-card screens under Robolectric against a stub backend
 * that is started once for the whole class. Each test first calls logIn to register and sign in a
 * fresh phone number, then seeds data through the app's own model classes. It then opens
 * activities, clicks their views and follows the intents they start. Backend hooks such as
 * markPaid, approve and reject stand in for the payment provider and the reviewer. The awaits on
 * screen text or backend state let asynchronous requests settle before asserting.
 */
package com.cysania.park.jobs;

import static com.cysania.park.Jobs.ok;
import static com.cysania.park.Jobs.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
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
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.AddCarModel;
import com.cysania.park.mvp.model.MessageSettingModel;
import com.cysania.park.mvp.model.MonthCardApplyModel;
import com.cysania.park.mvp.model.MonthCardListModel;
import com.cysania.park.mvp.model.MonthCardPayModel;
import com.cysania.park.mvp.model.MonthCardRenewModel;
import com.cysania.park.mvp.model.MyCouponsModel;
import com.cysania.park.mvp.model.MyWalletModel;
import com.cysania.park.mvp.model.RechargeModel;
import com.cysania.park.mvp.model.RegisterModel;
import com.cysania.park.mvp.model.SettingPayPwdModel;
import com.cysania.park.mvp.model.entity.MonthCardBean;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.cysania.park.mvp.ui.activity.ApplyPayForOtherActivity;
import com.cysania.park.mvp.ui.activity.CapitalDetailActivity;
import com.cysania.park.mvp.ui.activity.CouponsActivity;
import com.cysania.park.mvp.ui.activity.EspecialCouponListActivity;
import com.cysania.park.mvp.ui.activity.EspecialCouponPayActivity;
import com.cysania.park.mvp.ui.activity.MainActivity;
import com.cysania.park.mvp.ui.activity.MonthCardApplyActivity;
import com.cysania.park.mvp.ui.activity.MainActivity;
import com.cysania.park.mvp.ui.activity.MonthCardListActivity;
import com.cysania.park.mvp.ui.activity.MonthCardPayActivity;
import com.cysania.park.mvp.ui.activity.MonthCardRenewActivity;
import com.cysania.park.mvp.ui.activity.MonthCardRenewRecordActivity;
import com.cysania.park.mvp.ui.activity.MyIncomeActivity;
import com.cysania.park.mvp.ui.activity.MyWalletActivity;
import com.cysania.park.mvp.ui.activity.NoSensePayListActivity;
import com.cysania.park.mvp.ui.activity.NoSensePayTypeActivity;
import com.cysania.park.mvp.ui.activity.PayForOtherAuthActivity;
import com.cysania.park.mvp.ui.activity.PayForOtherRecordActivity;
import com.cysania.park.mvp.ui.activity.RechargeActivity;
import com.cysania.park.mvp.ui.activity.RulesForCouponsActivity;
import com.cysania.park.mvp.ui.activity.SelectParkingLotActivity;
import com.cysania.park.mvp.ui.activity.WithdrawActivity;
import com.cysania.park.mvp.model.api.service.local.LocalDaoProvider;
import com.cysania.park.mvp.ui.widget.menu.BottomBar;
import com.dm.library.data.AuthTokenStore;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import io.reactivex.Observable;
import org.devio.takephoto.model.TImage;
import org.devio.takephoto.model.TResult;
import stub.backend.Backend;

/** The wallet, coupon and month-card jobs as a logged-in user reaches them on their screens. */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest {

    /**
     * Counter shared by every test in the class, so each logIn builds a distinct phone number; the
     * first call gives 13700000001, the next 13700000002.
     */
    private static int users;
    private DMApplication app;
    private IRepositoryManager repo;
    private Gson gson;

    /**
     * One backend serves all tests, so the accounts created by earlier tests stay on it; the
     * distinct phone numbers keep them apart.
     */
    @BeforeClass
    public static void start() throws Exception {
        TestApp.startBackend();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    /**
     * Clears the saved token after each test so that the next test's logIn is the only source of
     * the session.
     */
    @After
    public void logOut() {
        AuthTokenStore.getInstance().clearToken(TestApp.app());
    }

    /** A new user logged in as RegisterPresenter leaves one, with the payment password 246810. */
    private void logIn() throws Exception {
        // The models below are built from these three fields, so every other helper must run after
        // logIn.
        app = TestApp.app();
        repo = TestApp.repository();
        gson = app.getAppComponent().gson();
        // The DAO session is created lazily by initThirdPartySdks; waiting for it keeps later
        // local-store reads from seeing null.
        if (app.getDaoSession() == null) {
            app.initThirdPartySdks();
            TestApp.await(() -> app.getDaoSession() != null);
        }
        // %04d pads the counter to four digits, keeping every number at eleven characters.
        String phone = "1370000" + String.format("%04d", ++users);
        // bindAccount must come first: the login below reads the SMS code the backend recorded for
        // this phone, and none exists before this call.
        ok(new AccountModel(repo, gson, app).bindAccount(phone, "0", "1"));
        UserLoginInfo info = ok(new RegisterModel(repo, gson, app).requestLogin(phone, "abc123", Backend.lastSmsCode(phone))).getLoginUserResp();
        // Both the token store and the application hold the login; the token is saved before the
        // payment-password request that follows it.
        AuthTokenStore.getInstance().saveToken(app, info.getToken());
        app.setUserLoginInfo(info);
        // Sets 246810 as the payment password, which enterPayPassword later types into the pay
        // dialog.
        ok(new SettingPayPwdModel(repo, gson, app).requestRegister("", "246810", "", "1"));
    }

    /**
     * Creates a recharge order, then has the backend mark the most recent pay order as paid, so
     * the amount reaches the balance without any screen.
     */
    private void topUp(String amount) {
        ok(new RechargeModel(repo, gson, app).createRechargeOrder("", amount, 2));
        assertTrue(Backend.markPaid(Backend.lastPayOrderId()));
    }

    /**
     * Reads the available balance through the wallet model rather than the UI, so tests can
     * compare numbers exactly.
     */
    private double balance() {
        return ok(new MyWalletModel(repo, gson, app).getAmountInfo()).getAvailable();
    }

    /** The activity the screen started next, checked to be of the given type. */
    private static Intent started(Activity from, Class<?> type) throws Exception {
        // Idles first so that clicks handled on the main looper have started their activity before
        // the shadow is queried.
        TestApp.idle();
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Some screens start activities through the application context rather than the activity,
        // so the application's shadow is checked as a fallback.
        if (intent == null) {
            intent = shadowOf(TestApp.app()).getNextStartedActivity();
        }
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static RecyclerView list(Activity activity) throws Exception {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Waits for an adapter with at least one item; an empty list would hang here until the
        // await gives up.
        TestApp.await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Without an explicit measure and layout the RecyclerView creates no child views under
        // Robolectric, and getChildAt would return null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** Types the payment password into the dialog the presenter shows. */
    private static void enterPayPassword(FragmentActivity activity) throws Exception {
        DialogFragment dialog = null;
        // Keeps the last DialogFragment whose dialog is showing, skipping fragments whose dialogs
        // were dismissed or never created.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null && ((DialogFragment) f).getDialog().isShowing()) {
                dialog = (DialogFragment) f;
            }
        }
        assertNotNull("password dialog", dialog);
        // Types into the dialog's own window, because the dialog's views are not in the activity's
        // view tree.
        Jobs.payPassword(dialog.getDialog().getWindow().getDecorView(), "246810");
        TestApp.idle();
    }

    @Test
    public void viewWalletBalance() throws Exception {
        logIn();
        topUp("50");
        MyWalletActivity wallet = open(MyWalletActivity.class, null);
        // The balance is fetched asynchronously after the screen opens, so the test waits for text
        // starting with the 50 topped up above.
        TestApp.await(() -> text(wallet.getWindow().getDecorView(), R.id.tv_activity_my_wallet_balance).startsWith("50"));
        wallet.findViewById(R.id.iv_my_coupons).performClick();
        started(wallet, CouponsActivity.class);
    }

    @Test
    public void rechargeWalletByARule() throws Exception {
        logIn();
        // Opening MainActivity comes first, and the test waits for this property to appear in the
        // local store before the recharge flow starts.
        open(MainActivity.class, null);
        TestApp.await(() -> LocalDaoProvider.getInstance().getProValueByName("FREE_PARKING_TIME_312") != null);
        MyWalletActivity wallet = open(MyWalletActivity.class, null);
        wallet.findViewById(R.id.iv_my_recharge).performClick();
        Intent intent = started(wallet, RechargeActivity.class);
        RechargeActivity recharge = open(RechargeActivity.class, intent);
        // Row 1 of the rule list is the rule that fills the amount field with 100, as the next
        // assertion checks.
        list(recharge).getChildAt(1).findViewById(R.id.rechargeRuleView).performClick();
        assertTrue(((EditText) recharge.findViewById(R.id.et_amount)).getText().toString().startsWith("100"));
        recharge.findViewById(R.id.rb_alipay).performClick();
        TestApp.idle(); // ButterKnife drops a second click before the next frame
        // Recorded so that the await below can tell the order created by this click from the one
        // left by an earlier request.
        String before = Backend.lastPayOrderId();
        recharge.findViewById(R.id.btn_recharge).performClick();
        TestApp.await(() -> Backend.lastPayOrderId() != null && !Backend.lastPayOrderId().equals(before));
        // Creating the order alone must not credit anything, so a new user's balance is still zero
        // here.
        assertEquals("unpaid until the provider reports it", 0, balance(), 0.001);
        assertTrue(Backend.markPaid(Backend.lastPayOrderId()));
        // Delivers a RESULT_OK for the recharge request to the wallet, as if the recharge screen
        // had finished, so the wallet reloads its balance.
        shadowOf(wallet).receiveResult(intent, Activity.RESULT_OK, null);
        TestApp.await(() -> text(wallet.getWindow().getDecorView(), R.id.tv_activity_my_wallet_balance).startsWith("105"));
    }

    @Test
    public void viewBalanceTransactionHistory() throws Exception {
        logIn();
        topUp("50");
        CapitalDetailActivity details = open(CapitalDetailActivity.class, null);
        // A single top-up should yield exactly one transaction row for the new user.
        assertEquals(1, list(details).getAdapter().getItemCount());
    }

    @Test
    public void withdrawScreenOpensFromTheWallet() throws Exception {
        logIn();
        MyWalletActivity wallet = open(MyWalletActivity.class, null);
        wallet.findViewById(R.id.iv_withdraw).performClick();
        WithdrawActivity withdraw = open(WithdrawActivity.class, started(wallet, WithdrawActivity.class));
        assertNotNull(withdraw.findViewById(R.id.et_money));
    }

    @Test
    public void viewMyIncome() throws Exception {
        logIn();
        MyWalletActivity wallet = open(MyWalletActivity.class, null);
        wallet.findViewById(R.id.iv_my_income).performClick();
        MyIncomeActivity income = open(MyIncomeActivity.class, started(wallet, MyIncomeActivity.class));
        // A new user has no income, so the wait checks that the total shows 0.00 once it loads.
        TestApp.await(() -> text(income.getWindow().getDecorView(), R.id.tv_total_income).contains("0.00"));
    }

    @Test
    public void signUpNoSensePayment() throws Exception {
        logIn();
        // Binds a plate directly through the model so that the list screen has a row to show.
        ok(new AddCarModel(repo, gson, app).submitReport("粤B30003", "1", "0"));
        NoSensePayListActivity cards = open(NoSensePayListActivity.class, null);
        View row = list(cards).getChildAt(0);
        assertEquals("粤B30003", text(row, R.id.tv_plate_num));
        row.findViewById(R.id.tv_to_open).performClick();
        NoSensePayTypeActivity type = open(NoSensePayTypeActivity.class, started(cards, NoSensePayTypeActivity.class));
        type.findViewById(R.id.tv_icbc_to_open).performClick();
        // Retried until the backend accepts approval for this plate, since the sign-up request
        // arrives asynchronously after the click.
        TestApp.await(() -> Backend.approve("粤B30003"));
        // A newly opened list screen is used so the row reflects the approved state rather than
        // the cached first load.
        assertEquals("工行无感支付", text(list(open(NoSensePayListActivity.class, null)).getChildAt(0), R.id.tv_no_sense_pay));
    }

    @Test
    public void applyToPayForAnotherPlate() throws Exception {
        logIn();
        ApplyPayForOtherActivity apply = open(ApplyPayForOtherActivity.class, null);
        ((EditText) apply.findViewById(R.id.et_plate_num)).setText("粤B40004");
        apply.findViewById(R.id.btn_commit).performClick();
        // Lets the commit request finish before the records screen is opened, so the new record is
        // there.
        TestApp.idle();
        apply.findViewById(R.id.tv_pay_for_other_record).performClick();
        PayForOtherRecordActivity records = open(PayForOtherRecordActivity.class, started(apply, PayForOtherRecordActivity.class));
        assertEquals(1, list(records).getAdapter().getItemCount());
        // The parent of the content view also holds the error view that showNetError reveals; its
        // second child is clicked as that error view to reload.
        ViewGroup page = (ViewGroup) records.findViewById(R.id.ll_content).getParent();
        records.showNetError();
        page.getChildAt(1).performClick();
        TestApp.idle();
        // The content must be visible again after the reload, which shows the retry replaced the
        // error state.
        assertTrue(records.findViewById(R.id.ll_content).isShown());
    }

    @Test
    public void authoriseOthersToPayForMe() throws Exception {
        logIn();
        MainActivity main = open(MainActivity.class, null);
        ((BottomBar) main.findViewById(R.id.bottomBar)).getItem(2).performClick();
        TestApp.idle();
        main.findViewById(R.id.tv_mine_pay_for_other_auth).performClick();
        PayForOtherAuthActivity auth = open(PayForOtherAuthActivity.class, started(main, PayForOtherAuthActivity.class));
        auth.findViewById(R.id.tb_auth).performClick(); // shown on, as the server has it: this tap turns it off
        MessageSettingModel settings = new MessageSettingModel(repo, gson, app);
        // Polls the server's setting "6" until its status reads "0", confirming the toggle was
        // sent and not just drawn off.
        TestApp.await(() -> "0".equals(ok(settings.fetchUserSettings("6")).get(0).getSettingStatus()));
    }

    /** A new user's month card for a bound plate at the monthly lot, applied for and passed by review. */
    private MonthCardBean approvedCard(String plate) {
        ok(new AddCarModel(repo, gson, app).submitReport(plate, "1", "0"));
        ok(new MonthCardApplyModel(repo, gson, app).submitMonthCardOrder("R2001", "张三", plate, "1", "500.00", "", "", ""));
        // The user is new and has one plate, so the first card in the list is the one just applied
        // for.
        MonthCardBean card = cards().get(0);
        assertTrue(Backend.approve(card.getId()));
        return card;
    }

    private List<MonthCardBean> cards() {
        return ok(new MonthCardListModel(repo, gson, app).getMonthCards());
    }

    @Test
    public void viewMyMonthCards() throws Exception {
        logIn();
        ok(new AddCarModel(repo, gson, app).submitReport("粤B50005", "1", "0"));
        ok(new MonthCardApplyModel(repo, gson, app).submitMonthCardOrder("R2001", "张三", "粤B50005", "1", "500.00", "", "", ""));
        MonthCardListActivity screen = open(MonthCardListActivity.class, null);
        View row = list(screen).getChildAt(0);
        assertEquals("粤B50005", text(row, R.id.tv_plate_num));
        assertEquals("待审核", text(row, R.id.tv_status));
        // Rejects through the backend with a reason, which the audit-opinion dialog is expected to
        // echo back.
        assertTrue(Backend.reject(cards().get(0).getId(), "行驶证照片不清晰"));
        // A fresh screen instance is opened so the list is fetched again and shows the rejected
        // status.
        MonthCardListActivity again = open(MonthCardListActivity.class, null);
        View rejected = list(again).getChildAt(0);
        assertEquals("已作废", text(rejected, R.id.tv_status));
        rejected.findViewById(R.id.btn_audit_opinion).performClick();
        TestApp.await(() -> again.getSupportFragmentManager().findFragmentByTag("AuditOpinionDialog") != null);
        assertEquals("行驶证照片不清晰", text(again.getSupportFragmentManager().findFragmentByTag("AuditOpinionDialog").getView(), R.id.tv_content));
    }

    @Test
    public void applyForMonthCard() throws Exception {
        logIn();
        ok(new AddCarModel(repo, gson, app).submitReport("粤B90009", "1", "0"));
        MonthCardListActivity screen = open(MonthCardListActivity.class, null);
        screen.findViewById(R.id.tv_apply).performClick();
        SelectParkingLotActivity lots = open(SelectParkingLotActivity.class, started(screen, SelectParkingLotActivity.class));
        // Selecting the first lot starts the apply screen, which is expected to carry that lot's
        // name.
        list(lots).getChildAt(0).performClick();
        MonthCardApplyActivity apply = open(MonthCardApplyActivity.class, started(lots, MonthCardApplyActivity.class));
        assertEquals("会展中心停车场", text(apply.getWindow().getDecorView(), R.id.tv_parking_lot_name));
        apply.findViewById(R.id.tv_num).performClick();
        TestApp.idle();
        // Each picker opens a dialog; its confirm button is found by text, and the default choice
        // is accepted.
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        apply.findViewById(R.id.tv_plate_num).performClick();
        TestApp.idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        ((EditText) apply.findViewById(R.id.et_owner_name)).setText("张三");
        // A small temporary file with a .png suffix stands in for the licence photo, since
        // takeSuccess needs only a path.
        File photo = File.createTempFile("licence", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        // Calls the photo-picker callback directly instead of going through a camera or gallery
        // intent.
        apply.takeSuccess(new TResult(new TImage(photo.getPath(), photo.getPath())));
        TestApp.await(() -> apply.getProveImages().size() == 1);
        apply.findViewById(R.id.btn_commit).performClick();
        // Waits until the month-card list request returns code 000000, then reads the card this
        // commit created.
        TestApp.await(() -> "000000".equals(new MonthCardListModel(repo, gson, app).getMonthCards().blockingFirst().getCode()));
        MonthCardBean card = cards().get(0);
        assertEquals("粤B90009", card.getPlateNum());
        // Status 1 is the state a newly submitted card has before review; activeCard expects 3
        // once paid.
        assertEquals(1, card.getStatus());
    }

    /** An approved card paid for its first month by Alipay, so it is running. */
    private void activeCard(String plate) {
        MonthCardBean card = approvedCard(plate);
        // Creates a renewal order for one month at 500.00 and pays it against the returned order
        // id.
        String order = ok(new MonthCardRenewModel(repo, gson, app).createMonthCardRenewOrder(plate, "R2001", "500.00", "1", card.getId(), "1")).getOrderId();
        ok(new MonthCardPayModel(repo, gson, app).payByWechat(card.getId(), order, "1", "3", ""));
        // The payment only takes effect once the backend marks the last pay order paid, after
        // which the card must read status 3.
        assertTrue(Backend.markPaid(Backend.lastPayOrderId()));
        assertEquals(3, cards().get(0).getStatus());
    }

    @Test
    public void renewMonthCard() throws Exception {
        logIn();
        activeCard("粤B60006");
        MonthCardListActivity screen = open(MonthCardListActivity.class, null);
        list(screen).getChildAt(0).findViewById(R.id.btn_renew).performClick();
        MonthCardRenewActivity renew = open(MonthCardRenewActivity.class, started(screen, MonthCardRenewActivity.class));
        renew.findViewById(R.id.tv_num).performClick();
        TestApp.idle();
        clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        // Confirming the default picker choice is expected to leave the month count shown as one
        // month.
        assertEquals("1个月", text(renew.getWindow().getDecorView(), R.id.tv_num));
        renew.findViewById(R.id.btn_commit).performClick();
        MonthCardPayActivity pay = open(MonthCardPayActivity.class, started(renew, MonthCardPayActivity.class));
        // The pay screen receives the amount as the NEED_PAY extra: one month at 500 gives 500.
        assertEquals(500, pay.getIntent().getDoubleExtra("NEED_PAY", 0), 0.001);
    }

    private static void clickText(View root, String text) throws Exception {
        // Matches the whole text exactly and clicks every matching view in the tree, not only the
        // first, idling after each click.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            root.performClick();
            TestApp.idle();
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                clickText(((ViewGroup) root).getChildAt(i), text);
            }
        }
    }

    @Test
    public void payMonthCardOrderWithBalance() throws Exception {
        logIn();
        // Tops up 600 so that the balance covers the 500 card, and records the starting amount for
        // the exact comparison below.
        topUp("600");
        double before = balance();
        approvedCard("粤B70007");
        MonthCardListActivity screen = open(MonthCardListActivity.class, null);
        list(screen).getChildAt(0).findViewById(R.id.btn_renew).performClick();
        MonthCardRenewActivity renew = open(MonthCardRenewActivity.class, started(screen, MonthCardRenewActivity.class));
        renew.findViewById(R.id.btn_commit).performClick();
        MonthCardPayActivity pay = open(MonthCardPayActivity.class, started(renew, MonthCardPayActivity.class));
        pay.findViewById(R.id.btn_user_account).performClick();
        TestApp.idle();
        enterPayPassword(pay);
        // Paying from the balance is asynchronous; status 3 marks the card as paid and running.
        TestApp.await(() -> cards().get(0).getStatus() == 3);
        // The balance must fall by exactly the 500 card price: starting from 600 it should end at
        // 100.
        assertEquals(before - 500, balance(), 0.001);
    }

    @Test
    public void viewMonthCardRenewalRecords() throws Exception {
        logIn();
        activeCard("粤B80008");
        MonthCardRenewRecordActivity records = open(MonthCardRenewRecordActivity.class, null);
        // activeCard made exactly one paid renewal, so one record row is expected.
        assertEquals(1, list(records).getAdapter().getItemCount());
    }

    private static RecyclerView couponTab(CouponsActivity screen, int index) throws Exception {
        android.support.v4.view.ViewPager pager = screen.findViewById(R.id.vp_arrearage);
        // Switches without animation so that idling is enough for the new page's fragment to
        // become visible.
        pager.setCurrentItem(index, false);
        TestApp.idle();
        View page = null;
        for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
            // Keeps the last fragment that has a view, arguments and is both visible and
            // user-visible, which is the page of the selected tab.
            if (f.getView() != null && f.getArguments() != null && f.isVisible() && f.getUserVisibleHint()) {
                page = f.getView();
            }
        }
        assertNotNull(page);
        return page.findViewById(R.id.recyclerView);
    }

    private static RecyclerView couponRows(CouponsActivity screen, int tab) throws Exception {
        RecyclerView rows = couponTab(screen, tab);
        // Same wait, measure and layout as list, applied to the recycler inside the chosen tab's
        // page.
        TestApp.await(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows;
    }

    @Test
    public void viewMyCouponsAndTheirRules() throws Exception {
        logIn();
        CouponsActivity screen = open(CouponsActivity.class, null);
        // A new user is expected to own this coupon on the first tab.
        assertEquals("5元停车券", text(couponRows(screen, 0).getChildAt(0), R.id.tv_coupon_name));
        screen.findViewById(R.id.tv_right).performClick();
        open(RulesForCouponsActivity.class, started(screen, RulesForCouponsActivity.class));
    }

    @Test
    public void giftCouponToAFriend() throws Exception {
        logIn();
        CouponsActivity screen = open(CouponsActivity.class, null);
        couponRows(screen, 0).getChildAt(0).performClick();
        MyCouponsModel coupons = new MyCouponsModel(repo, gson, app);
        // Clicking the coupon gifts it; the test waits until the user's coupon list comes back
        // empty.
        TestApp.await(() -> ok(coupons.getMyCoupons("", "1", "")).getList().isEmpty());
        // A fresh screen's third tab (index 2) should then list the gifted coupon once.
        assertEquals(1, couponRows(open(CouponsActivity.class, null), 2).getAdapter().getItemCount());
    }

    @Test
    public void buyEspecialCouponWithBalance() throws Exception {
        logIn();
        topUp("50");
        EspecialCouponListActivity offers = open(EspecialCouponListActivity.class, null);
        RecyclerView rows = list(offers);
        assertEquals(3, rows.getAdapter().getItemCount());
        // Buys the second of the three offers; the wait below expects 50 to fall to 35, so this
        // offer costs 15.
        rows.getChildAt(1).findViewById(R.id.tv_rush_to_buy).performClick();
        EspecialCouponPayActivity pay = open(EspecialCouponPayActivity.class, started(offers, EspecialCouponPayActivity.class));
        pay.findViewById(R.id.btn_user_account).performClick();
        TestApp.idle();
        enterPayPassword(pay);
        TestApp.await(() -> Math.abs(balance() - 35) < 0.001);
        // The bought coupon must now be among the user's coupons.
        assertNotEquals(0, ok(new MyCouponsModel(repo, gson, app).getMyCoupons("", "1", "")).getList().size());
    }

    @Test
    public void claimAFreeCoupon() throws Exception {
        logIn();
        EspecialCouponListActivity offers = open(EspecialCouponListActivity.class, null);
        // The third offer is free, so it shows the free-collection button instead of a price.
        View free = list(offers).getChildAt(2).findViewById(R.id.tv_free_collection);
        assertEquals(View.VISIBLE, free.getVisibility());
        free.performClick();
        // Polls the user's coupons until one with this reward name appears after the claim.
        TestApp.await(() -> ok(new MyCouponsModel(repo, gson, app).getMyCoupons("", "1", "")).getList().stream()
                .anyMatch(c -> "3元停车券".equals(c.getRewardName())));
    }
}
