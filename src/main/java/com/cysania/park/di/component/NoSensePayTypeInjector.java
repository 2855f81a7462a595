package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.NoSensePayTypeActivity;

/**
 * Injection entry point for NoSensePayTypeActivity. NoSensePayTypeComponent implements it.
 */
public interface NoSensePayTypeInjector {
	void inject(NoSensePayTypeActivity activity);
}
