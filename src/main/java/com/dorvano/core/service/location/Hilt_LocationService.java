/*
 * Base class for the location service. On creation it lazily builds a single service component
 * manager. It then uses the component from that manager to fill in the service's dependencies,
 * once, before the lifecycle-aware service starts.
 */
package com.dorvano.core.service.location;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A Service base class that injects itself via dagger hilt.
 */
public abstract class Hilt_LocationService extends LifecycleService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // check under componentLock stops two threads from each creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createServiceComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createServiceComponentManager() {
    return new ServiceComponentManager(this);
  }

  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the injector call, so injection runs at most once per instance.
      injected = true;
      ((LocationService_GeneratedInjector) generatedComponent()).injectLocationService(
          UnsafeCasts.<LocationService>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    injectIfNecessary();
    super.onCreate();
  }
}
