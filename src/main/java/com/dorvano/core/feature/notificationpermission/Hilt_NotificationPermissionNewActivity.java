/*
 * Sets up Hilt injection for the new notification permission activity. A listener registered in
 * the constructor calls inject() when the context arrives, and that injects the subclass once
 * through the lazily built activity component. The same component manager supplies the saved-state
 * holder fetched in onCreate and cleared in onDestroy.
 */
package com.dorvano.core.feature.notificationpermission;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.core.base.CoreBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class Hilt_NotificationPermissionNewActivity extends CoreBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the first, lock-free null check in componentManager() sees a manager
   * published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_NotificationPermissionNewActivity() {
    // The listener fires inside onCreate once the context is available, so injected fields are
    // ready before the subclass's own onCreate code after super.onCreate.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  // Lazily creates the component manager once, guarded by componentLock.
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Subclasses may override this; it is invoked only from componentManager(), at most once.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public void inject() {
    if (!injected) {
      // Marking injected first means a repeated call, even one made during injection, returns
      // without injecting again.
      injected = true;
      // Run-time cast that holds only when the component implements this activity's injector
      // interface.
      NotificationPermissionNewActivity_GeneratedInjector injector = ((NotificationPermissionNewActivity_GeneratedInjector) generatedComponent());
      NotificationPermissionNewActivity notificationPermissionNewActivity = UnsafeCasts.unsafeCast(this);
      injector.injectNotificationPermissionNewActivity(notificationPermissionNewActivity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one so ViewModels created through it can receive injected
    // dependencies.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandles();
  }

  private void initSavedStateHandles() {
    // Only an application acting as a GeneratedComponentManager gets a holder here; otherwise the
    // field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports invalid, it receives the default ViewModel creation extras for
      // building saved-state handles.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers the case where onCreate fetched no holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
