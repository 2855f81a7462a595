/*
 * Wraps android.util.Log behind one static switch: log, debug and print route to d, info to i,
 * error to e, and d, i and e each write only while the switch is on. The switch starts on and is
 * changed through Builder.
 */
package com.dm.library.util;

import android.content.Context;
import android.util.Log;

public class LogUtils {

    /**
     * Static, so one setting holds for every caller in the process.
     */
    private static boolean logSwitch = true;

    public static void log(String tag, String msg) {
        d(tag, msg);
    }

    public static void debug(String tag, String msg) {
        d(tag, msg);
    }

    public static void print(String tag, String msg) {
        d(tag, msg);
    }

    public static void d(String tag, String msg) {
        if (logSwitch) {
            Log.d(tag, msg);
        }
    }

    public static void info(String tag, String msg) {
        i(tag, msg);
    }

    public static void i(String tag, String msg) {
        if (logSwitch) {
            Log.i(tag, msg);
        }
    }

    public static void error(String tag, String msg) {
        e(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (logSwitch) {
            Log.e(tag, msg);
        }
    }

    public static class Builder {

        /**
         * The context is not used.
         */
        public Builder(Context context) {
        }

        public Builder setLogSwitch(boolean logSwitch) {
            // Takes effect at once; there is no build step.
            LogUtils.logSwitch = logSwitch;
            return this;
        }
    }
}
