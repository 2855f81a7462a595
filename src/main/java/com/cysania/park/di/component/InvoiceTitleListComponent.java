/*
 * Wires the dependencies for one InvoiceTitleListActivity and injects its presenter. The builder
 * needs an InvoiceTitleListModule and the AppComponent, and build() passes both to the private
 * constructor, which runs initialize. Six nested providers forward each request to AppComponent.
 * Their results feed a DoubleCheck-cached model, two module-backed providers and finally the
 * cached presenter. inject takes the presenter from that chain and sets it on the activity through
 * BaseKeepTitleActivityMembersInjector.
 */
package com.cysania.park.di.component;

import javax.inject.Provider;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import android.app.Application;

import com.cysania.park.di.module.InvoiceTitleViewFactory;
import com.cysania.park.di.module.InvoiceTitleListModule;
import com.cysania.park.di.module.InvoiceTitleListViewFactory;
import com.cysania.park.contract.InvoiceTitleModel2;
import com.cysania.park.contract.InvoiceTitleView2;
import com.cysania.park.mvp.model.InvoiceTitleListModel;
import com.cysania.park.mvp.model.InvoiceTitleListModel_Factory;
import com.cysania.park.mvp.presenter.InvoiceTitleListPresenter;
import com.cysania.park.mvp.presenter.InvoiceTitleListPresenter_Factory;
import com.cysania.park.mvp.ui.activity.InvoiceTitleListActivity;
import com.cysania.park.mvp.ui.activity.base.BaseKeepTitleActivityMembersInjector;
import com.google.gson.Gson;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Instances come only from builder().build(), which exposes them as an InvoiceTitleListInjector.
 */
public final class InvoiceTitleListComponent implements InvoiceTitleListInjector{
	
	private Provider<com.jess.arms.integration.IRepositoryManager> cacheFactory;
	
	private Provider<Gson> gsonProvider;
	
	private Provider<Application> applicationProvider;
	
	/**
	 * Cached by DoubleCheck, so the first get() creates the model and later calls reuse it.
	 */
	private Provider<InvoiceTitleListModel> model;
	
	/**
	 * Built by InvoiceTitleListViewFactory from the module and the cached model provider.
	 */
	private Provider<InvoiceTitleModel2> viewProvider;
	
	/**
	 * Built by InvoiceTitleViewFactory from the module only.
	 */
	private Provider<InvoiceTitleView2> contractModelProvider;
	
	private Provider<RxErrorHandler> errorHandlerProvider;
	
	private Provider<com.jess.arms.integration.AppManager> appManagerProvider;
	
	private Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;
	
	/**
	 * Cached, so repeated inject calls on the same component share one presenter object.
	 */
	private Provider<InvoiceTitleListPresenter> presenterProvider;
	
	/**
	 * Wiring runs once, here; the forwarding providers it creates make no AppComponent calls until
	 * get().
	 */
	private InvoiceTitleListComponent(InvoiceTitleListModule module, com.jess.arms.di.component.AppComponent appComponent) {
		initialize(module, appComponent);
	}
	
	/**
	 * Call invoiceTitleListModule(...) and appComponent(...), then build().
	 */
	public static InvoiceTitleListComponentBuilder builder() {
		return new InvoiceTitleListComponentBuilder();
	}
	
	// Wires the app-level providers into the model, contract and presenter providers
	private void initialize(final InvoiceTitleListModule module, final com.jess.arms.di.component.AppComponent appComponent) {
		this.cacheFactory = new CacheFactoryProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// Takes the repository-manager, gson and application forwarders. DoubleCheck holds off the
		// factory until the first get().
		this.model = DoubleCheck.provider(InvoiceTitleListModel_Factory.create(this.cacheFactory, this.gsonProvider, this.applicationProvider));
		// Must follow the model assignment, since the model field's value at this moment is what
		// the factory receives; swapping the lines would pass null.
		this.viewProvider = DoubleCheck.provider(InvoiceTitleListViewFactory.create(module, model));
		this.contractModelProvider = DoubleCheck.provider(InvoiceTitleViewFactory.create(module));
		// These three only forward to the app component on each get(). Unlike the entries above,
		// they are not passed through DoubleCheck.provider.
		this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
		// Comes last because it needs every provider assigned above. applicationProvider is the
		// same instance given to the model factory.
		this.presenterProvider = DoubleCheck.provider(InvoiceTitleListPresenter_Factory.create(this.viewProvider, contractModelProvider, this.errorHandlerProvider, this.appManagerProvider, this.imageLoaderProvider, this.applicationProvider));
	}
	
	/**
	 * The first get() builds the presenter through the DoubleCheck chain, and the member injector
	 * sets it on the activity.
	 */
	private InvoiceTitleListActivity injectActivity(InvoiceTitleListActivity instance) {
		BaseKeepTitleActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
		return instance;
	}
	
	@Override
	public void inject(InvoiceTitleListActivity activity) {
		// The activity is changed in place; the return value of injectActivity is ignored.
		injectActivity(activity);
	}
	
	/**
	 * Both fields start null. build() passes each one to Preconditions.checkBuilderRequirement before constructing, so call
	 * both setters first.
	 */
	public static final class InvoiceTitleListComponentBuilder {
		private InvoiceTitleListModule module;
		
		private com.jess.arms.di.component.AppComponent appComponent;
		
		/**
		 * Private, so the static builder() method is the only source.
		 */
		private InvoiceTitleListComponentBuilder() {}
		
		public InvoiceTitleListComponentBuilder invoiceTitleListModule(InvoiceTitleListModule module) {
			// Null is rejected here with NullPointerException, and a second call replaces the
			// first module.
			this.module = Preconditions.checkNotNull(module);
			return this;
		}
		
		public InvoiceTitleListComponentBuilder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
			// Same immediate null check as the module setter.
			this.appComponent = Preconditions.checkNotNull(appComponent);
			return this;
		}
		
		/**
		 * Exposes only the injector interface.
		 */
		public InvoiceTitleListInjector build() {
			// Throws IllegalStateException when invoiceTitleListModule was never set. appComponent
			// is checked the same way next.
			Preconditions.checkBuilderRequirement(module, InvoiceTitleListModule.class);
			Preconditions.checkBuilderRequirement(appComponent, com.jess.arms.di.component.AppComponent.class);
			return new InvoiceTitleListComponent(module, appComponent);
		}
	}
	
	/**
	 * Holds no value of its own. Every get() calls appComponent.h() again and returns the result
	 * via Preconditions.checkBuilderRequirement.
	 */
	private static class CacheFactoryProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
		private final com.jess.arms.di.component.AppComponent appComponent;
		
		CacheFactoryProvider(com.jess.arms.di.component.AppComponent appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public com.jess.arms.integration.IRepositoryManager get() {
			// Calls repositoryManager() on every get(); any reuse of one instance is up to
			// AppComponent. A null result throws NullPointerException carrying this message.
			return Preconditions.checkNotNull(this.appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	/**
	 * Forwards gson() the same way, once per get().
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
	 * Forwards application(); shared between the model factory and the presenter factory.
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
	 * Forwards rxErrorHandler() on each get() without keeping the result.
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
	 * Forwards imageLoader(); used only by the presenter factory.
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
