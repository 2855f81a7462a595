/*
 * Declares the single inject method an implementing component uses to fill an
 * ArrearageListFragment.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.fragment.ArrearageListFragment;

public interface ArrearageListComponent {
    void inject(ArrearageListFragment arrearageListFragment);
}
