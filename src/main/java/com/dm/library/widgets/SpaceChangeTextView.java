package com.dm.library.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView with a settable gap between characters.
 */
public class SpaceChangeTextView extends TextView {

    public SpaceChangeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param spacing gap in pixels
     */
    public void setSpacing(int spacing) {
        setLetterSpacing(spacing / getTextSize());
    }
}
