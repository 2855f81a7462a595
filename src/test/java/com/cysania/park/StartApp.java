/*
 * Runs the app from its launch screen through each activity it starts in turn, saving a numbered
 * PNG of every screen and acting on it the way a person would: agreeing to the security dialog,
 * paging the welcome screen to its start button, and visiting three tabs of the main screen. The
 * run ends when a pass starts no further activity. Before launch, the "userInfo" preferences are
 * restored from the properties file. Afterwards they are written back with each value tagged by
 * its type name, so that restore can tell booleans from strings. The shots counter numbers the
 * pictures in the order they are taken.
 */
package com.cysania.park;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.cysania.park.mvp.ui.activity.AppStartActivity;
import com.cysania.park.mvp.ui.activity.MainActivity;
import com.cysania.park.mvp.ui.activity.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.Properties;

import stub.backend.Backend;

/**
 * The host's part: starts the backend stand-in, points the app at it and runs the app from its
 * launcher as a person would, printing each screen's name and saving it under target/screens/.
 * The app's preferences are kept in target/screens/prefs.properties, so a second run starts as a
 * returning user. Run with: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    private static final File DIR = new File("target/screens");
    /**
     * Pictures taken so far; shoot increments it before building the file name, so the first
     * picture is numbered 01.
     */
    private int shots;

    @BeforeClass
    public static void startBackend() throws Exception {
        TestApp.startBackend();
    }

    @Test
    public void start() throws Exception {
        DIR.mkdirs();
        File saved = new File(DIR, "prefs.properties");
        // Mode 0 is MODE_PRIVATE. This is the same store that restore fills and that the end of
        // the run dumps.
        SharedPreferences prefs = TestApp.app().getSharedPreferences("userInfo", 0);
        // Restoring before the first activity is built means the launch screen already reads the
        // saved values.
        restore(prefs, saved);
        // The system creates the manifest's content providers before the first screen.
        Robolectric.setupContentProvider(com.liulishuo.okdownload.OkDownloadProvider.class, "com.cysania.park.com.liulishuo.okdownload");
        // setup() drives the activity through create, start and resume, so its window is laid out
        // and has a size that shoot can draw.
        Activity activity = Robolectric.buildActivity(AppStartActivity.class).setup().get();
        shoot(activity, null);
        // Each pass opens whatever the previous screen started. The loop stops when next() finds
        // no started intent, or one without a component.
        while ((activity = next()) != null) {
            shoot(activity, null);
            // The security dialog is found by its fragment tag; screens without it, or without a
            // support fragment manager, give null and fall through to the type checks below.
            DialogFragment agreement = dialog(activity, "SecurityDialog");
            if (agreement != null) {
                shoot(activity, agreement.getDialog());
                View view = agreement.getDialog().getWindow().getDecorView();
                // The checkbox is ticked before agree is pressed, in the same order a user would
                // follow.
                view.findViewById(R.id.checkbox).performClick();
                view.findViewById(R.id.btn_dialog_agree).performClick();
            } else if (activity instanceof WelcomeActivity) {
                android.support.v4.view.ViewPager pager = activity.findViewById(R.id.welcome_viewpager);
                // Jumps to page index 2 without animation, then idles so that page is laid out
                // before it is shot and before its start button is clicked.
                pager.setCurrentItem(2, false);
                TestApp.idle();
                shoot(activity, null);
                activity.findViewById(R.id.start_btn).performClick();
            } else if (activity instanceof MainActivity) {
                // Visits tab 1, then tab 0, then tab 2. loaded() waits for the list on tab 1 and
                // the banner on tab 0, and accepts tab 2 at once.
                for (int tab : new int[]{1, 0, 2}) {
                    ((com.cysania.park.mvp.ui.widget.menu.BottomBar) activity.findViewById(R.id.bottomBar))
                            .getItem(tab).performClick();
                    // The lambda needs an effectively final variable, and activity is reassigned
                    // by the loop, so it is copied here.
                    Activity main = activity;
                    // awaitDrawn keeps drawing frames until the tab has its data, or fails after
                    // TestApp.await's ten seconds.
                    Jobs.awaitDrawn(main, () -> loaded(main, tab));
                    shoot(activity, null);
                }
            }
            // Runs the work the clicks queued, so that any activity they start is recorded before
            // next() looks for it.
            TestApp.idle();
        }
        Properties out = new Properties();
        // For example, a Boolean true under key k is stored as "Boolean:true" and a string "abc"
        // as "String:abc".
        for (Map.Entry<String, ?> e : prefs.getAll().entrySet()) {
            out.setProperty(e.getKey(), e.getValue().getClass().getSimpleName() + ":" + e.getValue());
        }
        try (FileOutputStream file = new FileOutputStream(saved)) {
            out.store(file, "the app's preferences after the last start");
        }
        // The backend is stopped at the end of the single test rather than in an @AfterClass
        // method.
        Backend.stop();
    }

    /** Opens the activity that the app started last, as the system would. */
    private static Activity next() throws Exception {
        // Idling first lets handlers that start an activity run, so their intent is recorded
        // before it is read.
        TestApp.idle();
        // getNextStartedActivity removes the intent it returns, so each started activity is opened
        // at most once.
        Intent intent = shadowOf(TestApp.app()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TestApp.idle();
        return activity;
    }

    /** Whether the tab shows its first data: the Near tab its list of lots, the Home tab its banner. */
    private static boolean loaded(Activity main, int tab) {
        if (tab == 1) {
            // The Near tab's list sits somewhere under the view pager, so the first RecyclerView
            // found depth first is taken.
            RecyclerView list = Jobs.first(main.findViewById(R.id.view_pager), RecyclerView.class);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        }
        if (tab == 0) {
            ViewPager banner = Jobs.first(main.findViewById(R.id.bannerHome), ViewPager.class);
            return banner != null && banner.getAdapter() != null && banner.getAdapter().getCount() > 0;
        }
        return true;
    }

    /**
     * Only a FragmentActivity has a support fragment manager. A fragment under the tag that is not
     * a DialogFragment also gives null.
     */
    private static DialogFragment dialog(Activity activity, String tag) {
        if (!(activity instanceof FragmentActivity)) {
            return null;
        }
        Fragment f = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentByTag(tag);
        return f instanceof DialogFragment ? (DialogFragment) f : null;
    }

    private void shoot(Activity activity, Dialog dialog) throws Exception {
        // A dialog has its own window, so its decor view is drawn instead of the activity's.
        View root = (dialog != null ? dialog.getWindow() : activity.getWindow()).getDecorView();
        String name = activity.getClass().getSimpleName() + (dialog != null ? "-dialog" : "");
        System.out.println("screen: " + name);
        // The screen name is printed even when nothing is drawn. A window with zero width or
        // height is skipped, because createBitmap rejects a zero size.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // For example, the third picture of WelcomeActivity is saved as "03-WelcomeActivity.png",
        // or "03-WelcomeActivity-dialog.png" for a dialog.
        try (FileOutputStream file = new FileOutputStream(new File(DIR, String.format("%02d-%s.png", ++shots, name)))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, file);
        }
    }

    private static void restore(SharedPreferences prefs, File saved) throws Exception {
        // On the first run there is no file, so the app starts with empty preferences, as a new
        // user would.
        if (!saved.exists()) {
            return;
        }
        Properties in = new Properties();
        try (FileInputStream file = new FileInputStream(saved)) {
            in.load(file);
        }
        SharedPreferences.Editor editor = prefs.edit();
        for (String key : in.stringPropertyNames()) {
            // The limit of 2 keeps colons inside the value: "String:a:b" splits into "String" and
            // "a:b".
            String[] v = in.getProperty(key).split(":", 2);
            if ("Boolean".equals(v[0])) {
                editor.putBoolean(key, Boolean.parseBoolean(v[1]));
            } else {
                // Any tag other than Boolean is put back with putString.
                editor.putString(key, v[1]);
            }
        }
        // commit, unlike apply, returns only after the values are written, so they are in place
        // before the first activity is built.
        editor.commit();
    }
}
