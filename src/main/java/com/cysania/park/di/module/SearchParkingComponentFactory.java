/*
 * Supplies the PoiSearchView held by SearchParkingModule, calling getView on each get and
 * rejecting null.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.PoiSearchView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchParkingComponentFactory implements Factory<PoiSearchView> {
    private final SearchParkingModule module;

    public SearchParkingComponentFactory(SearchParkingModule searchParkingModule) {
        this.module = searchParkingModule;
    }

    public static SearchParkingComponentFactory create(SearchParkingModule searchParkingModule) {
        return new SearchParkingComponentFactory(searchParkingModule);
    }

    /**
     * Static form of get that takes the module directly. A null view throws NullPointerException
     * with the given message instead of reaching the consumer.
     */
    public static PoiSearchView provideSearchParkingComponent(SearchParkingModule searchParkingModule) {
        return Preconditions.checkNotNull(searchParkingModule.getView(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public PoiSearchView get() {
        return provideSearchParkingComponent(this.module);
    }
}
