/*
 * View contract for uploading proof images. The presenter reads the proof images, proof type,
 * proof number and rule name from the view, and shows the upload result text. It also hands the
 * view a charge rule taken from MonthCardRuleBean.
 */
package com.cysania.park.contract;

import android.app.Activity;

import com.cysania.park.mvp.model.entity.MonthCardRuleBean;
import com.cysania.park.mvp.model.entity.ProveImageInfo;
import com.jess.arms.mvp.IView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public interface ProveImageView extends IView {
    RxPermissions getRxPermissions();

    void showUploadResult(String desc);

    void setChargeRule(MonthCardRuleBean.ChargeRuleListBean mChargeRule);

    Activity getHostActivity();

    /**
     * Returns the images as a List of ProveImageInfo, so the presenter gets the whole set in one
     * call rather than one image at a time.
     */
    List<ProveImageInfo> getProveImages();

    String getProveType();

    String getProveNumber();

    String getRuleName();
}
