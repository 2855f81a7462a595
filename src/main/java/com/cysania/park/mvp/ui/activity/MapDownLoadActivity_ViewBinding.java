/*
 * Binds MapDownLoadActivity's annotated fields to views in the given source view, and routes
 * clicks on the start, pause, delete and update buttons to the activity's onClick through
 * debouncing listeners. The constructor fills every bound field once. unbind nulls those fields,
 * removes the listeners, and may run only once, throwing if called again.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.dm.library.widgets.SeekArc;

public class MapDownLoadActivity_ViewBinding implements Unbinder {
  private MapDownLoadActivity target;

  /**
   * Each clickable view is kept so unbind can remove the listener set on it.
   */
  private View viewStart;

  private View viewPause;

  private View viewDelete;

  private View viewUpdate;

  @UiThread
  public MapDownLoadActivity_ViewBinding(final MapDownLoadActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has the wrong type, naming
    // the quoted field in the message.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_activity_map_download_city, "field 'tvCity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_activity_map_download_start, "field 'btnStart' and method 'onClick'");
    target.btnStart = Utils.castView(view, R.id.btn_activity_map_download_start, "field 'btnStart'", Button.class);
    viewStart = view;
    // DebouncingOnClickListener drops clicks that follow a previous one too closely, then forwards
    // to onClick with the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_map_download_pause, "field 'btnPause' and method 'onClick'");
    target.btnPause = Utils.castView(view, R.id.btn_activity_map_download_pause, "field 'btnPause'", Button.class);
    viewPause = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_map_download_delete, "field 'btnDelete' and method 'onClick'");
    target.btnDelete = Utils.castView(view, R.id.btn_activity_map_download_delete, "field 'btnDelete'", Button.class);
    viewDelete = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_activity_map_download_update, "field 'btnUpdate' and method 'onClick'");
    target.btnUpdate = Utils.castView(view, R.id.btn_activity_map_download_update, "field 'btnUpdate'", Button.class);
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llDU = Utils.findRequiredViewAsType(source, R.id.ll_activity_map_download_d_u, "field 'llDU'", LinearLayout.class);
    target.seekArc = Utils.findRequiredViewAsType(source, R.id.seekArc, "field 'seekArc'", SeekArc.class);
    target.seekArcProgress = Utils.findRequiredViewAsType(source, R.id.seekArcProgress, "field 'seekArcProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MapDownLoadActivity target = this.target;
    // Clearing target first makes a second unbind fail here rather than nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;
    target.btnStart = null;
    target.btnPause = null;
    target.btnDelete = null;
    target.btnUpdate = null;
    target.llDU = null;
    target.seekArc = null;
    target.seekArcProgress = null;

    // Listeners are removed before the references are dropped, so the buttons stop calling into
    // the activity.
    viewStart.setOnClickListener(null);
    viewStart = null;
    viewPause.setOnClickListener(null);
    viewPause = null;
    viewDelete.setOnClickListener(null);
    viewDelete = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
  }
}
