/*
 * Lets the user pick a service city, either from a searchable list or from the device's current
 * location. The list comes from the presenter, is sorted, shows hot cities as a header, and is
 * paired with a letter index bar and sticky section headers. Location starts once permission is
 * granted. Any pick saves the position in UserSession, posts a CityChangedEvent and closes the
 * screen. filteredCities is the one list object shared by the adapter, the section decoration and
 * the click handler, so it is always cleared and refilled in place, never reassigned.
 */
package com.cysania.park.mvp.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cysania.park.R;
import com.cysania.park.app.location.AMapLocator;
import com.cysania.park.app.location.LocationCallback;
import com.cysania.park.app.utils.UserSession;
import com.cysania.park.contract.ParkingRecordModel2;
import com.cysania.park.di.component.CityActivityComponent;
import com.cysania.park.di.module.CityActivityModule;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.ServiceCity;
import com.cysania.park.mvp.model.entity.event.CityChangedEvent;
import com.cysania.park.mvp.presenter.SelectCityPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.adapter.CityListAdapter;
import com.cysania.park.mvp.ui.adapter.HeaderFooterAdapter;
import com.cysania.park.mvp.ui.adapter.ItemViewHolder;
import com.dm.library.adapter.ItemClickSupport;
import com.dm.library.util.StringUtils;
import com.dm.library.widgets.ClearEditText;
import com.dm.library.widgets.SimpleTextWatcher;
import com.dm.library.widgets.decoration.suspension.SuspensionDecoration;
import com.dm.library.widgets.indexlib.IndexBar.widget.IndexBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

import org.simple.eventbus.EventBus;

