/*
 * Empty view contract for parking detail; it adds nothing to IView.
 */
package com.cysania.park.contract;

import com.jess.arms.mvp.IView;

public interface ParkingDetailView extends IView {
}
