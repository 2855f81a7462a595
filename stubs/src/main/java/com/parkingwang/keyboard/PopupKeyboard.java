/* Stand-in for the parkingwang vehicle keyboard (not served): a plate keyboard laid over the bottom of the activity. */
package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;

public class PopupKeyboard {
    private final KeyboardEngine engine = new KeyboardEngine();
    private final LinearLayout keyboardView;
    private KeyboardInputController controller;
    private InputView inputView;

    public PopupKeyboard(Context context) {
        keyboardView = new LinearLayout(context);
        keyboardView.setOrientation(LinearLayout.VERTICAL);
        keyboardView.setBackgroundColor(Color.parseColor("#e4e6ea"));
        keyboardView.setVisibility(View.GONE);
    }

    public void attach(InputView inputView, Activity activity) {
        this.inputView = inputView;
        controller = new KeyboardInputController(inputView, this::updateKeys);
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(keyboardView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        inputView.setOnClickListener(v -> keyboardView.setVisibility(View.VISIBLE));
        updateKeys();
    }

    public void dismiss(Activity activity) {
        keyboardView.setVisibility(View.GONE);
    }

    public boolean isShown() {
        return keyboardView.getVisibility() == View.VISIBLE;
    }

    public KeyboardInputController getController() {
        return controller;
    }

    public KeyboardEngine getKeyboardEngine() {
        return engine;
    }

    /**
     * This stub draws each key as a plain white text cell, ten to a row, with delete and OK on a
     * final row, rather than using the parkingwang library's own keyboard view and layouts.
     */
    private void updateKeys() {
        keyboardView.removeAllViews();
        String keys = engine.keysAt(controller.getKeyboardType(), inputView.getNumber().length());
        LinearLayout row = null;
        for (int i = 0; i < keys.length(); i++) {
            if (i % 10 == 0) {
                row = new LinearLayout(keyboardView.getContext());
                keyboardView.addView(row);
            }
            String key = String.valueOf(keys.charAt(i));
            addKey(row, key, v -> controller.input(key));
        }
        LinearLayout actions = new LinearLayout(keyboardView.getContext());
        keyboardView.addView(actions);
        addKey(actions, "删除", v -> controller.delete());
        if (!engine.isHideOKKey()) {
            addKey(actions, "确定", v -> controller.complete());
        }
    }

    private static void addKey(LinearLayout row, String text, View.OnClickListener onClick) {
        TextView key = new TextView(row.getContext());
        key.setText(text);
        key.setTextSize(18);
        key.setGravity(Gravity.CENTER);
        key.setBackgroundColor(Color.WHITE);
        key.setOnClickListener(onClick);
        int padding = (int) (10 * row.getResources().getDisplayMetrics().density);
        key.setPadding(0, padding, 0, padding);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        params.setMargins(2, 2, 2, 2);
        row.addView(key, params);
    }
}
