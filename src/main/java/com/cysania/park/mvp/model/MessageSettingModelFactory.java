/*
 * Provides MessageSettingModel instances to Dagger. Three providers are captured at construction,
 * through the constructor or the static newInstance method. get() resolves them on each call to
 * build a new model, so no model is held between calls.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageSettingModelFactory implements Factory<MessageSettingModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MessageSettingModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageSettingModel get() {
    // Builds a separate model per call, passing the repository manager, Gson and Application in
    // that order.
    return new MessageSettingModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static counterpart of the constructor. Here it is named newInstance, where the other model
   * factories use create, so callers must use this name.
   */
  public static MessageSettingModelFactory newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageSettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
