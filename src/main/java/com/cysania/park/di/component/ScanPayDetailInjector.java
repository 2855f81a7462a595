/*
 * Declares the one method that injects dependencies into a ScanPayDetailActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.ScanPayDetailActivity;

public interface ScanPayDetailInjector {
	
	void inject(ScanPayDetailActivity activity);
	
}
