/*
 * Sets up the dependencies for one NoSensePayTypeActivity and injects its presenter. A builder
 * gathers a NoSensePayTypeModule and the AppComponent, and the private constructor passes them to
 * initialize. Six nested providers forward requests to AppComponent. From them, initialize builds
 * a cached model, an OrderActionModel provider from the module and model, a SelectedCardView
 * provider from the module, and a cached presenter over all of these. inject sets that presenter
 * through BaseActivityMembersInjector.
 */
package com.cysania.park.di.component;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import android.app.Application;

import com.cysania.park.di.module.NoSensePayTypeModelFactory;
import com.cysania.park.di.module.NoSensePayTypeModule;
import com.cysania.park.di.module.ParkingRecordProvider;
import com.cysania.park.contract.OrderActionModel;
import com.cysania.park.contract.SelectedCardView;
import com.cysania.park.mvp.model.NoSensePayTypeModel;
import com.cysania.park.mvp.model.NoSensePayTypeModel_Factory;
import com.cysania.park.mvp.presenter.NoSensePayTypePresenter;
import com.cysania.park.mvp.presenter.NoSensePayTypePresenter_Factory;
import com.cysania.park.mvp.ui.activity.NoSensePayTypeActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Obtained only via builder().build(), typed as NoSensePayTypeInjector.
 */
public final class NoSensePayTypeComponent implements NoSensePayTypeInjector {
	
	private Provider<com.jess.arms.integration.IRepositoryManager> cacheFactory;
	
	private Provider<Gson> gsonProvider;
	
	private Provider<Application> applicationProvider;
	
	/**
	 * DoubleCheck-wrapped, so a component holds one model once it is first requested.
	 */
	private Provider<NoSensePayTypeModel> model;
	
	/**
	 * Created by NoSensePayTypeModelFactory from the module and the model provider.
	 */
	private Provider<OrderActionModel> viewProvider;
	
	/**
	 * Created by ParkingRecordProvider from the module alone.
	 */
	private Provider<SelectedCardView> contractModelProvider;
	
	private Provider<RxErrorHandler> errorHandlerProvider;
	
	private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	
	private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
	
	/**
	 * Cached, so every inject call on one component receives the same presenter.
	 */
	private Provider<NoSensePayTypePresenter> presenterProvider;
	
	/**
	 * The forwarding providers made during initialize only keep appComponent and query it on each
	 * get().
	 */
	private NoSensePayTypeComponent(NoSensePayTypeModule module, com.jess.arms.di.component.AppComponent appComponent) {
		initialize(module, appComponent);
	}
	
	/**
	 * Call setModule and setAppComponent before build().
	 */
	public static NoSensePayTypeComponentBuilder builder() {
		return new NoSensePayTypeComponentBuilder();
	}
	
	// Wires the app-level providers into the model, contract and presenter providers
	private void initialize(final NoSensePayTypeModule module, final com.jess.arms.di.component.AppComponent appComponent) {
		this.cacheFactory = new CacheFactoryProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// Gets the repository-manager, gson and application forwarders. The factory runs only when
		// the model is first requested.
		this.model = DoubleCheck.provider(NoSensePayTypeModel_Factory.create(this.cacheFactory, this.gsonProvider, this.applicationProvider));
		// Order matters: the model field is read now, so placing this above the previous line
		// would give the factory null.
		this.viewProvider = DoubleCheck.provider(NoSensePayTypeModelFactory.create(module, model));
		this.contractModelProvider = DoubleCheck.provider(ParkingRecordProvider.create(module));
		// These forward straight to the app component on every get() and are not wrapped by
		// DoubleCheck.provider.
		this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
		// Must be last because it consumes every provider assigned above; applicationProvider is
		// shared with the model factory.
		this.presenterProvider = DoubleCheck.provider(NoSensePayTypePresenter_Factory.create(this.viewProvider, contractModelProvider, this.errorHandlerProvider, this.appManagerProvider, this.imageLoaderProvider, this.applicationProvider));
	}
	
	/**
	 * The first presenterProvider.get() runs the presenter factory once, and
	 * BaseActivityMembersInjector stores the result on the activity.
	 */
	private NoSensePayTypeActivity injectActivity(NoSensePayTypeActivity instance) {
		BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
		return instance;
	}
	
	@Override
	public void inject(NoSensePayTypeActivity activity) {
		// The activity is updated in place, so the returned instance is dropped.
		injectActivity(activity);
	}
	
	/**
	 * module and appComponent stay null until their setters run. build() hands both to Preconditions.checkBuilderRequirement
	 * before constructing.
	 */
	public static final class NoSensePayTypeComponentBuilder {
		private NoSensePayTypeModule module;
		
		private com.jess.arms.di.component.AppComponent appComponent;
		
		/**
		 * Private, so builder() is the only way to create one.
		 */
		private NoSensePayTypeComponentBuilder() {}
		
		public NoSensePayTypeComponentBuilder setModule(NoSensePayTypeModule module) {
			// Fails fast with NullPointerException on null; a repeat call overwrites the stored
			// module.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
		
		public NoSensePayTypeComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
			// Applies the same immediate null check to the app component.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
		
		/**
		 * Callers receive only the injector interface.
		 */
		public NoSensePayTypeInjector build() {
			// Throws IllegalStateException if setModule was skipped. The next line does the same
			// for setAppComponent.
			Preconditions.checkBuilderRequirement(module, NoSensePayTypeModule.class);
			Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
			return new NoSensePayTypeComponent(module, appComponent);
		}
	}
	
	/**
	 * Keeps only the app component. Each get() calls appComponent.h() anew and returns it via
	 * Preconditions.checkBuilderRequirement.
	 */
	private static class CacheFactoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;
		
		CacheFactoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public com.jess.arms.integration.IRepositoryManager get() {
			// Asks AppComponent again on every get(); whether one repository manager is reused is
			// decided there. A null result throws NullPointerException with this message.
			return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	/**
	 * Forwards gson() in the same manner.
	 */
	private static class GsonProvider implements Provider<Gson> {
		private final com.jess.arms.di.component.AppComponent appComponent;
		
		GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public Gson get() {
			return Preconditions.checkNotNull(this.appComponent.gson(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	/**
	 * Forwards application(); both the model and presenter factories rely on it.
	 */
	private static class ApplicationProvider implements Provider<Application> {
		private final com.jess.arms.di.component.AppComponent appComponent;
		
		ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public Application get() {
			return Preconditions.checkNotNull(this.appComponent.application(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	/**
	 * Forwards rxErrorHandler() per get(), keeping nothing.
	 */
	private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
		private final com.jess.arms.di.component.AppComponent appComponent;
		
		ErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public RxErrorHandler get() {
			return Preconditions.checkNotNull(this.appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	/**
	 * Forwards appManager(); null raises NullPointerException.
	 */
	private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;
		
		AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public com.jess.arms.integration.AppManager get() {
			return Preconditions.checkNotNull(this.appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	/**
	 * Forwards imageLoader(); the presenter factory is its only consumer.
	 */
	private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
		private final com.jess.arms.di.component.AppComponent appComponent;
		
		ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public com.jess.arms.http.imageloader.ImageLoader get() {
			return Preconditions.checkNotNull(this.appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
