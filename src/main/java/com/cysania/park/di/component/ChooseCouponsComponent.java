/*
 * Declares injection of a ChooseCouponsActivity through a single inject method.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.ChooseCouponsActivity;

public interface ChooseCouponsComponent {
    void inject(ChooseCouponsActivity activity);
}
