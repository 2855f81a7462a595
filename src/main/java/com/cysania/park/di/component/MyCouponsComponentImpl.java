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
import com.jess.arms.b.a.a_2;
import com.jess.arms.c.e.c_2;
import com.jess.arms.d.f;
import com.jess.arms.d.k;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Component for MyCouponsFragment. One model, one pair of module bindings and one presenter per
 * component instance.
 */
public final class MyCouponsComponentImpl implements MyCouponsComponent {
  private Provider<k> repositoryManagerProvider;

  private Provider<Gson> gsonProvider;

  private Provider<Application> applicationProvider;

  private Provider<MyCouponsModel> myCouponsModel;

  private Provider<CouponModel> myCouponsView;

  private Provider<CouponListView> myCouponsContract;

  private Provider<RxErrorHandler> rxErrorHandlerProvider;

  private Provider<f> extrasProvider;

  private Provider<c_2> imageLoaderProvider;

  private Provider<MyCouponsPresenter> myCouponsPresenter;

  /**
   * Only the builder constructs this, after its null and presence checks.
   */
  private MyCouponsComponentImpl(
      MyCouponsModule myCouponsModuleParam, a_2 appComponentParam) {

    initialize(myCouponsModuleParam, appComponentParam);
  }

  public static MyCouponsComponentBuilder builder() {
    return new MyCouponsComponentBuilder();
  }

  /**
   * Each factory captures provider fields at create time, so every field is set before the first
   * factory that reads it. Reordering could leave a factory holding null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(
      final MyCouponsModule myCouponsModuleParam,
      final a_2 appComponentParam) {

    // These call appComponentParam on every get() and keep nothing.
    this.repositoryManagerProvider = new CacheProvider(appComponentParam);

    this.gsonProvider = new GsonProvider(appComponentParam);

    this.applicationProvider = new ApplicationProvider(appComponentParam);

    // Scoped: built on first get(), then returned unchanged.
    this.myCouponsModel =
        DoubleCheck.provider(
            MyCouponsModelFactory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Wraps the single myCouponsModel, so every consumer sees the same model.
    this.myCouponsView =
        DoubleCheck.provider(MyCouponsModuleProvideModel.create(myCouponsModuleParam, myCouponsModel));
    this.myCouponsContract =
        DoubleCheck.provider(MyCouponsModuleProvideView.create(myCouponsModuleParam));
    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(appComponentParam);

    this.extrasProvider = new RepositoryManagerProvider(appComponentParam);

    this.imageLoaderProvider = new ImageLoaderProvider(appComponentParam);

    // The presenter is not constructed until its first get(), inside inject().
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
   * Uses the fragment injector. Injecting several fragments through one component gives them all
   * the same presenter.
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
   * A null from appComponent.b() throws NullPointerException here rather than reaching the model.
   */
  private static class GsonProvider implements Provider<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return Preconditions.checkNotNull(
          appComponent.b(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern over appComponent.a().
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return Preconditions.checkNotNull(
          appComponent.a(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern over appComponent.h().
   */
  private static class CacheProvider implements Provider<k> {
    private final a_2 appComponent;

    CacheProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      return Preconditions.checkNotNull(
          appComponent.h(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern over appComponent.c().
   */
  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final a_2 appComponent;

    RxErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.c(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern over appComponent.f().
   */
  private static class RepositoryManagerProvider implements Provider<f> {
    private final a_2 appComponent;

    RepositoryManagerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public f get() {
      return Preconditions.checkNotNull(
          appComponent.f(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same pattern over appComponent.d().
   */
  private static class ImageLoaderProvider implements Provider<c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public c_2 get() {
      return Preconditions.checkNotNull(
          appComponent.d(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both setters throw on null. build() throws if either was never called.
   */
  public static final class MyCouponsComponentBuilder {
    private MyCouponsModule myCouponsModule;

    private a_2 appComponent;

    private MyCouponsComponentBuilder() {}

    public MyCouponsComponentBuilder myCouponsModule(MyCouponsModule myCouponsModule) {
      this.myCouponsModule = Preconditions.checkNotNull(myCouponsModule);
      return this;
    }

    public MyCouponsComponentBuilder appComponent(a_2 appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * IllegalStateException names whichever of the two classes is missing.
     */
    public MyCouponsComponent build() {
      Preconditions.checkBuilderRequirement(myCouponsModule, MyCouponsModule.class);
      Preconditions.checkBuilderRequirement(appComponent, a_2.class);
      return new MyCouponsComponentImpl(myCouponsModule, appComponent);
    }
  }
}
