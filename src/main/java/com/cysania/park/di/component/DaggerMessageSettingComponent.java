/*
 * Builds the message settings presenter on first use and hands it to MessageSettingActivity. The
 * presenter is made by a direct constructor call from a service model and a view taken from
 * MessageSettingModule, then four app-wide services are set on it through injector methods before
 * it is returned. DoubleCheck caches the finished presenter, so each component yields one
 * presenter, and Builder requires both the module and the app component.
 */
package com.cysania.park.di.component;

import com.cysania.park.di.module.MessageSettingModule;
import com.cysania.park.di.module.MessageSettingServiceModule;
import com.cysania.park.di.module.ParkingOrderViewFactory;
import com.cysania.park.mvp.model.MessageSettingModelFactory;
import com.cysania.park.mvp.presenter.MessageSettingPresenter;
import com.cysania.park.mvp.presenter.MessageSettingPresenterInjector;
import com.cysania.park.mvp.ui.activity.MessageSettingActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the message settings screen from the app component and MessageSettingModule.
 */
public final class DaggerMessageSettingComponent {
  private Provider<MessageSettingPresenter> messageSettingPresenterProvider;

  private DaggerMessageSettingComponent(MessageSettingModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final MessageSettingModule module, final AppComponent appComponent) {
    // The whole construction sits inside the DoubleCheck lambda, so the model and view lookups and
    // the four injector calls run only on the first get(), not when the component is built.
    this.messageSettingPresenterProvider = DoubleCheck.provider(() -> {
      MessageSettingPresenter instance = new MessageSettingPresenter(
          MessageSettingServiceModule.create(module, MessageSettingModelFactory.newInstance(
              appComponent::repositoryManager, appComponent::gson, appComponent::application)).get(),
          ParkingOrderViewFactory.create(module).get());
      // These setters run after the constructor but before the instance leaves the lambda, so any
      // caller of get() receives a presenter with all four services already set.
      MessageSettingPresenterInjector.injectErrorHandler(instance, appComponent.rxErrorHandler());
      MessageSettingPresenterInjector.injectAppManager(instance, appComponent.appManager());
      MessageSettingPresenterInjector.injectImageLoader(instance, appComponent.imageLoader());
      MessageSettingPresenterInjector.injectApplication(instance, appComponent.application());
      return instance;
    });
  }

  public void inject(MessageSettingActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, messageSettingPresenterProvider.get());
  }

  public static final class Builder {
    private MessageSettingModule module;

    private AppComponent appComponent;

    private Builder() {}

    public DaggerMessageSettingComponent build() {
      // build throws IllegalStateException naming the missing class if either setter was never
      // called.
      Preconditions.checkBuilderRequirement(module, MessageSettingModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerMessageSettingComponent(module, appComponent);
    }

    public Builder module(MessageSettingModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
