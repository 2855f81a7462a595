package com.cysania.park;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.cysania.park.app.DMApplication;
import com.jess.arms.integration.IRepositoryManager;

import java.util.concurrent.Callable;

import stub.backend.Backend;

/** Points the app at the backend stand-in and waits for the app's asynchronous work. */
public final class TestApp {

    private TestApp() {
    }

    /** Starts the stand-in on a free port; call from @BeforeClass, before the application is created. */
    public static void startBackend() throws Exception {
        String url = Backend.start();
        String base = url.substring(0, url.length() - 1);
        System.setProperty("park.api.url", base);
        System.setProperty("park.scan.url", base);
        System.setProperty("park.web.url", base);
    }

    public static DMApplication app() {
        return DMApplication.getInstance();
    }

    public static IRepositoryManager repository() {
        return app().getAppComponent().repositoryManager();
    }

    /** Runs what the main looper has queued, and what the app's background threads hand it meanwhile. */
    public static void idle() throws InterruptedException {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Runs the main looper until the condition holds, for at most ten seconds. */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            Thread.sleep(20);
        }
    }
}