public class SelectCityActivity
    extends BaseActivity<SelectCityPresenter>
    implements ParkingRecordModel2, LocationCallback, View.OnClickListener {

  @BindView(R.id.et_search) ClearEditText etSearch;
  @BindView(R.id.ll_search_frame_layout) LinearLayout llSearchFrameLayout;
  @BindView(R.id.tv_location) TextView tvLocation;
  @BindView(R.id.location_rl) RelativeLayout locationRl;
  @BindView(R.id.rv_result_list) RecyclerView rvResultList;
  @BindView(R.id.letter_dialog_tv) TextView letterDialogTv;
  @BindView(R.id.index_bar) IndexBar indexBar;
  @BindView(R.id.select_city_fl) FrameLayout selectCityFl;
  @BindView(R.id.no_city_tv) TextView noCityTv;

  @Inject RxErrorHandler rxErrorHandler;

  protected AMapLocator locationClient;

  private CityListAdapter cityAdapter;
  private HeaderFooterAdapter headerAdapter;

  /**
   * Sorted copy of the presenter's cities; the source for each search filter.
   */
  private ArrayList<ServiceCity> allCities; // 所有城市
  private ArrayList<ServiceCity> hotCities; // 热门城市
  /**
   * Same list instance passed to CityListAdapter and SuspensionDecoration, so the list and its
   * section headers always show these contents.
   */
  private ArrayList<ServiceCity> filteredCities; // 过滤后的城市

  /**
   * Null until a location fix arrives; onClick ignores taps on the location row while it is null
   * or has no city.
   */
  private PositionEntity currentPosition;

  @Override public int initView(Bundle savedInstanceState) {
    return R.layout.activity_select_city;
  }

  @Override public void showMessage(@NonNull String message) {
    showToast(message);
  }

  @Override public void launchActivity(@NonNull Intent intent) {
    ParkingRecordModel2.super.launchActivity(intent);
  }

  @Override public void initData(Bundle savedInstanceState) {
    setTitleText("选择城市");
    initCityList();
    bindListeners();
  }

  /**
   * On grant a single location fix is requested; both kinds of denial show the same message in the
   * location row.
   */
  private void requestLocationPermission() {
    PermissionUtil.requestLocation(new PermissionUtil.RequestPermission() {
      @Override public void onRequestPermissionSuccess() {
        startLocation();
      }

      @Override public void onRequestPermissionFailure(List<String> deniedList) {
        tvLocation.setText("无法定位，请开启定位权限");
      }

      @Override public void onRequestPermissionFailureWithAskNeverAgain(List<String> deniedList) {
        tvLocation.setText("无法定位，请开启定位权限");
      }
    }, new RxPermissions(this), rxErrorHandler);
  }

  /**
   * Empty search restores all cities. Otherwise a city is kept when its name or pinyin contains
   * the search text (case-sensitive), e.g. "bei" keeps any city whose pinyin contains "bei".
   */
  private void filterCities(String search) {
    filteredCities.clear();

    if (search.length() == 0) {
      filteredCities.addAll(allCities);
    } else {

      for (ServiceCity city : allCities) {
        String cityName = city.getCity();
        String cityPinyin = city.getPinyi();

        if (cityName.contains(search) || cityPinyin.contains(search)) {
          filteredCities.add(city);
        }
      }
    }

    // With no matches the list frame is hidden and the no-city message is shown instead.
    if (filteredCities.size() == 0) {
      selectCityFl.setVisibility(View.GONE);
      noCityTv.setVisibility(View.VISIBLE);
    } else {
      selectCityFl.setVisibility(View.VISIBLE);
      noCityTv.setVisibility(View.GONE);
    }

    // The index bar is fed the filtered list, and the header adapter is notified because it wraps
    // cityAdapter.
    indexBar.setSourceData(filteredCities).invalidate();
    headerAdapter.notifyDataSetChanged();
  }

  /**
   * Appends to allCities and hotCities without clearing them, so this must run only once per list
   * set-up. The service cities are sorted by ServiceCity's own ordering; hot cities keep the
   * presenter's order.
   */
  private void loadCities() {
    List<ServiceCity> filterCites = new ArrayList<>();

    List<ServiceCity> serverCities = presenter.getServiceCities();
    filterCites.addAll(serverCities);

    Collections.sort(filterCites);

    allCities.addAll(filterCites);
    hotCities.addAll(presenter.getDefaultCities());
  }

  private void initCityList() {
    tvLocation.setText("正在定位...");
    locationClient = new AMapLocator(this, 30 * 1000);
    locationClient.setListener(this);
    // The permission request is made before the lists exist; its callbacks only touch tvLocation.
    requestLocationPermission();

    allCities = new ArrayList<>();
    hotCities = new ArrayList<>();
    filteredCities = new ArrayList<>();

    loadCities();

    // The filter starts equal to the full city list.
    filteredCities.clear();
    filteredCities.addAll(allCities);
    cityAdapter = new CityListAdapter(this, filteredCities);
    // Header rows need no binding here, so bindHeaderView is left empty.
    headerAdapter = new HeaderFooterAdapter<CityListAdapter>(cityAdapter) {
      @Override
      protected void bindHeaderView(ItemViewHolder holder, int position, int viewType, Object tag) {

      }
    };
    // The hot-city header layout receives hotCities as its data.
    headerAdapter.putHeader(R.layout.header_hot_city_item, hotCities);

    rvResultList.setAdapter(headerAdapter);
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    rvResultList.setLayoutManager(layoutManager);
    SuspensionDecoration itemDecoration = new SuspensionDecoration(this, filteredCities);
    // The decoration is told how many header rows come first, so section titles line up with city
    // rows rather than the header.
    itemDecoration.setHeaderViewCount(headerAdapter.getHeaderCount());
    rvResultList.addItemDecoration(itemDecoration);

    indexBar.setPressedShowTextView(letterDialogTv).setNeedRealIndex(false).setLayoutManager(layoutManager);
    // Equivalent to the filtered list at this point, since no search has run yet.
    indexBar.setSourceData(allCities).invalidate();
  }

  private void bindListeners() {
    locationRl.setOnClickListener(this);

    etSearch.addTextChangedListener(new SimpleTextWatcher() {
      @Override public void afterTextChanged(Editable editable) {
        // Trimmed text is refiltered on each edit, so an empty or all-space box shows every city.
        filterCities(etSearch.getText().toString().trim());
      }
    });
    cityAdapter.setOnItemClickListener(new ItemClickSupport.OnItemClickListener() {
      @Override public void onItemClick(View v, int position) {
        // The position is checked against filteredCities, which may have shrunk through a search.
        if (filteredCities.size() > position) {
          ServiceCity city = filteredCities.get(position);
          // The city name is passed for both name fields of PositionEntity.
          PositionEntity position1 =
              new PositionEntity(city.getLatitude(), city.getLongitude(), city.getCity(),
                  city.getCity());
          UserSession.getInstance().updatePosition(position1);
          EventBus.getDefault().post(new CityChangedEvent(position1));
          finish();
        }
      }
    });
  }

  private void startLocation() {
    if (null != locationClient) {
      //开始定位
      locationClient.startOnceLocation();
    }
  }

  /**
   * A fix without a city name falls back to a prompt and removes the row's drawables.
   */
  @Override public void onLocationSuccess(PositionEntity targetPosition) {
    this.currentPosition = targetPosition;

    if (null != currentPosition && !StringUtils.isEmpty(currentPosition.getCity())) {
      tvLocation.setText(this.currentPosition.city);
    } else {
      tvLocation.setText("未定位到城市，请选择");
      tvLocation.setCompoundDrawables(null, null, null, null);
    }
  }

  @Override public void onLocationFailed(String err) {

    tvLocation.setText("无法获取当前位置");
    tvLocation.setCompoundDrawables(null, null, null, null);
  }

  @Override public void setupActivityComponent(@NonNull AppComponent appComponent) {
    CityActivityComponent.builder().setAppComponent(appComponent)
        .setModule(new CityActivityModule(this))
        .build()
        .inject(this);
  }

  @Override public void showLoading() {
    ParkingRecordModel2.super.showLoading();
  }

  @Override public void hideLoading() {
    ParkingRecordModel2.super.hideLoading();
  }

  @Override public void killMyself() {
    finish();
  }

  /**
   * Only the location row is handled; it acts only after a fix with a city name, first telling the
   * presenter, then saving and broadcasting the position like a list pick.
   */
  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.location_rl:
        if (null != currentPosition && !StringUtils.isEmpty(currentPosition.getCity())) {
          presenter.toServiceCity(this.currentPosition);

          PositionEntity position =
              new PositionEntity(currentPosition.getLatitude(), currentPosition.getLongitude(),
                  currentPosition.getCity(), currentPosition.getCity());
          UserSession.getInstance().updatePosition(position);
          EventBus.getDefault().post(new CityChangedEvent(position));
          finish();
        }
        break;
    }
  }

  /**
   * The locator is stopped and destroyed before the base class tears down the activity.
   */
  @Override public void onDestroy() {
    if (null != locationClient) {
      locationClient.stopLocation();
      locationClient.destroy();
    }
    super.onDestroy();
  }

  /**
   * Location restarts each time the screen resumes with both coarse and fine permission granted,
   * with no new prompt.
   */
  @Override protected void onResume() {
    super.onResume();
    // 已有定位权限时直接开始定位
    if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
        == PackageManager.PERMISSION_GRANTED
        && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED) {
      startLocation();
    }
  }
}
