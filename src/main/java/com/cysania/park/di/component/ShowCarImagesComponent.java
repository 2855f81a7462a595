package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.ShowCarImagesActivity;

/**
 * Fills the presenter of a ShowCarImagesActivity.
 */
public interface ShowCarImagesComponent {
    void inject(ShowCarImagesActivity activity);
}
