package com.cysania.park.di.component;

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
 * Component for SelectParkingActivity. All providers are built once when it is constructed and
 * then reused for each inject call.
 */
public final class SelectParkingComponent implements SelectParkingInjector{
	
	private c.a.a_2<com.jess.arms.d.k> cacheFactory;
	
	private c.a.a_2<Gson> gsonProvider;
	
	private c.a.a_2<Application> applicationProvider;
	
	private c.a.a_2<SelectParkingModel> model;
	
	private c.a.a_2<ShareParkingModel> viewProvider;
	
	private c.a.a_2<ShareParkingListView> contractModelProvider;
	
	private c.a.a_2<RxErrorHandler> errorHandlerProvider;
	
	private c.a.a_2<com.jess.arms.d.f> appManagerProvider;
	
	private c.a.a_2<com.jess.arms.c.e.c_2> imageLoaderProvider;
	
	private c.a.a_2<SelectParkingPresenter> presenterProvider;
	
	/**
	 * Reachable only through the builder, whose build() checks both arguments before calling here.
	 */
	private SelectParkingComponent(SelectParkingModule module, com.jess.arms.b.a.a_2 appComponent) {
		initialize(module, appComponent);
	}
	
	public static SelectParkingComponentBuilder builder() {
		return new SelectParkingComponentBuilder();
	}
	
	// Wires the app-level providers into the model, contract and presenter providers
	private void initialize(final SelectParkingModule module, final com.jess.arms.b.a.a_2 appComponent) {
		// The order below is required. Each create call reads these fields as it runs, so one read
		// before assignment would be null.
		this.cacheFactory = new CacheFactoryProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// applicationProvider goes to the model factory here and to the presenter factory below,
		// as one shared instance.
		this.model = b.c.a_2.b(SelectParkingModel_Factory.create(this.cacheFactory, this.gsonProvider, this.applicationProvider));
		// viewProvider holds the ShareParkingModel built from the module and the model, so it
		// depends on the line above.
		this.viewProvider = b.c.a_2.b(SelectParkingFactory.create(module, model));
		// contractModelProvider holds the ShareParkingListView and uses only the module.
		this.contractModelProvider = b.c.a_2.b(SelectServiceFactory.create(module));
		// These three just forward to the app component on each get(). b.c.a_2.b is not applied to
		// them.
		this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
		// Placed last since it consumes six providers assigned above.
		this.presenterProvider = b.c.a_2.b(SelectParkingPresenterFactory.create(this.viewProvider, contractModelProvider, this.errorHandlerProvider, this.appManagerProvider, this.imageLoaderProvider, this.applicationProvider));
	}
	
	/**
	 * Gets the presenter from presenterProvider on every call and sets it on the activity via
	 * BaseActivityMembersInjector.
	 */
	private SelectParkingActivity injectActivity(SelectParkingActivity instance) {
		BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
		return instance;
	}
	
	@Override
	public void inject(SelectParkingActivity activity) {
		injectActivity(activity);
	}
	
	/**
	 * Starts with both fields null. build() passes each to b.c.d_2.a before creating the
	 * component, so set both first.
	 */
	public static final class SelectParkingComponentBuilder {
		private SelectParkingModule module;
		
		private com.jess.arms.b.a.a_2 appComponent;
		
		private SelectParkingComponentBuilder() {}
		
		public SelectParkingComponentBuilder setModule(SelectParkingModule module) {
			this.module = b.c.d_2.a(module);
			return this;
		}
		
		public SelectParkingComponentBuilder setAppComponent(com.jess.arms.b.a.a_2 appComponent) {
			this.appComponent = b.c.d_2.a(appComponent);
			return this;
		}
		
		public SelectParkingInjector build() {
			b.c.d_2.a(module, SelectParkingModule.class);
			b.c.d_2.a(appComponent, com.jess.arms.b.a.a_2.class);
			return new SelectParkingComponent(module, appComponent);
		}
	}
	
	/**
	 * Caches nothing itself. Each get() calls appComponent.h() again and returns the result
	 * through b.c.d_2.a.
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
	 * Same form as CacheFactoryProvider, reading appComponent.b().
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
	 * Reads appComponent.a() per call. Both the model and the presenter get this provider.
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
