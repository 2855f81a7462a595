/*
 * Binds the views of the place-picking screen into the activity's fields by id and wires its three
 * clickable views to the activity's onClick. The constructor fails if a required view is missing
 * or has the wrong type, and the description string names the affected field or method. References
 * to the clickable views are kept so that unbind can detach their listeners. unbind clears every
 * field and listener once; a second call throws.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cysania.park.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class SelectLocationActivity_ViewBinding implements Unbinder {
  private SelectLocationActivity target;

  private View viewIvRightImg2;

  private View viewTvRight;

  private View viewIvMyLocation;

  @UiThread
  public SelectLocationActivity_ViewBinding(final SelectLocationActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_right_img2, "field 'ivRightImg2' and method 'onClick'");
    target.ivRightImg2 = Utils.castView(view, R.id.iv_right_img2, "field 'ivRightImg2'", ImageView.class);
    viewIvRightImg2 = view;
    // Butterknife's debouncing listener drops a click that follows another click too quickly, then
    // forwards the rest to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    viewTvRight = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCenterPoint = Utils.findRequiredViewAsType(source, R.id.iv_center_point, "field 'ivCenterPoint'", ImageView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeRecyclerView.class);
    target.imgLoading = Utils.findRequiredViewAsType(source, R.id.img_loading, "field 'imgLoading'", ImageView.class);
    target.llLoading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'llLoading'", LinearLayout.class);
    // The my-location button has no field in the activity. It is kept only in viewIvMyLocation so
    // that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.iv_my_location, "method 'onClick'");
    viewIvMyLocation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectLocationActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRightImg2 = null;
    target.tvRight = null;
    target.ivCenterPoint = null;
    target.mapView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.imgLoading = null;
    target.llLoading = null;

    // Removing the listeners stops the views from holding on to the activity after unbind.
    viewIvRightImg2.setOnClickListener(null);
    viewIvRightImg2 = null;
    viewTvRight.setOnClickListener(null);
    viewTvRight = null;
    viewIvMyLocation.setOnClickListener(null);
    viewIvMyLocation = null;
  }
}
