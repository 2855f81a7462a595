/*
 * Supplies a CarImagesModel by taking a ShowCarImagesModel from its provider, running it through
 * ShowCarImagesModule.asShowCarImages, and returning it. get() forwards to the static method.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CarImagesModel;
import com.cysania.park.mvp.model.ShowCarImagesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ShowCarImagesFactory implements Factory<CarImagesModel> {
    private final ShowCarImagesModule module;
    private final Provider<ShowCarImagesModel> modelProvider;

    public ShowCarImagesFactory(ShowCarImagesModule module, Provider<ShowCarImagesModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    public static ShowCarImagesFactory create(ShowCarImagesModule module, Provider<ShowCarImagesModel> modelProvider) {
        return new ShowCarImagesFactory(module, modelProvider);
    }

    /**
     * asShowCarImages returns its argument unchanged, so the same ShowCarImagesModel instance
     * comes back. A null model makes the check throw NullPointerException with the message.
     */
    public static CarImagesModel provideShowCarImages(ShowCarImagesModule module,
           ShowCarImagesModel model) {
       module.asShowCarImages(model);
        return Preconditions.checkNotNull(model, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public CarImagesModel get() {
        return provideShowCarImages(module, modelProvider.get());
    }
}
