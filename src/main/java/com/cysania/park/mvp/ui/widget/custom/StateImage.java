/*
 * An image view that shows a drawable chosen by an order state code.
 */
package com.cysania.park.mvp.ui.widget.custom;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

import com.cysania.park.R;

public class StateImage extends AppCompatImageView {

    public StateImage(Context context) {
        super(context);
    }

    public StateImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StateImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Codes 0 to 3 map to three drawables, with 1 and 3 sharing one; any other code leaves the
     * current image unchanged, so what the layout set stays.
     */
    public void setOrderState(int orderState) {
        switch (orderState){
            case 0: setImageResource(R.drawable.img_yijiaofei);  break;
            case 1: setImageResource(R.drawable.img_daijiaofei); break;
            case 2: setImageResource(R.drawable.img_yiwancheng); break;
            case 3: setImageResource(R.drawable.img_daijiaofei); break;
        }
    }
}
