/*
 * Lazily creates the Hilt component manager for the service. In onCreate it injects the service's
 * fields before GABaseService.onCreate runs, so those fields are already set when the parent's
 * start-up code executes.
 */
package com.dorvano.getirartisan.service;

import androidx.annotation.CallSuper;

import com.dorvano.common.service.base.GABaseService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ArtisanTrackOrderSocketService extends GABaseService implements GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager serviceComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile read skips the lock once the manager exists, and the
    // re-check inside the lock stops two threads from each creating one.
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

  @CallSuper
  @Override
  public void onCreate() {
    injectDependencies();
    super.onCreate();
  }

  public void injectDependencies() {
    // The flag makes injection run at most once, even if onCreate or injectDependencies is called
    // again.
    if (injected) {
      return;
    }
    injected = true;
    ((ArtisanTrackOrderSocketService_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<ArtisanTrackOrderSocketService>unsafeCast(this));
  }
}
