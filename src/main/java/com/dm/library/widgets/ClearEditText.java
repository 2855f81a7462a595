/*
 * Edit text that shows a clear icon at its right end only while it has focus and holds text, and
 * empties itself when a touch is released over that icon. Focus changes and text changes both feed
 * setDrawableVisible. onTouchEvent tests the icon area only while the right drawable is present.
 */
package com.dm.library.widgets;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.dm.library.R;
import com.dm.library.widgets.custom.DEditText;

/**
 * @fileName：ClearEditText
 * @use：清楚
 */
public class ClearEditText extends DEditText implements View.OnFocusChangeListener, TextWatcher {
    private Drawable clearDrawable;// 删除按钮的引用
    private boolean focused;// 控件是否有焦点

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * init registers this view as its own focus listener. An outside call to
     * setOnFocusChangeListener would replace it, and the icon would then stop following focus.
     */
    private void init() {
        // Index 2 is the right drawable, so an icon set in XML is kept; otherwise the bundled icon
        // is used.
        clearDrawable = getCompoundDrawables()[2];

        if (null == clearDrawable) {
            clearDrawable = getResources().getDrawable(R.mipmap.btn_guanbi);
        }
        // 初始设置为不可见,通过判断有无焦点及内容而改变
        clearDrawable.setBounds(0, 0, clearDrawable.getIntrinsicWidth(), clearDrawable.getIntrinsicHeight());
        // 注册监听
        this.setOnFocusChangeListener(this);
        this.addTextChangedListener(this);
        setDrawableVisible(false);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {
        // Ignored before focus, so text set while unfocused never shows the icon.
        if (focused) {
            setDrawableVisible(s.length() > 0);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start,
                                  int count, int after) {
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        this.focused = hasFocus;
        if (hasFocus) {
            setDrawableVisible(getText().length() > 0);
        } else {
            setDrawableVisible(false);
        }
    }

    /**
     * setCompoundDrawables draws each drawable with its own bounds, which is why init sets
     * clearDrawable's bounds first. The left, top and bottom drawables are passed through
     * unchanged.
     */
    protected void setDrawableVisible(boolean visible) {
        Drawable right = visible ? clearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1], right,
                getCompoundDrawables()[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (getCompoundDrawables()[2] != null) {
                // The hit area runs from the icon's left edge, including drawable padding, to the
                // icon's right edge. With width 300, paddingRight 10 and a 40 px icon, X must fall
                // between 250 and 290.
                boolean touchable = event.getX() > (getWidth()
                        - getTotalPaddingRight())
                        && (event.getX() < getWidth() - getPaddingRight());

                if (touchable) {
                    // Clearing fires onTextChanged, which hides the icon while the view has focus;
                    // the event still goes on to super below.
                    this.setText("");
                }
            }
        }
        return super.onTouchEvent(event);
    }
}
