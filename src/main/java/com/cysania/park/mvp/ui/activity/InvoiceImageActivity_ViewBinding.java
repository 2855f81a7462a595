/*
 * Binds the download icon and photo view of an InvoiceImageActivity and routes clicks on the icon
 * to its onViewClicked. The icon is also kept in downloadView so unbind can detach its listener.
 * unbind clears both fields and that listener, and a second call throws.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.github.chrisbanes.photoview.PhotoView;

public class InvoiceImageActivity_ViewBinding implements Unbinder {
  private InvoiceImageActivity target;

  private View downloadView;

  @UiThread
  public InvoiceImageActivity_ViewBinding(InvoiceImageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_download, "field 'ivDownload' and method 'onViewClicked'");
    target.ivDownload = Utils.castView(view, R.id.iv_download, "field 'ivDownload'", ImageView.class);
    downloadView = view;
    // DebouncingOnClickListener ignores clicks that follow too closely on an earlier one, on top
    // of the activity's own isClickAllowed check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.photoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'photoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InvoiceImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDownload = null;
    target.photoView = null;

    // Removing the listener drops the view's reference back to the activity through the anonymous
    // listener.
    downloadView.setOnClickListener(null);
    downloadView = null;
  }
}
