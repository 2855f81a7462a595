/*
 * Draws letters evenly down the view and ties touches on them to a list. setSourceData tags each
 * item from its pinyin and rebuilds the letters; with needRealIndex only letters some item carries
 * are kept, otherwise all 27 from A to Z and #. A touch maps its y to a letter slot, shows the
 * letter in the pressed text view and scrolls the layout manager to the first item with that tag,
 * and any other action hides that view. positionOf returns the first match, so a jump lands on a
 * group's start only when items with the same tag sit together.
 */
package com.dm.library.widgets.indexlib.IndexBar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.dm.library.util.PinyinUtils;
import com.dm.library.widgets.indexbar.bean.base.BaseIndexBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical letter bar beside an indexed list. Touching a letter shows it in the pressed text
 * view and scrolls the list to the first item of that letter.
 */
public class IndexBar extends View {

    /**
     * This order is the bar's top-to-bottom order; # collects items whose first letter is not A to
     * Z.
     */
    private static final String ALL_LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ#";

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> letters = new ArrayList<>();
    /**
     * Starts empty, so before setSourceData a real-index bar has no letters and ignores touches.
     */
    private List<? extends BaseIndexBean> sourceData = new ArrayList<>();
    private boolean needRealIndex;
    private TextView pressedShowTextView;
    private LinearLayoutManager layoutManager;

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.rgb(0x66, 0x66, 0x66));
        paint.setTextAlign(Paint.Align.CENTER);
        // needRealIndex is still false here, so the bar starts with all 27 letters.
        setLetters();
    }

    public IndexBar setPressedShowTextView(TextView pressedShowTextView) {
        this.pressedShowTextView = pressedShowTextView;
        return this;
    }

    /**
     * true lists only the letters the data has; false lists A to Z and #.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        this.needRealIndex = needRealIndex;
        // Rebuilt at once so the letters match the new mode.
        setLetters();
        return this;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        return this;
    }

    /**
     * Tags each item with the upper-case first letter of its target's pinyin, # when that is no
     * letter. The list's order is left as it is.
     */
    public IndexBar setSourceData(List<? extends BaseIndexBean> sourceData) {
        // Held by reference; the items themselves are tagged in place.
        this.sourceData = sourceData;
        for (BaseIndexBean bean : sourceData) {
            String pinyin = PinyinUtils.getPinyin(bean.getTarget());
            // An empty pinyin goes to #; otherwise only the first character counts, so "CHONGQING"
            // gives C.
            String first = pinyin.isEmpty() ? "#" : pinyin.substring(0, 1).toUpperCase();
            // A digit or other non-letter first character is not found in ALL_LETTERS and also
            // becomes #.
            bean.setIndexTag(ALL_LETTERS.indexOf(first) >= 0 ? first : "#");
        }
        setLetters();
        return this;
    }

    private void setLetters() {
        letters.clear();
        for (int i = 0; i < ALL_LETTERS.length(); i++) {
            String letter = ALL_LETTERS.substring(i, i + 1);
            // positionOf scans the data for each letter, so a rebuild can take up to 27 passes
            // over the list.
            if (!needRealIndex || positionOf(letter) >= 0) {
                letters.add(letter);
            }
        }
    }

    private int positionOf(String letter) {
        for (int i = 0; i < sourceData.size(); i++) {
            // Compared with equals on the letter, so items not yet tagged (null) never match.
            if (letter.equals(sourceData.get(i).getIndexTag())) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) {
            return;
        }
        // Each letter gets an equal slot of the inner height: 540 px for 27 letters gives 20 px
        // each.
        float slot = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
        // Text fills 80% of a slot, capped at 80% of the width so a narrow bar still fits one
        // letter.
        paint.setTextSize(Math.min(slot * 0.8f, getWidth() * 0.8f));
        for (int i = 0; i < letters.size(); i++) {
            // ascent is negative, so (slot - ascent - descent) / 2 puts the glyph's vertical
            // middle at the slot's centre.
            float baseline = getPaddingTop() + slot * i + (slot - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) {
            // Not consuming the down event means the bar gets no later events of that gesture.
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                float slot = (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) letters.size();
                // Clamped, so a finger dragged above or below the bar keeps the first or last
                // letter; y 55 with 20 px slots and no padding picks index 2.
                int index = Math.max(0, Math.min(letters.size() - 1, (int) ((event.getY() - getPaddingTop()) / slot)));
                String letter = letters.get(index);
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(VISIBLE);
                    // The pressed text view is only shown here; the default branch hides it again.
                    pressedShowTextView.setText(letter);
                }
                int position = positionOf(letter);
                // A letter no item carries, possible when needRealIndex is false, leaves the list
                // where it is.
                if (layoutManager != null && position >= 0) {
                    // Offset 0 puts that item's top at the list's top edge.
                    layoutManager.scrollToPositionWithOffset(position, 0);
                }
                return true;
            default:
                if (pressedShowTextView != null) {
                    pressedShowTextView.setVisibility(GONE);
                }
                // Every other action, such as up or cancel, ends the press and hides the letter.
                return true;
        }
    }
}
