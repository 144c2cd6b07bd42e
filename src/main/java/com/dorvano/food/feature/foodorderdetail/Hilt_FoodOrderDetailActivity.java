/*
 * Base class that connects FoodOrderDetailActivity to Hilt. The constructor registers a listener
 * that calls inject() once a context is available. inject() gets its component from a component
 * manager that is built lazily, then injects the subclass. The class also swaps in Hilt's default
 * ViewModel factory, and it fills a saved-state holder in onCreate and clears it in onDestroy.
 */
package com.dorvano.food.feature.foodorderdetail;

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

public abstract class Hilt_FoodOrderDetailActivity extends FoodBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lazy creation in componentManager() publishes a fully
   * built manager to every thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * Guards inject() so the activity is injected at most once, even if the context listener fires
   * more than once.
   */
  public boolean injected = false;

  public Hilt_FoodOrderDetailActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    // Puts off injection until the activity has a context instead of running it during
    // construction.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Injects this activity once; later calls do nothing.
   */
  public void inject() {
    if (!injected) {
      // The flag is set before injecting. A re-entrant call during injection therefore does
      // nothing, and if injection throws it is not attempted again.
      injected = true;
      ((FoodOrderDetailActivity_GeneratedInjector) generatedComponent()).inject((FoodOrderDetailActivity) UnsafeCasts.unsafeCast(this));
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
    // Double-checked locking: after the first creation the lock is skipped, and the second check
    // inside the lock stops two threads from each creating a manager.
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
    // Wraps the superclass factory so Hilt builds Hilt ViewModels and other ViewModels fall back
    // to the default factory.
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
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  private void initSavedStateHandle() {
    // The holder is set only when the application is a GeneratedComponentManager. Otherwise it
    // stays null, which is why onDestroy checks it before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Creation extras are attached only when the holder reports itself invalid, so a holder that
      // is still valid keeps the extras it already has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }
}
