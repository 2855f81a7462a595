/*
 * Holds a ContactInfoView and widens the modify and setting pay-password models to CarportModel
 * and RegisterModel2 respectively, returning the same objects.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarportModel;
import com.cysania.park.contract.ContactInfoView;
import com.cysania.park.contract.RegisterModel2;
import com.cysania.park.mvp.model.ModifyPayPwdModel;
import com.cysania.park.mvp.model.SettingPayPwdModel;

public class PayPwdDelegate  {
    private ContactInfoView delegate;

    public PayPwdDelegate(ContactInfoView delegate) {
        this.delegate = delegate;
    }

    CarportModel adaptModifyPayPwd(ModifyPayPwdModel model) {
        return model;
    }

    ContactInfoView getDelegate() {
        return delegate;
    }

    /**
     * Package-private, so callers must be in this package. Null input comes back as null.
     */
    RegisterModel2 adaptSettingPayPwd(SettingPayPwdModel model) {
        return model;
    }
}
