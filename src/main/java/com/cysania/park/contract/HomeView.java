/*
 * View contract for the home screen, which either shows the home order or hides it, and shows the
 * advertisements or a default one.
 */
package com.cysania.park.contract;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;

import com.cysania.park.mvp.model.entity.AdvertiseInfo;
import com.cysania.park.mvp.model.entity.HomeOrderBean;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface HomeView extends IView{
    /**
     * The presenter can ask for runtime permissions through the returned RxPermissions, and can
     * reach the host Activity and the Fragment.
     */
    RxPermissions getRxPermissions();

    void showHomeOrder(HomeOrderBean orderBean);

    /**
     * The request code passed here is paired with the Intent for a result-returning launch.
     */
    void startForResult(Intent intent, int requestCode);

    void setRefreshing(boolean refreshing);

    void showDefaultAdvertise();

    void hideHomeOrder();

    void showAdvertises(List<AdvertiseInfo> advertises);

    Activity getHostActivity();

    Fragment getFragment();
}
