/*
 * Holds a PhoneView given at construction and presents an ApplyPayForOtherModel as the
 * VerifyCodeModel contract for the factory in this package.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PhoneView;
import com.cysania.park.contract.VerifyCodeModel;
import com.cysania.park.mvp.model.ApplyPayForOtherModel;

public class ApplyPayForOtherBinder {
    private PhoneView component;

    public ApplyPayForOtherBinder(PhoneView phoneView) {
        this.component = phoneView;
    }

    /**
     * Returns its argument unchanged, so null in gives null out.
     */
    VerifyCodeModel bindApplyPayForOther(ApplyPayForOtherModel applyPayForOtherModel) {
        return applyPayForOtherModel;
    }

    PhoneView getComponent() {
        return this.component;
    }
}
