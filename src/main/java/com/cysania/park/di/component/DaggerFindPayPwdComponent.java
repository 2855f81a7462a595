/*
 * Builds the FindPayPwdActivity presenter from an AppComponent and a FindPayPwdModule. initialize
 * builds three models from the app component: a FindPayPwdModel, a SettingPayPwdModel, and one
 * from AccountModelFactory. The module turns each model into the type the presenter expects. The
 * presenter also receives a module view, the error handler, app manager, image loader and
 * application. Only the presenter provider is kept as a field, and the rest live as locals or
 * inline arguments captured by the presenter factory.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.di.module.AccountFactory;
import com.cysania.park.di.module.FindPayPwdFactory;
import com.cysania.park.di.module.FindPayPwdModule;
import com.cysania.park.di.module.ProvideFindPayPwdViewFactory;
import com.cysania.park.di.module.ProvideSettingPayPwdFactory;
import com.cysania.park.mvp.model.AccountModelFactory;
import com.cysania.park.mvp.model.FindPayPwdModel;
import com.cysania.park.mvp.model.SettingPayPwdModel;
import com.cysania.park.mvp.presenter.FindPayPwdPresenter;
import com.cysania.park.mvp.presenter.FindPayPwdPresenterFactory;
import com.cysania.park.mvp.ui.activity.FindPayPwdActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the find-pay-password screen from the app component and FindPayPwdModule.
 */
public final class DaggerFindPayPwdComponent {
  private Provider<FindPayPwdPresenter> findPayPwdPresenterProvider;

  private DaggerFindPayPwdComponent(FindPayPwdModule module, AppComponent appComponent) {
    initialize(module, appComponent);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are locals here, so the compiler rejects any use above an assignment. Each
   * DoubleCheck wrapper still delays construction until the presenter is first requested.
   */
  private void initialize(final FindPayPwdModule module, final AppComponent appComponent) {
    // An unscoped method reference without a null check. It is reused by both model lambdas, the
    // account model factory and the presenter.
    Provider<Application> applicationProvider = appComponent::application;
    // Runs once on first get(). The repository manager and Gson are read directly from the app
    // component at that moment.
    Provider<FindPayPwdModel> findPayPwdModelProvider = DoubleCheck.provider(
        () -> new FindPayPwdModel(appComponent.repositoryManager(), appComponent.gson(), applicationProvider.get()));
    Provider<SettingPayPwdModel> settingPayPwdModelProvider = DoubleCheck.provider(
        () -> new SettingPayPwdModel(appComponent.repositoryManager(), appComponent.gson(), applicationProvider.get()));
    // The presenter factory receives eight providers in this order: find-password model, view,
    // error handler, app manager, image loader, application, account model and setting-password
    // model. The order must match the factory's create signature.
    this.findPayPwdPresenterProvider = DoubleCheck.provider(
        FindPayPwdPresenterFactory.create(
            DoubleCheck.provider(FindPayPwdFactory.create(module, findPayPwdModelProvider)),
            DoubleCheck.provider(ProvideFindPayPwdViewFactory.create(module)),
            appComponent::rxErrorHandler, appComponent::appManager, appComponent::imageLoader,
            applicationProvider,
            DoubleCheck.provider(AccountFactory.create(module, DoubleCheck.provider(
                AccountModelFactory.newInstance(appComponent::repositoryManager, appComponent::gson, applicationProvider)))),
            DoubleCheck.provider(ProvideSettingPayPwdFactory.create(module, settingPayPwdModelProvider))));
  }

  /**
   * The first call builds every scoped object in the graph. Later calls reuse the same presenter.
   */
  public void inject(FindPayPwdActivity activity) {
    BaseActivityMembersInjector.injectPresenter(activity, findPayPwdPresenterProvider.get());
  }

  public static final class Builder {
    private FindPayPwdModule module;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever of the two required inputs is still unset.
     */
    public DaggerFindPayPwdComponent build() {
      Preconditions.checkBuilderRequirement(module, FindPayPwdModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerFindPayPwdComponent(module, appComponent);
    }

    /**
     * Rejects null with NullPointerException immediately.
     */
    public Builder module(FindPayPwdModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
