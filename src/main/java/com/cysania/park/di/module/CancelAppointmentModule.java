/*
 * Binds CancelAppointmentModel to the AccountModel3 contract and hands out the PasswordView2 given
 * at construction; CancelAppointmentModelFactory calls bindCancelAppointment.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.AccountModel3;
import com.cysania.park.contract.PasswordView2;
import com.cysania.park.mvp.model.CancelAppointmentModel;
import dagger.Module;
import dagger.Provides;

@Module
public class CancelAppointmentModule {

    /**
     * Set once in the constructor and returned unchanged by getComponent.
     */
    private PasswordView2 component;

    public CancelAppointmentModule(PasswordView2 component) {
        this.component = component;
    }

    @Provides
    AccountModel3 bindCancelAppointment(CancelAppointmentModel model) {
        return model;
    }

    @Provides
    PasswordView2 getComponent() {
        return component;
    }

}
