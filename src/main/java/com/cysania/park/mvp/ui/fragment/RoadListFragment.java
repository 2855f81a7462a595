/*
 * Shows a list of RoadInfo entries taken from the fragment arguments in a RecyclerView and turns
 * taps into navigation. newInstance stores the tab index and list in the arguments, initView reads
 * the list back, and initData hands it to a RoadListAdapter. A route tap opens
 * CalculateRouteActivity from the app's current position to the road, and an item tap opens a
 * detail screen chosen by road type. The RecyclerView is passed to an OnRecyclerReadyListener each
 * time the fragment becomes visible, and it scrolls to the top on a RoadListToTopEvent.
 */
package com.cysania.park.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.model.NaviLatLng;
import com.cysania.park.R;
import com.cysania.park.app.DMApplication;
import com.cysania.park.app.utils.MapUtils;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.RoadInfo;
import com.cysania.park.mvp.model.entity.event.RoadListToTopEvent;
import com.cysania.park.mvp.ui.activity.CalculateRouteActivity;
import com.cysania.park.mvp.ui.activity.ParkingLotDetailActivity;
import com.cysania.park.mvp.ui.activity.RoadInfoDetailActivity;
import com.cysania.park.mvp.ui.activity.base.BaseFragment;
import com.cysania.park.mvp.ui.adapter.RoadListAdapter;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class RoadListFragment extends BaseFragment {
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    /**
     * Read from the arguments only in initView, so it reflects the Bundle as it was when the view
     * was created.
     */
    private List<RoadInfo> roadList;
    private OnRecyclerReadyListener listener;

    public static RoadListFragment newInstance(int selectedTabIndex, ArrayList<RoadInfo> roadList) {
        RoadListFragment fragment = new RoadListFragment();
        Bundle args = new Bundle();
        args.putInt("ROAD_LIST_TAB_INDEX", selectedTabIndex);
        args.putParcelableArrayList("ROAD_LIST", roadList);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 检查定位功能是否开启
     */
    private boolean checkPermissions() {
        // True only when both MapUtils checks pass; otherwise the route tap is ignored.
        return MapUtils.isLocationEnabled(activity) && MapUtils.checkLocationService(activity);
    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_road_list, container, false);
        int selectedTabIndex = getArguments().getInt("ROAD_LIST_TAB_INDEX", 0);
        roadList = getArguments().getParcelableArrayList("ROAD_LIST");
        return view;
    }

    /**
     * Writes into the existing Bundle instead of replacing it, and stores nothing when the
     * fragment has no arguments. The list is read back only in initView, so an adapter that
     * already exists keeps its old list.
     */
    public void updateArguments(int selectedTabIndex, ArrayList<RoadInfo> roadList) {
        Bundle args = getArguments();
        if (args != null) {
            args.putInt("ROAD_LIST_TAB_INDEX", selectedTabIndex);
            args.putParcelableArrayList("ROAD_LIST", roadList);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        RoadListAdapter adapter = new RoadListAdapter(activity, roadList);
        recyclerView.setAdapter(adapter);
        // The route tap needs three things: the location checks must pass, DMApplication must have
        // a position, and the road must have a LatLng. If any is missing, the tap does nothing.
        adapter.setOnRoadClickListener((view, roadInfo) -> {
            if (!checkPermission(view.getId())) return;

            if (checkPermissions()) {
                PositionEntity position = DMApplication.getInstance().getPosition();
                LatLng mHoverLantlog = roadInfo.getLatLng();
                if (position != null && mHoverLantlog != null) {
                    NaviLatLng mStartPoint = new NaviLatLng(position.latitude, position.longitude);
                    NaviLatLng mEndPoint = new NaviLatLng(mHoverLantlog.latitude, mHoverLantlog.longitude);
                    Intent intent = new Intent(activity, CalculateRouteActivity.class);
                    intent.putExtra("START_POINT", mStartPoint);
                    intent.putExtra("END_POINT", mEndPoint);
                    startActivity(intent);
                }
            }
        });

        adapter.setOnItemClickListener((view, position) -> {
            if (!checkPermission(view.getId())) return;

            RoadInfo roadInfo = adapter.getItem(position);
            // Only a road type exactly equal to "1" opens RoadInfoDetailActivity. Any other value,
            // including null, opens ParkingLotDetailActivity.
            Intent intent = "1".equals(roadInfo.getRoadType())
                    ? new Intent(activity, RoadInfoDetailActivity.class)
                    : new Intent(activity, ParkingLotDetailActivity.class);

            intent.putExtra("MAP_ID", roadInfo.getId());
            intent.putExtra("ROAD_ID", roadInfo.getRoadId());
            intent.putExtra("ROAD_NAME", roadInfo.getName());
            intent.putExtra("ADDRESS", roadInfo.getAddress());
            intent.putExtra("LATITUDE", roadInfo.getLatitude());
            intent.putExtra("LONGITUDE", roadInfo.getLongitude());
            startActivity(intent);
        });
    }

    /**
     * Must be set before the fragment becomes visible for it to receive the RecyclerView on that
     * visibility. Each later visibility delivers it again.
     */
    public void setOnRecyclerReadyListener(OnRecyclerReadyListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // recyclerView is null before binding and after unbind, so the listener is skipped at
        // those times.
        if (listener != null && recyclerView != null) {
            listener.onRecyclerReady(recyclerView);
        }
    }

    public interface OnRecyclerReadyListener {
        void onRecyclerReady(RecyclerView recyclerView);
    }

    @Subscriber
    public void onRoadListToTop(RoadListToTopEvent event) {
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }
}
