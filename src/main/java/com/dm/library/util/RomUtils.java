/*
 * Detects a Huawei device by the build manufacturer, ignoring case.
 */
package com.dm.library.util;

import android.os.Build;

public class RomUtils {

    public static boolean isHuawei() {
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
