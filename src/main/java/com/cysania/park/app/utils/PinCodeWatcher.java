/*
 * Drives a six-box PIN entry row from one EditText. Each text change resets every box, writes the
 * typed characters into the box text views and highlights the box where the next character goes.
 * Afterwards the full string is stored and the callback learns whether six characters are present.
 * On completion the keyboard is hidden and the last box is unhighlighted.
 */
package com.cysania.park.app.utils;

import android.content.Context;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cysania.park.R;
import com.dm.library.util.KeyboardUtils;

/**
 * Title: PinCodeWatcher
 */

public class PinCodeWatcher implements TextWatcher {
    /**
     * Number of boxes; the three view arrays are built with this size and filled from six fixed
     * view ids.
     */
    private static final int MAX_LENGTH = 6;
    private View rootView;
    /**
     * Index of the highlighted box, set by showDigits and clearBoxes and read by the field's click
     * handler.
     */
    private int currentIndex = 0;
    /**
     * True until the field is clicked; set back to true by onCodeComplete.
     */
    private boolean selectionEnabled = true;
    private LinearLayout[] boxLayouts;
    private TextView[] digitViews;
    private ImageView[] cursorImages;
    private EditText editText;
    private PinInputCallback callback;
    private Context context;
    private String inputText;

    public PinCodeWatcher(Context context, View rootView, PinInputCallback callback) {
        this.context = context;
        this.rootView = rootView;
        this.callback = callback;
        initViews();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        int length = s.length();
        // Every change first clears all highlights and hides all cursor images; lengths above
        // MAX_LENGTH match no case, so the boxes then stay unhighlighted.
        resetBoxes();
        switch (length) {
            case 0:
                clearBoxes();
                break;
            case 1:
                showDigits(s, length);
                break;
            case 2:
                showDigits(s, length);
                break;
            case 3:
                showDigits(s, length);
                break;
            case 4:
                showDigits(s, length);
                break;
            case 5:
                showDigits(s, length);
                break;
            case MAX_LENGTH:
                showDigits(s, length);
                break;
        }
    }

