package com.cysania.park.di.module;

import com.cysania.park.contract.PlateListView;

/**
 * Holds the withdraw record view; getDelegate returns it as given.
 */
public class WithdrawRecordModule {
    private PlateListView delegate;

    public WithdrawRecordModule(PlateListView delegate) {
        this.delegate = delegate;
    }

    PlateListView getDelegate() {
        return delegate;
    }
}
