/*
 * Keyboard view that lets the base class draw every key, then repaints the cancel and delete keys
 * with a custom background and a white label or centred icon. For each such key onDraw calls
 * drawKeyBackground before drawText, so the text lands on top of the new background. The label
 * size comes from the base class's private field, read by reflection.
 */
package com.cysania.park.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.cysania.park.R;

import java.lang.reflect.Field;
import java.util.List;

public class MyKeyBoardView extends KeyboardView {
    private Context mContext;
    /**
     * Refreshed from getKeyboard() on every draw; null until a keyboard is set.
     */
    private Keyboard mKeyBoard;


    public MyKeyBoardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
    }

    public MyKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        mKeyBoard = getKeyboard();
        List<Keyboard.Key> keyList = null;
        if (null != mKeyBoard)
            keyList = mKeyBoard.getKeys();
        if (null != keyList) {
            for (Keyboard.Key key : keyList) {
                // Codes -3 and -5 are Keyboard.KEYCODE_CANCEL and Keyboard.KEYCODE_DELETE; every
                // other key keeps the base drawing.
                if ((key.codes[0] == -3) || (key.codes[0] == -5)) {
                    drawKeyBackground(R.color.keyboard_bg, canvas, key);
                    drawText(canvas, key);
                }
            }
        }
    }

    private void drawKeyBackground(int id, Canvas canvas, Keyboard.Key key) {
        Drawable npd = mContext.getResources().getDrawable(id);
        int[] drawableState = key.getCurrentDrawableState();
        // Gives the drawable the key's current state so a stateful background can show presses.
        if (key.codes[0] != 0) {
            npd.setState(drawableState);
        }
        npd.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        npd.draw(canvas);
    }

    private void drawText(Canvas canvas, Keyboard.Key key) {
        int mTextSize = 0;
        Rect bounds = new Rect();
        Paint paint = new Paint();
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setAntiAlias(true);
        paint.setColor(Color.WHITE);
        if (key.label != null) {
            // Multi-character labels on single-code keys are drawn bold; both branches use the
            // same size.
            if (key.label.toString().length() > 1 && key.codes.length < 2) {
                try {
                    // Reads the base class's private label text size by reflection; if the field
                    // is missing or not accessible, the size stays 0.
                    Field field = KeyboardView.class.getDeclaredField("mLabelTextSize");
                    field.setAccessible(true);
                    mTextSize = (int) field.get(this);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                paint.setTextSize(mTextSize);
                paint.setTypeface(Typeface.DEFAULT_BOLD);
            } else {
                try {
                    Field field = KeyboardView.class.getDeclaredField("mLabelTextSize");
                    field.setAccessible(true);
                    mTextSize = (int) field.get(this);
                } catch (NoSuchFieldException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                paint.setTextSize(mTextSize);
                paint.setTypeface(Typeface.DEFAULT);
            }
            paint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), bounds);
            // The baseline sits half the text height below the key's centre, e.g. y 100, height 80
            // and text height 30 give 100 + 40 + 15 = 155.
            canvas.drawText(key.label.toString(), key.x + (key.width / 2), (key.y + key.height / 2) + bounds.height() / 2, paint);
        } else if (key.icon != null) {
            // Centres the icon at its intrinsic size: a 120-wide key with a 48-wide icon gets a
            // left offset of (120 - 48) / 2 = 36.
            key.icon.setBounds(key.x + (key.width - key.icon.getIntrinsicWidth()) / 2, key.y + (key.height - key.icon.getIntrinsicHeight()) / 2, key.x + (key.width - key.icon.getIntrinsicWidth()) / 2 + key.icon.getIntrinsicWidth(), key.y + (key.height - key.icon.getIntrinsicHeight()) / 2 + key.icon.getIntrinsicHeight());
            key.icon.draw(canvas);
        }
    }
}
