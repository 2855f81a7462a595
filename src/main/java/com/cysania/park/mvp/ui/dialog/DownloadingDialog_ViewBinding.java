/*
 * Links DownloadingDialog's close icon, progress text and progress bar fields to views in the
 * inflated layout. Clicks on the close icon are routed to target.onClick through a debouncing
 * listener. unbind clears those fields and the close icon's click listener, and it throws
 * IllegalStateException if it is called a second time.
 */
package com.cysania.park.mvp.ui.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;

public class DownloadingDialog_ViewBinding implements Unbinder {
  private DownloadingDialog target;

  /**
   * The close view is kept here so unbind can detach its listener after it has cleared the
   * target's fields.
   */
  private View viewCloseIv;

  @UiThread
  public DownloadingDialog_ViewBinding(DownloadingDialog target, View source) {
    this.target = target;

    View view;
    // Throws if close_iv is missing; the description string names the field and method in that
    // error.
    view = Utils.findRequiredView(source, R.id.close_iv, "field 'closeIv' and method 'onClick'");
    target.closeIv = Utils.castView(view, R.id.close_iv, "field 'closeIv'", ImageView.class);
    viewCloseIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.progressTv = Utils.findRequiredViewAsType(source, R.id.progress_tv, "field 'progressTv'", TextView.class);
    target.pbProgress = Utils.findRequiredViewAsType(source, R.id.pb_progress, "field 'pbProgress'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadingDialog target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeIv = null;
    target.progressTv = null;
    target.pbProgress = null;

    viewCloseIv.setOnClickListener(null);
    viewCloseIv = null;
  }
}
