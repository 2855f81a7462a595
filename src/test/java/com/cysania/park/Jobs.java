package com.cysania.park;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysania.park.app.DMApplication;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.RegisterModel;
import com.cysania.park.mvp.model.entity.Response;
import com.cysania.park.mvp.model.entity.UserLoginInfo;
import com.cysania.park.mvp.ui.dialog.LoadingDialog;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.data.AuthTokenStore;
import com.google.gson.Gson;
import com.yanzhenjie.recyclerview.SwipeMenuLayout;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.function.Predicate;

import io.reactivex.Observable;
import stub.backend.Backend;

/** What the job tests share: a logged-in user, opening screens as their starters do, and reading what they show. */
public final class Jobs {

    private static int users;

    private Jobs() {
    }

    public static String newPhone() {
        return "1370000" + String.format("%04d", ++users);
    }

    public static <T> T ok(Observable<Response<T>> call) {
        Response<T> response = call.blockingFirst();
        assertEquals(response.getDescription(), "000000", response.getCode());
        return response.getData();
    }

    /** Registers the phone by SMS code and keeps the login as LoginPresenter does. */
    public static UserLoginInfo logIn(String phone, String password) {
        DMApplication app = TestApp.app();
        Gson gson = app.getAppComponent().gson();
        ok(new AccountModel(TestApp.repository(), gson, app).bindAccount(phone, "0", "1"));
        UserLoginInfo info = ok(new RegisterModel(TestApp.repository(), gson, app)
                .requestLogin(phone, password, Backend.lastSmsCode(phone))).getLoginUserResp();
        app.setUserLoginInfo(info);
        AuthTokenStore.getInstance().saveToken(app, info.getToken());
        return info;
    }

    /** Opens a screen directly, as a starter outside the tested path would. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(type, intent == null ? new Intent(TestApp.app(), type) : intent).setup().get();
        TestApp.idle();
        return activity;
    }

    /** Opens the activity the app started last, checking it is the expected one. */
    public static <T extends Activity> T openNext(Class<T> type) throws Exception {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return open(type, intent);
    }

    /** Waits for the app to start an activity and takes its intent. */
    public static Intent nextStarted() throws Exception {
        TestApp.await(() -> shadowOf(TestApp.app()).peekNextStartedActivity() != null);
        return shadowOf(TestApp.app()).getNextStartedActivity();
    }

    /** Waits for a new SMS code to the phone (other than the previous one, which may be null). */
    public static String smsCode(String phone, String previous) throws Exception {
        TestApp.await(() -> Backend.lastSmsCode(phone) != null && !Backend.lastSmsCode(phone).equals(previous));
        return Backend.lastSmsCode(phone);
    }

    public static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) throws Exception {
        activity.findViewById(id).performClick();
        TestApp.idle();
    }

    /** The texts of the visible views under the given one, each followed by '|'. */
    public static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder b = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (child.getVisibility() == View.VISIBLE) {
                    b.append(texts(child));
                }
            }
        }
        return b.toString();
    }

    /** Types the payment password into the six boxes of the payment code dialog's view. */
    public static void payPassword(View pad, String password) {
        int[] ids = {R.id.tv_pass1, R.id.tv_pass2, R.id.tv_pass3, R.id.tv_pass4, R.id.tv_pass5, R.id.tv_pass6};
        for (int i = 0; i < ids.length; i++) {
            ((TextView) pad.findViewById(ids[i])).setText(password.substring(i, i + 1));
        }
    }

    /** Waits for a dialog fragment of this type to show and returns its view. */
    public static View dialog(FragmentActivity activity, Class<? extends DialogFragment> type) throws Exception {
        TestApp.await(() -> shown(activity, type) != null);
        return shown(activity, type);
    }

    private static View shown(FragmentActivity activity, Class<? extends DialogFragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && ((DialogFragment) f).getDialog() != null) {
                return ((DialogFragment) f).getDialog().getWindow().getDecorView();
            }
        }
        return null;
    }

    /** Taps the view showing exactly this text. */
    public static void tap(View root, String text) throws Exception {
        View view = find(root, text);
        assertNotNull("no '" + text + "' in " + texts(root), view);
        view.performClick();
        TestApp.idle();
    }

    private static View find(View view, String text) {
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The first view at or under the given one that matches, depth first. */
    private static View find(View view, Predicate<View> match) {
        if (match.test(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), match);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Opens the swipe menu of the row showing the first "删除", taps it and confirms. */
    public static void swipeDelete(FragmentActivity activity) throws Exception {
        View delete = find(activity.getWindow().getDecorView(), "删除");
        View row = delete;
        while (!(row instanceof SwipeMenuLayout)) {
            row = (View) row.getParent();
        }
        ((SwipeMenuLayout) row).smoothOpenRightMenu(0);
        row.computeScroll();
        ((View) delete.getParent()).performClick();
        TestApp.idle();
        dialog(activity, TwoButtonDialog.class).findViewById(R.id.btn_dialog_agree).performClick();
        TestApp.idle();
    }

    /** The fragment of this type that the activity holds, the last one added if there are several; null if none. */
    public static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                found = type.cast(f);
            }
        }
        return found;
    }

    /** Whether the loading dialog is up once the fragment transactions queued so far have run, before any reply is handled. */
    public static boolean loading(FragmentActivity activity) {
        activity.getSupportFragmentManager().executePendingTransactions();
        return activity.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof LoadingDialog);
    }

    /** The first view of the type at or under the given one, depth first. */
    public static <T extends View> T first(View view, Class<T> type) {
        return type.cast(find(view, type::isInstance));
    }

    /** Lays the view out on a 1080 x 1920 screen, so a list binds its rows. */
    public static void layOut(View view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** Waits for the condition while the window draws frames, as a phone's screen would (view animations run only then). */
    public static void awaitDrawn(Activity activity, Callable<Boolean> condition) throws Exception {
        Canvas canvas = new Canvas(Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888));
        TestApp.await(() -> {
            activity.getWindow().getDecorView().draw(canvas);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return condition.call();
        });
    }
}
