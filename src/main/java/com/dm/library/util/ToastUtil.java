/*
 * Shows short, centred toasts with a custom layout through one process-wide instance. That
 * instance reuses a single Toast object and suppresses the same text repeated within two seconds.
 */
package com.dm.library.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.dm.library.R;

/**
 * @fileName：ToastUtil
 */
public class ToastUtil {

    private Toast toast;

    private CharSequence lastText;

    private long lastShowTime;

    private static ToastUtil instance;

    private ToastUtil() {
    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized ToastUtil getInstance() {
        if (null == instance) {
            instance = new ToastUtil();
            return instance;
        } else {
            return instance;
        }
    }

    @SuppressLint("InflateParams")
    private void showToast(Context context, String showContent, int duration) {
        View toastView = View.inflate(context, R.layout.toast_view, null);
        TextView showTextView = (TextView) toastView.findViewById(R.id.toast_text);
        showTextView.setText(showContent);
        // Centred, with a vertical offset of 80.
        toast.setGravity(Gravity.CENTER, 0, 80);
        toast.setDuration(duration);     //设置toast出现的时长
        toast.setView(toastView);        //设置toast显示的View
        toast.show();                    //让toast显示出来
    }

    /**
     * 简洁添加Toast提示
     * (不用handler而使用系统的Toast)
     *
     * @param context 上下文
     * @param text    显示文本
     */
    public void show(Context context, String text) {
        if (TextUtils.isEmpty(text)) {
            return;
        }
        if (toast == null) {
            toast = new Toast(context.getApplicationContext());
        }
        // Shows the toast when the text differs from the last request or when more than 2000 ms
        // have passed since the last shown toast. Suppressed calls do not move lastShowTime, so a
        // repeat at 1.5 s is dropped and one at 2.1 s is shown.
        if (!text.equals(lastText) || System.currentTimeMillis() - lastShowTime > 2000L) {
            showToast(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
            lastShowTime = System.currentTimeMillis();
        }

        // Updated even when nothing was shown, so lastText always holds the latest request.
        lastText = text;
    }
}
