/*
 * Connects ChargingStationActivity's view fields and click handlers to the views in its inflated
 * layout, and undoes that in unbind. The constructor looks up each view by id, checks its type
 * where a typed field needs it, and routes seven clickable views to the activity's single
 * onClick(View), which switches on the view id. Every listener is a ButterKnife
 * DebouncingOnClickListener, which drops a click that comes in right after another so rapid taps
 * do not reach onClick twice. unbind clears the fields and listeners, and may run only once per
 * binding.
 */
package com.cysania.park.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;

public class ChargingStationActivity_ViewBinding implements Unbinder {

    /**
     * Non-null until unbind; a null value marks the bindings as already cleared.
     */
    private ChargingStationActivity target;
    /**
     * The clickable views are kept so that unbind can detach their listeners.
     */
    private View viewShouldGoHere;
    private View viewGoToHere;
    private View viewLocation;
    private View viewBack;
    private View viewTraffic;
    private View viewVoice;
    private View viewNearParkSearch;

    @UiThread
    public ChargingStationActivity_ViewBinding(ChargingStationActivity target, View source) {
        this.target = target;

        // If a required view is missing or has the wrong type, the lookup throws and names the
        // field in the quoted description.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        target.dtvNPLRoadName = Utils.findRequiredViewAsType(source, R.id.dtv_n_p_l_road_name, "field 'dtvNPLRoadName'", DTextView.class);
        target.tvNPLDistanceLab = Utils.findRequiredViewAsType(source, R.id.tv_n_p_l_distance_lab, "field 'tvNPLDistanceLab'", TextView.class);
        target.dtvNPLDistance = Utils.findRequiredViewAsType(source, R.id.dtv_n_p_l_distance, "field 'dtvNPLDistance'", DTextView.class);
        target.constraintLayout = Utils.findRequiredViewAsType(source, R.id.constraint_layout, "field 'constraintLayout'", ConstraintLayout.class);
        // This view both fills ivLocation, checked by castView, and receives a click listener.
        viewLocation = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClick'");
        target.ivLocation = Utils.castView(viewLocation, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        viewLocation.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewTraffic = Utils.findRequiredView(source, R.id.iv_traffic, "field 'ivTraffic' and method 'onClick'");
        target.ivTraffic = Utils.castView(viewTraffic, R.id.iv_traffic, "field 'ivTraffic'", ImageView.class);
        viewTraffic.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a plain View, so no type check is made.
        target.clNoChargingStationArea = Utils.findRequiredView(source, R.id.cl_no_charging_station_area, "field 'clNoChargingStationArea'");
        target.tvPoiName = Utils.findRequiredViewAsType(source, R.id.tv_poi_name, "field 'tvPoiName'", TextView.class);
        target.ivCenterPoint = Utils.findRequiredViewAsType(source, R.id.iv_center_point, "field 'ivCenterPoint'", ImageView.class);
        target.dtvAddress = Utils.findRequiredViewAsType(source, R.id.dtv_address, "field 'dtvAddress'", DTextView.class);
        // This view and the four after it get a click listener only, with no field in the
        // activity.
        viewBack = Utils.findRequiredView(source, R.id.btn_n_p_l_back, "method 'onClick'");
        viewBack.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewNearParkSearch = Utils.findRequiredView(source, R.id.btn_near_park_search, "method 'onClick'");
        viewNearParkSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewGoToHere = Utils.findRequiredView(source, R.id.iv_n_p_l_goto_here, "method 'onClick'");
        viewGoToHere.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewShouldGoHere = Utils.findRequiredView(source, R.id.iv_should_go_here, "method 'onClick'");
        viewShouldGoHere.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        viewVoice = Utils.findRequiredView(source, R.id.btn_voice, "method 'onClick'");
        viewVoice.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ChargingStationActivity target = this.target;
        // A second unbind call fails here instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's view references so that they are not used after unbinding.
        target.mapView = null;
        target.dtvNPLRoadName = null;
        target.tvNPLDistanceLab = null;
        target.dtvNPLDistance = null;
        target.constraintLayout = null;
        target.ivLocation = null;
        target.ivTraffic = null;
        target.clNoChargingStationArea = null;
        target.tvPoiName = null;
        target.ivCenterPoint = null;
        target.dtvAddress = null;

        // Listeners are removed before the references are dropped so that the views no longer call
        // back into the activity.
        viewLocation.setOnClickListener(null);
        viewLocation = null;
        viewTraffic.setOnClickListener(null);
        viewTraffic = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewNearParkSearch.setOnClickListener(null);
        viewNearParkSearch = null;
        viewGoToHere.setOnClickListener(null);
        viewGoToHere = null;
        viewShouldGoHere.setOnClickListener(null);
        viewShouldGoHere = null;
        viewVoice.setOnClickListener(null);
        viewVoice = null;
    }
}
