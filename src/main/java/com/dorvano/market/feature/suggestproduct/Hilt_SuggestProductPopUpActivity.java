/*
 * Wires dependency injection into the suggest-product pop-up screen. A listener registered in the
 * constructor runs inject() once the activity's context is available. inject() asks the lazily
 * created ActivityComponentManager for its component and passes this activity to the
 * SuggestProductPopUpActivity_GeneratedInjector interface. In onCreate the screen takes a
 * SavedStateHandleHolder from the same manager when the application is a
 * GeneratedComponentManager, and onDestroy clears it. View models requested through
 * getDefaultViewModelProviderFactory go through Hilt's activity factory, which wraps the default
 * one.
 */
package com.dorvano.market.feature.suggestproduct;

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

public abstract class Hilt_SuggestProductPopUpActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked first read in componentManager() sees a fully assigned manager
   * published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Guards only the first creation of componentManager; once the field is set, readers never take
   * this lock.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks it before clearing.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Set before the injector runs so that a second inject() call, from the listener or elsewhere,
   * does nothing.
   */
  public boolean injected = false;

  public Hilt_SuggestProductPopUpActivity() {
    // Registering in the constructor puts the listener in place before any lifecycle callback. The
    // activity's fields are then filled when the context becomes available, before this class's
    // onCreate reads anything.
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandles() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid; a holder that is already
      // valid keeps what it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Wraps the activity's default view model factory with Hilt's activity view model factory.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the context-available listener, and with it injection, has
    // already fired.
    initSavedStateHandles();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null here means initSavedStateHandles skipped the holder, so there is nothing to clear.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The outer check skips the lock once the manager exists, and the
    // inner check stops two threads that both saw null from each creating a manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the ActivityComponentManager. This method can be overridden to return a different ActivityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    // Example: the listener calls inject() and sets the flag to true; a later manual inject()
    // finds it true and returns without touching the component.
    if (!injected) {
      injected = true;
      ((SuggestProductPopUpActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }
}
