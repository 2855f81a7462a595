/*
 * Declares injection of a SelectCityActivity through a single inject method.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.SelectCityActivity;

public interface SelectCityComponent {
    void inject(SelectCityActivity activity);
}
