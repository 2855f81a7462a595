package com.dm.library.widgets.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Patterns;
import android.widget.EditText;

/**
 * EditText that reads its text trimmed and checks it as a phone number or an e-mail address.
 */
public class DEditText extends EditText {

    public DEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public String getContent() {
        return getText().toString().trim();
    }

    public void setTextContent(String content) {
        setText(content);
    }

    public boolean isEmpty() {
        return getContent().length() == 0;
    }

    /**
     * Mainland mobile number: 11 digits starting with 13 to 19.
     */
    public boolean isPhoneValid() {
        return getContent().matches("1[3-9]\\d{9}");
    }

    public boolean isEmailValid() {
        return Patterns.EMAIL_ADDRESS.matcher(getContent()).matches();
    }
}
