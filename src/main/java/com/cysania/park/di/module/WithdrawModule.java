/*
 * Holds a ShareParkingView given to the constructor and widens WithdrawModel to PayRecordModel by
 * returning the argument unchanged, which WithdrawFactory relies on.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PayRecordModel;
import com.cysania.park.contract.ShareParkingView;
import com.cysania.park.mvp.model.WithdrawModel;

public class WithdrawModule {
    private ShareParkingView repository;

    public WithdrawModule(ShareParkingView repository) {
        this.repository = repository;
    }

    PayRecordModel asWithdraw(WithdrawModel model) {
        return model;
    }

    ShareParkingView getRepository() {
        return this.repository;
    }
}
