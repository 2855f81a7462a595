/*
 * Button subclass with no added behaviour; it has only the constructor used for XML inflation.
 */
package com.dm.library.widgets.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

public class DButton extends Button {

    public DButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
