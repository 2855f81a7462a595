/*
 * Creates the dependency chain for one SelectParkingActivity and injects its presenter. The
 * builder takes a SelectParkingModule and the AppComponent, and the private constructor runs
 * initialize on them. Six nested providers forward to AppComponent. initialize layers a cached
 * model, a ShareParkingModel provider built from the module and model, a ShareParkingListView
 * provider built from the module, and a cached presenter on top. inject passes the presenter to
 * BaseActivityMembersInjector.
 */
package com.cysania.park.di.component;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import android.app.Application;

import com.cysania.park.di.module.SelectParkingFactory;
import com.cysania.park.di.module.SelectParkingModule;
import com.cysania.park.di.module.SelectServiceFactory;
import com.cysania.park.contract.ShareParkingListView;
import com.cysania.park.contract.ShareParkingModel;
import com.cysania.park.mvp.model.SelectParkingModel;
import com.cysania.park.mvp.model.SelectParkingModel_Factory;
import com.cysania.park.mvp.presenter.SelectParkingPresenter;
import com.cysania.park.mvp.presenter.SelectParkingPresenterFactory;
import com.cysania.park.mvp.ui.activity.SelectParkingActivity;
import com.cysania.park.mvp.ui.activity.base.BaseActivityMembersInjector;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Created only through builder().build() and used as a SelectParkingInjector.
 */
public final class SelectParkingComponent implements SelectParkingInjector{
	
	private Provider<com.jess.arms.integration.IRepositoryManager> cacheFactory;
	
	private Provider<Gson> gsonProvider;
	
	private Provider<Application> applicationProvider;
	
	/**
	 * DoubleCheck keeps the first model it creates and returns that model afterwards.
	 */
	private Provider<SelectParkingModel> model;
	
	/**
	 * Made by SelectParkingFactory from the module plus the model provider.
	 */
	private Provider<ShareParkingModel> viewProvider;
	
	/**
	 * Made by SelectServiceFactory from the module only.
	 */
	private Provider<ShareParkingListView> contractModelProvider;
	
	private Provider<RxErrorHandler> errorHandlerProvider;
	
	private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	
	private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
	
	/**
	 * Cached, so one component yields one presenter no matter how often inject runs.
	 */
	private Provider<SelectParkingPresenter> presenterProvider;
	
	/**
	 * The forwarding providers built during initialize hold just appComponent until their get() is
	 * called.
	 */
	private SelectParkingComponent(SelectParkingModule module, com.jess.arms.di.component.AppComponent appComponent) {
		initialize(module, appComponent);
	}
	
	/**
	 * Supply selectParkingModule(...) and appComponent(...), then call build().
	 */
	public static SelectParkingComponentBuilder builder() {
		return new SelectParkingComponentBuilder();
	}
	
	// Wires the app-level providers into the model, contract and presenter providers
	private void initialize(final SelectParkingModule module, final com.jess.arms.di.component.AppComponent appComponent) {
		this.cacheFactory = new CacheFactoryProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// Consumes the repository-manager, gson and application forwarders. The model is created
		// lazily on its first get().
		this.model = DoubleCheck.provider(SelectParkingModel_Factory.create(this.cacheFactory, this.gsonProvider, this.applicationProvider));
		// The model field is read at this point, so it must be assigned first; reversing these
		// lines would pass null.
		this.viewProvider = DoubleCheck.provider(SelectParkingFactory.create(module, model));
		this.contractModelProvider = DoubleCheck.provider(SelectServiceFactory.create(module));
		// These three just forward to the app component on each get(). DoubleCheck.provider is not applied to
		// them.
		this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
		// Placed last since it needs every provider above; applicationProvider is the same
		// instance the model factory got.
		this.presenterProvider = DoubleCheck.provider(SelectParkingPresenterFactory.create(this.viewProvider, contractModelProvider, this.errorHandlerProvider, this.appManagerProvider, this.imageLoaderProvider, this.applicationProvider));
	}
	
	/**
	 * On the first call, get() builds the presenter via the DoubleCheck chain;
	 * BaseActivityMembersInjector then assigns it.
	 */
	private SelectParkingActivity injectActivity(SelectParkingActivity instance) {
		BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
		return instance;
	}
	
	@Override
	public void inject(SelectParkingActivity activity) {
		// The activity is mutated in place, so the returned value is unused.
		injectActivity(activity);
	}
	
	/**
	 * Starts with both fields null. build() passes each to Preconditions.checkBuilderRequirement before creating the
	 * component, so set both first.
	 */
	public static final class SelectParkingComponentBuilder {
		private SelectParkingModule module;
		
		private com.jess.arms.di.component.AppComponent appComponent;
		
		/**
		 * Private, leaving builder() as the sole entry.
		 */
		private SelectParkingComponentBuilder() {}
		
		public SelectParkingComponentBuilder selectParkingModule(SelectParkingModule module) {
			// Rejects null right away with NullPointerException; a later call replaces the module.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
		
		public SelectParkingComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
			// Applies the same eager null check as selectParkingModule.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
		
		/**
		 * Hands back only the injector interface.
		 */
		public SelectParkingInjector build() {
			// Throws IllegalStateException if selectParkingModule was never called. The following
			// check covers appComponent.
			Preconditions.checkBuilderRequirement(module, SelectParkingModule.class);
			Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
			return new SelectParkingComponent(module, appComponent);
		}
	}
	
	/**
	 * Caches nothing itself. Each get() calls appComponent.h() again and returns the result
	 * through Preconditions.checkBuilderRequirement.
	 */
	private static class CacheFactoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;
		
		CacheFactoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public com.jess.arms.integration.IRepositoryManager get() {
			// Calls repositoryManager() again on every get(); reuse of one instance depends on
			// AppComponent. A null result throws NullPointerException with this message.
			return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	/**
	 * Forwards gson() the same way.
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
	 * Forwards application(); both the model factory and the presenter factory use it.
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
	 * Forwards rxErrorHandler() per get() without storing it.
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
	 * Forwards appManager(); a null result raises NullPointerException.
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
	 * Forwards imageLoader(); only the presenter factory takes it.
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
