/*
 * Reads and writes single values in the private "userInfo" SharedPreferences file. The typed
 * getter or putter is chosen from the runtime class of the value or default. put and remove finish
 * through EditorCommitter, which calls Editor.apply() found once by reflection and falls back to
 * commit() when that method is absent or the reflective call throws. Types other than String,
 * Integer, Boolean, Float and Long are written as their toString() text, and get returns null for
 * those types.
 */
package com.cysania.park.app.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PrefsStore {

    // =================== 公共 API ===================

    /**
     * 获取字段的存储值
     */
    public static Object get(Context context, String key, Object defaultObject) {
        SharedPreferences sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        return readValue(key, defaultObject, sp);
    }

    /**
     * 保存 key 的值
     */
    public static void put(Context context, String key, Object value) {
        SharedPreferences sp = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        writeValue(key, value, editor);
        EditorCommitter.apply(editor);
    }

    /**
     * 移除 key 的值
     */
    public static void remove(Context context, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE).edit();
        editor.remove(key);
        EditorCommitter.apply(editor);
    }

    // =================== 特定业务方法 ===================

    /**
     * 首次运行标记的 key
     */
    public static String getFirstRunKey() {
        // A fixed key for callers to pass to get and put; nothing in this class reads it.
        return "9.0.1-key_is_first_run";
    }

    // =================== 内部实现 ===================

    private static Object readValue(String key, Object defaultObject, SharedPreferences sp) {
        // The default's class decides the getter, so a null default or, for example, a Double
        // default returns null even when the key exists. Reading a key stored with a different
        // type makes SharedPreferences throw ClassCastException.
        if (defaultObject instanceof String) {
            return sp.getString(key, (String) defaultObject);
        } else if (defaultObject instanceof Integer) {
            return sp.getInt(key, (Integer) defaultObject);
        } else if (defaultObject instanceof Boolean) {
            return sp.getBoolean(key, (Boolean) defaultObject);
        } else if (defaultObject instanceof Float) {
            return sp.getFloat(key, (Float) defaultObject);
        } else if (defaultObject instanceof Long) {
            return sp.getLong(key, (Long) defaultObject);
        }
        return null;
    }

    private static void writeValue(String key, Object value, SharedPreferences.Editor editor) {
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value == null) {
            editor.putString(key, null);
        } else {
            // Any other object is kept as text: put(ctx, "k", 3.5) stores the string "3.5".
            editor.putString(key, value.toString());
        }
    }

    // =================== SharedPreferences 提交优化 ===================

    private static class EditorCommitter {
        /**
         * Resolved once, when the nested class is first used. A null value means apply() was not
         * found.
         */
        private static final Method applyMethod = lookupApplyMethod();

        private static Method lookupApplyMethod() {
            try {
                return SharedPreferences.Editor.class.getMethod("apply");
            } catch (NoSuchMethodException e) {
                // 低版本没有 apply 方法
                return null;
            }
        }

        public static void apply(SharedPreferences.Editor editor) {
            try {
                // A failed reflective call falls through to commit(), so the edit is still
                // written.
                if (applyMethod != null) {
                    applyMethod.invoke(editor);
                    return;
                }
            } catch (IllegalArgumentException | IllegalAccessException | InvocationTargetException ignored) {
            }
            // 回退到 commit()
            editor.commit();
        }
    }
}
