/*
 * Starts the push SDK with the app's push and intent services, and ties or unties the push alias
 * to the logged-in user's phone number.
 */
package com.cysania.park.app.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import com.cysania.park.app.DMApplication;
import com.cysania.park.app.service.ParkIntentService;
import com.cysania.park.app.service.ParkPushService;
import com.igexin.sdk.PushManager;

/**
 * 推送service类封装
 */
public class PushUtils {
    /**
     * 初始化个推
     */
    public static void initPush(Context context) {
        // Both phone-state and external-storage write permissions are required; without either,
        // initialization is skipped silently and can run on a later call once they are granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            PushManager.getInstance().initialize(context.getApplicationContext(), ParkPushService.class);
            PushManager.getInstance().registerPushIntentService(context.getApplicationContext(), ParkIntentService.class);
            // The alias is bound only for a logged-in user, after both services are registered.
            if (DMApplication.getInstance().isLoggedIn()) {
                PushManager.getInstance().bindAlias(context.getApplicationContext(), DMApplication.getInstance().getUserLoginInfo().getPhone());
            }
        }
    }

    /**
     * 解除推送与手机号的绑定关系
     * @param context 上下文
     */
    public static void unbindPushAlias(Context context){
        // Uses the current login's phone as the alias, so it has an effect only while isLoggedIn
        // is still true.
        if (DMApplication.getInstance().isLoggedIn()) {
            PushManager.getInstance().unBindAlias(context.getApplicationContext(), DMApplication.getInstance().getUserLoginInfo().getPhone(),true);
        }
    }
}
