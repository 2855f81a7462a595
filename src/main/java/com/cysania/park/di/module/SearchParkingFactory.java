/*
 * Provides the PaymentModel binding by passing a SearchParkingModel from modelProvider through
 * SearchParkingModule.bindSearchParking. Each get call asks the provider again and null-checks
 * what the module returns; the factory stores nothing else.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PaymentModel;
import com.cysania.park.mvp.model.SearchParkingModel;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchParkingFactory implements Factory<PaymentModel> {
    private final SearchParkingModule module;
    private final Provider<SearchParkingModel> modelProvider;

    public SearchParkingFactory(SearchParkingModule searchParkingModule, Provider<SearchParkingModel> modelProvider) {
        this.module = searchParkingModule;
        this.modelProvider = modelProvider;
    }

    public static SearchParkingFactory create(SearchParkingModule searchParkingModule, Provider<SearchParkingModel> modelProvider) {
        return new SearchParkingFactory(searchParkingModule, modelProvider);
    }

    /**
     * Static so component code can call it with its own module and model. It throws
     * NullPointerException with the given message if bindSearchParking returns null.
     */
    public static PaymentModel provideSearchParkingContract(SearchParkingModule searchParkingModule, SearchParkingModel searchParkingModel) {
        return Preconditions.checkNotNull(searchParkingModule.bindSearchParking(searchParkingModel), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PaymentModel get() {
        return provideSearchParkingContract(this.module, this.modelProvider.get());
    }
}
