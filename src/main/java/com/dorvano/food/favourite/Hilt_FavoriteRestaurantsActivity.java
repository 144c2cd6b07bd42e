/*
 * Injects dependencies into the favourite-restaurants activity and holds its component manager.
 * The constructor registers a listener so that inject runs when the context becomes available.
 * inject, generatedComponent and the saved-state setup all share one lazily created
 * ActivityComponentManager. onCreate prepares a SavedStateHandleHolder, and onDestroy clears it.
 */
package com.dorvano.food.favourite;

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

public abstract class Hilt_FavoriteRestaurantsActivity extends FoodBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a thread that skips the lock in componentManager still sees a fully built manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_FavoriteRestaurantsActivity() {
    super();
    registerInjectionListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking. The first read avoids taking the lock once the manager exists. The
    // second read, inside the lock, stops two racing threads from each creating one.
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Stays null when the application is not a GeneratedComponentManager, which is why onDestroy
   * checks for null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only while the holder reports invalid, so a holder that is already valid is
      // left as it is.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  // Injects the activity as soon as its context becomes available.
  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public void inject() {
    // Returns early on a repeat call, so the activity is injected at most once.
    if (injected) {
      return;
    }
    // The flag is set before injecting, so a failed injection is not retried. A component that
    // does not implement FavoriteRestaurantsActivity_GeneratedInjector fails with
    // ClassCastException.
    injected = true;
    ((FavoriteRestaurantsActivity_GeneratedInjector) generatedComponent()).injectFavoriteRestaurantsActivity(UnsafeCasts.unsafeCast(this));
  }
}
