/*
 * Declares the injection method for a MessageActivity.
 */
package com.cysania.park.di.component;

import com.cysania.park.mvp.ui.activity.MessageActivity;

public interface MessageActivityComponent {
  void inject(MessageActivity activity);
}
