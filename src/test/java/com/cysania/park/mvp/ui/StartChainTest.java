/*
 * Drives the app's start screens under Robolectric as a first-time and a returning user. launch
 * builds AppStartActivity and expects SplashActivity next, whose agreement dialog decides whether
 * the app ends or moves on. open idles the looper, asserts that the next started intent targets
 * the expected class, then builds that activity from the intent, so each step follows the screen
 * the previous one launched. returningUser presets the agreement and first-run preferences so the
 * splash finishes straight into MainActivity. visibleTab locates the shown tab fragment for the
 * tab checks.
 */
package com.cysania.park.mvp.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cysania.park.R;
import com.cysania.park.TestApp;
import com.cysania.park.app.utils.PrefsStore;
import com.cysania.park.mvp.ui.activity.AppStartActivity;
import com.cysania.park.mvp.ui.activity.LoginActivity;
import com.cysania.park.mvp.ui.activity.MainActivity;
import com.cysania.park.mvp.ui.activity.SplashActivity;
import com.cysania.park.mvp.ui.activity.WelcomeActivity;
import com.cysania.park.mvp.ui.dialog.UpdateDialog;
import com.cysania.park.mvp.ui.widget.menu.BottomBar;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stub.backend.Backend;

/** The start as a first-time and a returning user would see it, and the main screen's tabs. */
@RunWith(RobolectricTestRunner.class)
public class StartChainTest {

    @BeforeClass
    public static void start() throws Exception {
        TestApp.startBackend();
    }

    @AfterClass
    public static void stop() {
        Backend.stop();
    }

    /**
     * Idling first lets posted startActivity calls run. The result is null when nothing was
     * started, which the tests use to assert that no navigation happened.
     */
    private static Intent nextStarted() throws Exception {
        TestApp.idle();
        return shadowOf(TestApp.app()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Class<T> type) throws Exception {
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        TestApp.idle();
        return activity;
    }

    private static View agreement(SplashActivity splash) {
        // The dialog is found by its tag and cast to DialogFragment. Its window's decor view is
        // returned so the buttons inside it can be looked up.
        Fragment dialog = splash.getSupportFragmentManager().findFragmentByTag("SecurityDialog");
        return ((DialogFragment) dialog).getDialog().getWindow().getDecorView();
    }

    private static SplashActivity launch() throws Exception {
        Robolectric.buildActivity(AppStartActivity.class).setup();
        return open(SplashActivity.class);
    }

    @Test
    public void cancellingTheAgreementEndsTheApp() throws Exception {
        SplashActivity splash = launch();
        agreement(splash).findViewById(R.id.btn_dialog_cancel).performClick();
        TestApp.idle();
        assertTrue(splash.isFinishing());
        // Cancelling must leave KEY_AGREE_PROTOCOL unset or false, with false as the default, and
        // start no activity.
        assertFalse((Boolean) PrefsStore.get(splash, "KEY_AGREE_PROTOCOL", false));
        assertNull(nextStarted());
    }

    @Test
    public void agreeingLeadsThroughWelcomeToTheMainScreen() throws Exception {
        View dialog = agreement(launch());
        dialog.findViewById(R.id.btn_dialog_agree).performClick();
        // Agreeing without ticking the checkbox must start nothing; only the second agree, after
        // the tick, opens WelcomeActivity.
        assertNull("not without ticking the box", nextStarted());
        dialog.findViewById(R.id.checkbox).performClick();
        dialog.findViewById(R.id.btn_dialog_agree).performClick();
        WelcomeActivity welcome = open(WelcomeActivity.class);
        ((android.support.v4.view.ViewPager) welcome.findViewById(R.id.welcome_viewpager)).setCurrentItem(2, false);
        welcome.findViewById(R.id.start_btn).performClick();
        open(MainActivity.class);
        // The default here is true, so the assertion passes only if the first-run key was actually
        // written as false.
        assertFalse((Boolean) PrefsStore.get(welcome, PrefsStore.getFirstRunKey(), true));
    }

    private static MainActivity returningUser() throws Exception {
        PrefsStore.put(TestApp.app(), "KEY_AGREE_PROTOCOL", true);
        PrefsStore.put(TestApp.app(), PrefsStore.getFirstRunKey(), false);
        // With both preferences preset, the splash must finish itself at once, and MainActivity is
        // the next started activity.
        assertTrue(launch().isFinishing());
        return open(MainActivity.class);
    }

    @Test
    public void aReturningUserLandsOnTheMainScreen() throws Exception {
        assertTrue(visibleTab(returningUser()).getClass().getSimpleName().startsWith("Home"));
    }

    @Test
    public void aMandatoryUpdateIsAskedForAtStart() throws Exception {
        // The finally block restores version 901, non-mandatory, so later tests do not meet the
        // update dialog.
        Backend.setAppVersion(902, true);
        try {
            MainActivity main = returningUser();
            // Polls until the update dialog is attached instead of idling once, since it may
            // appear only after the version check answers.
            TestApp.await(() -> main.getSupportFragmentManager().findFragmentByTag(UpdateDialog.class.getSimpleName()) != null);
            // A mandatory update dialog must not be cancelable.
            assertFalse(((DialogFragment) main.getSupportFragmentManager().findFragmentByTag(UpdateDialog.class.getSimpleName())).isCancelable());
        } finally {
            Backend.setAppVersion(901, false);
        }
    }

    @Test
    public void eachTabShowsAndMineAsksALoggedOutUserToLogIn() throws Exception {
        MainActivity main = returningUser();
        BottomBar bar = main.findViewById(R.id.bottomBar);
        bar.getItem(1).performClick();
        TestApp.idle();
        assertTrue(visibleTab(main).getClass().getSimpleName(), visibleTab(main).getClass().getSimpleName().startsWith("Near"));
        bar.getItem(0).performClick();
        TestApp.idle();
        assertTrue(visibleTab(main).getClass().getSimpleName().startsWith("Home"));
        // No token is saved for the returning user, so the third tab opens LoginActivity instead
        // of showing a fragment, with MAIN_INDEX set to that tab's index, 2.
        bar.getItem(2).performClick();
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertEquals(2, login.getIntExtra("MAIN_INDEX", -1));
    }

    /**
     * Returns the first non-hidden fragment placed in fl_container, or null if none is shown;
     * callers compare its class name prefix.
     */
    private static Fragment visibleTab(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden() && f.getId() == R.id.fl_container) {
                return f;
            }
        }
        return null;
    }
}
