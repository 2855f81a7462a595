/* Stand-in for AMap navi's AMapNaviTrafficFacilityInfo (the navi SDK needs native code and AMap's servers): only named by AMapNaviListener. */
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
