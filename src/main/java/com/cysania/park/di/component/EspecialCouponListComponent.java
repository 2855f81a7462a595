/*
 * Wires EspecialCouponListPresenter into EspecialCouponListActivity. The constructor builds the
 * provider chain itself, from the app component and EspecialCouponListModule, in this order: the
 * concrete model, the module's EspecialCouponModel adapter, the view, then the presenter. Each
 * step is memoized with DoubleCheck. build() returns the EspecialCouponListComponent2 interface,
 * so callers reach the component only through inject().
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.EspecialCouponModel;
import com.cysania.park.contract.EspecialCouponView;
import com.cysania.park.di.module.EspecialCouponListFactory;
import com.cysania.park.di.module.EspecialCouponListModule;
import com.cysania.park.di.module.ProvisionFactory5;
import com.cysania.park.mvp.model.EspecialCouponListModel;
import com.cysania.park.mvp.model.EspecialCouponListModelFactory;
import com.cysania.park.mvp.presenter.EspecialCouponListPresenter;
import com.cysania.park.mvp.presenter.EspecialCouponListPresenterFactory;
import com.cysania.park.mvp.ui.activity.EspecialCouponListActivity;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires EspecialCouponListActivity from the app component and EspecialCouponListModule; one
 * presenter per component.
 */
public final class EspecialCouponListComponent implements EspecialCouponListComponent2 {
  /**
   * The only field; the model and view providers survive only as captured arguments of this
   * provider.
   */
  private Provider<EspecialCouponListPresenter> presenterProvider;

  private EspecialCouponListComponent(ComponentBuilder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Must be created before especialCouponModelProvider, which takes it as input.
    Provider<EspecialCouponListModel> modelProvider = DoubleCheck.provider(
        EspecialCouponListModelFactory.newInstance(
            appComponent::repositoryManager, appComponent::gson, appComponent::application));
    Provider<EspecialCouponModel> especialCouponModelProvider = DoubleCheck.provider(
        EspecialCouponListFactory.create(builder.module, modelProvider));
    // The view comes only from the module; the same module instance also supplies the contract
    // model above.
    Provider<EspecialCouponView> viewProvider = DoubleCheck.provider(ProvisionFactory5.create(builder.module));
    // Arguments must follow the factory's parameter order: contract model, view, error handler,
    // app manager, image loader, application.
    this.presenterProvider = DoubleCheck.provider(EspecialCouponListPresenterFactory.create(
        especialCouponModelProvider,
        viewProvider,
        appComponent::rxErrorHandler,
        appComponent::appManager,
        appComponent::imageLoader,
        appComponent::application));
  }

  public static ComponentBuilder builder() {
    return new ComponentBuilder();
  }

  /**
   * The first call constructs the whole chain; later calls return the same presenter.
   */
  @Override
  public void inject(EspecialCouponListActivity activity) {
    BaseKeepTitleActivityMembersInjector.injectPresenter(activity, presenterProvider.get());
  }

  public static final class ComponentBuilder {
    private AppComponent appComponent;

    private EspecialCouponListModule module;

    private ComponentBuilder() {}

    public ComponentBuilder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    public ComponentBuilder setModule(EspecialCouponListModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * The module is checked before the app component; either one missing throws
     * IllegalStateException naming that type.
     */
    public EspecialCouponListComponent2 build() {
      Preconditions.checkBuilderRequirement(module, EspecialCouponListModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new EspecialCouponListComponent(this);
    }
  }
}
