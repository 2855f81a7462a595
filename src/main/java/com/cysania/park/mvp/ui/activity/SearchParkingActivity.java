/*
 * Searches map points of interest as the user types, with recent searches and voice entry as
 * alternatives. Text from the search box flows through an Observable that waits for 500 ms of
 * quiet, drops empty text and calls searchPoi, which sends an asynchronous AMap POI query.
 * onPoiSearched accepts only the reply to the latest query, adds distances from the stored
 * position and fills the list. Launch flags decide whether history is loaded and what a tap on a
 * result does: either it returns the item to the caller, or it posts events and opens
 * MainActivity. Both paths finish the screen.
 */
package com.cysania.park.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.location.DistanceCalculator;
import com.cysania.park.app.utils.SpeechInput;
import com.cysania.park.contract.PoiSearchView;
import com.cysania.park.di.component.DaggerSearchParkingComponent;
import com.cysania.park.di.module.SearchParkingModule;
import com.cysania.park.mvp.model.api.service.local.LocalDaoProvider;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.event.ChangeIndexEvent;
import com.cysania.park.mvp.model.entity.event.SelectedPoiEvent;
import com.cysania.park.mvp.presenter.SearchParkingPresenter;
import com.cysania.park.mvp.ui.activity.base.BaseActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.adapter.SearchPoiAdapter;
import com.dm.library.util.StringUtils;
import com.jess.arms.utils.Preconditions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public class SearchParkingActivity extends BaseActivity<SearchParkingPresenter> implements PoiSearchView, PoiSearch.OnPoiSearchListener, AdapterView.OnItemClickListener {

    @BindView(R.id.btn_n_p_l_back)
    ImageView btnNPLBack;
    @BindView(R.id.edt_near_park_search)
    EditText edtNearParkSearch;
    @BindView(R.id.empty_view)
    FrameLayout emptyView;
    @BindView(R.id.lv_poi)
    ListView lvPoi;
    /**
     * Footer row offering to clear search history; it is inflated in initData and added to the
     * list only while history is shown.
     */
    View historyFooterView;
    RxPermissions rxPermissions;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    private Disposable searchDisposable;

    /**
     * poi查询条件类
     */
    private PoiSearch.Query poiQuery;
    private PoiSearch poiSearch;
    private PoiResult poiResult; // poi返回的结果
    /**
     * Position read once in initData; when it is null, results keep whatever distance the search
     * returned.
     */
    private PositionEntity currentPosition;
    private SearchPoiAdapter poiAdapter;
    /**
     * This class never changes pageNum, so each search asks for the first page of at most
     * pageSize, 20, items.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    private String cityName;
    /**
     * Launch flags read from the intent extras in initData; they control history loading, distance
     * display, voice start and what tapping a result does.
     */
    private boolean fromHomePage;
    private boolean fromSelectLocationPage;
    private boolean isSpeech;
    private SpeechInput locationHelper;

    private void showEmptyState() {
        tvTip.setText(getString(R.string.search_no_result));
        emptyView.setVisibility(View.VISIBLE);
        lvPoi.setVisibility(View.GONE);
    }

    private void removeHistoryFooter() {
        lvPoi.removeFooterView(historyFooterView);
    }

    /**
     * Non-empty history adds the footer and hides the empty view, while empty history shows the
     * no-history tip in place of the list.
     */
    private void updateHistoryFooter(List<PoiItem> data) {
        // The click handler is bound again on each call; clearing deletes all saved search
        // addresses from the local database and switches to the no-history tip.
        historyFooterView.setOnClickListener(v -> {
            /** 清除搜索历史*/
            LocalDaoProvider.dbInstance().getSearchAddressHisDao().deleteAll();
            tvTip.setText(getString(R.string.has_no_history));
            emptyView.setVisibility(View.VISIBLE);
            lvPoi.setVisibility(View.GONE);
        });
        if (data.size() != 0) {
            lvPoi.addFooterView(historyFooterView);
            emptyView.setVisibility(View.GONE);
        } else {
            tvTip.setText(getString(R.string.has_no_history));
            emptyView.setVisibility(View.VISIBLE);
            lvPoi.setVisibility(View.GONE);
        }
    }

    /**
     * 开始进行poi搜索
     */
    protected void searchPoi(String text) {
        // With a known city the query is limited to it; with no city, for example when no position
        // was available at start, the search runs without a city limit.
        if (!StringUtils.isEmpty(cityName)) {
            poiQuery = new PoiSearch.Query(text, "", cityName);
            poiQuery.setCityLimit(true); // 设置搜索结果要不要限定当前城市
        } else {
            poiQuery = new PoiSearch.Query(text, "", "");
            poiQuery.setCityLimit(false); // 设置搜索结果要不要限定当前城市
        }
        poiQuery.setDistanceSort(true); // 设置搜索结果是否按照距离进行排序
        poiQuery.setPageSize(pageSize); // 设置每页最多返回多少条poiItem
        poiQuery.setPageNum(pageNum); // 设置查询页码
        // A new PoiSearch is built for each query; poiQuery is kept as well so onPoiSearched can
        // match replies to it.
        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }


    @Override
    public void showMessage(@NonNull String message) {
        showToast(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        com.jess.arms.utils.ArmsUtils.startActivity(intent);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        historyFooterView = View.inflate(this, R.layout.clear_search_his, null);
        fromHomePage = getIntent().getBooleanExtra("FROM_HOME_PAGE", false);
        fromSelectLocationPage = getIntent().getBooleanExtra("FROM_SELECT_LOCATION_PAGE", false);
        isSpeech = getIntent().getBooleanExtra("IS_SPEECH", false);
        // Position and city are read once here; a null position or an empty city leaves cityName
        // unset.
        currentPosition = DMApplication.getInstance().getPosition();
        if (currentPosition != null && !StringUtils.isEmpty(currentPosition.getCity())) {
            cityName = currentPosition.getCity();
        }
        poiAdapter = new SearchPoiAdapter(this);
        // Distances are hidden when the screen is used to pick a location for another screen.
        poiAdapter.setShowDistance(!fromSelectLocationPage);
        lvPoi.setAdapter(poiAdapter);
        lvPoi.setOnItemClickListener(this);
        // The emitter is handed to a SearchParkingTextWatcher on the search box. For example,
        // typing quickly and then pausing gives one search for the text present after 500 ms of
        // quiet, and clearing the box gives none because empty keys are filtered. Results are
        // observed on the main thread because searchPoi and the list are UI work.
        searchDisposable = Observable.create((ObservableOnSubscribe<String>) e ->
                edtNearParkSearch.addTextChangedListener(new SearchParkingTextWatcher(this, e)))
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter(key -> !TextUtils.isEmpty(key))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(key -> {
                    searchPoi(key.trim());
                });
        /** 显示最近搜索记录*/
        if (!fromSelectLocationPage && !isSpeech) {
            // History appears only on a plain search: not when picking a location and not when
            // opened for voice.
            presenter.loadSearchHistory(cityName);
        }
        // Recognized speech is written into the search box through fillSearchText.
        locationHelper = new SpeechInput(this, text -> {
            fillSearchText(text);
        });
        // Voice launches start by requesting location permission, the same step the voice button
        // takes.
        if (isSpeech) {
            presenter.requestLocationPermission();
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        DaggerSearchParkingComponent.builder()
                .appComponent(appComponent)
                .searchParkingModule(new SearchParkingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search_parking;
    }

    @Override
    public void killMyself() {
        PoiSearchView.super.killMyself();
    }

    @Override
    public void hideLoading() {
        PoiSearchView.super.hideLoading();
    }

    @Override
    public void showLoading() {
        PoiSearchView.super.showLoading();
    }

    @Override
    public void showPoiResults(List<PoiItem> history) {
        // Replaces the list contents with the given history items, then updates the footer and
        // empty state.
        poiAdapter.getData().clear();
        poiAdapter.addData(history);
        updateHistoryFooter(history);
    }

    @Override
    public RxPermissions getRxPermissions() {
        return rxPermissions;
    }

    @Override
    public BaseActivity2 getHostRouter() {
        return this;
    }


    /** 语音搜索入口*/

    public void fillSearchText(String text) {
        if (!TextUtils.isEmpty(text)) {
            // The text is applied after 100 ms with the cursor moved to the end; empty or null
            // text is ignored.
            edtNearParkSearch.postDelayed(() -> {
                edtNearParkSearch.setText(text);
                edtNearParkSearch.setSelection(text.length());
            }, 100);
        }
    }

    @Override
    public void showNoResults() {
        // Starts the speech helper when the presenter reports no results; the helper is null only
        // until initData creates it.
        if (locationHelper != null) {
            locationHelper.start();
        }
    }

    @Override
    protected void onDestroy() {
        // Disposing the subscription stops searches for text that arrives after destruction, and
        // the speech helper is released before the base class tears down.
        if (searchDisposable != null) {
            searchDisposable.dispose();
            searchDisposable = null;
        }
        if (locationHelper != null) {
            locationHelper.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped item is saved to history except when picking a location.
        PoiItem poiItem = (PoiItem) parent.getItemAtPosition(position);
        if (!fromSelectLocationPage) {
            presenter.saveSearchHistory(poiItem);
        }
        // From the home page, ChangeIndexEvent is posted before MainActivity is started and
        // SelectedPoiEvent after it; otherwise the item goes back to the caller as the POI_ITEM
        // extra with RESULT_OK.
        if (fromHomePage) {
            EventBus.getDefault().post(new ChangeIndexEvent(1));
            launchActivity(new Intent(this, MainActivity.class));
            EventBus.getDefault().post(new SelectedPoiEvent(poiItem));
        } else {
            /** 回调详情*/
            Intent intent = new Intent();
            intent.putExtra("POI_ITEM", poiItem);
            setResult(RESULT_OK, intent);
        }
        finish();
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int errCode) {
        // 搜索poi的结果，且是否是同一条
        if (errCode == 1000 && result != null && result.getQuery() != null && result.getQuery().equals(poiQuery)) {
            // Only a reply with code 1000 whose query equals the latest poiQuery is shown; any
            // other reply, or one with no items, falls through to the empty state.
            poiResult = result;
            List<PoiItem> poiItems = poiResult.getPois();// 取得poiItem数据
            if (poiItems != null && poiItems.size() > 0) {
                for (PoiItem poiItem : poiItems) {
                    if (currentPosition != null) {
                        // Distance is recalculated from the stored position and truncated to int.
                        poiItem.setDistance((int) DistanceCalculator.getInstance()
                                .calculateDistance(currentPosition.latitude, currentPosition.longitude,
                                        poiItem.getLatLonPoint().getLatitude(),
                                        poiItem.getLatLonPoint().getLongitude()));
                    }
                }
                poiAdapter.getData().clear();
                poiAdapter.addData(poiItems);
                // Search results replace history, so its footer is removed.
                removeHistoryFooter();
                emptyView.setVisibility(View.GONE);
                lvPoi.setVisibility(View.VISIBLE);
                return;
            }
        }
        showEmptyState();
    }

    @OnClick({R.id.btn_n_p_l_back, R.id.btn_voice})
    public void onViewClicked(View view) {
        // Clicks that the base-class isClickAllowed check rejects for this view id are ignored.
        if (!isClickAllowed(view.getId())) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_n_p_l_back:
                finish();
                break;
            case R.id.btn_voice:
                // Voice search goes through the presenter's location permission request.
                presenter.requestLocationPermission();
                break;
            default:
                break;
        }

    }

}
