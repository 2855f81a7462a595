/*
 * Supplies MapDownLoadModel objects to Dagger. The constructor and the static create method both
 * capture providers for the repository manager, Gson and the Application. Each get() call resolves
 * all three providers and constructs a new model from them, in the order the model's constructor
 * takes them.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapDownLoadModelFactory implements Factory<MapDownLoadModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MapDownLoadModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapDownLoadModel get() {
    // A new model is built on every call. Any reuse of the injected objects depends on the
    // providers, not on this factory.
    return new MapDownLoadModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Thin static wrapper around the constructor. It does no validation and does not resolve the
   * providers.
   */
  public static MapDownLoadModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MapDownLoadModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
