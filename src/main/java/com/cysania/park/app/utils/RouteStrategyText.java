package com.cysania.park.app.utils;

import com.amap.api.navi.model.AMapNaviPath;
import com.cysania.park.mvp.model.entity.StrategyBean;

import java.util.HashMap;

/**
 * Label of a calculated route on its card: the chosen preference for the first route, else what
 * the route does best among those returned.
 */
public class RouteStrategyText {

    public static String getStrategyText(HashMap<Integer, AMapNaviPath> paths, int[] routeIds, int index, StrategyBean strategy) {
        if (routeIds.length == 1) {
            return "推荐";
        }
        if (index == 0) {
            if (strategy.isCongestion()) {
                return "躲避拥堵";
            }
            if (strategy.isAvoidhightspeed()) {
                return "不走高速";
            }
            if (strategy.isCost()) {
                return "避免收费";
            }
            if (strategy.isHightspeed()) {
                return "高速优先";
            }
        }
        AMapNaviPath path = paths.get(routeIds[index]);
        boolean fastest = true;
        boolean shortest = true;
        for (int i = 0; i < routeIds.length; i++) {
            AMapNaviPath other = paths.get(routeIds[i]);
            if (i != index && other != null) {
                // Times compare in whole minutes, as the cards show them.
                fastest &= path.getAllTime() / 60 < other.getAllTime() / 60;
                shortest &= path.getAllLength() < other.getAllLength();
            }
        }
        if (fastest) {
            return "时间最短";
        }
        return shortest ? "距离最短" : "方案" + (index + 1);
    }
}
