/*
 * Base class for MessagingService that injects its fields through Hilt: onCreate calls inject
 * before FirebaseMessagingService.onCreate, and inject casts the lazily built service component to
 * MessagingService_GeneratedInjector to fill this object.
 */
package com.dorvano.messaging;

import androidx.annotation.CallSuper;

import com.google.firebase.messaging.FirebaseMessagingService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MessagingService extends FirebaseMessagingService implements GeneratedComponentManagerHolder {
  public final Object lock = new Object();

  public boolean injected = false;

  public volatile ServiceComponentManager componentManager;

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ServiceComponentManager componentManager() {
    // The unlocked check avoids locking once the manager exists; the recheck under lock keeps two
    // threads from each creating one.
    if (componentManager == null) {
      synchronized (lock) {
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

  public void inject() {
    // The flag makes repeat calls no-ops, so fields are injected only once.
    if (!injected) {
      injected = true;
      ((MessagingService_GeneratedInjector) generatedComponent()).injectService(UnsafeCasts.<MessagingService>unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }
}
