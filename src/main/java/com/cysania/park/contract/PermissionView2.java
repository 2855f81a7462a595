/*
 * View contract giving presenters an Activity and RxPermissions for permission requests, plus a
 * way to show a tip.
 */
package com.cysania.park.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PermissionView2 extends IView {

    RxPermissions getRxPermissions();

    void showPermissionTip(String tip);

    Activity getActivity();

}
