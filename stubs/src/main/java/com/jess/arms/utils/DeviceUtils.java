/* Stand-in for MVPArms 2.5 (not served): soft keyboard control. */
package com.jess.arms.utils;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    public static void hideSoftKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            // In this stub, a null view throws a NullPointerException here, whereas MVPArms
            // returns early when the view is null.
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
