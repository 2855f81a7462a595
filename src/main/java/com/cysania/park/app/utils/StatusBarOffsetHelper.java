/*
 * Pushes a view down by the status bar height by enlarging its top margin, at most once per view.
 */
package com.cysania.park.app.utils;

import android.view.View;
import android.view.ViewGroup;

import me.jessyan.autosize.utils.ScreenUtils;

public class StatusBarOffsetHelper {
    // 标记是否已应用偏移的 tag key
    private static final int TAG_STATUS_BAR_APPLIED = -123;

    public static void applyStatusBarOffset(View view) {
        // 检查是否已应用偏移
        Object tag = view.getTag(TAG_STATUS_BAR_APPLIED);
        // A true tag means the margin was already enlarged; without this check each call would add
        // the height again.
        if (tag != null && (boolean) tag) {
            return; // 已应用，不再处理
        }

        // 获取当前 marginTop
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        int oldTopMargin = params.topMargin;

        // 增加状态栏高度
        int newTopMargin = oldTopMargin + ScreenUtils.getStatusBarHeight() - 1;
        params.setMargins(params.leftMargin, newTopMargin, params.rightMargin, params.bottomMargin);

        // 标记已经应用
        view.setTag(TAG_STATUS_BAR_APPLIED, true);
    }

}
