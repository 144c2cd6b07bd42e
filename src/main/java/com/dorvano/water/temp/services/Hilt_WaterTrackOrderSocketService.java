/*
 * Adds Hilt injection to WaterTrackOrderSocketService. onCreate injects fields through the service
 * component before calling the base class onCreate. The component manager behind that component is
 * created lazily, only once, through double-checked locking.
 */
package com.dorvano.water.temp.services;

import androidx.annotation.CallSuper;

import com.dorvano.common.service.base.GABaseService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WaterTrackOrderSocketService extends GABaseService implements GeneratedComponentManagerHolder {

    /**
     * Volatile so that a manager created inside the lock is seen fully built by threads that read
     * it without the lock.
     */
    public volatile ServiceComponentManager serviceComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        // Injection comes first so that GABaseService.onCreate sees its logger and configuration
        // repository already set.
        inject();
        super.onCreate();
    }

    @Override
    public final ServiceComponentManager componentManager() {
        // Double-checked: only the first caller, or racing first callers, take the lock, and only
        // one manager is ever stored.
        if (serviceComponentManager == null) {
            synchronized (componentManagerLock) {
                if (serviceComponentManager == null) {
                    serviceComponentManager = createComponentManager();
                }
            }
        }
        return serviceComponentManager;
    }

    public ServiceComponentManager createComponentManager() {
        return new ServiceComponentManager(this);
    }

    public void inject() {
        // Guarded by the flag, so the service is injected at most once per instance.
        if (!injected) {
            injected = true;
            ((WaterTrackOrderSocketService_GeneratedInjector) generatedComponent())
                    .injectService(UnsafeCasts.unsafeCast(this));
        }
    }
}
