/*
 * Drives a two-stage plate keyboard inside a host view and reports the typed text to a
 * KeyboardListener. The constructor wires the done button, then builds the keyboard and hides it.
 * Key and delete callbacks edit the shared input string, call notifyInput and switch between the
 * province board and the character board. show() picks the board from the current input and
 * dereferences the keyboard directly, so it needs the keyboard that setup created and must not
 * follow release().
 */
package com.cysania.park.app.utils;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.widget.ShortTitleKeyboardView;
import com.dm.library.util.StringUtils;

public class PlateKeyboardController {

    private String input = "";
    private View view;
    private Context context;
    private ShortTitleKeyboardView keyboard;
    private KeyboardListener listener;

    public PlateKeyboardController(Context context, View view, KeyboardListener listener) {
        this.context = context;
        this.view = view;
        this.listener = listener;
        bindDoneButton();
    }

    private void setupKeyboard(View view) {
        keyboard = new ShortTitleKeyboardView(context, view);
        keyboard.setOnShortTitleKeyboardListener(new ShortTitleKeyboardView.OnShortTitleKeyboardListener() {
            @Override
            public void onKey(String text, int keyType) {
                // Type 1 is a province key. It replaces the whole input with that one character
                // and moves to the character board.
                if (keyType == 1) {
                    /**选中省份简称*/
                    input = text;
                    notifyInput(input);
                    keyboard.showCharacterKeyboard();
                } else if (keyType == 2) {
                    /**选中输入其他字符*/
                    if ((input.length() == 1) && Character.isDigit(text.charAt(0))) return;
                    if (input.length() > 7) return;
                    input += text;
                    notifyInput(input);
                }
            }

            @Override
            public void onDelete(int keyType) {
                if (keyType == 1) {
                    /**点击了删除面板键盘第一个*/
                    input = "";
                    notifyInput(input);
                } else if (keyType == 2) {
                    /**点击删除键*/
                    if (input.length() > 1) {
                        input = input.substring(0, input.length() - 1);
                        notifyInput(input);
                    } else {
                        input = "";
                        notifyInput(input);
                        keyboard.showProvinceKeyboard();
                    }
                }
            }

            @Override
            public void onHide() {
                view.setVisibility(View.GONE);
            }

            @Override
            public void onShow() {
                view.setVisibility(View.VISIBLE);
            }
        });
        hide();
    }

    private void notifyInput(String input) {
        if (listener != null) {
            listener.onInputChanged(input);
            // Reads the field, not the parameter; they hold the same value at every call here. The
            // length callback is skipped for empty input, so clearing reports only
            // onInputChanged("").
            if (!TextUtils.isEmpty(this.input)) {
                listener.onLengthChanged(this.input.length());
            }
        }
    }

    private void bindDoneButton() {
        view.findViewById(R.id.btn_keyboard_done).setOnClickListener(v -> {
            hide();
            if (listener != null) {
                listener.onConfirm(input);
            }
        });
        // Runs after the click listener is attached. setupKeyboard ends by hiding the keyboard, so
        // the controller starts hidden.
        setupKeyboard(view);
    }

    public void hide() {
        if (keyboard != null) {
            keyboard.hideKeyboard();
        }
    }

    /**
     * Replaces the text silently, with no callback. The next show() still uses it, choosing the
     * character board when the text is non-empty.
     */
    public void setInput(String input) {
        this.input = input;
    }

    public void release() {
        if (listener != null) {
            listener = null;
        }
        if (keyboard != null) {
            keyboard = null;
        }
    }

    public void show() {
        if (StringUtils.isEmpty(input)) {
            keyboard.showProvinceKeyboard();
        } else {
            keyboard.showCharacterKeyboard();
        }
    }

    public interface KeyboardListener {
        /**
         * 输入内容改变处理
         *
         * @param value 输入的值
         */
        void onInputChanged(String value);

        /**
         * 输入内容完成处理
         *
         * @param value 输入的值
         */
        void onConfirm(String value);

        /**
         * 输入内容长度
         *
         * @param length 输入框内容长度
         */
        void onLengthChanged(int length);
    }
}
