/*
 * Draws a planned driving route on an AMap map and removes it again. addToMap rebuilds the line
 * options and walks each DriveStep of the DrivePath to gather its polyline points and traffic
 * (TMC) sections. It places start, end, per-step and through-point markers, then draws either one
 * plain line or, when colouring is on and traffic data exists, a line coloured segment by segment
 * from each section's status. The constructor loads the traffic textures once. Static helpers give
 * the great-circle distance in metres and interpolate a point along a segment.
 */
package com.cysania.park.mvp.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveStep;
import com.amap.api.services.route.TMC;
import com.cysania.park.R;
import com.cysania.park.app.utils.MapUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 驾车路线图层类。 <p> 调用addToMap函数，将起点、终点、驾车路线添加到地图上。 调用removeFromMap函数，将其从地图上删除。
 * <p/> 如需自定义起点图标，请覆写{@link #getStartBitmapDescriptor() getStartBitmapDescriptor()}函数，
 * 如需自定义终点图标，请覆写{@link #getEndBitmapDescriptor() getEndBitmapDescriptor()}函数。
 */
public class DrivingRouteOverlay extends RouteOverlay {

    private DrivePath drivePath;
    private List<LatLonPoint> throughPointList;
    private Context mContext;
    /**
     * colorWayUpdate builds this line from the traffic sections, and it is drawn instead of
     * mPolylineOptions when colouring applies.
     */
    private PolylineOptions mPolylineOptionscolor;
    /**
     * A single-colour line through the start point, every step point and the end point; it is
     * recreated on each addToMap.
     */
    private PolylineOptions mPolylineOptions;
    private List<LatLng> mLatLngsOfPath;
    private BitmapDescriptor startBitmapDescriptor;
    private BitmapDescriptor endBitmapDescriptor;
    private List<Marker> throughPointMarkerList = new ArrayList<Marker>();
    /**
     * Applied to through-point markers when they are created and, through
     * setThroughPointIconVisibility, to markers already on the map.
     */
    private boolean throughPointMarkerVisible = true;
    private boolean isColorfulline = true;
    private float mWidth = 25;
    /**
     * 构造函数。
     *
     * @param context  当前activity。
     * @param amap     地图对象。
     * @param path     {@link DrivePath} 驾车路径规划方案。
     * @param start    {@link LatLonPoint}出发点
     * @param end      {@link LatLonPoint} 目的地。
     * @param throughs {@link LatLonPoint} 途径点。
     */
    public DrivingRouteOverlay(Context context, AMap amap, DrivePath path,LatLonPoint start,
                               LatLonPoint end, List<LatLonPoint> throughs) {
        super(context);
        mContext = context;
        this.mAMap = amap;
        this.drivePath = path;
        // Start and end are converted once here and reused both for the markers and as the first
        // and last polyline points.
        startPoint = MapUtils.toLatLng(start);
        endPoint = MapUtils.toLatLng(end);
        this.throughPointList = throughs;
        initBitmapDescriptor();
    }

    private BitmapDescriptor defaultRoute = null;
    private BitmapDescriptor unknownTraffic = null;
    private BitmapDescriptor smoothTraffic = null;
    private BitmapDescriptor slowTraffic = null;
    private BitmapDescriptor jamTraffic = null;
    private BitmapDescriptor veryJamTraffic = null;
    private List<TMC> tmcs;

    /**
     * Each traffic texture is created once per overlay, so getTrafficBitmapDescriptor hands out
     * these cached descriptors.
     */
    private void initBitmapDescriptor() {
        defaultRoute = BitmapDescriptorFactory.fromResource(R.drawable.amap_route_color_texture_6_arrow);
        smoothTraffic = BitmapDescriptorFactory.fromResource(R.drawable.amap_route_color_texture_4_arrow);
        unknownTraffic = BitmapDescriptorFactory.fromResource(R.drawable.amap_route_color_texture_0_arrow);
        slowTraffic = BitmapDescriptorFactory.fromResource(R.drawable.amap_route_color_texture_3_arrow);
        jamTraffic = BitmapDescriptorFactory.fromResource(R.drawable.amap_route_color_texture_2_arrow);
        veryJamTraffic = BitmapDescriptorFactory.fromResource(R.drawable.amap_route_color_texture_9_arrow);
    }

    private void initPolylineOptions() {
        // Rebuilt on every addToMap, so a repeated call does not append points to the previous
        // route and uses the current width.
        mPolylineOptions = null;
        mPolylineOptions = new PolylineOptions();
        mPolylineOptions.color(getDriveColor()).width(getRouteWidth());
    }

    /**
     * 计算两个经纬度之间直线距离
     *
     * @param longitude1 第一个位置的经度值（以度为单位）
     * @param latitude1  第一个位置的纬度值（以度为单位）
     * @param longitude2 第二个位置的经度值（以度为单位）
     * @param latitude2  第二个位置的纬度值（以度为单位）
     * @return 返回两个经纬度之间的近似距离（以米为单位）
     */
    public static int calculateDistance(double longitude1, double latitude1, double longitude2,
                                        double latitude2) {
        // 将角度转化为弧度
        double radianLong1 = longitude1 * 0.01745329251994329;
        double radianLat1 = latitude1 * 0.01745329251994329;
        double radianLong2 = longitude2 * 0.01745329251994329;
        double radianLat2 = 0.01745329251994329 * latitude2;
        // The sines and cosines place each point on a unit sphere as x = cos(lat)·cos(long), y =
        // cos(lat)·sin(long), z = sin(lat). For two points 1 degree apart on one meridian, the
        // chord is about 0.017453, half of it is about 0.0087266, asin barely changes that, and
        // times the diameter it gives about 111194 m.
        double sinLong1 = Math.sin(radianLong1);
        double sinLat1 = Math.sin(radianLat1);
        double cosLong1 = Math.cos(radianLong1);
        double cosLat1 = Math.cos(radianLat1);
        double sinLong2 = Math.sin(radianLong2);
        double sinLat2 = Math.sin(radianLat2);
        double cosLong2 = Math.cos(radianLong2);
        double cosLat2 = Math.cos(radianLat2);
        // 两点在单位球面上的直角坐标之差
        double[] delta = {cosLong1 * cosLat1 - cosLong2 * cosLat2, cosLat1 * sinLong1 - cosLat2 * sinLong2,
                sinLat1 - sinLat2};
        // 由弦长求弧长，1.27420015798544E07 为地球直径（米）
        return (int) (Math.asin(Math.sqrt(delta[0] * delta[0] + delta[1] * delta[1] + delta[2] * delta[2]) / 2.0)
                * 1.27420015798544E07);
    }

    /**
     * 计算两个经纬度之间直线距离
     *
     * @param latlng1 第一个位置的经纬度位置
     * @param latlng2 第二个位置的经纬度位置
     * @return 返回两个经纬度之间的近似距离（以米为单位）
     */
    public static int calculateDistance(LatLng latlng1, LatLng latlng2) {
        // Longitude is passed before latitude to match the parameter order of the four-argument
        // overload.
        return calculateDistance(latlng1.longitude, latlng1.latitude, latlng2.longitude,
                latlng2.latitude);
    }

    /**
     * 按距离比例在两点连线上插值，得到从latlng1出发距离为dis的点
     */
    public static LatLng getPointForDis(LatLng latlng1, LatLng latlng2, double dis) {
        // Interpolates linearly in degrees. For example, dis 500 on a 2000 m segment gives div
        // 0.25, a point a quarter of the way from latlng1. Coinciding points make the divisor 0,
        // and the double division then yields an infinite or NaN ratio.
        double div = dis / calculateDistance(latlng1, latlng2);

        return new LatLng((latlng2.latitude - latlng1.latitude) * div + latlng1.latitude,
                (latlng2.longitude - latlng1.longitude) * div + latlng1.longitude);
    }


    private void colorWayUpdate(List<TMC> tmcSection) {
        // Returns early with no map or no section, so mPolylineOptionscolor is only rebuilt from a
        // list with at least one TMC.
        if (mAMap == null) {
            return;
        }

        if (tmcSection != null && tmcSection.size() > 0) {
            mPolylineOptionscolor = null;
            mPolylineOptionscolor = new PolylineOptions();
            mPolylineOptionscolor.width(getRouteWidth());

            List<Integer> colorList = new ArrayList<Integer>();
            List<BitmapDescriptor> bitmapDescriptorList = new ArrayList<BitmapDescriptor>();
            List<LatLng> pointList = new ArrayList<LatLng>();
            List<Integer> indexList = new ArrayList<Integer>();

            // Points run: start, the first point of the first section, every section point in
            // order, then end. colorList gets one entry per segment between consecutive points.
            // For one section with p0 and p1, the points are start, p0, p0, p1, end (5) and the
            // colours are default, c, c, default (4).
            pointList.add(startPoint);
            pointList.add(MapUtils.toLatLng(tmcSection.get(0).getPolyline().get(0)));

            colorList.add(getDriveColor());
            bitmapDescriptorList.add(defaultRoute);
            indexList.add(0);
            indexList.add(1);
            int k = 1;
            for (int j = 0; j < tmcSection.size(); j++) {
                TMC segmentTmc = tmcSection.get(j);
                // Each section's status sets the colour of every segment that ends at one of its
                // points.
                int colorIndex = getcolor(segmentTmc.getStatus());
                BitmapDescriptor bitmapDescriptor = getTrafficBitmapDescriptor(segmentTmc.getStatus());

                List<LatLonPoint> tmcPolyList = segmentTmc.getPolyline();
                for (int i = 0; i < tmcPolyList.size(); i++) {
                    LatLng tmppoint = MapUtils.toLatLng(tmcPolyList.get(i));
                    pointList.add(tmppoint);
                    colorList.add(colorIndex);
                    k++;
                    indexList.add(k);
                    bitmapDescriptorList.add(bitmapDescriptor);
                }
            }
            pointList.add(endPoint);
            k++;
            colorList.add(getDriveColor());
            bitmapDescriptorList.add(defaultRoute);
            indexList.add(k);

            mPolylineOptionscolor.addAll(pointList);
            mPolylineOptionscolor.colorValues(colorList);
        }
    }

    private BitmapDescriptor getTrafficBitmapDescriptor(String type) {
        Log.e("ggb", "==> 路况信息 is " + type);
        // Matches the same four status strings as getcolor; any other status falls back to
        // defaultRoute.
        if (type.equals("畅通")) {
            return smoothTraffic;
        } else if (type.equals("缓行")) {
            return slowTraffic;
        } else if (type.equals("拥堵")) {
            return jamTraffic;
        } else if (type.equals("严重拥堵")) {
            return veryJamTraffic;
        }
        return defaultRoute;
    }

    private int getcolor(String type) {
        // The four statuses, from free-flowing to severe congestion, map to green, yellow, red and
        // a darker red. Any other status gets a fixed default colour.
        if (type.equals("畅通")) {
            return Color.GREEN;
        } else if (type.equals("缓行")) {
            return Color.YELLOW;
        } else if (type.equals("拥堵")) {
            return Color.RED;
        } else if (type.equals("严重拥堵")) {
            return Color.parseColor("#990033");
        }
        return Color.parseColor("#537edc");
    }

    /**
     * 删除驾车路线上途经点图标。
     */
    @Override
    public void removeFromMap() {
        try {
            // super.removeFromMap runs first. The through-point markers are tracked only in this
            // class's list, so they are removed here and the list is emptied before a later
            // addToMap. Any Throwable is printed and swallowed.
            super.removeFromMap();
            if (throughPointMarkerList != null && throughPointMarkerList.size() > 0) {
                for (Marker marker : throughPointMarkerList) {
                    marker.remove();
                }
                throughPointMarkerList.clear();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加驾车路线添加到地图上显示。
     */
    public void addToMap() {
        initPolylineOptions();
        try {
            if (mAMap == null) {
                return;
            }
            if (mWidth == 0 || drivePath == null) {
                return;
            }
            mLatLngsOfPath = new ArrayList<LatLng>();
            tmcs = new ArrayList<TMC>();
            List<DriveStep> drivePaths = drivePath.getSteps();
            // The plain line runs through the start point, every step's polyline points in step
            // order, then the end point. mLatLngsOfPath keeps the same step points without the
            // start and end.
            mPolylineOptions.add(startPoint);//添加起点
            for (int i = 0; i < drivePaths.size(); i++) {
                DriveStep step = drivePaths.get(i);
                List<LatLonPoint> latlonPoints = step.getPolyline();
                List<TMC> tmCs = step.getTMCs();
                // Traffic sections from all steps are joined in route order, so colorWayUpdate can
                // walk them as one sequence.
                tmcs.addAll(tmCs);//添加每一步的路况路段
                // Each step gets a station marker at its first polyline point, carrying its
                // action, road and instruction. A step with an empty polyline throws here, and the
                // catch below ends the drawing.
                addDrivingStationMarkers(step, convertToLatLng(latlonPoints.get(0)));
                for (LatLonPoint latlonPoint : latlonPoints) {
                    mPolylineOptions.add(convertToLatLng(latlonPoint));
                    mLatLngsOfPath.add(convertToLatLng(latlonPoint));
                }
            }
            mPolylineOptions.add(endPoint);
            // Markers left from a previous addToMap are removed before new ones are placed, so
            // repeated calls do not stack start and end icons.
            if (startMarker != null) {
                startMarker.remove();
                startMarker = null;
            }
            if (endMarker != null) {
                endMarker.remove();
                endMarker = null;
            }
            addStartAndEndMarker();
            addThroughPointMarker();

            // With no TMC data, colorWayUpdate would leave no coloured line to draw, so the plain
            // line is the fallback.
            if (isColorfulline && tmcs.size() > 0) {
                colorWayUpdate(tmcs);
                showcolorPolyline();
            } else {
                showPolyline();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    public LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    private void showPolyline() {
        addPolyLine(mPolylineOptions);
    }

    private void showcolorPolyline() {
        addPolyLine(mPolylineOptionscolor);
    }

    /**
     * 获取驾车路线的距离。
     */
    @Override
    protected float getDrivePathDistance() {
        if (drivePath != null) {
            return drivePath.getDistance();
        }
        return 0;
    }

    /**
     * 获取终点图标
     */
    @Override
    protected BitmapDescriptor getEndBitmapDescriptor() {
        // A custom icon set through setEndBitmapDescriptor takes precedence; otherwise each call
        // loads a new descriptor from the bundled drawable. getStartBitmapDescriptor follows the
        // same rule.
        if (endBitmapDescriptor != null) {
            return endBitmapDescriptor;
        }

        return BitmapDescriptorFactory
                .fromResource(R.drawable.landmark_insidebig);
    }

    /**
     * 获取驾车路线的宽度
     */
    @Override
    public float getRouteWidth() {
        return mWidth;
    }

    /**
     * 获取起点图标
     */
    @Override
    protected BitmapDescriptor getStartBitmapDescriptor() {
        if (startBitmapDescriptor != null) {
            return startBitmapDescriptor;
        }
        return BitmapDescriptorFactory
                .fromResource(R.drawable.img_wodeweizhi2);
    }

    /**
     * 途经点图标
     */
    private BitmapDescriptor getThroughPointBitDes() {
        return BitmapDescriptorFactory.fromResource(R.drawable.amap_through);
    }

    /**
     * 添加驾车路线每个路段的marker点。
     *
     * @param step DriveStep类
     */
    private void addDrivingStationMarkers(DriveStep step, LatLng position) {
        // Visibility follows the inherited nodeIconVisible flag, and the anchor centres the icon
        // on the step's first point.
        addStationMarker(new MarkerOptions()
                .position(position)
                .title(
                        "方向:" + step.getAction() + "\n" + "道路:"
                                + step.getRoad()).snippet(step.getInstruction())
                .visible(nodeIconVisible).anchor(0.5f, 0.5f)
                .icon(getDriveBitmapDescriptor()));
    }

    /**
     * 添加途经点图标。
     */
    private void addThroughPointMarker() {
        if (throughPointList != null && throughPointList.size() > 0) {
            for (int i = 0; i < throughPointList.size(); i++) {
                LatLonPoint latoLonPoint = throughPointList.get(i);
                // Null entries are skipped; each created marker is kept so it can be hidden or
                // removed later.
                if (latoLonPoint != null) {
                    throughPointMarkerList.add(mAMap.addMarker(new MarkerOptions()
                            .position(
                                    new LatLng(latoLonPoint.getLatitude(),
                                            latoLonPoint.getLongitude()))
                            .visible(throughPointMarkerVisible)
                            .icon(getThroughPointBitDes()).title( "途经点")));
                }
            }
        }
    }

    /**
     * 设置途经点图标是否显示在地图上。
     */

    public void setThroughPointIconVisibility(boolean visible) {
        try {
            throughPointMarkerVisible = visible;
            if (throughPointMarkerList != null && throughPointMarkerList.size() > 0) {
                for (int i = 0; i < throughPointMarkerList.size(); i++) {
                    // Markers already on the map change at once; the stored flag covers markers
                    // that a later addToMap creates.
                    throughPointMarkerList.get(i).setVisible(visible);
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置自定义终点图标。
     *
     * @param icon 自定义的图标。
     */

    public void setEndBitmapDescriptor(BitmapDescriptor icon) {
        endBitmapDescriptor = icon;
    }

    /**
     * 设置是否按路况颜色绘制路线
     */
    public void setIsColorfulline(boolean colorfuline) {
        // Only addToMap reads this flag, so a change shows after the next addToMap.
        this.isColorfulline = colorfuline;
    }

    /**
     * 设置驾车路线绘制宽度。<strong>需要在{@link #addToMap()}
     * 之前调用</strong>。
     *
     * @param width 要绘制的宽度。
     */
    public void setRouteWidth(float width) {
        // A width of 0 makes addToMap return without drawing anything.
        this.mWidth = width;
    }

    /**
     * 设置自定义起点图标。
     *
     * @param icon 自定义的图标。
     */

    public void setStartBitmapDescriptor(BitmapDescriptor icon) {
        startBitmapDescriptor = icon;
    }

}
