/*
 * Dagger factory that produces a CollectionView by calling MyMarkListModule.getComponent. get uses
 * the static provideMyMarkListView, and create wraps the module.
 */
package com.cysania.park.di.module;

import com.cysania.park.contract.CollectionView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMarkListViewFactory implements Factory<CollectionView> {
    private final MyMarkListModule module;

    public MyMarkListViewFactory(MyMarkListModule module) {
        this.module = module;
    }

    @Override
    public CollectionView get() {
        return provideMyMarkListView(module);
    }

    public static MyMarkListViewFactory create(MyMarkListModule module) {
        return new MyMarkListViewFactory(module);
    }

    public static CollectionView provideMyMarkListView(MyMarkListModule instance) {
        // If getComponent returns null, this throws NullPointerException with the message below
        // instead of injecting null.
        return Preconditions.checkNotNull(
                instance.getComponent(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
