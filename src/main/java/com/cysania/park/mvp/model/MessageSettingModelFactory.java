package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.d.k;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MessageSettingModel instances to Dagger from three providers that stay fixed for the
 * factory's lifetime.
 */
public final class MessageSettingModelFactory implements Factory<MessageSettingModel> {
  private final Provider<k> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public MessageSettingModelFactory(
      Provider<k> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MessageSettingModel get() {
    // Returns a new model every call. Whether its dependencies are shared instances depends on how
    // the providers are scoped.
    return new MessageSettingModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  public static MessageSettingModelFactory create(
      Provider<k> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new MessageSettingModelFactory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
