package com.cysania.park.mvp.ui.activity.base;

/**
 * Marker type with no members; BaseActivity2 implements it.
 */
public interface BaseActivityMarker {
}
