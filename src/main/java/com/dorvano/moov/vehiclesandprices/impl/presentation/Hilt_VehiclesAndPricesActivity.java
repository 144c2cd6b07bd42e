/*
 * Base activity that sets up Hilt injection for VehiclesAndPricesActivity. The constructor
 * registers a context listener, so inject() runs as soon as the activity has a context, before the
 * subclass's onCreate body. The component manager behind that injection is created lazily and then
 * shared. onCreate attaches a saved-state holder when the application hosts Hilt components, and
 * onDestroy clears it.
 */
package com.dorvano.moov.vehiclesandprices.impl.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_VehiclesAndPricesActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked locking in componentManager() hands other threads a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Supplies the default ViewModel creation extras only when the holder reports itself
      // invalid.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked check skips the lock once the manager exists; the second check under the lock
    // stops two concurrent first calls from each creating a manager.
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Guards inject() so that repeated context callbacks inject the members only once.
   */
  public boolean injected = false;

  public void inject() {
    if (!injected) {
      injected = true;
      ((VehiclesAndPricesActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass's default factory so that Hilt can create ViewModels scoped to this
    // activity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public Hilt_VehiclesAndPricesActivity() {
    registerContextListener();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
