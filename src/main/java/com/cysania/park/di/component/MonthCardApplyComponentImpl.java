/*
 * Assembles the month card application screen, which has two injected members, the presenter and
 * an RxPermissions. The constructor builds the whole provider chain from the builder at once: the
 * apply model feeds the module's MonthCardModel, the module supplies the view, and an account
 * model is built from the same app services. These, plus the AppComponent services, go to the
 * presenter factory. inject fills the base class's presenter first, then the activity's own
 * RxPermissions field.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.MonthCardModel;
import com.cysania.park.contract.ProveImageView;
import com.cysania.park.di.module.FeeFactory;
import com.cysania.park.di.module.MonthCardApplyFactory;
import com.cysania.park.di.module.MonthCardApplyModule;
import com.cysania.park.di.module.PermissionsFactory;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.AccountModelFactory;
import com.cysania.park.mvp.model.MonthCardApplyModel;
import com.cysania.park.mvp.model.MonthCardApplyModelFactory;
import com.cysania.park.mvp.presenter.MonthCardApplyPresenter;
import com.cysania.park.mvp.presenter.MonthCardApplyPresenterFactory;
import com.cysania.park.mvp.ui.activity.MonthCardApplyActivity;
import com.cysania.park.mvp.ui.activity.MonthCardApplyActivityMembersInjector;
import com.cysania.park.mvp.ui.activity.base.BaseTakePhotoActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires MonthCardApplyActivity from the app component and MonthCardApplyModule. The apply model and
 * the account model exist once per component; RxPermissions is made anew for each injection.
 */
public final class MonthCardApplyComponentImpl {
  /**
   * Cached, so repeated inject calls reuse one presenter.
   */
  private Provider<MonthCardApplyPresenter> presenterProvider;

  /**
   * Not wrapped in DoubleCheck, so no caching is added here; each get() goes to the module
   * factory.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  private MonthCardApplyComponentImpl(Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Each AppComponent method reference calls the app component on every get(), while DoubleCheck
    // keeps only the first model built.
    Provider<MonthCardApplyModel> monthCardApplyModelProvider = DoubleCheck.provider(
        MonthCardApplyModelFactory.newInstance(
            appComponent::repositoryManager, appComponent::gson, appComponent::application));
    Provider<MonthCardModel> monthCardModelProvider = DoubleCheck.provider(
        MonthCardApplyFactory.create(builder.module, monthCardApplyModelProvider));
    Provider<ProveImageView> viewProvider = DoubleCheck.provider(FeeFactory.create(builder.module));
    // Built from the same three services as the apply model but cached separately, so it is a
    // second, independent model instance.
    Provider<AccountModel> accountModelProvider = DoubleCheck.provider(
        AccountModelFactory.newInstance(
            appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The account model is the seventh and last positional argument, after the six that every
    // presenter here takes.
    this.presenterProvider = DoubleCheck.provider(MonthCardApplyPresenterFactory.create(
        monthCardModelProvider,
        viewProvider,
        appComponent::rxErrorHandler,
        appComponent::appManager,
        appComponent::imageLoader,
        appComponent::application,
        accountModelProvider));
    this.rxPermissionsProvider = PermissionsFactory.create(builder.module);
  }

  public static Builder builder() {
    return new Builder();
  }

  public void inject(MonthCardApplyActivity activity) {
    // Two injectors: the presenter field is set through the take-photo base activity's injector,
    // the RxPermissions field through this activity's own.
    BaseTakePhotoActivityMembersInjector.injectPresenter(activity, presenterProvider.get());
    MonthCardApplyActivityMembersInjector.injectRxPermissions(activity, rxPermissionsProvider.get());
  }

  public static final class Builder {
    private AppComponent appComponent;

    private MonthCardApplyModule module;

    private Builder() {}

    /**
     * The setters reject null at once; build rejects a value that was never set, checking the
     * module first.
     */
    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public Builder setModule(MonthCardApplyModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    public MonthCardApplyComponentImpl build() {
      Preconditions.checkBuilderRequirement(module, MonthCardApplyModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MonthCardApplyComponentImpl(this);
    }
  }
}
