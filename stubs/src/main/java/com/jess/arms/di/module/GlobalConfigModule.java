/* Stand-in for MVPArms 2.5 (not served): the options a ConfigModule gives the framework. */
package com.jess.arms.di.module;

import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;
import com.jess.arms.http.log.RequestInterceptor;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public final class GlobalConfigModule {
    private String baseUrl;
    private BaseImageLoaderStrategy loaderStrategy;
    private GlobalHttpHandler handler;
    private ResponseErrorListener errorListener;
    private AppModule.GsonConfiguration gsonConfiguration;
    private ClientModule.RetrofitConfiguration retrofitConfiguration;
    private ClientModule.OkhttpConfiguration okhttpConfiguration;
    private RequestInterceptor.Level printHttpLogLevel = RequestInterceptor.Level.ALL;

    private GlobalConfigModule() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public String provideBaseUrl() {
        return baseUrl;
    }

    public BaseImageLoaderStrategy provideImageLoaderStrategy() {
        return loaderStrategy;
    }

    public GlobalHttpHandler provideGlobalHttpHandler() {
        return handler;
    }

    public ResponseErrorListener provideResponseErrorListener() {
        return errorListener;
    }

    public AppModule.GsonConfiguration provideGsonConfiguration() {
        return gsonConfiguration;
    }

    public ClientModule.RetrofitConfiguration provideRetrofitConfiguration() {
        return retrofitConfiguration;
    }

    public ClientModule.OkhttpConfiguration provideOkhttpConfiguration() {
        return okhttpConfiguration;
    }

    public RequestInterceptor.Level providePrintHttpLogLevel() {
        return printHttpLogLevel;
    }

    public static final class Builder {
        private final GlobalConfigModule module = new GlobalConfigModule();

        public Builder baseurl(String baseUrl) {
            // A null or empty URL is kept as is, whereas MVPArms throws here; the failure comes
            // later instead, when Retrofit's builder gets the URL.
            module.baseUrl = baseUrl;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy loaderStrategy) {
            module.loaderStrategy = loaderStrategy;
            return this;
        }

        public Builder globalHttpHandler(GlobalHttpHandler handler) {
            module.handler = handler;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            module.errorListener = listener;
            return this;
        }

        public Builder gsonConfiguration(AppModule.GsonConfiguration configuration) {
            module.gsonConfiguration = configuration;
            return this;
        }

        public Builder retrofitConfiguration(ClientModule.RetrofitConfiguration configuration) {
            module.retrofitConfiguration = configuration;
            return this;
        }

        public Builder okhttpConfiguration(ClientModule.OkhttpConfiguration configuration) {
            module.okhttpConfiguration = configuration;
            return this;
        }

        /** The app never obtains an RxCache service, so the configuration is not kept. */
        public Builder rxCacheConfiguration(ClientModule.RxCacheConfiguration configuration) {
            return this;
        }

        public Builder printHttpLogLevel(RequestInterceptor.Level level) {
            module.printHttpLogLevel = level;
            return this;
        }

        public GlobalConfigModule build() {
            // Hands back the builder's own instance, so later setter calls still change it;
            // MVPArms builds a fresh module instead.
            return module;
        }
    }
}