    private void showDigits(CharSequence s, int length) {
        int i;
        // Each box text is set through a Handler post on the current thread's looper, so the views
        // update after this callback returns rather than during it.
        for (i = 0; i < length; i++) {
            final TextView textView = digitViews[i];
            final String text = "" + s.charAt(i);
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    textView.setText(text);
                }
            });
        }
        // The first empty box is blanked to erase a character removed by backspace; at full length
        // i equals MAX_LENGTH and this is skipped.
        if (i < MAX_LENGTH) {
            final TextView textView = digitViews[i];
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    textView.setText("");
                }
            });
        }

        // Picks the box for the next character: length 3 sets currentIndex to 3, while a full
        // length of 6 has no box 6 and so selects the last box, 5.
        for (i = 0; i < MAX_LENGTH; i++) {
            ImageView imageView = cursorImages[i];
            if (i == length
                    || (i == MAX_LENGTH - 1 && length == MAX_LENGTH)) {
                currentIndex = i;
            }
        }
        boxLayouts[currentIndex].setBackgroundResource(R.drawable.boweibianhao_item_bg);
    }

    private void clearBoxes() {
        // Blanks all six boxes the same deferred way and moves the highlight back to the first
        // box.
        for (TextView textView : digitViews) {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    textView.setText("");
                }
            });
        }
        currentIndex = 0;
        boxLayouts[currentIndex].setBackgroundResource(R.drawable.boweibianhao_item_bg);
    }

    private void resetBoxes() {
        for (int i = 0; i < MAX_LENGTH; i++) {
            boxLayouts[i].setBackgroundResource(R.drawable.boweibianhao_item_unselected_bg);
            cursorImages[i].setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        int length = s.length();
        inputText = s.toString();
        // Runs after onTextChanged, so at full length onCodeComplete removes the highlight that
        // showDigits just put on the last box.
        if (length == MAX_LENGTH) {
            // The callback is notified before the keyboard is hidden; callback must be non-null.
            callback.onPinComplete();
            onCodeComplete();
        } else {
            callback.onPinIncomplete();
        }
    }

    private void hideSoftInput() {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(rootView.getWindowToken(), 0);
    }

    private void onCodeComplete() {
        // Re-arms the click handler so the next click on the field highlights the current box
        // again.
        setSelectionEnabled(true);
        hideSoftInput();
        boxLayouts[MAX_LENGTH - 1].setBackgroundResource(R.drawable.boweibianhao_item_unselected_bg);
        cursorImages[MAX_LENGTH - 1].setVisibility(View.INVISIBLE);
    }

    private void initViews() {
        boxLayouts = new LinearLayout[MAX_LENGTH];
        digitViews = new TextView[MAX_LENGTH];
        cursorImages = new ImageView[MAX_LENGTH];
        boxLayouts[0] = (LinearLayout) rootView.findViewById(R.id.ll_ll_i_b_w_b_h_0);
        boxLayouts[1] = (LinearLayout) rootView.findViewById(R.id.ll_ll_i_b_w_b_h_1);
        boxLayouts[2] = (LinearLayout) rootView.findViewById(R.id.ll_ll_i_b_w_b_h_2);
        boxLayouts[3] = (LinearLayout) rootView.findViewById(R.id.ll_ll_i_b_w_b_h_3);
        boxLayouts[4] = (LinearLayout) rootView.findViewById(R.id.ll_ll_i_b_w_b_h_4);
        boxLayouts[5] = (LinearLayout) rootView.findViewById(R.id.ll_ll_i_b_w_b_h_5);
        digitViews[0] = (TextView) rootView.findViewById(R.id.tx_i_b_w_b_h_0);
        digitViews[1] = (TextView) rootView.findViewById(R.id.tx_i_b_w_b_h_1);
        digitViews[2] = (TextView) rootView.findViewById(R.id.tx_i_b_w_b_h_2);
        digitViews[3] = (TextView) rootView.findViewById(R.id.tx_i_b_w_b_h_3);
        digitViews[4] = (TextView) rootView.findViewById(R.id.tx_i_b_w_b_h_4);
        digitViews[5] = (TextView) rootView.findViewById(R.id.tx_i_b_w_b_h_5);
        cursorImages[0] = (ImageView) rootView.findViewById(R.id.iv_i_b_w_b_h_0);
        cursorImages[1] = (ImageView) rootView.findViewById(R.id.iv_i_b_w_b_h_1);
        cursorImages[2] = (ImageView) rootView.findViewById(R.id.iv_i_b_w_b_h_2);
        cursorImages[3] = (ImageView) rootView.findViewById(R.id.iv_i_b_w_b_h_3);
        cursorImages[4] = (ImageView) rootView.findViewById(R.id.iv_i_b_w_b_h_4);
        cursorImages[5] = (ImageView) rootView.findViewById(R.id.iv_i_b_w_b_h_5);

        editText = (EditText) rootView.findViewById(R.id.edt_boweibianhao);
        // The watcher registers itself on the field here, so constructing it is enough to start
        // tracking input; rootView must contain every listed id.
        editText.addTextChangedListener(this);
        editText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the first click after selectionEnabled is set highlights the box; later
                // clicks change nothing until onCodeComplete sets it again.
                if (selectionEnabled) {
                    boxLayouts[currentIndex].setBackgroundResource(R.drawable.boweibianhao_item_bg);
                }
                selectionEnabled = false;
            }
        });
    }

    public void hideKeyboard() {
        // Unlike hideSoftInput, which uses the root view's window token, this hides the keyboard
        // through the library helper on the EditText.
        KeyboardUtils.hideSoftInput(context, editText);
    }

    public void highlightFirstBox() {
        boxLayouts[0].setBackgroundResource(R.drawable.boweibianhao_item_bg);
    }

    public void setSelectionEnabled(boolean selectionEnabled) {
        this.selectionEnabled = selectionEnabled;
    }

    public String getInputText() {
        // Null until the first text change; afterwards holds the field's latest full text.
        return inputText;
    }

    public interface PinInputCallback {
        void onPinComplete();

        void onPinIncomplete();
    }
}
