/* Stand-in for AMap search's GeocodeResult (AMap's servers are not reachable): only named by the listener. */
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
