/*
 * Declares one inject method that takes an AddCarActivity, nothing else.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.AddCarActivity;

/**
 * @Description 添加车辆
 */
public interface AddCarActivityInjector {
    void inject(AddCarActivity addCarActivity);
}
