package com.cysania.park.app.location;

/**
 * 计算GPS两点间距离API
 */

public interface DistanceApi {
}
