/*
 * Holds an IncomeView and widens a MyIncomeModel to IncomeModel without altering it.
 * MyIncomeFactory calls adaptMyIncome.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.IncomeModel;
import com.cysania.park.contract.IncomeView;
import com.cysania.park.mvp.model.MyIncomeModel;

public class MyIncomeDelegate {
    private IncomeView delegate;

    public MyIncomeDelegate(IncomeView delegate) {
        this.delegate = delegate;
    }

    /**
     * Package-private, so only classes in this package can reach it.
     */
    IncomeModel adaptMyIncome(MyIncomeModel model) {
        return model;
    }

    IncomeView getDelegate() {
        return delegate;
    }

}
