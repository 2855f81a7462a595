/*
 * Builds a small object graph for one CapitalDetailActivity and injects its presenter. The builder
 * collects a CapitalDetailBinder module and the app-level AppComponent, and the private
 * constructor hands both to initialize. initialize chains the providers: six nested classes
 * forward to AppComponent, the model factory takes three of them, two module-backed factories
 * produce the view-side objects, and the presenter factory consumes everything. inject then pulls
 * the presenter from that chain and sets it on the activity.
 */
package com.cysania.park.di.component;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import android.app.Application;

import com.cysania.park.di.module.CapitalDetailBinder;
import com.cysania.park.di.module.CapitalDetailViewFactory;
import com.cysania.park.di.module.CapitalDetailFactory;
import com.cysania.park.contract.CapitalDetailModel2;
import com.cysania.park.contract.CapitalDetailView;
import com.cysania.park.mvp.model.CapitalDetailModel;
import com.cysania.park.mvp.model.CapitalDetailModel_Factory;
import com.cysania.park.mvp.presenter.CapitalDetailPresenter;
import com.cysania.park.mvp.presenter.CapitalDetailPresenterFactory;
import com.cysania.park.mvp.ui.activity.CapitalDetailActivity;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivityMembersInjector;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Reachable only through builder().build(), because the constructor is private; callers hold it as
 * a CapitalDetailInjector.
 */
public final class CapitalDetailComponent implements CapitalDetailInjector{
	
	private Provider<com.jess.arms.integration.IRepositoryManager> cacheFactory;
	
	private Provider<Gson> gsonProvider;
	
	private Provider<Application> applicationProvider;
	
	/**
	 * Wrapped in DoubleCheck, so one component creates at most one model and hands that same
	 * object to every later get().
	 */
	private Provider<CapitalDetailModel> model;
	
	/**
	 * Produced from the module together with the model provider.
	 */
	private Provider<CapitalDetailModel2> viewProvider;
	
	/**
	 * Produced from the module alone; the model is not passed in.
	 */
	private Provider<CapitalDetailView> contractModelProvider;
	
	private Provider<RxErrorHandler> errorHandlerProvider;
	
	private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	
	private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
	
	/**
	 * Memoized, so calling inject on two activities with one component gives both the same
	 * presenter object.
	 */
	private Provider<CapitalDetailPresenter> presenterProvider;
	
	/**
	 * The forwarding providers created during initialize only store appComponent and call it
	 * later, on get().
	 */
	private CapitalDetailComponent(CapitalDetailBinder module, com.jess.arms.di.component.AppComponent appComponent) {
		initialize(module, appComponent);
	}
	
	/**
	 * Set both the module and the app component before calling build().
	 */
	public static CapitalDetailComponentBuilder builder() {
		return new CapitalDetailComponentBuilder();
	}
	
	// Wires the app-level providers into the model, contract and presenter providers
	private void initialize(final CapitalDetailBinder module, final com.jess.arms.di.component.AppComponent appComponent) {
		this.cacheFactory = new CacheFactoryProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// The model factory takes three forwarding providers. DoubleCheck delays the factory's
		// first get() until someone asks for the model.
		this.model = DoubleCheck.provider(CapitalDetailModel_Factory.create(this.cacheFactory, this.gsonProvider, this.applicationProvider));
		// This must run after the model assignment. The current value of the model field is passed
		// here, so reversing the two lines would hand the factory a null provider.
		this.viewProvider = DoubleCheck.provider(CapitalDetailFactory.create(module, model));
		this.contractModelProvider = DoubleCheck.provider(CapitalDetailViewFactory.create(module));
		// These forward to the app component on each get() without going through DoubleCheck.provider.
		this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
		// Assigned last because it takes every provider above, and each must already be non-null.
		// applicationProvider also feeds the model factory, so both use
		// appComponent.application().
		this.presenterProvider = DoubleCheck.provider(CapitalDetailPresenterFactory.create(this.viewProvider, contractModelProvider, this.errorHandlerProvider, this.appManagerProvider, this.imageLoaderProvider, this.applicationProvider));
	}
	
	/**
	 * The first presenterProvider.get() runs the presenter factory through DoubleCheck. The result
	 * is then set on the activity by the base-activity member injector.
	 */
	private CapitalDetailActivity injectActivity(CapitalDetailActivity instance) {
		BaseKeepTitleActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
		return instance;
	}
	
	@Override
	public void inject(CapitalDetailActivity activity) {
		// The activity is changed in place, so the returned reference is discarded.
		injectActivity(activity);
	}
	
	/**
	 * Both fields stay null until set. build() passes each to Preconditions.checkBuilderRequirement before constructing, so
	 * call both setters first.
	 */
	public static final class CapitalDetailComponentBuilder {
		private CapitalDetailBinder module;
		
		private com.jess.arms.di.component.AppComponent appComponent;
		
		/**
		 * Private, so builder() is the only way to get an instance.
		 */
		private CapitalDetailComponentBuilder() {}
		
		public CapitalDetailComponentBuilder setModule(CapitalDetailBinder module) {
			// A null module fails at once with NullPointerException. Calling this again replaces
			// the earlier value.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
		
		public CapitalDetailComponentBuilder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
			// A null app component is rejected here rather than later in build().
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
		
		/**
		 * Returns only the injector interface, so callers see nothing but inject().
		 */
		public CapitalDetailInjector build() {
			// Throws IllegalStateException if setModule was never called. The next line checks
			// setAppComponent the same way.
			Preconditions.checkBuilderRequirement(module, CapitalDetailBinder.class);
			Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
			return new CapitalDetailComponent(module, appComponent);
		}
	}
	
	/**
	 * Holds only the app component. Every get() calls appComponent.h() afresh and returns it via
	 * Preconditions.checkBuilderRequirement.
	 */
	private static class CacheFactoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;
		
		CacheFactoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public com.jess.arms.integration.IRepositoryManager get() {
			// repositoryManager() is called again on every get(); whether the same object comes
			// back depends on AppComponent. A null result throws NullPointerException with this
			// message.
			return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	/**
	 * Uses the same forwarding pattern as CacheFactoryProvider, calling gson() on every get().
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
	 * Forwards application(). Both the model factory and the presenter factory use this provider.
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
	 * Forwards rxErrorHandler() on each get(), with no caching in this class.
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
	 * Forwards appManager() on each get(); a null result throws NullPointerException.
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
	 * Forwards imageLoader() on each get(); it goes only to the presenter factory.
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
