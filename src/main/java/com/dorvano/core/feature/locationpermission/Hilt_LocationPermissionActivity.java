/*
 * Injects dependencies into the location permission activity through a lazily built
 * ActivityComponentManager. The constructor registers a context-available listener that calls
 * inject(). inject() casts the manager's component to LocationPermissionActivity_GeneratedInjector
 * and hands it this activity, only once. onCreate then links the saved-state holder to the default
 * ViewModel creation extras, and onDestroy clears the holder. The ViewModel factory wraps the base
 * one so ViewModels can come from the same component.
 */
package com.dorvano.core.feature.locationpermission;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.common.feature.base.GABaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LocationPermissionActivity extends GABaseActivity
    implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Volatile so that threads which skip the lock in componentManager() still see a manager that
   * was published inside the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  // Track whether [inject] has been called.
  public boolean injected = false;

  public Hilt_LocationPermissionActivity() {
    super();
    _initHiltInternal();
  }

  // Injects as soon as a context is available.
  private void _initHiltInternal() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        });
  }

  private void initSavedStateHandleHolder() {
    // Because of the short-circuit, the holder field is only assigned when the application is a
    // GeneratedComponentManager; otherwise it stays null. Extras are set only while the holder
    // reports itself invalid.
    if (getApplication() instanceof GeneratedComponentManager
        && (savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Copied to a local and null-checked because the field stays null when
    // initSavedStateHandleHolder skipped the assignment.
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked: the unlocked read avoids locking once the manager exists, and the second
    // read inside the lock keeps two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // The flag makes repeated calls, such as a second context-available event, do nothing, so
    // fields are written once.
    if (!injected) {
      injected = true;
      ((LocationPermissionActivity_GeneratedInjector) generatedComponent())
              .injectLocationPermissionActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
