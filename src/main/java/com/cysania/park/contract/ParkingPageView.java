/*
 * View contract that supplies a page title and selects a tab by position.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface ParkingPageView extends IView {
    String getPageTitle();

    void setCurrentTab(int position);
}
