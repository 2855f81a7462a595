/*
 * Binds the seven views of PayForOtherRecordActivity by id from the source view into the
 * activity's fields, with ButterKnife's required lookups throwing when a view is missing or has
 * the wrong type. unbind nulls those fields and drops the target, so a second unbind call throws.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cysania.park.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PayForOtherRecordActivity_ViewBinding implements Unbinder {
  private PayForOtherRecordActivity target;

  @UiThread
  public PayForOtherRecordActivity_ViewBinding(PayForOtherRecordActivity target, View source) {
    // The target is kept only so unbind can later clear the same fields.
    this.target = target;

    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'contentView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", SwipeRecyclerView.class);
    // llKeyboardBottom and view are typed as plain View, so no cast check is needed for them.
    target.llKeyboardBottom = Utils.findRequiredView(source, R.id.ll_keyboard_bottom, "field 'llKeyboardBottom'");
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    PayForOtherRecordActivity target = this.target;
    // A null target means unbind already ran, and a repeated call fails with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.contentView = null;
    target.refreshLayout = null;
    target.recyclerView = null;
    target.llKeyboardBottom = null;
    target.textView = null;
    target.view = null;
  }
}
