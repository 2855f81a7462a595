/*
 * Collects text in one SpannableStringBuilder and remembers where the latest append began, so each
 * styling call covers just that piece; call append or appendImage before the setters meant to
 * style it.
 */
package com.cysania.park.app.utils;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;

import com.cysania.park.app.DMApplication;

/**
 * Builds styled text piece by piece: each setter styles the piece appended last.
 */
public class SpanUtils {

    private final SpannableStringBuilder builder = new SpannableStringBuilder();
    /**
     * Offset of the newest piece; it stays 0 before any append, so a setter called then spans the
     * empty range 0..0.
     */
    private int start;

    public void append(CharSequence text) {
        start = builder.length();
        builder.append(text);
    }

    public void setForegroundColor(int color) {
        setSpan(new ForegroundColorSpan(color));
    }

    /**
     * @param size in pixels
     */
    public void setFontSize(int size) {
        setSpan(new AbsoluteSizeSpan(size));
    }

    public void setClickSpan(ClickableSpan span) {
        setSpan(span);
    }

    /**
     * @param verticalAlignment one of ImageSpan's ALIGN_* values
     */
    public void appendImage(int resourceId, int verticalAlignment) {
        // The single space is the placeholder character that the ImageSpan draws over.
        append(" ");
        setSpan(new ImageSpan(DMApplication.getInstance(), resourceId, verticalAlignment));
    }

    public SpannableStringBuilder create() {
        // Returns the live builder, not a copy, so further appends change a result already handed
        // out.
        return builder;
    }

    private void setSpan(Object span) {
        // Example: after append("ab") then append("cd"), start is 2 and length is 4, so the span
        // covers "cd" only; EXCLUSIVE_EXCLUSIVE keeps text appended later out of it.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
