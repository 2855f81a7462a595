/*
 * Keeps a BalanceView from construction and exposes a MyWalletModel as an AmountInfoModel by
 * returning the same object.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AmountInfoModel;
import com.cysania.park.contract.BalanceView;
import com.cysania.park.mvp.model.MyWalletModel;

public class MyWalletDelegate  {
    private BalanceView delegate;

    public MyWalletDelegate(BalanceView delegate) {
        this.delegate = delegate;
    }

    /**
     * A null model is returned as null.
     */
    AmountInfoModel adaptMyWallet(MyWalletModel model) {
        return model;
    }

    BalanceView getDelegate() {
        return delegate;
    }

}
