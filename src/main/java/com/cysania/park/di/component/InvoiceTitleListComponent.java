package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.di.module.InvoiceTitleListContractFactory;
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
 * Component for InvoiceTitleListActivity. Every provider is created once, in the constructor, and
 * the same ones serve every inject call.
 */
public final class InvoiceTitleListComponent implements InvoiceTitleListInjector{
	
	private c.a.a_2<com.jess.arms.d.k> cacheFactory;
	
	private c.a.a_2<Gson> gsonProvider;
	
	private c.a.a_2<Application> applicationProvider;
	
	private c.a.a_2<InvoiceTitleListModel> model;
	
	private c.a.a_2<InvoiceTitleModel2> viewProvider;
	
	private c.a.a_2<InvoiceTitleView2> contractModelProvider;
	
	private c.a.a_2<RxErrorHandler> errorHandlerProvider;
	
	private c.a.a_2<com.jess.arms.d.f> appManagerProvider;
	
	private c.a.a_2<com.jess.arms.c.e.c_2> imageLoaderProvider;
	
	private c.a.a_2<InvoiceTitleListPresenter> presenterProvider;
	
	/**
	 * Private constructor, so instances come only from the builder's build(), which checks both
	 * arguments first.
	 */
	private InvoiceTitleListComponent(InvoiceTitleListModule module, com.jess.arms.b.a.a_2 appComponent) {
		initialize(module, appComponent);
	}
	
	public static InvoiceTitleListComponentBuilder builder() {
		return new InvoiceTitleListComponentBuilder();
	}
	
	// Wires the app-level providers into the model, contract and presenter providers
	private void initialize(final InvoiceTitleListModule module, final com.jess.arms.b.a.a_2 appComponent) {
		// Order matters here. Each create call below reads these fields when it runs, so a field
		// used before it is assigned would be passed as null.
		this.cacheFactory = new CacheFactoryProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// The same applicationProvider instance is also handed to the presenter factory below.
		this.model = b.c.a_2.b(InvoiceTitleListModel_Factory.create(this.cacheFactory, this.gsonProvider, this.applicationProvider));
		// viewProvider holds the InvoiceTitleModel2 built from the module and the model, so model
		// must already be assigned.
		this.viewProvider = b.c.a_2.b(InvoiceTitleListViewFactory.create(module, model));
		// contractModelProvider holds the InvoiceTitleView2 and depends on the module alone.
		this.contractModelProvider = b.c.a_2.b(InvoiceTitleListContractFactory.create(module));
		// These three only forward to the app component on each get(). Unlike the entries above,
		// they are not passed through b.c.a_2.b.
		this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
		// Assigned last because it takes six of the providers set above.
		this.presenterProvider = b.c.a_2.b(InvoiceTitleListPresenter_Factory.create(this.viewProvider, contractModelProvider, this.errorHandlerProvider, this.appManagerProvider, this.imageLoaderProvider, this.applicationProvider));
	}
	
	/**
	 * Pulls the presenter from presenterProvider on each call and sets it on the activity through
	 * BaseKeepTitleActivityMembersInjector.
	 */
	private InvoiceTitleListActivity injectActivity(InvoiceTitleListActivity instance) {
		BaseKeepTitleActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
		return instance;
	}
	
	@Override
	public void inject(InvoiceTitleListActivity activity) {
		injectActivity(activity);
	}
	
	/**
	 * Both fields start null. build() passes each one to b.c.d_2.a before constructing, so call
	 * both setters first.
	 */
	public static final class InvoiceTitleListComponentBuilder {
		private InvoiceTitleListModule module;
		
		private com.jess.arms.b.a.a_2 appComponent;
		
		private InvoiceTitleListComponentBuilder() {}
		
		public InvoiceTitleListComponentBuilder setModule(InvoiceTitleListModule module) {
			this.module = b.c.d_2.a(module);
			return this;
		}
		
		public InvoiceTitleListComponentBuilder setAppComponent(com.jess.arms.b.a.a_2 appComponent) {
			this.appComponent = b.c.d_2.a(appComponent);
			return this;
		}
		
		public InvoiceTitleListInjector build() {
			b.c.d_2.a(module, InvoiceTitleListModule.class);
			b.c.d_2.a(appComponent, com.jess.arms.b.a.a_2.class);
			return new InvoiceTitleListComponent(module, appComponent);
		}
	}
	
	/**
	 * Holds no value of its own. Every get() calls appComponent.h() again and returns the result
	 * via b.c.d_2.a.
	 */
	private static class CacheFactoryProvider implements c.a.a_2<com.jess.arms.d.k> {
		private final com.jess.arms.b.a.a_2 appComponent;
		
		CacheFactoryProvider(com.jess.arms.b.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public com.jess.arms.d.k get() {
			return b.c.d_2.a(this.appComponent.h(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	/**
	 * Same shape as CacheFactoryProvider, reading appComponent.b() on each call.
	 */
	private static class GsonProvider implements c.a.a_2<Gson> {
		private final com.jess.arms.b.a.a_2 appComponent;
		
		GsonProvider(com.jess.arms.b.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public Gson get() {
			return b.c.d_2.a(this.appComponent.b(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	/**
	 * Reads appComponent.a() on each call. This one provider feeds both the model and the
	 * presenter.
	 */
	private static class ApplicationProvider implements c.a.a_2<Application> {
		private final com.jess.arms.b.a.a_2 appComponent;
		
		ApplicationProvider(com.jess.arms.b.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public Application get() {
			return b.c.d_2.a(this.appComponent.a(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	private static class ErrorHandlerProvider implements c.a.a_2<RxErrorHandler> {
		private final com.jess.arms.b.a.a_2 appComponent;
		
		ErrorHandlerProvider(com.jess.arms.b.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public RxErrorHandler get() {
			return b.c.d_2.a(this.appComponent.c(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	private static class AppManagerProvider implements c.a.a_2<com.jess.arms.d.f> {
		private final com.jess.arms.b.a.a_2 appComponent;
		
		AppManagerProvider(com.jess.arms.b.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public com.jess.arms.d.f get() {
			return b.c.d_2.a(this.appComponent.f(), "Cannot return null from a non-@Nullable component method");
		}
	}
	
	private static class ImageLoaderProvider implements c.a.a_2<com.jess.arms.c.e.c_2> {
		private final com.jess.arms.b.a.a_2 appComponent;
		
		ImageLoaderProvider(com.jess.arms.b.a.a_2 appComponent) {
			this.appComponent = appComponent;
		}
		
		@Override
		public com.jess.arms.c.e.c_2 get() {
			return b.c.d_2.a(this.appComponent.d(), "Cannot return null from a non-@Nullable component method");
		}
	}
}
