/*
 * Keeps a CouponView from construction and widens two concrete coupon models to their contract
 * interfaces by returning each argument as is.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CouponModel;
import com.cysania.park.contract.CouponView;
import com.cysania.park.contract.WalletModel;
import com.cysania.park.mvp.model.ChooseCouponsModel;
import com.cysania.park.mvp.model.MyCouponsModel;

public class CouponsDelegate  {
    private CouponView delegate;

    public CouponsDelegate(CouponView delegate) {
        this.delegate = delegate;
    }

    CouponModel adaptMyCoupons(MyCouponsModel model) {
        return model;
    }

    /**
     * The ChooseCouponsModel is returned as a WalletModel, not a CouponModel. Package-private
     * access limits these adapters to this package.
     */
    WalletModel adaptChooseCoupons(ChooseCouponsModel model) {
        return model;
    }

    CouponView getDelegate() {
        return delegate;
    }

}
