/*
 * Declares injection of a NearFragment through a single inject method.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.fragment.NearFragment;

public interface NearFragmentComponent {
    void inject(NearFragment fragment);
}
