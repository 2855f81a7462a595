/*
 * Inflates the to-parking layout, and the matching binding class routes clicks on btn_to_stop to
 * onClick. It loads no data and sets up no injection.
 */
package com.cysania.park.mvp.ui.fragment.home;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

public class HomeToParkFragment extends BaseFragment {

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_home_to_parking, container, false);
  }

  @Override
  public void initData(@Nullable Bundle savedInstanceState) {
  }

  @OnClick({R.id.btn_to_stop})
  public void onClick(View view) {
    throw null;
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
  }
}
