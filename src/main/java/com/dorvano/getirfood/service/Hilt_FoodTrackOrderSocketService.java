/*
 * Hilt base class for the service that lazily creates one ServiceComponentManager per service
 * instance. In onCreate it asks the generated component to inject the service's fields before the
 * onCreate of GABaseService runs.
 */
package com.dorvano.getirfood.service;

import androidx.annotation.CallSuper;

import com.dorvano.common.service.base.GABaseService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FoodTrackOrderSocketService extends GABaseService implements
    GeneratedComponentManagerHolder {
  public volatile ServiceComponentManager serviceComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ServiceComponentManager createComponentManager() {
    return new ServiceComponentManager(this);
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // Double-checked locking: the field is volatile, so a thread that skips the lock still sees a
    // fully built manager.
    if (serviceComponentManager == null) {
      synchronized (componentManagerLock) {
        if (serviceComponentManager == null) {
          serviceComponentManager = createComponentManager();
        }
      }
    }
    return serviceComponentManager;
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injection comes first so that GABaseService.onCreate already sees its injected fields.
    inject();
    super.onCreate();
  }

  public void inject() {
    // The flag turns repeat calls into no-ops, so fields are injected at most once per instance.
    if (!injected) {
      injected = true;
      ((FoodTrackOrderSocketService_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<FoodTrackOrderSocketService>unsafeCast(this));
    }
  }
}
