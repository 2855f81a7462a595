/*
 * View contract that displays a single ScanOrderDetailBean as the order detail.
 */
package com.cysania.park.contract;

import com.cysania.park.mvp.model.entity.ScanOrderDetailBean;
import com.jess.arms.mvp.IView;

public interface ScanOrderDetailView extends IView {

    void showOrderDetail(ScanOrderDetailBean bean);

}
