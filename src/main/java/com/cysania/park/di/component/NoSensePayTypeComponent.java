package com.cysania.park.di.component;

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
 * Component for NoSensePayTypeActivity. Its providers are assigned once in the constructor and
 * reused by every inject call.
 */
public final class NoSensePayTypeComponent implements NoSensePayTypeInjector {
	
	private c.a.a_2<com.jess.arms.d.k> cacheFactory;
	
	private c.a.a_2<Gson> gsonProvider;
	
	private c.a.a_2<Application> applicationProvider;
	
	private c.a.a_2<NoSensePayTypeModel> model;
	
	private c.a.a_2<OrderActionModel> viewProvider;
	
	private c.a.a_2<SelectedCardView> contractModelProvider;
	
	private c.a.a_2<RxErrorHandler> errorHandlerProvider;
	
	private c.a.a_2<com.jess.arms.d.f> appManagerProvider;
	
	private c.a.a_2<com.jess.arms.c.e.c_2> imageLoaderProvider;
	
	private c.a.a_2<NoSensePayTypePresenter> presenterProvider;
	
	/**
	 * Only build() reaches this constructor, after it has checked the module and the app
	 * component.
	 */
	private NoSensePayTypeComponent(NoSensePayTypeModule module, com.jess.arms.b.a.a_2 appComponent) {
		initialize(module, appComponent);
	}
	
	public static NoSensePayTypeComponentBuilder builder() {
		return new NoSensePayTypeComponentBuilder();
	}
	
	// Wires the app-level providers into the model, contract and presenter providers
	private void initialize(final NoSensePayTypeModule module, final com.jess.arms.b.a.a_2 appComponent) {
		// Keep this order. The create calls below capture whatever these fields hold at that
		// moment, and an unassigned field is still null.
		this.cacheFactory = new CacheFactoryProvider(appComponent);
		this.gsonProvider = new GsonProvider(appComponent);
		this.applicationProvider = new ApplicationProvider(appComponent);
		// applicationProvider is passed here and again to the presenter factory, so both receive
		// the same provider.
		this.model = b.c.a_2.b(NoSensePayTypeModel_Factory.create(this.cacheFactory, this.gsonProvider, this.applicationProvider));
		// viewProvider holds the OrderActionModel made from the module and the model, so it must
		// follow the model line.
		this.viewProvider = b.c.a_2.b(NoSensePayTypeModelFactory.create(module, model));
		// contractModelProvider holds the SelectedCardView and needs only the module.
		this.contractModelProvider = b.c.a_2.b(ParkingRecordProvider.create(module));
		// These forward straight to the app component on every get() and are not wrapped by
		// b.c.a_2.b.
		this.errorHandlerProvider = new ErrorHandlerProvider(appComponent);
		this.appManagerProvider = new AppManagerProvider(appComponent);
		this.imageLoaderProvider = new ImageLoaderProvider(appComponent);
		// Must come after every provider it takes, which is six of the fields assigned above.
		this.presenterProvider = b.c.a_2.b(NoSensePayTypePresenter_Factory.create(this.viewProvider, contractModelProvider, this.errorHandlerProvider, this.appManagerProvider, this.imageLoaderProvider, this.applicationProvider));
	}
	
	/**
	 * Asks presenterProvider for the presenter on each call and sets it on the activity through
	 * BaseActivityMembersInjector.
	 */
	private NoSensePayTypeActivity injectActivity(NoSensePayTypeActivity instance) {
		BaseActivityMembersInjector.injectPresenter(instance, presenterProvider.get());
		return instance;
	}
	
	@Override
	public void inject(NoSensePayTypeActivity activity) {
		injectActivity(activity);
	}
	
	/**
	 * module and appComponent stay null until their setters run. build() hands both to b.c.d_2.a
	 * before constructing.
	 */
	public static final class NoSensePayTypeComponentBuilder {
		private NoSensePayTypeModule module;
		
		private com.jess.arms.b.a.a_2 appComponent;
		
		private NoSensePayTypeComponentBuilder() {}
		
		public NoSensePayTypeComponentBuilder setModule(NoSensePayTypeModule module) {
			this.module = b.c.d_2.a(module);
			return this;
		}
		
		public NoSensePayTypeComponentBuilder setAppComponent(com.jess.arms.b.a.a_2 appComponent) {
			this.appComponent = b.c.d_2.a(appComponent);
			return this;
		}
		
		public NoSensePayTypeInjector build() {
			b.c.d_2.a(module, NoSensePayTypeModule.class);
			b.c.d_2.a(appComponent, com.jess.arms.b.a.a_2.class);
			return new NoSensePayTypeComponent(module, appComponent);
		}
	}
	
	/**
	 * Keeps only the app component. Each get() calls appComponent.h() anew and returns it via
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
	 * Same pattern as CacheFactoryProvider, over appComponent.b().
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
	 * Calls appComponent.a() on each get(). It is shared by the model and the presenter factories.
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
