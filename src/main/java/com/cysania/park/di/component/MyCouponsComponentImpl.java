/*
 * Builds the object graph for MyCouponsFragment from a MyCouponsModule and an AppComponent. Six
 * providers read shared services from the AppComponent. MyCouponsModel is made from the repository
 * manager, Gson and Application, then the module wraps it as a CouponModel. That, the module's
 * CouponListView and the remaining services make MyCouponsPresenter. Nothing is created until
 * inject asks for the presenter, and each DoubleCheck-wrapped provider keeps its first object for
 * the life of the component.
 */
package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.contract.CouponListView;
import com.cysania.park.contract.CouponModel;
import com.cysania.park.di.module.MyCouponsModule;
import com.cysania.park.di.module.MyCouponsModuleProvideModel;
import com.cysania.park.di.module.MyCouponsModuleProvideView;
import com.cysania.park.mvp.model.MyCouponsModel;
import com.cysania.park.mvp.model.MyCouponsModelFactory;
import com.cysania.park.mvp.presenter.MyCouponsPresenter;
import com.cysania.park.mvp.presenter.MyCouponsPresenterFactory;
import com.cysania.park.mvp.ui.activity.base.BaseFragmentMembersInjector;
import com.cysania.park.mvp.ui.fragment.MyCouponsFragment;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MyCouponsComponentImpl implements MyCouponsComponent {
  private Provider<IRepositoryManager> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  /**
   * One MyCouponsModel per component; it is the only input the module needs besides itself to make
   * myCouponsView.
   */
  private Provider<MyCouponsModel> myCouponsModel;

  /**
   * The module's CouponModel binding over the cached MyCouponsModel; it is the presenter's first
   * argument.
   */
  private Provider<CouponModel> myCouponsView;

  /**
   * View binding from the module alone.
   */
  private Provider<CouponListView> myCouponsContract;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  /**
   * Holds appComponent.appManager() through RepositoryManagerProvider.
   */
  private Provider<AppManager> extrasProvider;

  private Provider<ImageLoader> imageLoaderProvider;

  private Provider<MyCouponsPresenter> myCouponsPresenter;

  /**
   * Reachable only through builder().build(), which has already checked both inputs.
   */
  private MyCouponsComponentImpl(
      MyCouponsModule myCouponsModuleParam, AppComponent appComponentParam) {

    initialize(myCouponsModuleParam, appComponentParam);
  }

  public static MyCouponsComponentBuilder builder() {
    return new MyCouponsComponentBuilder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(
      final MyCouponsModule myCouponsModuleParam,
      final AppComponent appComponentParam) {

    // Each create call below captures these provider fields as they are at that moment, so they
    // must be assigned first or the factories would hold null.
    this.repositoryManagerProvider = new CacheProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // DoubleCheck builds the model on the first get and hands back that same model afterwards.
    this.myCouponsModel =
        DoubleCheck.provider(
            MyCouponsModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    this.myCouponsView =
        DoubleCheck.provider(MyCouponsModuleProvideModel.create(myCouponsModuleParam, myCouponsModel));
    this.myCouponsContract =
        DoubleCheck.provider(MyCouponsModuleProvideView.create(myCouponsModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.extrasProvider = new RepositoryManagerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    // Six arguments in the factory's order: model binding, view binding, error handler,
    // AppManager, image loader, Application.
    this.myCouponsPresenter =
        DoubleCheck.provider(
            MyCouponsPresenterFactory.create(
                myCouponsView,
                myCouponsContract,
                rxErrorHandlerProvider,
                extrasProvider,
                imageLoaderProvider,
                applicationProvider));
  }

  /**
   * Sets only the presenter, through BaseFragmentMembersInjector. The first get builds model,
   * bindings and presenter; a later injection on the same component receives that same presenter.
   */
  private MyCouponsFragment injectMyCouponsFragment(MyCouponsFragment instance) {
    BaseFragmentMembersInjector.injectPresenter(instance, myCouponsPresenter.get());
    return instance;
  }

  @Override
  public void inject(MyCouponsFragment fragment) {
    injectMyCouponsFragment(fragment);
  }

  /**
   * Adapts appComponent.gson() to Provider and throws NullPointerException with this message if it
   * returns null; the nested providers below follow the same pattern.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ApplicationProvider implements Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Supplies appComponent.repositoryManager() for repositoryManagerProvider.
   */
  private static class CacheProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    CacheProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    RxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Returns appComponent.appManager(); it fills extrasProvider.
   */
  private static class RepositoryManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Each setter throws NullPointerException on null and returns the builder for chaining.
   */
  public static final class MyCouponsComponentBuilder {
    private MyCouponsModule myCouponsModule;

    private AppComponent appComponent;

    private MyCouponsComponentBuilder() {}

    public MyCouponsComponentBuilder myCouponsModule(MyCouponsModule myCouponsModule) {
      this.myCouponsModule = Preconditions.checkNotNull(myCouponsModule);
      return this;
    }

    public MyCouponsComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if the module or AppComponent was never set.
     */
    public MyCouponsComponent build() {
      Preconditions.checkBuilderRequirement(myCouponsModule, MyCouponsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new MyCouponsComponentImpl(myCouponsModule, appComponent);
    }
  }
}
