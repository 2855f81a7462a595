/*
 * Declares the single injection entry point for a ScanPlateNumInputActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.ScanPlateNumInputActivity;

public interface ScanPlateNumInputComponent {
    void inject(ScanPlateNumInputActivity activity);
}
