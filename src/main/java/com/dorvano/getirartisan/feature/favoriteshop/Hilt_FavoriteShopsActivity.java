/*
 * Lets FavoriteShopsActivity receive its fields through Hilt. The constructor registers a
 * context-available listener, and when it fires, injectActivity casts the lazily built activity
 * component to FavoriteShopsActivity_GeneratedInjector and injects the activity once. The class
 * also routes default ViewModel factories through Hilt. After onCreate, it takes a
 * SavedStateHandleHolder from the component manager and clears it in onDestroy.
 */
package com.dorvano.getirartisan.feature.favoriteshop;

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

public abstract class Hilt_FavoriteShopsActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so that the double-checked lazy initialisation in componentManager publishes
   * a fully constructed manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_FavoriteShopsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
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
    // The outer check skips locking once the manager exists. The inner check stops two threads
    // that both saw null from creating two managers.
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
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  public void injectActivity() {
    // The flag turns repeat calls into no-ops, so a second listener dispatch cannot inject the
    // fields twice.
    if (!injected) {
      injected = true;
      FavoriteShopsActivity_GeneratedInjector injector = ((FavoriteShopsActivity_GeneratedInjector) generatedComponent());
      FavoriteShopsActivity unsafeActivity = UnsafeCasts.unsafeCast(this);
      injector.injectFavoriteShopsActivity((FavoriteShopsActivity) unsafeActivity);
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setupSavedStateHandle();
  }

  private void setupSavedStateHandle() {
    // Only an application that is a Hilt component manager gets a holder. Otherwise the field
    // stays null, which is why onDestroy checks it before clearing.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
