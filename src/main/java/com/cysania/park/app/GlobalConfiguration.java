package com.cysania.park.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.AppModule;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;
import com.jess.arms.integration.ConfigModule;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

/**
 * ================================================
 * 框架的全局配置: 网络请求、Gson、OkHttpClient 以及各类生命周期回调
 * ================================================
 */
public final class GlobalConfiguration implements ConfigModule {

    /**
     * 使用 {@link GlobalConfigModule.Builder} 给框架配置一些配置参数
     *
     * @param context
     * @param builder
     */
    @Override
    public void applyOptions(@NonNull Context context, @NonNull GlobalConfigModule.Builder builder) {
        // HTTP logging is switched off. Gson sends null fields as explicit JSON nulls instead of
        // omitting them.
        builder.printHttpLogLevel(RequestInterceptor.Level.NONE)
                .baseurl(System.getProperty("park.api.url", "https://api.parking.example"))
                .imageLoaderStrategy(new GlideImageLoaderStrategy())
                .globalHttpHandler(new AuthHeaderInterceptor(context)) //用于添加 Authorization 请求头
                .responseErrorListener(new ResponseErrorHandler()) // 用于处理请求出错
                .gsonConfiguration((AppModule.GsonConfiguration) (context1, gsonBuilder) -> {
                    //serializeNulls: 序列化null; enableComplexMapKeySerialization: key 为复杂对象的形式
                    gsonBuilder.serializeNulls().enableComplexMapKeySerialization();
                })
                .retrofitConfiguration((ClientModule.RetrofitConfiguration) (context13, builder1) -> {

                })

                //这里可以自己自定义配置 OkHttpClient 的参数
                .okhttpConfiguration((ClientModule.OkhttpConfiguration) (context14, builder1) -> {
                    // Only the write timeout is set here.
                    builder1.writeTimeout(10L, TimeUnit.SECONDS);

                    //交给 RetrofitUrlManager 管理 baseUrl, 以便动态切换
                    RetrofitUrlManager.getInstance().with(builder1);
                })
                .rxCacheConfiguration((context15, rxCacheBuilder) -> {

                    // When the loader fails (for example, when offline), RxCache serves the cached
                    // copy even if it has expired, instead of emitting an error.
                    rxCacheBuilder.useExpiredDataIfLoaderNotAvailable(true);

                    return null;
                });
    }

    /**
     * 使用 {@link FragmentManager.FragmentLifecycleCallbacks} 可以给每一个 Fragment 配置一些事件
     *
     * @param context
     * @param lifecycles
     */
    @Override
    public void injectFragmentLifecycle(@NonNull Context context, @NonNull List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {
    }

    /**
     * 使用 {@link AppLifecycles} 向 Application 的生命周期中注入一些操作,
     * 需要注意的是 ! 实现类中不能有耗时操作, 会拖慢启动速度
     *
     * @param context
     * @param lifecycles
     */
    @Override
    public void injectAppLifecycle(@NonNull Context context, @NonNull List<AppLifecycles> lifecycles) {
        // Adds the initializer that stores a disabled RefWatcher for the framework.
        lifecycles.add(new LeakCanaryInitializer()); //向 Application 的生命周期中注入一个 {@link AppLifecycles}
    }

    /**
     * 使用 {@link Application.ActivityLifecycleCallbacks} 可以给每一个 Activity 配置一些事件
     *
     * @param context
     * @param lifecycles
     */
    @Override
    public void injectActivityLifecycle(@NonNull Context context, @NonNull List<Application.ActivityLifecycleCallbacks> lifecycles) {
        // ActivityLifecycleCallbacksImpl runs for every activity, alongside the counter that
        // DMApplication registers.
        lifecycles.add(new ActivityLifecycleCallbacksImpl());
    }

}
