/*
 * A RecyclerView decoration for letter-indexed lists. It maps an adapter position to a data entry
 * by subtracting the header count and treats a row as starting a group when its tag differs from
 * the previous row's. getItemOffsets reserves title space above such rows, onDraw paints their
 * titles, and onDrawOver paints the topmost visible row's title at the list's top edge over the
 * content. The data list is held by reference, so tags changed elsewhere show on the next layout
 * and draw.
 */
package com.dm.library.widgets.decoration.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;

import com.dm.library.widgets.indexbar.bean.base.BaseIndexBean;

import java.util.List;

/**
 * Draws a letter title above the first row of each index group, and keeps the current group's
 * title pinned at the top of the list. Rows before the header count are not part of the data.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private final List<? extends BaseIndexBean> data;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect bounds = new Rect();
    private final int titleHeight;
    private final int textPadding;
    private int headerViewCount;

    public SuspensionDecoration(Context context, List<? extends BaseIndexBean> data) {
        this.data = data;
        // Titles are 30 dp tall, with 14 sp text set 15 dp in from the left padding.
        titleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, context.getResources().getDisplayMetrics());
        textPadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 15, context.getResources().getDisplayMetrics());
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    /**
     * Returns this for chaining.
     */
    public SuspensionDecoration setHeaderViewCount(int headerViewCount) {
        this.headerViewCount = headerViewCount;
        return this;
    }

    private String tagAt(int adapterPosition) {
        int index = adapterPosition - headerViewCount;
        // Header rows, rows past the data and NO_POSITION (-1) fall outside the data and give
        // null, so they never get a title.
        return index >= 0 && index < data.size() ? data.get(index).getIndexTag() : null;
    }

    private boolean startsGroup(int adapterPosition) {
        String tag = tagAt(adapterPosition);
        // The row before the first data row has a null tag, so the first data row always starts a
        // group; with 2 headers and tags A, A, B, groups start at positions 2 and 4.
        return tag != null && !tag.equals(tagAt(adapterPosition - 1));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (startsGroup(parent.getChildAdapterPosition(view))) {
            // Only the top is pushed down, by the title height, leaving the gap onDraw paints
            // into.
            outRect.set(0, titleHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (startsGroup(position)) {
                // Painted in the gap getItemOffsets left above the child.
                drawTitle(c, parent, child.getTop() - titleHeight, tagAt(position));
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildCount() == 0) {
            return;
        }
        // The first attached child is the row at the top of the list; its title is always drawn at
        // the top padding, so the next group's inline title passes beneath it while scrolling.
        String tag = tagAt(parent.getChildAdapterPosition(parent.getChildAt(0)));
        // A header row at the top has no tag, so nothing is pinned.
        if (tag != null) {
            drawTitle(c, parent, parent.getPaddingTop(), tag);
        }
    }

    private void drawTitle(Canvas c, RecyclerView parent, int top, String tag) {
        paint.setColor(Color.rgb(0xF2, 0xF2, 0xF2));
        c.drawRect(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), top + titleHeight, paint);
        paint.setColor(Color.rgb(0x66, 0x66, 0x66));
        paint.getTextBounds(tag, 0, tag.length(), bounds);
        // The baseline at (titleHeight + text height) / 2 centres the text: with a 90 px title and
        // 30 px text it sits 60 px below top.
        c.drawText(tag, parent.getPaddingLeft() + textPadding, top + (titleHeight + bounds.height()) / 2f, paint);
    }
}
