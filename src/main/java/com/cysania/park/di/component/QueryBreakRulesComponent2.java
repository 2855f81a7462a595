/*
 * Declares a single inject method that an implementing component uses to fill a
 * QueryBreakRulesActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.QueryBreakRulesActivity;

public interface QueryBreakRulesComponent2 {
    void inject(QueryBreakRulesActivity queryBreakRulesActivity);
}
