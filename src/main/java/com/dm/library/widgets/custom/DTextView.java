/*
 * TextView with setters for plain text or for a number shown as a money amount.
 */
package com.dm.library.widgets.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class DTextView extends TextView {

    public DTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextContent(String content) {
        setText(content);
    }

    public void setTextContent(double content) {
        // Always two decimals with half-up rounding, so 5 shows as "5.00".
        setText(com.dm.library.util.MoneyUtils.formatMoney(content));
    }
}
