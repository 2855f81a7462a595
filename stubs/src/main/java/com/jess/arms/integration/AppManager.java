/* Stand-in for MVPArms 2.5 (not served): keeps the open activities, fed by ActivityLifecycle. */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Process;

import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

public final class AppManager {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new LinkedList<>();
    private Application application;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public AppManager init(Application application) {
        this.application = application;
        return this;
    }

    public Application getApplication() {
        return application;
    }

    public synchronized void addActivity(Activity activity) {
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /** The most recently opened activity that is still open, or null. */
    public synchronized Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes the open activities of the given class. */
    public synchronized void killActivity(Class<?> activityClass) {
        for (Activity activity : new LinkedList<>(activities)) {
            if (activity.getClass().equals(activityClass)) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    /** Finishes every open activity except those of the given classes. */
    public synchronized void killAll(Class<?>... excludeActivityClasses) {
        List<Class<?>> excluded = Arrays.asList(excludeActivityClasses);
        for (Activity activity : new LinkedList<>(activities)) {
            if (!excluded.contains(activity.getClass())) {
                activities.remove(activity);
                activity.finish();
            }
        }
    }

    public void appExit() {
        killAll();
        Process.killProcess(Process.myPid());
    }
}
