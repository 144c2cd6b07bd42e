/*
 * Base activity that wires BasketDetailActivity into Hilt. The constructor registers a context
 * listener that injects the activity once, and the component manager behind that injection is
 * created lazily under a lock. onCreate attaches a SavedStateHandleHolder, and onDestroy clears
 * it. The default view model factory is wrapped so that map-registered view models come from the
 * component.
 */
package com.dorvano.market.feature.newbasket;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.market.common.MarketBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BasketDetailActivity extends MarketBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the double-checked lock in componentManager publishes a fully built manager
   * to threads that read the field without taking the lock.
   */
  public volatile ActivityComponentManager componentManagerInstance;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_BasketDetailActivity() {
    super();
    // Registering in the constructor means injection runs when the context first becomes
    // available, during super.onCreate, before any code that follows that call in subclasses.
    registerContextListener();
  }

  /**
   * Register a context listener that injects the activity once a context is available.
   */
  private void registerContextListener() {
      addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  private void initSavedStateHandle() {
    // When the application is not a GeneratedComponentManager, the holder is never set, so it
    // stays null and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManagerInstance == null ) {
      synchronized (componentManagerLock) {
        if (componentManagerInstance == null ) {
          componentManagerInstance = createComponentManager();
        }
      }
    }
    return componentManagerInstance;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /** Injects the activity through the generated component, only once. */
  public void injectActivity() {
    if (!injected) {
      // Set before the inject call, so a second context callback cannot inject twice.
      injected = true;
      ((BasketDetailActivity_GeneratedInjector) generatedComponent()).injectBasketDetailActivity(UnsafeCasts.<BasketDetailActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Falls back to the superclass factory for view models that are not registered with Hilt.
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
    SavedStateHandleHolder handle = savedStateHandleHolder;
    if (handle != null) {
      handle.clear();
    }
  }
}
