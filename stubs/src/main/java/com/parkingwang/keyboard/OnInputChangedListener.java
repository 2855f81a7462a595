/* Stand-in for the parkingwang vehicle keyboard (not served): told of every change of the typed plate and of its completion. */
package com.parkingwang.keyboard;

public interface OnInputChangedListener {
    void onChanged(String number, boolean isCompleted);

    /** The OK key was pressed, or (isAutoCompleted) the last position was filled. */
    void onCompleted(String number, boolean isAutoCompleted);
}
