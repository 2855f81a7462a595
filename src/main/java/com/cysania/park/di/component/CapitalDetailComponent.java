package com.cysania.park.di.component;

import android.app.Application;

import com.cysania.park.di.module.CapitalDetailBinder;
import com.cysania.park.di.module.CapitalDetailContractFactory;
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
 * Component for CapitalDetailActivity, configured by a CapitalDetailBinder. Providers are built
 * once at construction and reused by each inject call.
 */
public final class CapitalDetailComponent implements CapitalDetailInjector{
	
	private c.a.a_2<com.jess.arms.d.k> cacheFactory;
	
	private c.a.a_2<Gson> gsonProvider;
	
	private c.a.a_2<Application> applicationProvider;
	
	private c.a.a_2<CapitalDetailModel> model;
	
	private c.a.a_2<CapitalDetailModel2> viewProvider;
	
	private c.a.a_2<CapitalDetailView> contractModelProvider;
	
	private c.a.a_2<RxErrorHandler> errorHandlerProvider;
	
	private c.a.a_2<com.jess.arms.d.f> appManagerProvider;
	
	private c.a.a_2<com.jess.arms.c.e.c_2> imageLoaderProvider;
	
	private c.a.a_2<CapitalDetailPresenter> presenterProvider;
	
	/**
	 * Private. Only build() creates instances, after checking the binder and the app component.
	 */
	private CapitalDetailComponent(CapitalDetailBinder module, com.jess.arms.b.a.a_2 appComponent) {
		initialize(module, appComponent);
	}
	
	public static CapitalDetailComponentBuilder builder() {
		return new CapitalDetailComponentBuilder();
	}
	
	// Wires the app-level providers into the model, contract and presenter providers
	private void initialize(final CapitalDetailBinder module, final com.jess.arms.b.a.a_2 appComponent) {
		// Order matters. The create calls below read these fields when they run, and any field not
		// yet assigned is passed as null.
		this.cacheFactory = new CacheFactoryProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// This applicationProvider is shared with the presenter factory below.
		this.model = b.c.a_2.b(CapitalDetailModel_Factory.create(this.cacheFactory, this.gsonProvider, this.applicationProvider));
		// viewProvider holds the CapitalDetailModel2 made from the binder and the model, so it
		// must follow the model line.
		this.viewProvider = b.c.a_2.b(CapitalDetailFactory.create(module, model));
		// contractModelProvider holds the CapitalDetailView and depends only on the binder.
		this.contractModelProvider = b.c.a_2.b(CapitalDetailContractFactory.create(module));
		// These forward to the app component on each get() without going through b.c.a_2.b.
		this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
		// Comes last because it needs six providers assigned above.
		this.presenterProvider = b.c.a_2.b(CapitalDetailPresenterFactory.create(this.viewProvider, contractModelProvider, this.errorHandlerProvider, this.appManagerProvider, this.imageLoaderProvider, this.applicationProvider));
	}
	
	/**
	 * Takes the presenter from presenterProvider on each call and sets it via
	 * BaseKeepTitleActivityMembersInjector.
	 */
	private CapitalDetailActivity injectActivity(CapitalDetailActivity instance) {
		BaseKeepTitleActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
		return instance;
	}
	
	@Override
	public void inject(CapitalDetailActivity activity) {
		injectActivity(activity);
	}
	
	/**
	 * Both fields stay null until set. build() passes each to b.c.d_2.a before constructing, so
	 * call both setters first.
	 */
	public static final class CapitalDetailComponentBuilder {
		private CapitalDetailBinder module;
		
		private com.jess.arms.b.a.a_2 appComponent;
		
		private CapitalDetailComponentBuilder() {}
		
		public CapitalDetailComponentBuilder setModule(CapitalDetailBinder module) {
			this.module = b.c.d_2.a(module);
			return this;
		}
		
		public CapitalDetailComponentBuilder setAppComponent(com.jess.arms.b.a.a_2 appComponent) {
			this.appComponent = b.c.d_2.a(appComponent);
			return this;
		}
		
		public CapitalDetailInjector build() {
			b.c.d_2.a(module, CapitalDetailBinder.class);
			b.c.d_2.a(appComponent, com.jess.arms.b.a.a_2.class);
			return new CapitalDetailComponent(module, appComponent);
		}
	}
	
	/**
	 * Holds only the app component. Every get() calls appComponent.h() afresh and returns it via
	 * b.c.d_2.a.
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
	 * Same shape as CacheFactoryProvider, over appComponent.b().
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
	 * Reads appComponent.a() on each get(). The model and the presenter share this provider.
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
