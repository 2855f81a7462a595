/*
 * Drives the account, message, feedback, about and invite jobs through the real screens under
 * Robolectric against the stub backend, then checks each outcome through the app's own models or
 * the backend. Tests that need an account create a fresh phone with newPhone and log it in, so
 * tests do not share users on the one backend. Before each test the third-party SDKs are
 * initialised and the test waits for the database session. Screens that a tested screen starts are
 * opened from the recorded intent, either through openNext or through the intent for result.
 */
package com.cysania.park.jobs;

import static com.cysania.park.Jobs.click;
import static com.cysania.park.Jobs.dialog;
import static com.cysania.park.Jobs.logIn;
import static com.cysania.park.Jobs.newPhone;
import static com.cysania.park.Jobs.nextStarted;
import static com.cysania.park.Jobs.ok;
import static com.cysania.park.Jobs.open;
import static com.cysania.park.Jobs.openNext;
import static com.cysania.park.Jobs.smsCode;
import static com.cysania.park.Jobs.tap;
import static com.cysania.park.Jobs.texts;
import static com.cysania.park.Jobs.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.cysania.park.Jobs;
import com.cysania.park.R;
import com.cysania.park.TestApp;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.FeedbackListModel;
import com.cysania.park.mvp.model.LoginModel;
import com.cysania.park.mvp.model.MessageSettingModel;
import com.cysania.park.mvp.model.SettingPayPwdModel;
import com.cysania.park.mvp.model.SuggestModel;
import com.cysania.park.mvp.model.entity.FeedbackBean;
import com.cysania.park.mvp.model.entity.PromSetting;
import com.cysania.park.mvp.model.entity.UserDetailsInfo;
import com.cysania.park.mvp.ui.activity.AboutActivity;
import com.cysania.park.mvp.ui.activity.AccountActivity;
import com.cysania.park.mvp.ui.activity.AddCarActivity;
import com.cysania.park.mvp.ui.activity.AgreementActivity;
import com.cysania.park.mvp.ui.activity.FeedbackListActivity;
import com.cysania.park.mvp.ui.activity.FindPayPwdActivity;
import com.cysania.park.mvp.ui.activity.ForgetPwdFirstActivity;
import com.cysania.park.mvp.ui.activity.ForgetPwdSecondActivity;
import com.cysania.park.mvp.ui.activity.FreePayActivity;
import com.cysania.park.mvp.ui.activity.LoginActivity;
import com.cysania.park.mvp.ui.activity.MainActivity;
import com.cysania.park.mvp.ui.activity.MessageActivity;
import com.cysania.park.mvp.ui.activity.MessageSettingActivity;
import com.cysania.park.mvp.ui.activity.ModifyLoginPwdActivity;
import com.cysania.park.mvp.ui.activity.ModifyPayPwdActivity;
import com.cysania.park.mvp.ui.activity.RecommendationActivity;
import com.cysania.park.mvp.ui.activity.RegisterActivity;
import com.cysania.park.mvp.ui.activity.SettingPayPwdActivity;
import com.cysania.park.mvp.ui.activity.SuggestActivity;
import com.cysania.park.mvp.ui.dialog.DownloadingDialog;
import com.cysania.park.mvp.ui.dialog.PaymentCodeDialog;
import com.cysania.park.mvp.ui.dialog.ShareDialog;
import com.cysania.park.mvp.ui.dialog.UpdateDialog;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.data.AuthTokenStore;
import com.liulishuo.okdownload.OkDownloadProvider;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import stub.backend.Backend;

/** Jobs 1–10 (account) and 72, 74–78 (messages, feedback, about, invite) as a user does them. */
@RunWith(RobolectricTestRunner.class)
public class AccountAndMessageJobsTest {

    @BeforeClass
    public static void start() throws Exception {
        TestApp.startBackend();
    }

