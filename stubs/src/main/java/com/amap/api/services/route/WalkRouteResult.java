/* Stand-in for AMap search's WalkRouteResult (AMap's servers are not reachable): only named by the listener. */
package com.amap.api.services.route;

public class WalkRouteResult {
}
