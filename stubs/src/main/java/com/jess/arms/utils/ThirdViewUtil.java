/* Stand-in for MVPArms 2.5 (not served): swaps layouts for AutoLayout views when AutoLayout is in use. */
package com.jess.arms.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public final class ThirdViewUtil {
    private ThirdViewUtil() {
    }

    /** The app does not use AutoLayout, so no view is replaced and inflation goes on as usual. */
    public static View convertAutoView(String name, Context context, AttributeSet attrs) {
        return null;
    }
}
