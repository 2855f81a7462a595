/*
 * Builds the presenter for the upload screen from two models and a view taken from
 * UploadAuthDataModule, plus shared services read from the app component. The Builder collects
 * both inputs, and build() checks them. The constructor then runs initialize(), which chains
 * providers so that each one depends only on providers already assigned. Every provider is wrapped
 * in DoubleCheck, so each object is made at most once per component instance. inject() asks for
 * the presenter, which builds whatever the presenter needs, and stores it on the activity.
 */
package com.cysania.park.di.component;

import com.cysania.park.contract.CarModel;
import com.cysania.park.contract.ParkingDetailView;
import com.cysania.park.di.module.ProvisionFactory2;
import com.cysania.park.di.module.UploadAuthDataModule;
import com.cysania.park.di.module.UploadAuthFactory;
import com.cysania.park.mvp.model.AccountModel;
import com.cysania.park.mvp.model.AccountModelFactory;
import com.cysania.park.mvp.model.UploadAuthDataModel;
import com.cysania.park.mvp.model.UploadAuthDataModelFactory;
import com.cysania.park.mvp.presenter.UploadAuthDataPresenter;
import com.cysania.park.mvp.presenter.UploadAuthDataPresenterFactory;
import com.cysania.park.mvp.ui.activity.UploadAuthDataActivity;
import com.cysania.park.mvp.ui.activity.base.BaseTakePhotoActivityMembersInjector;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Wires the upload-certification-data screen from the app component and UploadAuthDataModule.
 */
public final class DaggerUploadAuthDataComponent {
  /**
   * Holds the memoized concrete model; the module adapts it into the CarModel type that the
   * presenter takes.
   */
  private Provider<UploadAuthDataModel> uploadAuthDataModelProvider;

  private Provider<CarModel> carModelProvider;

  private Provider<ParkingDetailView> parkingDetailViewProvider;

  private Provider<AccountModel> accountModelProvider;

  private Provider<UploadAuthDataPresenter> uploadAuthDataPresenterProvider;

  private DaggerUploadAuthDataComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    final AppComponent appComponent = builder.appComponent;
    // Assigned before carModelProvider because that factory takes this provider as an argument;
    // moving it later would pass null into the factory.
    this.uploadAuthDataModelProvider =
        DoubleCheck.provider(
            UploadAuthDataModelFactory.newInstance(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    this.carModelProvider =
        DoubleCheck.provider(UploadAuthFactory.create(builder.uploadAuthDataModule, uploadAuthDataModelProvider));
    // The view comes only from the module, so no app-component service is involved here.
    this.parkingDetailViewProvider =
        DoubleCheck.provider(ProvisionFactory2.create(builder.uploadAuthDataModule));
    // A second model, built apart from the upload model, fills the presenter factory's last
    // parameter.
    this.accountModelProvider =
        DoubleCheck.provider(
            AccountModelFactory.newInstance(
                appComponent::repositoryManager, appComponent::gson, appComponent::application));
    // The arguments must follow the presenter factory's parameter order, with the account model
    // placed after the application.
    this.uploadAuthDataPresenterProvider =
        DoubleCheck.provider(
            UploadAuthDataPresenterFactory.create(
                carModelProvider,
                parkingDetailViewProvider,
                appComponent::rxErrorHandler,
                appComponent::appManager,
                appComponent::imageLoader,
                appComponent::application,
                accountModelProvider));
  }

  /**
   * The first call builds the presenter and its dependencies; later calls on the same component
   * give every activity that one instance.
   */
  public void inject(UploadAuthDataActivity activity) {
    BaseTakePhotoActivityMembersInjector.injectPresenter(activity, uploadAuthDataPresenterProvider.get());
  }

  public static final class Builder {
    private UploadAuthDataModule uploadAuthDataModule;

    private AppComponent appComponent;

    private Builder() {}

    public DaggerUploadAuthDataComponent build() {
      // The module is checked before the app component, so a builder with neither set fails naming
      // UploadAuthDataModule.
      Preconditions.checkBuilderRequirement(uploadAuthDataModule, UploadAuthDataModule.class);
      Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
      return new DaggerUploadAuthDataComponent(this);
    }

    public Builder setModule(UploadAuthDataModule uploadAuthDataModule) {
      // A null argument is rejected here with NullPointerException rather than being left for
      // build() to find.
      this.uploadAuthDataModule = Preconditions.checkNotNull(uploadAuthDataModule);
      return this;
    }

    public Builder setAppComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
