/*
 * Presenter bound to CouponRecordModel with an Object view; onDestroy only delegates to
 * BasePresenter.
 */
package com.cysania.park.mvp.presenter;

import com.cysania.park.contract.CouponRecordModel;
import com.jess.arms.mvp.BasePresenter;

public class SelectPlateNumberPresenter extends BasePresenter<CouponRecordModel, Object> {
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
