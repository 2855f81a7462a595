/*
 * Creates ChooseInvoiceTitleModel objects for Dagger's injection graph. The constructor, or the
 * static create method, stores three providers. get() takes one value from each provider and
 * passes them to the model's constructor. The factory keeps no model of its own and caches nothing
 * between calls.
 */
package com.cysania.park.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChooseInvoiceTitleModelFactory implements Factory<ChooseInvoiceTitleModel> {
  /**
   * The providers are stored, not resolved, so each one is consulted afresh on every get() call
   * and not when the factory is built.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public ChooseInvoiceTitleModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public ChooseInvoiceTitleModel get() {
    // A new model per call; the providers are queried in constructor order: IRepositoryManager, then Gson, then
    // Application.
    return new ChooseInvoiceTitleModel(
        repositoryManagerProvider.get(), gsonProvider.get(), applicationProvider.get());
  }

  /**
   * Static equivalent of the constructor. It passes the three providers through without checking
   * them, so a null provider only fails once get() is called.
   */
  public static ChooseInvoiceTitleModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new ChooseInvoiceTitleModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
