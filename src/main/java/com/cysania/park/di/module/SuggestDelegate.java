/*
 * Keeps a ParkingPageView and widens AccountModel and SuggestModel to UserDetailsModel and
 * ScanOrderModel by returning each argument as is.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.ParkingPageView;
import com.cysania.park.contract.ScanOrderModel;
import com.cysania.park.contract.UserDetailsModel;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.SuggestModel;

public class SuggestDelegate {
    private ParkingPageView delegate;

    public SuggestDelegate(ParkingPageView delegate) {
        this.delegate = delegate;
    }


    ParkingPageView getDelegate() {
        return delegate;
    }

    /**
     * Performs the same conversion as the adaptAccount called by AccountFactory and
     * AccountAltFactory, but those factories take their own module types, not this class.
     */
    UserDetailsModel adaptAccount(AccountModel model) {
        return model;
    }

    ScanOrderModel adaptSuggest(SuggestModel model) {
        return model;
    }


}
