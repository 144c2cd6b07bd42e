/*
 * Base activity for the splash screen that sets up dependency injection: the constructor registers
 * a listener so inject runs once a context becomes available, before onCreate's body. The
 * activity's component manager is created lazily under componentManagerLock and serves both
 * injection and the SavedStateHandle holder. onCreate obtains that holder when the application
 * hosts a component, filling its extras if invalid, and onDestroy clears it. ViewModels are
 * created through Hilt's activity factory wrapped around the default one.
 */
package com.dorvano.getirmoov.feature.splash;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.getirmoov.presentation.base.MoovBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoovSplashActivity extends MoovBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unsynchronized null check in componentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stays null when the application is not a component manager, which is why onDestroy checks it
   * before clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject so the listener and any later call fill the fields only once.
   */
  public boolean injected = false;

  public Hilt_MoovSplashActivity() {
    super();
    // Injection runs as soon as a context is available.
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

  // Interface implementation
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking creates the manager once, even if generatedComponent is reached from
    // several threads.
    if (activityComponentManager == null) {
      synchronized (componentManagerLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the context listener, and with it inject, has already run.
    initSavedStateHandle();
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a nested call returns without injecting
      // twice.
      injected = true;
      ((MoovSplashActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  // Interface implementations
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandle() {
    // Without an application that holds a component there is no holder to fetch, and the field is
    // left null.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder receives the activity's default creation extras so SavedStateHandle
      // values can be built from them.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (this.savedStateHandleHolder != null) {
      // Clearing on destroy releases the holder's state tied to this activity instance.
      this.savedStateHandleHolder.clear();
    }
  }
}
