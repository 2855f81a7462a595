/*
 * Exposes ScanPlateNumInputBinder.getModule() to Dagger as an InputView2, holding only the binder
 * because no other input is needed.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.InputView2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanPlateNumInputViewFactory implements Factory<InputView2> {
    private final ScanPlateNumInputBinder module;

    public ScanPlateNumInputViewFactory(ScanPlateNumInputBinder module) {
        this.module = module;
    }

    public static ScanPlateNumInputViewFactory create(ScanPlateNumInputBinder module) {
        return new ScanPlateNumInputViewFactory(module);
    }

    /**
     * A null returned by getModule() is turned into a NullPointerException here, so injection
     * stops before a null view can be used.
     */
    public static InputView2 provideValue(ScanPlateNumInputBinder module) {
        return Preconditions.checkNotNull(module.getModule(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public InputView2 get() {
        return provideValue(module);
    }
}
