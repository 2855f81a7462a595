/*
 * View contract that shows a list of shared-parking beans or an empty state.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.ShareParkingBean;
import com.jess.arms.mvp.IView;

import java.util.List;

public interface ShareParkingListView extends IView {
    void showShareParkings(List<ShareParkingBean> shareParkingBeanList);

    void showEmpty();
}
