/*
 * Declares injection of dependencies into a ModifyPayPwdActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.ModifyPayPwdActivity;

public interface ModifyPayPwdComponent2 {
  void inject(ModifyPayPwdActivity activity);
}
