/*
 * View contract a presenter reads to build a share request: the form bean, the title and three
 * image lists. It has separate form, image and time validity checks, and setters for the remark
 * and error display.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.ProveImageInfo;
import com.cysania.park.mvp.model.entity.ShareParkingBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ShareParkingView2 extends IView {

    ShareParkingBean getShareParking();

    boolean isFormValid();

    void setRemark(String remark);

    List<ProveImageInfo> getProveImages();

    List<ProveImageInfo> getLicenseImages();

    List<ProveImageInfo> getShareImages();

    void showShareError(String err);

    String getShareTitle();

    boolean isImageValid();

    boolean isTimeValid();
}
