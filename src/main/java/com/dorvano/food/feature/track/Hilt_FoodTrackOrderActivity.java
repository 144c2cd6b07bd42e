/*
 * Base class for FoodTrackOrderActivity that connects it to Hilt. The constructor registers a
 * context-available listener, so inject runs during the activity's onCreate, once a context
 * exists. inject casts the activity component to FoodTrackOrderActivity_GeneratedInjector and runs
 * it at most once. The component manager is created lazily under a lock. onCreate and onDestroy
 * set up and release the saved-state holder that view model creation relies on.
 */
package com.dorvano.food.feature.track;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.food.feature.common.FoodBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_FoodTrackOrderActivity extends FoodBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that the unlocked first null check in componentManager sees a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Read and written only by inject.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_FoodTrackOrderActivity() {
    super();
    // The listener is registered in the constructor, before any context is available, so its
    // callback fires the first time a context is attached.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * This is a no-op if called more than once.
   */
  public void inject() {
    // The flag is set before the component call, so a second inject, including one made during
    // injection, returns without injecting again.
    if (!injected) {
      injected = true;
      ((FoodTrackOrderActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<FoodTrackOrderActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check avoids taking the lock once the manager exists, and
    // the inner check stops two threads from both creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory, so view models registered in Hilt's map are built by Hilt and any
    // others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when initSavedStateHandle skipped it, so there is nothing to clear
    // then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandle() {
    // Only an application that implements GeneratedComponentManager gives the component manager a
    // holder; otherwise the field stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it gets this activity's default creation extras so
      // that view models can be created with their saved state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
