/*
 * Connects NearFragment's fields to views in the inflated layout and routes taps on fifteen views
 * to the fragment's single onClick(View) method. The constructor looks up each view by id, casts
 * it to the field's type where a field exists, and sets a DebouncingOnClickListener that calls
 * target.onClick(v). Because every tap arrives at the same method, onClick has to tell the views
 * apart by id. Each clickable view is also kept in a private field: three of them have no field on
 * the fragment, and unbind still needs a reference to detach their listeners. After unbind the
 * fragment's bound fields are null, and a second unbind throws.
 */
package com.cysania.park.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.cysania.park.R;
import com.dm.library.widgets.custom.DTextView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * Holds the fragment from construction until unbind, and also serves as the already-unbound flag.
 */
public class NearFragment_ViewBinding implements Unbinder {
    private NearFragment target;

    /**
     * Each of these fields holds one clickable view only so that unbind can remove its listener.
     * They are assigned in the constructor and nulled in unbind.
     */
    private View viewMapSurface;

    private View viewPanelBottom;

    private View viewLocation;

    private View viewNoParkingArea;

    private View viewToTop;

    private View viewEspecialCoupon;

    private View viewShouldGoHere;

    private View viewParkingLot;

    private View viewSearch;

    private View viewBack;

    private View viewRightImg;

    private View viewRoad;

    private View viewTraffic;

    private View viewVoice;

    /**
     * Like viewShouldGoHere and viewVoice, this view has no matching fragment field; only its
     * click is wired.
     */
    private View viewGotoHere;