    @Before
    public void initSdks() throws Exception {
        TestApp.app().initThirdPartySdks();
        // Later steps read the database through screens, so the test holds here until the session
        // exists.
        TestApp.await(() -> TestApp.app().getDaoSession() != null);
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    private static UserDetailsInfo details() {
        DMApplication app = TestApp.app();
        // Fetches the user's details from the server and puts them into UserSession, so screens
        // opened afterwards show current values. Calling it again after a change reads back what
        // the server now holds.
        UserDetailsInfo details = ok(new AccountModel(TestApp.repository(), app.getAppComponent().gson(), app).getUserDetails());
        UserSession.getInstance().setUserDetails(details);
        return details;
    }

    private static SettingPayPwdModel payPwdModel() {
        return new SettingPayPwdModel(TestApp.repository(), TestApp.app().getAppComponent().gson(), TestApp.app());
    }

    private static String loginCode(String phone, String password) {
        // Returns the code without asserting it, so a caller can check either outcome; "000000" is
        // the code Jobs.ok accepts as success.
        return new LoginModel(TestApp.repository()).login(phone, password).blockingFirst().getCode();
    }

    /** Whether the server takes this as the current payment password (by changing it to itself). */
    private static boolean payPwdIs(String password) {
        // The fourth argument is "1", whereas loggedInWithPayPwd sends "0" with an empty old
        // password to set one. A wrong password makes the server return a code other than
        // "000000".
        return "000000".equals(payPwdModel().requestRegister(password, password, "", "1").blockingFirst().getCode());
    }

    private static String loggedInWithPayPwd(String payPwd) {
        // Every test account uses the login password "abc123".
        String phone = newPhone();
        logIn(phone, "abc123");
        ok(payPwdModel().requestRegister("", payPwd, "", "0"));
        // Refreshes UserSession so the account screens see that a payment password is set.
        details();
        return phone;
    }

    private static RecyclerView list(Activity activity, int id) {
        RecyclerView view = activity.findViewById(id);
        // A RecyclerView creates its child rows only when laid out, so each poll lays it out again
        // to pick up data that has arrived since.
        Jobs.layOut(view);
        return view;
    }

    private static LoginActivity loginScreen() throws Exception {
        return open(LoginActivity.class, new Intent(TestApp.app(), LoginActivity.class).putExtra("MAIN_INDEX", 2));
    }

    @Test
    public void job1_logInWithPassword() throws Exception {
        String phone = newPhone();
        logIn(phone, "abc123");
        // Logging out after logIn leaves an account that exists with a known password while the
        // screen starts logged out.
        DMApplication.getInstance().logout();
        LoginActivity login = loginScreen();
        // Switches the screen to password mode before filling in the fields.
        click(login, R.id.tv_password_login);
        type(login, R.id.et_login_phone, phone);
        type(login, R.id.et_login_password, "abc123");
        click(login, R.id.login_app);
        TestApp.await(() -> DMApplication.getInstance().isLoggedIn());
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void job2_logInOrSignUpWithSmsCode() throws Exception {
        String phone = newPhone();
        LoginActivity login = loginScreen();
        type(login, R.id.et_login_phone, phone);
        click(login, R.id.tv_register_getVerifyCode);
        // With null as the previous code, smsCode waits for any code sent to this fresh phone.
        type(login, R.id.et_register_verifyCode, smsCode(phone, null));
        click(login, R.id.login_app);
        TestApp.await(() -> DMApplication.getInstance().isLoggedIn());
        Intent addCar = nextStarted();
        assertEquals(AddCarActivity.class.getName(), addCar.getComponent().getClassName());
        // A phone that signed up through the SMS login goes to adding a car with the new-user flag
        // set.
        assertTrue(addCar.getBooleanExtra("IS_NEW_USER_REGISTER", false));
    }

    @Test
    public void job3_registerAndReadTheAgreement() throws Exception {
        click(open(LoginActivity.class, null), R.id.tv_login_register);
        RegisterActivity register = openNext(RegisterActivity.class);
        // The agreement is opened from the register screen, which stays usable: the test types
        // into it after reading.
        click(register, R.id.tv_register_protocol);
        AgreementActivity agreement = openNext(AgreementActivity.class);
        // The agreement counts as read once its WebView has been given data to load.
        TestApp.await(() -> shadowOf((WebView) agreement.findViewById(R.id.webView)).getLastLoadDataWithBaseURL() != null);
        String phone = newPhone();
        type(register, R.id.et_register_phone, phone);
        click(register, R.id.tv_register_getVerifyCode);
        type(register, R.id.et_register_verifyCode, smsCode(phone, null));
        type(register, R.id.et_register_password, "abc123");
        click(register, R.id.register_app);
        TestApp.await(() -> DMApplication.getInstance().isLoggedIn());
        assertEquals(AddCarActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The password typed at registration must now log in.
        assertEquals("000000", loginCode(phone, "abc123"));
    }

    @Test
    public void job4_resetAForgottenLoginPassword() throws Exception {
        String phone = newPhone();
        logIn(phone, "abc123");
        DMApplication.getInstance().logout();
        click(open(LoginActivity.class, null), R.id.tv_login_forget_password);
        ForgetPwdFirstActivity first = openNext(ForgetPwdFirstActivity.class);
        // The phone already received a code during logIn; keeping it makes smsCode wait for the
        // newer one.
        String previous = Backend.lastSmsCode(phone);
        type(first, R.id.et_forget_pwd_one_phone, phone);
        click(first, R.id.btn_forget_pwd_one_next);
        ForgetPwdSecondActivity second = openNext(ForgetPwdSecondActivity.class);
        type(second, R.id.et_forget_pwd_two_verifyCode, smsCode(phone, previous));
        type(second, R.id.et_forget_pwd_two_password, "xyz789");
        click(second, R.id.btn_forget_pwd_two_affirm);
        // The reset completes asynchronously, so the login is retried until the new password is
        // accepted.
        TestApp.await(() -> "000000".equals(loginCode(phone, "xyz789")));
    }

    @Test
    public void job5_changeLoginPassword() throws Exception {
        String phone = newPhone();
        logIn(phone, "abc123");
        details();
        click(open(AccountActivity.class, null), R.id.rl_activity_account_change_login_password);
        ModifyLoginPwdActivity modify = openNext(ModifyLoginPwdActivity.class);
        type(modify, R.id.et_modify_login_pwd_old, "abc123");
        type(modify, R.id.et_modify_login_pwd_new, "abc456");
        // performClick is used instead of click so the looper has not run yet, and loading() sees
        // the dialog before any reply is handled.
        modify.findViewById(R.id.btn_modify_login_pwd_sumbit).performClick();
        assertTrue(Jobs.loading(modify));
        TestApp.idle();
        // After the change the app logs the user out and starts the login screen, and only the new
        // password works.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(DMApplication.getInstance().isLoggedIn());
        assertEquals("000000", loginCode(phone, "abc456"));
    }

    @Test
    public void job6_setThePaymentPassword() throws Exception {
        logIn(newPhone(), "abc123");
        details();
        AccountActivity account = open(AccountActivity.class, null);
        click(account, R.id.rl_activity_account_change_pay_password);
        // With no payment password set, the row starts SettingPayPwdActivity for a result, so its
        // intent is taken from the for-result record rather than through openNext.
        SettingPayPwdActivity set = open(SettingPayPwdActivity.class, shadowOf(account).getNextStartedActivityForResult().intent);
        type(set, R.id.et_setting_pay_pwd, "246810");
        click(set, R.id.btn_setting_pay_pwd_submit);
        TestApp.await(set::isFinishing);
        // The status is read back from the server through details() after the screen has finished.
        assertEquals("0", details().getTradePwdStatus());
        assertTrue(payPwdIs("246810"));
    }

    @Test
    public void job6_changeThePaymentPassword() throws Exception {
        loggedInWithPayPwd("246810");
        // With a password already set, the same row leads to ModifyPayPwdActivity instead.
        click(open(AccountActivity.class, null), R.id.rl_activity_account_change_pay_password);
        ModifyPayPwdActivity modify = openNext(ModifyPayPwdActivity.class);
        type(modify, R.id.et_modify_pay_pwd_old, "246810");
        type(modify, R.id.et_modify_pay_pwd_new, "135792");
        modify.findViewById(R.id.btn_modify_pay_pwd_sumbit).performClick();
        // As in job5, the click runs without idling so that the loading dialog is checked before
        // the reply arrives.
        assertTrue(Jobs.loading(modify));
        TestApp.await(modify::isFinishing);
        assertTrue(payPwdIs("135792"));
    }

    @Test
    public void job7_recoverThePaymentPasswordBySms() throws Exception {
        String phone = loggedInWithPayPwd("246810");
        click(open(AccountActivity.class, null), R.id.rl_activity_account_find_pay_password);
        FindPayPwdActivity find = openNext(FindPayPwdActivity.class);
        String previous = Backend.lastSmsCode(phone);
        click(find, R.id.tv_getVerifyCode);
        type(find, R.id.et_verifyCode, smsCode(phone, previous));
        type(find, R.id.et_settting_pay_pwd_new, "975318");
        click(find, R.id.btn_setting_pay_pwd_sumbit);
        TestApp.await(find::isFinishing);
        assertTrue(payPwdIs("975318"));
    }

    @Test
    public void job8_changeAvatar() throws Exception {
        logIn(newPhone(), "abc123");
        details();
        AccountActivity account = open(AccountActivity.class, null);
        click(account, R.id.rl_activity_account_header);
        // The avatar row shows an AlertDialog with a list of choices.
        ListView choices = ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // Clicks the second entry (position 1, id 1), which starts a pick for a result.
        choices.performItemClick(choices.getChildAt(1), 1, 1);
        TestApp.idle();
        ShadowActivity shadow = shadowOf(account);
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        File picture = new File(account.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 40 x 40 PNG in the cache directory plays the picture the user picked.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Delivering the picked file's URI makes the app start its crop step for a result.
        shadow.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        TestApp.idle();
        ShadowActivity.IntentForResult crop = shadow.getNextStartedActivityForResult();
        // The cropped picture is expected at the app's output URI, so the picked file is copied
        // there before the crop result is delivered.
        Files.copy(picture.toPath(), cropOutput(account.getTakePhoto()).toPath(), StandardCopyOption.REPLACE_EXISTING);
        ImageView head = account.findViewById(R.id.iv_activity_account_head);
        Drawable before = head.getDrawable();
        shadow.receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
        // Compares by identity with the drawable shown before, so any newly set image counts.
        TestApp.await(() -> head.getDrawable() != before);
        // The server must now hold an image URL for the user.
        assertFalse(details().getImageUrl().isEmpty());
    }

    /** The file the crop step writes to (the cropper is outside the app, so the test writes it). */
    private static File cropOutput(Object takePhoto) throws Exception {
        // If the object is a dynamic proxy, the real object is taken from the handler's "delegate"
        // field, since the proxy class has no outPutUri field.
        if (Proxy.isProxyClass(takePhoto.getClass())) {
            Object handler = Proxy.getInvocationHandler(takePhoto);
            Field delegate = handler.getClass().getDeclaredField("delegate");
            delegate.setAccessible(true);
            takePhoto = delegate.get(handler);
        }
        Field uri = takePhoto.getClass().getDeclaredField("outPutUri");
        uri.setAccessible(true);
        File file = new File(((Uri) uri.get(takePhoto)).getPath());
        // Parent directories are created so that the copy in job8 can write the file.
        file.getParentFile().mkdirs();
        return file;
    }

    @Test
    public void job9_logOut() throws Exception {
        logIn(newPhone(), "abc123");
        details();
        AccountActivity account = open(AccountActivity.class, null);
        click(account, R.id.btn_activity_account_logout);
        // Confirms the logout in the two-button dialog by tapping the button labelled "确定".
        tap(dialog(account, TwoButtonDialog.class), "确定");
        TestApp.await(() -> !DMApplication.getInstance().isLoggedIn());
        // Logging out must also drop the saved token, not just the session.
        assertNull(AuthTokenStore.getInstance().getToken(TestApp.app()));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void job10_turnOnPasswordFreePayment() throws Exception {
        loggedInWithPayPwd("246810");
        FreePayActivity free = open(FreePayActivity.class, null);
        click(free, R.id.tb_free_pay);
        // First attempt: cancelling the password dialog.
        dialog(free, PaymentCodeDialog.class).findViewById(R.id.iv_cancel).performClick();
        TestApp.idle();
        click(free, R.id.tb_free_pay); // the cancel turned the switch back off, so this tap asks for on again
        // A six-digit password other than the one set is entered first.
        Jobs.payPassword(dialog(free, PaymentCodeDialog.class), "135790");
        tap(dialog(free, TwoButtonDialog.class), "重试"); // a wrong password offers another try
        Jobs.payPassword(dialog(free, PaymentCodeDialog.class), "246810");
        // Polls the server until it reports password-free payment as on for the user.
        TestApp.await(() -> details().isFreeTrans());
        assertTrue(free.isEnabled());
    }

    @Test
    public void job72_readMyMessagesMarksThemRead() throws Exception {
        logIn(newPhone(), "abc123");
        // A freshly registered user starts with at least one unread message on the server.
        assertTrue(Integer.parseInt(details().getUnReadMsgNum()) > 0);
        MessageActivity messages = open(MessageActivity.class, null);
        // Polls until the welcome message appears among the list's visible texts.
        TestApp.await(() -> texts(list(messages, R.id.recyclerView)).contains("欢迎使用停车服务"));
        // Once the message screen has loaded, the server's unread count must drop to "0".
        TestApp.await(() -> "0".equals(details().getUnReadMsgNum()));
    }

    @Test
    public void job74_turnOffSmsMessages() throws Exception {
        logIn(newPhone(), "abc123");
        MessageSettingActivity settings = open(MessageSettingActivity.class, null);
        settings.findViewById(R.id.tb_sms).performClick();
        // The switch is clicked without idling so that the loading dialog is checked before the
        // reply.
        assertTrue(Jobs.loading(settings));
        MessageSettingModel model = new MessageSettingModel(TestApp.repository(), null, TestApp.app());
        // Waits until the first setting the server returns for type "1" reads "0". No Gson is
        // passed to this model.
        TestApp.await(() -> "0".equals(ok(model.fetchUserSettings("1")).get(0).getSettingStatus()));
    }

    private static List<FeedbackBean> feedback() {
        DMApplication app = TestApp.app();
        // Reads only page 1 of the user's feedback from the server.
        return ok(new FeedbackListModel(TestApp.repository(), app.getAppComponent().gson(), app).getFeedbackList(1)).getList();
    }

    @Test
    public void job75_sendFeedback() throws Exception {
        logIn(newPhone(), "abc123");
        SuggestActivity suggest = open(SuggestActivity.class, null);
        type(suggest, R.id.et_activity_suggest_content, "地图上的停车场位置不对");
        click(suggest, R.id.btn_activity_suggest_submit);
        TestApp.await(() -> !feedback().isEmpty());
        // The fresh user has just this one entry, so get(0) is the feedback typed on the screen.
        assertEquals("地图上的停车场位置不对", feedback().get(0).getContent());
    }

    @Test
    public void job76_readAndClearMyFeedback() throws Exception {
        String phone = newPhone();
        logIn(phone, "abc123");
        DMApplication app = TestApp.app();
        SuggestModel suggestions = new SuggestModel(TestApp.repository(), app.getAppComponent().gson(), app);
        // Two pieces of feedback are sent through the model rather than the screen, so the backend
        // can reply to each.
        ok(suggestions.fetchScanOrder("收费标准有误"));
        ok(suggestions.fetchScanOrder("泊位编号看不清"));
        // Both replies must be accepted by the backend, which leaves the user with unread answers.
        assertTrue(Backend.reply(phone, "已核实，收费已更正") && Backend.reply(phone, "已安排重新喷涂"));
        // Refreshing the session lets the suggest screen show its unread label.
        details();
        SuggestActivity suggest = open(SuggestActivity.class, null);
        assertEquals(View.VISIBLE, suggest.findViewById(R.id.iv_activity_suggest_label).getVisibility());
        click(suggest, R.id.tv_right);
        // The feedback list is started for a result from the suggest screen, so it is opened from
        // that record.
        FeedbackListActivity list = open(FeedbackListActivity.class, shadowOf(suggest).getNextStartedActivityForResult().intent);
        // Waits until both feedback rows are bound.
        TestApp.await(() -> list(list, R.id.recyclerView).getChildCount() == 2);
        ((android.view.ViewGroup) list(list, R.id.recyclerView).getChildAt(0).findViewById(R.id.swipe_content)).getChildAt(0).performClick();
        // Opening one entry leaves one unread answer on the server and shows the reply text in the
        // list.
        TestApp.await(() -> texts(list(list, R.id.recyclerView)).contains("已安排重新喷涂") && "1".equals(details().getUnreadOpinionNum()));
        click(list, R.id.iv_right_img);
        // The menu behind the right icon is a popup window; its read-all item clears the unread
        // count.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_readAll).performClick();
        TestApp.await(() -> "0".equals(details().getUnreadOpinionNum()));
        click(list, R.id.iv_right_img);
        // The same menu's remove-all item must empty the user's feedback on the server.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.ll_removeAll).performClick();
        TestApp.await(() -> feedback().isEmpty());
    }

    @Test
    public void job77_downloadAnOptionalUpdate() throws Exception {
        // The backend advertises version 902 as an optional update; the finally block puts back
        // 901 so other tests see no update.
        Backend.setAppVersion(902, false);
        try {
            ShadowStatFs.registerStats(TestApp.app().getExternalCacheDir().getParentFile(), 1000, 1000, 1000); // the device has room for the package
            // This provider is created by hand because the test builds screens directly, and the
            // download library needs it.
            Robolectric.setupContentProvider(OkDownloadProvider.class, "com.cysania.park.com.liulishuo.okdownload");
            // Granting storage permissions lets the download start without a permission prompt.
            shadowOf(TestApp.app()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
            AboutActivity about = open(AboutActivity.class, null);
            // Version 902 is shown as "V9.0.2" followed by the available label.
            assertEquals("V9.0.2可用", ((TextView) about.findViewById(R.id.tv_update_info)).getText().toString());
            click(about, R.id.tv_update_info);
            tap(dialog(about, UpdateDialog.class), "立即更新");
            // When the download completes, the app starts an install intent for the package file.
            Intent install = nextStarted();
            assertEquals("application/vnd.android.package-archive", install.getType());
            // The downloading dialog must show 100% once the install intent has been started.
            assertEquals("100%", ((TextView) dialog(about, DownloadingDialog.class).findViewById(R.id.progress_tv)).getText().toString());
        } finally {
            Backend.setAppVersion(901, false);
        }
    }

    @Test
    public void job78_inviteFriends() throws Exception {
        String phone = newPhone();
        logIn(phone, "abc123");
        RecommendationActivity invite = open(RecommendationActivity.class, null);
        // Polls until the reward list has bound at least one row.
        TestApp.await(() -> list(invite, R.id.rv_youhui).getChildCount() > 0);
        click(invite, R.id.btn_invent);
        dialog(invite, ShareDialog.class);
        // The share dialog receives what it shares as a serialisable PromSetting under
        // "SHARE_PARAMS".
        PromSetting shared = (PromSetting) Jobs.fragment(invite, ShareDialog.class).getArguments().getSerializable("SHARE_PARAMS");
        // Fetches the shared page from the backend; the "\\A" delimiter makes the scanner return
        // the whole stream as one token.
        String page = new java.util.Scanner(new java.net.URL(shared.getUrl()).openStream(), "UTF-8").useDelimiter("\\A").next();
        // The invitation link must end with the inviter's phone, and the page must be the invite
        // page.
        assertTrue(shared.getUrl(), shared.getUrl().endsWith(phone) && page.contains("邀请好友注册"));
        String friend = newPhone();
        Backend.invited(phone, friend);
        // A new screen is opened so that the invited list is fetched again after the backend
        // records the friend.
        RecommendationActivity again = open(RecommendationActivity.class, null);
        // The friend's phone is masked: for example, "13700000012" shows as "137****0012", with
        // the first three digits, four stars, then everything from index 7 on.
        TestApp.await(() -> texts(list(again, R.id.rv_invented)).contains(friend.substring(0, 3) + "****" + friend.substring(7)));
    }
}
