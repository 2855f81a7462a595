/* Stand-in for PermissionPageUtils (unknown library, not served): opens this app's page in the system settings. */
package com.allen.android.lib;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class PermissionPageUtils {

    /** The throws clause is the library's, which looks the page up by reflection on some ROMs. */
    public static void openSettings(Activity activity) throws NoSuchFieldException, IllegalAccessException {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null)));
    }
}
