/*
 * Helpers for the map screens. They pick and annotate points of interest from reverse-geocode
 * results and format distances and durations for display. They also map a province name to its
 * short character and check location settings and permissions. When a setting or permission is
 * missing, they show a confirm dialog that leads to the matching settings screen.
 */
package com.cysania.park.app.utils;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.cysania.park.R;
import com.cysania.park.mvp.ui.activity.base.BaseActivity2;
import com.cysania.park.mvp.ui.dialog.DialogLauncher;
import com.cysania.park.mvp.ui.dialog.alert.TwoButtonDialog;
import com.dm.library.util.PhoneUtils;
import com.dm.library.util.StringUtils;

import java.text.DecimalFormat;
import java.util.List;

/**
 * 高德地图工具类
 */

public class MapUtils {
    public static PoiItem findNearestPoi(List<PoiItem> pois) {
        if (pois == null) {
            return null;
        }
        // Strict less-than keeps the first item among equal distances; an empty list returns null,
        // as does one whose every distance is Integer.MAX_VALUE.
        int distance = Integer.MAX_VALUE;
        PoiItem result = null;
        for (PoiItem poiItem : pois) {
            if (poiItem.getDistance() < distance) {
                distance = poiItem.getDistance();
                result = poiItem;
            }
        }
        return result;
    }

    public static String formatDistance(int distance) {
        // Distance is in metres. Above 10000 the kilometres are truncated, so 12345 gives "12km";
        // 1001 to 10000 get one decimal, so 2500 gives "2.5km" and 10000 gives "10.0km"; up to
        // 1000 the metres are shown as is.
        if (distance > 10000) {
            return distance / 1000 + "km";
        } else if (distance > 1000) {
            return new DecimalFormat("##0.0").format(distance / 1000f) + "km";
        } else {
            // Zero is shown as "10m" rather than "0m".
            if (distance == 0) {
                distance = 10;
            }
            return distance + "m";
        }
    }

    public static String getCityOrProvince(RegeocodeAddress regeocodeAddress) {
        if (regeocodeAddress != null) {
            // City wins over province; null input or both empty returns null.
            if (!StringUtils.isEmpty(regeocodeAddress.getCity())) {
                return regeocodeAddress.getCity();
            } else if (!StringUtils.isEmpty(regeocodeAddress.getProvince())) {
                return regeocodeAddress.getProvince();
            }
        }
        return null;
    }

    public static String getProvinceAbbreviation(String province) {
        String[][] map = {
                {"北京市", "京"},
                {"天津市", "津"},
                {"河北省", "冀"},
                {"山西省", "晋"},
                {"内蒙古自治区", "蒙"},
                {"辽宁省", "辽"},
                {"吉林省", "吉"},
                {"黑龙江省", "黑"},
                {"上海市", "沪"},
                {"江苏省", "苏"},
                {"浙江省", "浙"},
                {"安徽省", "皖"},
                {"福建省", "闽"},
                {"江西省", "赣"},
                {"山东省", "鲁"},
                {"河南省", "豫"},
                {"湖北省", "鄂"},
                {"湖南省", "湘"},
                {"广东省", "粤"},
                {"广西壮族自治区", "桂"},
                {"海南省", "琼"},
                {"重庆市", "渝"},
                {"四川省", "川"},
                {"贵州省", "贵"},
                {"云南省", "云"},
                {"西藏自治区", "藏"},
                {"陕西省", "陕"},
                {"甘肃省", "甘"},
                {"青海省", "青"},
                {"宁夏回族自治区", "宁"},
                {"新疆维吾尔自治区", "新"}
        };
        // Matching is by containment in the full name, so "广东" and "广东省" both return "粤"; the
        // first row in table order that contains the input wins, and empty or unmatched input
        // falls back to "粤".
        if (!StringUtils.isEmpty(province)) {
            for (String[] map1 : map) {
                if (map1[0].contains(province)) {
                    return map1[1];
                }
            }
            return "粤";
        } else {
            return "粤";
        }
    }

    public static LatLng toLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    public static boolean isLocationEnabled(Context context) {
        int sdkVersion = Build.VERSION.SDK_INT;
        ContentResolver localContentResolver = context.getContentResolver();
        // From KitKat on, a missing LOCATION_MODE setting reads as 0, which equals
        // LOCATION_MODE_OFF and counts as disabled; older releases treat any non-empty
        // allowed-providers list as enabled.
        if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
            int locationMode = Settings.Secure.getInt(localContentResolver,
                    Settings.Secure.LOCATION_MODE, 0);
            return locationMode != Settings.Secure.LOCATION_MODE_OFF;
        } else {
            String locationProviders = Settings.Secure.getString(localContentResolver,
                    Settings.Secure.LOCATION_PROVIDERS_ALLOWED);
            return !TextUtils.isEmpty(locationProviders);
        }
    }

    public static boolean checkLocationPermission(final BaseActivity2 activity) {
        // Both coarse and fine location must be granted; otherwise a dialog offers to open the
        // app's settings and the method returns false at once, without waiting for the user's
        // choice.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        new DialogLauncher(activity).showConfirm("", activity.getString(R.string.location_auth), activity.getString(R.string.cancel), activity.getString(R.string.confirm), false, new TwoButtonDialog.Listener() {
            @Override
            public void onConfirm() {
                PhoneUtils.openAppSettings(activity);
            }

            @Override
            public void cancel() {
            }
        });
        return false;
    }

    public static String formatDuration(int duration) {
        // Duration is in seconds. Above 3600 it shows hours and leftover minutes, so 3725 gives
        // "1小时2分钟"; exactly 3600 gives "60分钟"; 60 to 3600 give whole minutes, so 125 gives "2分钟";
        // below 60 seconds are shown.
        if (duration > 3600) {
            return duration / 3600 + "小时" + duration % 3600 / 60 + "分钟";
        } else if (duration >= 60) {
            return duration / 60 + "分钟";
        } else {
            return duration + "秒";
        }
    }

    public static List<PoiItem> getPoisWithCity(RegeocodeAddress regeocodeAddress) {
        List<PoiItem> poiItems = regeocodeAddress.getPois();
        // Writes the ad code and the city or province name into each POI from getPois and returns
        // that list; regeocodeAddress must be non-null, and the city name may be set to null.
        for (PoiItem item : poiItems) {
            item.setCityCode(regeocodeAddress.getAdCode());
            item.setCityName(MapUtils.getCityOrProvince(regeocodeAddress));
        }
        return poiItems;
    }

    public static boolean checkLocationService(final BaseActivity2 activity) {
        // A null activity skips the check and returns true; when location is off, a dialog links
        // to the system location settings and false is returned immediately.
        if (activity != null && !MapUtils.isLocationEnabled(activity)) {
            new DialogLauncher(activity).showConfirm("", activity.getString(R.string.to_open_location_service), activity.getString(R.string.cancel), activity.getString(R.string.to_setting), false, new TwoButtonDialog.Listener() {
                @Override
                public void onConfirm() {
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    activity.startActivity(intent);
                }

                @Override
                public void cancel() {

                }
            });
            return false;
        } else {
            return true;
        }
    }
}
