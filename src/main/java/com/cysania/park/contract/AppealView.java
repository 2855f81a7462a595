/*
 * View contract an appeal presenter reads from: order number, reason type id, free-text reason, an
 * emoji check on that reason and the service phone. It also shows the reason list and exposes
 * RxPermissions and the host Activity.
 */
package com.cysania.park.contract;

import android.app.Activity;

import com.cysania.park.mvp.model.entity.AppealReason;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface AppealView extends IView {
    RxPermissions getPermissions();

    void showAppealReasons(List<AppealReason> appealReasons);

    String getServicePhone();

    String getOtherReason();

    String getOrderNumber();

    String getReasonTypeId();

    boolean otherReasonContainsEmoji();

    Activity getHostActivity();
}
