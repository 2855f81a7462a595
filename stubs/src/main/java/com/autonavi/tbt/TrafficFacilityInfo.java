/* Stand-in for AMap navi's TrafficFacilityInfo (the navi SDK needs native code and AMap's servers): only named by AMapNaviListener. */
package com.autonavi.tbt;

public class TrafficFacilityInfo {
}
