/* Stand-in for AMap navi's AMapModelCross (the navi SDK needs native code and AMap's servers): only named by AMapNaviListener. */
package com.amap.api.navi.model;

public class AMapModelCross {
}
