/*
 * Declares the single injection method for the map download activity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.MapDownLoadActivity;

public interface MapDownLoadComponent {
    void inject(MapDownLoadActivity activity);
}
