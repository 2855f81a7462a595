/*
 * Provides an on-screen plate keyboard built from text views. The constructor adds the view to the
 * container, which must be a ViewGroup or the cast throws. Each show call rebuilds the rows from a
 * string constant, makes the view visible and calls onShow. Key taps report the character and the
 * key type, and hideKeyboard hides the view and calls onHide. The listener is optional, and every
 * callback checks for null.
 */
package com.cysania.park.mvp.ui.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Plate keyboard added to the bottom of the given container. The province keyboard holds the
 * province abbreviations (key type 1), the character keyboard the digits and letters of the rest
 * of the plate (key type 2); each ends with a delete key.
 */
public class ShortTitleKeyboardView extends LinearLayout {
    /**
     * Each character becomes one key; the rows differ in length and each row's keys share its
     * width equally.
     */
    private static final String[] PROVINCE_ROWS = {"京津沪渝冀豫云辽", "黑湘皖鲁新苏浙赣", "鄂桂甘晋蒙陕吉闽", "贵粤青藏川宁琼"};
    private static final String[] CHARACTER_ROWS = {"1234567890", "QWERTYUP", "ASDFGHJKL", "ZXCVBNM"};

    private OnShortTitleKeyboardListener listener;

    public interface OnShortTitleKeyboardListener {
        void onKey(String text, int keyType);

        void onDelete(int keyType);

        void onHide();

        void onShow();
    }

    public ShortTitleKeyboardView(Context context, View container) {
        super(context);
        setOrientation(VERTICAL);
        ((ViewGroup) container).addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setOnShortTitleKeyboardListener(OnShortTitleKeyboardListener listener) {
        this.listener = listener;
    }

    public void showProvinceKeyboard() {
        showKeys(PROVINCE_ROWS, 1);
    }

    public void showCharacterKeyboard() {
        showKeys(CHARACTER_ROWS, 2);
    }

    public void hideKeyboard() {
        setVisibility(GONE);
        if (listener != null) {
            listener.onHide();
        }
    }

    private void showKeys(String[] rows, final int keyType) {
        // Removing the old rows first stops a keyboard switch from stacking one keyboard on the
        // other.
        removeAllViews();
        for (int i = 0; i < rows.length; i++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int j = 0; j < rows[i].length(); j++) {
                // A final copy per key lets each lambda report its own character.
                final String text = String.valueOf(rows[i].charAt(j));
                addKey(row, text, v -> {
                    if (listener != null) {
                        listener.onKey(text, keyType);
                    }
                });
            }
            // Only the last row gets the delete key: the last province row has 7 characters plus
            // delete, 8 keys.
            if (i == rows.length - 1) {
                addKey(row, "删除", v -> {
                    if (listener != null) {
                        listener.onDelete(keyType);
                    }
                });
            }
            addView(row);
        }
        setVisibility(VISIBLE);
        if (listener != null) {
            listener.onShow();
        }
    }

    private void addKey(LinearLayout row, String text, OnClickListener clickListener) {
        TextView key = new TextView(getContext());
        key.setText(text);
        key.setGravity(Gravity.CENTER);
        // 12dp of vertical padding converted to pixels and truncated to an int.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        key.setPadding(0, padding, 0, padding);
        key.setOnClickListener(clickListener);
        // Width 0 with weight 1 gives equal widths: "ZXCVBNM" plus delete makes 8 keys of one
        // eighth of the row each.
        row.addView(key, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }
}