    /**
     * source must contain every id below, since each lookup is required. A layout missing any of
     * them throws at that point, and the fields set before it stay assigned.
     */
    @UiThread
    public NearFragment_ViewBinding(final NearFragment target, View source) {
        this.target = target;

        // One local is reused for every clickable view, so each view must be copied into its own
        // private field before the next lookup overwrites it.
        View view;
        // The map is only bound; no listener is set on it.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        view = Utils.findRequiredView(source, R.id.v_map_surface, "field 'vMapSurface' and method 'onClick'");
        // vMapSurface is a plain View, so it is assigned without a cast.
        target.vMapSurface = view;
        viewMapSurface = view;
        // Every listener in this constructor has the same body and forwards the tapped view to
        // target.onClick. target is declared final so the anonymous classes can capture it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The next nine views get no listener. The class argument is the field's type, so each id
        // must resolve to that type or the lookup throws.
        target.dtvNPLTishi = Utils.findRequiredViewAsType(source, R.id.dtv_n_p_l_tishi, "field 'dtvNPLTishi'", DTextView.class);
        target.dtvNPLRoadName = Utils.findRequiredViewAsType(source, R.id.dtv_n_p_l_road_name, "field 'dtvNPLRoadName'", DTextView.class);
        target.tvCanAppointmentTag = Utils.findRequiredViewAsType(source, R.id.tv_can_appointment_tag, "field 'tvCanAppointmentTag'", TextView.class);
        target.dtvChargeDesc = Utils.findRequiredViewAsType(source, R.id.dtv_charge_desc, "field 'dtvChargeDesc'", DTextView.class);
        target.dtvNPLEmptyCountLab = Utils.findRequiredViewAsType(source, R.id.dtv_n_p_l_empty_count_lab, "field 'dtvNPLEmptyCountLab'", TextView.class);
        target.dtvNPLEmptyCount = Utils.findRequiredViewAsType(source, R.id.dtv_n_p_l_empty_count, "field 'dtvNPLEmptyCount'", DTextView.class);
        target.tvNPLDistanceLab = Utils.findRequiredViewAsType(source, R.id.tv_n_p_l_distance_lab, "field 'tvNPLDistanceLab'", TextView.class);
        target.dtvNPLDistance = Utils.findRequiredViewAsType(source, R.id.dtv_n_p_l_distance, "field 'dtvNPLDistance'", DTextView.class);
        target.ivRoadTag = Utils.findRequiredViewAsType(source, R.id.iv_road_tag, "field 'ivRoadTag'", ImageView.class);
        // For a clickable view with a field, findRequiredView first returns an untyped View and
        // castView then checks it against the field's type. The same view then serves both the
        // field and the listener.
        view = Utils.findRequiredView(source, R.id.panel_bottom, "field 'panelBottom' and method 'onClick'");
        target.panelBottom = Utils.castView(view, R.id.panel_bottom, "field 'panelBottom'", ConstraintLayout.class);
        viewPanelBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ivLocation and clNoParkingArea follow the same find, cast, store and listen sequence as
        // panelBottom.
        view = Utils.findRequiredView(source, R.id.iv_location, "field 'ivLocation' and method 'onClick'");
        target.ivLocation = Utils.castView(view, R.id.iv_location, "field 'ivLocation'", ImageView.class);
        viewLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_no_parking_area, "field 'clNoParkingArea' and method 'onClick'");
        target.clNoParkingArea = Utils.castView(view, R.id.cl_no_parking_area, "field 'clNoParkingArea'", ConstraintLayout.class);
        viewNoParkingArea = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvPoiName = Utils.findRequiredViewAsType(source, R.id.tv_poi_name, "field 'tvPoiName'", TextView.class);
        target.ivCenterPoint = Utils.findRequiredViewAsType(source, R.id.iv_center_point, "field 'ivCenterPoint'", ImageView.class);
        target.dragView = Utils.findRequiredViewAsType(source, R.id.drag_view, "field 'dragView'", LinearLayout.class);
        target.rgFilter = Utils.findRequiredViewAsType(source, R.id.rg_filter, "field 'rgFilter'", RadioGroup.class);
        target.rbDistance = Utils.findRequiredViewAsType(source, R.id.rb_distance, "field 'rbDistance'", RadioButton.class);
        target.rbBerth = Utils.findRequiredViewAsType(source, R.id.rb_berth, "field 'rbBerth'", RadioButton.class);
        target.rbPirce = Utils.findRequiredViewAsType(source, R.id.rb_price, "field 'rbPirce'", RadioButton.class);
        // vTabLine is a plain View, like vMapSurface and vStatusBar, so it needs no type check.
        target.vTabLine = Utils.findRequiredView(source, R.id.v_tab_line, "field 'vTabLine'");
        // viewPager and slidingLayout are bound here but get no listener from this class.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.slidingLayout = Utils.findRequiredViewAsType(source, R.id.sliding_layout, "field 'slidingLayout'", SlidingUpPanelLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_to_top, "field 'ivToTop' and method 'onClick'");
        target.ivToTop = Utils.castView(view, R.id.iv_to_top, "field 'ivToTop'", ImageView.class);
        viewToTop = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // dmToolbar, tvTitle and tvRight get no listener, while tvBack and ivRightImg between them
        // do.
        target.dmToolbar = Utils.findRequiredViewAsType(source, R.id.dm_toolbar, "field 'dmToolbar'", RelativeLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", DTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", DTextView.class);
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", DTextView.class);
        view = Utils.findRequiredView(source, R.id.iv_right_img, "field 'ivRightImg' and method 'onClick'");
        target.ivRightImg = Utils.castView(view, R.id.iv_right_img, "field 'ivRightImg'", ImageView.class);
        viewRightImg = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.llMore = Utils.findRequiredViewAsType(source, R.id.ll_more, "field 'llMore'", LinearLayout.class);
        // ivEspecialCoupon, tvSearch, ivParkingLot, ivRoad and ivTraffic use the same find, cast,
        // store and listen sequence.
        view = Utils.findRequiredView(source, R.id.iv_especial_coupon, "field 'ivEspecialCoupon' and method 'onClick'");
        target.ivEspecialCoupon = Utils.castView(view, R.id.iv_especial_coupon, "field 'ivEspecialCoupon'", ImageView.class);
        viewEspecialCoupon = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The id fl_search_title_n is bound to flSearchTitle, and the message string names the
        // field, so a failure points at flSearchTitle.
        target.flSearchTitle = Utils.findRequiredViewAsType(source, R.id.fl_search_title_n, "field 'flSearchTitle'", ConstraintLayout.class);
        target.llTopTitleView = Utils.findRequiredViewAsType(source, R.id.ll_top_title_view, "field 'llTopTitleView'", LinearLayout.class);
        target.vStatusBar = Utils.findRequiredView(source, R.id.v_status_bar, "field 'vStatusBar'");
        view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onClick'");
        target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_parking_lot, "field 'ivParkingLot' and method 'onClick'");
        target.ivParkingLot = Utils.castView(view, R.id.iv_parking_lot, "field 'ivParkingLot'", ImageView.class);
        viewParkingLot = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_road, "field 'ivRoad' and method 'onClick'");
        target.ivRoad = Utils.castView(view, R.id.iv_road, "field 'ivRoad'", ImageView.class);
        viewRoad = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_traffic, "field 'ivTraffic' and method 'onClick'");
        target.ivTraffic = Utils.castView(view, R.id.iv_traffic, "field 'ivTraffic'", ImageView.class);
        viewTraffic = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This view and the next two have no fragment field. Their description names only the
        // method, and the private field is their only reference.
        view = Utils.findRequiredView(source, R.id.iv_n_p_l_goto_here, "method 'onClick'");
        viewGotoHere = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_should_go_here, "method 'onClick'");
        viewShouldGoHere = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // This is the last listener; once the constructor returns, all fifteen views are wired and
        // the binding holds them until unbind.
        view = Utils.findRequiredView(source, R.id.btn_voice_n, "method 'onClick'");
        viewVoice = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * Subclass overrides must call through, because the fields are cleared only here.
     */
    @Override
    @CallSuper
    public void unbind() {
        NearFragment target = this.target;
        // The first call clears target, so any later call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All thirty-nine fragment fields assigned in the constructor are nulled, so the fragment
        // stops referencing these views.
        target.mapView = null;
        target.vMapSurface = null;
        target.dtvNPLTishi = null;
        target.dtvNPLRoadName = null;
        target.tvCanAppointmentTag = null;
        target.dtvChargeDesc = null;
        target.dtvNPLEmptyCountLab = null;
        target.dtvNPLEmptyCount = null;
        target.tvNPLDistanceLab = null;
        target.dtvNPLDistance = null;
        target.ivRoadTag = null;
        target.panelBottom = null;
        target.ivLocation = null;
        target.clNoParkingArea = null;
        target.tvPoiName = null;
        target.ivCenterPoint = null;
        target.dragView = null;
        target.rgFilter = null;
        target.rbDistance = null;
        target.rbBerth = null;
        target.rbPirce = null;
        target.vTabLine = null;
        target.viewPager = null;
        target.slidingLayout = null;
        target.ivToTop = null;
        target.dmToolbar = null;
        target.tvTitle = null;
        target.tvBack = null;
        target.tvRight = null;
        target.ivRightImg = null;
        target.llMore = null;
        target.ivEspecialCoupon = null;
        target.flSearchTitle = null;
        target.llTopTitleView = null;
        target.vStatusBar = null;
        target.tvSearch = null;
        target.ivParkingLot = null;
        target.ivRoad = null;
        target.ivTraffic = null;

        // Listeners are removed through the private fields, not the fragment's, because those were
        // just nulled and three views never had one. Each listener is detached before its
        // reference is dropped.
        viewMapSurface.setOnClickListener(null);
        viewMapSurface = null;
        viewPanelBottom.setOnClickListener(null);
        viewPanelBottom = null;
        viewLocation.setOnClickListener(null);
        viewLocation = null;
        viewNoParkingArea.setOnClickListener(null);
        viewNoParkingArea = null;
        viewToTop.setOnClickListener(null);
        viewToTop = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRightImg.setOnClickListener(null);
        viewRightImg = null;
        viewEspecialCoupon.setOnClickListener(null);
        viewEspecialCoupon = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewParkingLot.setOnClickListener(null);
        viewParkingLot = null;
        viewRoad.setOnClickListener(null);
        viewRoad = null;
        viewTraffic.setOnClickListener(null);
        viewTraffic = null;
        // gotoHere, shouldGoHere and voice can be reached only through these private fields.
        // Without them, their listeners would keep calling into the fragment.
        viewGotoHere.setOnClickListener(null);
        viewGotoHere = null;
        viewShouldGoHere.setOnClickListener(null);
        viewShouldGoHere = null;
        viewVoice.setOnClickListener(null);
        // After this, the binding's fields and all of the fragment's bound view fields are null.
        viewVoice = null;
    }
}
