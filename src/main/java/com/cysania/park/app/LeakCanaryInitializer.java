package com.cysania.park.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.integration.cache.IntelligentCache;
import com.jess.arms.utils.ArmsUtils;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;

/**
 * 向框架的 extras 缓存中放入一个不做检测的 {@link RefWatcher}
 */
public class LeakCanaryInitializer implements AppLifecycles {
    @Override
    public void onCreate(@NonNull Application application) {
        // Nothing is set up in LeakCanary's separate heap-analysis process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }
        // A "keep" key stops IntelligentCache from evicting the entry. RefWatcher.DISABLED watches
        // nothing, so leak checks stay off while code that looks up a RefWatcher still gets one.
        ArmsUtils.obtainAppComponentFromContext(application).extras().put(IntelligentCache.getKeyOfKeep(RefWatcher.class.getName()), RefWatcher.DISABLED);
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {

    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}
