/*
 * View contract giving a presenter an RxPermissions instance and the host Activity for permission
 * requests.
 */
package com.cysania.park.contract;

import android.app.Activity;

import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

public interface PermissionView extends IView {
    RxPermissions getRxPermissions();

    Activity getHostActivity();
}
