/*
 * Handles a tap on a push notification built by ParkIntentService, whose intent carries a
 * messageType extra; only type "8" is acted on. It first checks whether the app's task is in
 * front. If it is and the user is logged out, the main screen is opened with the login screen on
 * top. If it is and the user is logged in, the message screen is opened. Otherwise the app is
 * started through the splash screen with a redirect extra.
 */
package com.cysania.park.app.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.cysania.park.app.DMApplication;
import com.cysania.park.mvp.ui.activity.LoginActivity;
import com.cysania.park.mvp.ui.activity.MainActivity;
import com.cysania.park.mvp.ui.activity.MessageActivity;
import com.cysania.park.mvp.ui.activity.SplashActivity;

import java.util.List;

public class NotificationReceiver extends BroadcastReceiver {
    /**
     * Scans up to 100 running tasks and returns true when any task has both its top and its base
     * activity in this package, meaning that app task is in front.
     */
    private boolean isAppForeground(Context context, String packageName) {
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> tasksInfo = activityManager.getRunningTasks(100);

        if (tasksInfo.size() > 0) {
            for (ActivityManager.RunningTaskInfo info : tasksInfo) {
                if (info.topActivity.getPackageName().equals(packageName) &&
                        info.baseActivity.getPackageName().equals(packageName)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String type = intent.getStringExtra("messageType");

        switch (type) {
            case "8":
                Intent newIntent;

                if (isAppForeground(context, context.getPackageName())) {
                    if (!DMApplication.getInstance().isLoggedIn()) {
                        // This receiver's context is not an activity, so the first intent needs
                        // FLAG_ACTIVITY_NEW_TASK to be started at all.
                        Intent mainIntent = new Intent(context, MainActivity.class);
                        mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                        Intent loginIntent = new Intent(context, LoginActivity.class);
                        // The activities are stacked in array order, so the login screen ends up
                        // on top and going back from it reaches the main screen.
                        context.startActivities(new Intent[]{mainIntent, loginIntent});

                        // The return keeps the shared startActivity call below from running a
                        // third launch.
                        return;
                    } else {
                        newIntent = new Intent(context, MessageActivity.class);
                        newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                } else {
                    // A tap while the app is not in front cold-starts it through the splash
                    // screen; the boolean extra carries the request to go on to the messages.
                    newIntent = new Intent(context, SplashActivity.class);
                    newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    newIntent.putExtra("INTENT_REDIRECT_TO_MESSAGE_ACTIVITY", true);
                }

                context.startActivity(newIntent);
                break;
        }
    }
}
