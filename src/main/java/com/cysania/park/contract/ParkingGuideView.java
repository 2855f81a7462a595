/*
 * View contract with two calls: show the guide steps and finish the guide.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface ParkingGuideView extends IView {
    void finishGuide();

    void showGuideSteps();
}
