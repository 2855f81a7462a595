/*
 * Declares the single entry point that injects a CapitalDetailActivity; CapitalDetailComponent
 * implements it.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.CapitalDetailActivity;

public interface CapitalDetailInjector {
	
	void inject(CapitalDetailActivity activity);
	
}
