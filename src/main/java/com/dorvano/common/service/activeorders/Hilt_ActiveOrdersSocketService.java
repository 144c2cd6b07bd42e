/*
 * Abstract parent that ActiveOrdersSocketService extends; it builds its ServiceComponentManager
 * lazily and injects the service's fields once, when onCreate is called. generatedComponent and
 * injectIfNecessary both go through componentManager(), which creates the manager at most once
 * even across threads.
 */
package com.dorvano.common.service.activeorders;

import androidx.annotation.CallSuper;

import com.dorvano.common.service.base.GABaseService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActiveOrdersSocketService extends GABaseService implements GeneratedComponentManagerHolder {
  public final Object componentManagerLock = new Object();

  public volatile ServiceComponentManager componentManager;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection runs before super.onCreate so GABaseService's onCreate already sees its logger and
    // configuration fields set.
    injectIfNecessary();
    super.onCreate();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the volatile field makes a manager published by one thread visible
    // to others, and the second null check inside the lock stops two threads from each creating
    // one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before the injector call, so a second call to injectIfNecessary does
      // nothing.
      injected = true;
      ((ActiveOrdersSocketService_GeneratedInjector) generatedComponent()).injectActiveOrdersSocketService(UnsafeCasts.<ActiveOrdersSocketService>unsafeCast(this));
    }
  }
}
