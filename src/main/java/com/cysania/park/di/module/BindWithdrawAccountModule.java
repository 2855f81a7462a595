/*
 * Dagger module holding one BaseDialogView and widening BindWithdrawAccountModel to its contract
 * type.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.BaseDialogView;
import com.cysania.park.contract.ParkingSpotModel;
import com.cysania.park.mvp.model.BindWithdrawAccountModel;

/**
 * 绑定提现账户: holds the view; adaptBindWithdrawAccount returns its argument as ParkingSpotModel.
 */
public class BindWithdrawAccountModule {
    private BaseDialogView delegate;

    public BindWithdrawAccountModule(BaseDialogView delegate) {
        this.delegate = delegate;
    }

    /**
     * The same instance is returned, with no wrapping.
     */
    ParkingSpotModel adaptBindWithdrawAccount(BindWithdrawAccountModel model) {
        return model;
    }

    /**
     * Returns whatever the constructor received, null included.
     */
    BaseDialogView getDelegate() {
        return delegate;
    }
}
