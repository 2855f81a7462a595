/*
 * Declares injection of dependencies into an UnApplyArrearageFragment.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.fragment.UnApplyArrearageFragment;

public interface UnApplyArrearageComponent {
  void inject(UnApplyArrearageFragment activity);
}
