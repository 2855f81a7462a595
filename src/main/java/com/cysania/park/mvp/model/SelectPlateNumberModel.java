/*
 * Has no requests. Its protected constructor passes null to BaseModel, so this model gets no
 * repository manager.
 */
package com.cysania.park.mvp.model;

import com.cysania.park.contract.CouponRecordModel;
import com.jess.arms.mvp.BaseModel;

public class SelectPlateNumberModel extends BaseModel implements CouponRecordModel {

    protected SelectPlateNumberModel() {
        super(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
