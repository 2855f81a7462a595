/*
 * Supplies a PasswordModel by pulling a MyParkingLotDetail2Model from modelProvider, handing it to
 * MyParkingLotDetailModule2.bindDetail2, and returning that same model. The factory holds only the
 * module and the provider, and every get() repeats the whole sequence.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PasswordModel;
import com.cysania.park.mvp.model.MyParkingLotDetail2Model;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MyParkingLotDetail2Provider implements Factory<PasswordModel> {
    private final MyParkingLotDetailModule2 module;
    private final Provider<MyParkingLotDetail2Model> modelProvider;

    public MyParkingLotDetail2Provider(MyParkingLotDetailModule2 module, Provider<MyParkingLotDetail2Model> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static MyParkingLotDetail2Provider create(MyParkingLotDetailModule2 module, Provider<MyParkingLotDetail2Model> modelProvider) {
        return new MyParkingLotDetail2Provider(module, modelProvider);
    }

    /**
     * The module sees the model before the null check runs. A null model is therefore passed to
     * bindDetail2 and then triggers NullPointerException here.
     */
    public static PasswordModel provideMyParkingLotDetail2(MyParkingLotDetailModule2 module, MyParkingLotDetail2Model model) {
        module.bindDetail2(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PasswordModel get() {
        return provideMyParkingLotDetail2(module, modelProvider.get());
    }
}
