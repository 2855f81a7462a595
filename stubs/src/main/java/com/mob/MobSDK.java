/* Stand-in for Mob's MobSDK (ShareSDK's servers and platform clients are not here): records the set-up. */
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context context) {
        MobSDK.context = context.getApplicationContext();
    }
}
