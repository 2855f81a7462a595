/*
 * Breaks references that the system InputMethodManager keeps to views of a given context. It reads
 * the manager's non-public view fields through reflection and sets a field to null when its view
 * belongs to that context. Each method returns quietly on a null context or a missing service and
 * logs when reflection fails.
 */
package com.dm.library.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class LeakCleaner {

    /**
     * 通过反射清除InputMethodManager中mLastSrvView字段对当前context所属View的引用
     *
     * @param ctx 上下文对象
     */
    public static void fixHwInputMethodLeak(Context ctx) {
        if (ctx == null) {
            return;
        }

        InputMethodManager imm =
                (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        Field field;
        try {
            field = imm.getClass().getDeclaredField("mLastSrvView");
            // 非公开的属性需要使用setAccessible方法，否则会抛出java.lang.IllegalAccessException异常
            if (!field.isAccessible()) {
                field.setAccessible(true);
            }

            // 这里是获得到了该变量的值，即mLastSrvView变量
            Object obj_get = field.get(imm);
            if (obj_get != null && obj_get instanceof View) {
                View mLastSrvView = (View) obj_get;
                // Only a view created from this exact context instance is cleared; views of other
                // contexts stay in place.
                if (mLastSrvView.getContext() == ctx) {
                    // 设置为null
                    field.set(imm, null);
                }
            }
        } catch (Throwable t) {
            LogUtils.log("CleanLeakUtils", "fixHWInputMethodManagerLeak, can't find mLastSrvView");
        }
    }

    /**
     * 修复InputMethodManager导致的内存泄露
     * <p>
     * 依次清除mCurRootView、mServedView、mNextServedView对当前context所属View的引用,
     * 遇到属于其他context的View时停止
     *
     * @param ctx 上下文对象
     */
    public static void fixInputMethodLeak(Context ctx) {
        if (ctx == null) {
            return;
        }
        InputMethodManager imm =
                (InputMethodManager) ctx.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }
        Field field;
        String[] viewArr = new String[]{
                "mCurRootView",
                "mServedView",
                "mNextServedView"
        };

        // Fields are checked in order. A failure on one field is logged and the loop moves on to
        // the next, while a view from another context stops the loop at once.
        for (int i = 0; i < viewArr.length; i++) {
            try {
                String str = viewArr[i];
                field = imm.getClass().getDeclaredField(str);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                Object obj_get = field.get(imm);
                // A null or non-view field neither clears anything nor stops the loop.
                if (obj_get != null && obj_get instanceof View) {
                    View view_get = (View) obj_get;
                    // This is an identity comparison, so a view whose context only wraps ctx does
                    // not match.
                    if (view_get.getContext() == ctx) {
                        field.set(imm, null);
                    } else {
                        break;
                    }
                }
            } catch (Throwable t) {
                LogUtils.log("CleanLeakUtils", "fixInputMethodManagerLeak, can't find the leak");
            }
        }
    }
}
