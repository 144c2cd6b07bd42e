/*
 * Base class for AddressListActivity that injects its fields and manages the SavedStateHandle
 * holder Hilt's view models use. The constructor registers a listener that calls inject once the
 * activity's context is available. inject runs once, through a lazily created
 * ActivityComponentManager whose component is cast to AddressListActivity_GeneratedInjector.
 * onCreate fetches the holder and seeds it with creation extras when it is invalid, and onDestroy
 * clears it. getDefaultViewModelProviderFactory routes view model creation through Hilt.
 */
package com.dorvano.core.feature.addresslist;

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

public abstract class Hilt_AddressListActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile for the double-checked locking in componentManager, so a fully built manager is
   * visible across threads.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Null until onCreate, and it stays null if the application is not a GeneratedComponentManager.
   * onDestroy null-checks it for that reason.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_AddressListActivity() {
    // Registered in the constructor so injection is hooked to the context-available event before
    // any lifecycle callback runs.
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

  /**
   * Gets the component managing injection logic for this Activity.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // The first read avoids locking once the manager exists. The re-check inside the lock keeps
    // two threads from creating two managers.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  /**
   * Creates the component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Inject the Activity if it has not yet been injected. */
  public void inject() {
    if (!injected) {
      // Set before the injector call, so later context-available events or direct calls never
      // inject twice.
      injected = true;
      ((AddressListActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  // Returns: The component that injects this Activity.
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, and so after the context listener has already injected.
    ensureSavedStateHandle();
  }

  private void ensureSavedStateHandle() {
    // The holder is obtained only when the application is itself a component manager; otherwise
    // this step is skipped.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given this activity's default creation extras, so a SavedStateHandle
      // can be built for view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards against the case where ensureSavedStateHandle skipped the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so Hilt view models are built from this activity's component, with
    // the default handling other view models.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
