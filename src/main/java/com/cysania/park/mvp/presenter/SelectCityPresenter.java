/*
 * Supplies ServiceCity entries: a fixed list of eleven cities and a converter that turns a located
 * PositionEntity into the same shape. Both list methods build a new list on every call, so a
 * caller can change what it receives without affecting later calls or the other method. No state
 * is kept between calls, and neither the model nor the network is used.
 */
package com.cysania.park.mvp.presenter;

import android.app.Application;

import com.cysania.park.contract.ParkingRecordModel2;
import com.cysania.park.contract.TrafficModel;
import com.cysania.park.mvp.model.entity.PositionEntity;
import com.cysania.park.mvp.model.entity.ServiceCity;
import com.dm.library.util.PinyinUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class SelectCityPresenter extends BasePresenter<TrafficModel, ParkingRecordModel2> {

    @Inject
    RxErrorHandler errorHandler;

    @Inject
    Application application;

    @Inject
    AppManager appManager;

    @Inject
    ImageLoader imageLoader;

    @Inject
    public SelectCityPresenter(TrafficModel model, ParkingRecordModel2 rootView) {
        super(model, rootView);
    }

    /**
     * Only the city name, latitude, longitude and a PinyinUtils spelling of the city are filled
     * in; other ServiceCity fields keep their defaults.
     */
    public ServiceCity toServiceCity(PositionEntity po) {
        ServiceCity sc = new ServiceCity();
        sc.setCity(po.getCity());
        sc.setLatitude(po.getLatitude());
        sc.setLongitude(po.getLongitude());
        sc.setPinyi(PinyinUtils.getPinyin(po.getCity()));
        return sc;
    }

    /**
     * Returns eleven entries, each built from name, pinyin, latitude and longitude. Callers see
     * them in the order of the add calls below.
     */
    public List<ServiceCity> getServiceCities() {
        List<ServiceCity> cities = new ArrayList<>();

        // The variable numbers do not match list positions: city8 is added first and city4 last,
        // so the add calls alone fix the order.
        ServiceCity city8 = new ServiceCity("深圳市", "shenzhenshi", 22.547, 114.085947);
        ServiceCity city9 = new ServiceCity("东莞市", "dongguanshi", 23.02067, 113.75179);
        ServiceCity city3 = new ServiceCity("武汉市", "wuhanshi", 30.59276, 114.30525);
        ServiceCity city2 = new ServiceCity("南京市", "nanjingshi", 32.0203, 118.7892);
        ServiceCity city10 = new ServiceCity("中山市", "zhongshanshi", 22.521113, 113.382391);
        ServiceCity city11 = new ServiceCity("铁岭市", "tielingshi", 42.282028, 123.841936);
        ServiceCity city7 = new ServiceCity("北京市", "beijingshi", 39.904172, 116.407417);
        ServiceCity city1 = new ServiceCity("上海市", "shanghaishi", 31.230378, 121.473657);
        ServiceCity city6 = new ServiceCity("广州市", "guangzhoushi", 23.12911, 113.264385);
        ServiceCity city5 = new ServiceCity("珠海市", "zhuhaishi", 22.113583, 113.547359);
        ServiceCity city4 = new ServiceCity("渭南市", "weinan", 34.519948, 109.475489);

        cities.add(city8);
        cities.add(city9);
        cities.add(city3);
        cities.add(city2);
        cities.add(city10);
        cities.add(city11);
        cities.add(city7);
        cities.add(city1);
        cities.add(city6);
        cities.add(city5);
        cities.add(city4);

        return cities;
    }

    /**
     * Builds the same eleven entries in the same order as getServiceCities, but as a separate list
     * with separate objects, so editing one result leaves the other untouched.
     */
    public List<ServiceCity> getDefaultCities() {
        List<ServiceCity> cities = new ArrayList<>();

        ServiceCity city8 = new ServiceCity("深圳市", "shenzhenshi", 22.547, 114.085947);
        ServiceCity city9 = new ServiceCity("东莞市", "dongguanshi", 23.02067, 113.75179);
        ServiceCity city3 = new ServiceCity("武汉市", "wuhanshi", 30.59276, 114.30525);
        ServiceCity city2 = new ServiceCity("南京市", "nanjingshi", 32.0203, 118.7892);
        ServiceCity city10 = new ServiceCity("中山市", "zhongshanshi", 22.521113, 113.382391);
        ServiceCity city11 = new ServiceCity("铁岭市", "tielingshi", 42.282028, 123.841936);
        ServiceCity city7 = new ServiceCity("北京市", "beijingshi", 39.904172, 116.407417);
        ServiceCity city1 = new ServiceCity("上海市", "shanghaishi", 31.230378, 121.473657);
        ServiceCity city6 = new ServiceCity("广州市", "guangzhoushi", 23.12911, 113.264385);
        ServiceCity city5 = new ServiceCity("珠海市", "zhuhaishi", 22.113583, 113.547359);
        ServiceCity city4 = new ServiceCity("渭南市", "weinan", 34.519948, 109.475489);

        cities.add(city8);
        cities.add(city9);
        cities.add(city3);
        cities.add(city2);
        cities.add(city10);
        cities.add(city11);
        cities.add(city7);
        cities.add(city1);
        cities.add(city6);
        cities.add(city5);
        cities.add(city4);

        return cities;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
