/*
 * Base class that connects MarketCheckoutActivityNew to Hilt's activity component. The constructor
 * registers a listener, so inject() fills the activity's members once its context becomes
 * available. componentManager() builds the ActivityComponentManager lazily under a lock.
 * generatedComponent, inject and the saved-state setup in onCreate all share that one manager.
 * onCreate fetches the SavedStateHandleHolder, and onDestroy clears it.
 */
package com.dorvano.market.feature.checkoutmvvm;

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

public abstract class Hilt_MarketCheckoutActivityNew extends MarketBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Marked volatile so the double-checked locking in componentManager() publishes a fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * One-shot guard, so repeated inject() calls inject members at most once per activity instance.
   */
  public boolean injected = false;

  public Hilt_MarketCheckoutActivityNew() {
    super();
    registerContextListener();
  }

  private void initSavedStateHandleHolder() {
    // When the Application is not a GeneratedComponentManager, savedStateHandleHolder stays null,
    // and onDestroy checks for that.
    if (getApplication() instanceof GeneratedComponentManager) {
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Only a holder that reports itself invalid receives the default view-model creation extras;
      // a valid one is left alone.
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked a second time inside the lock, because another thread may have created the
        // manager while this one waited.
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

  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so a re-entrant call does nothing. If injection
      // throws, it is not retried.
      injected = true;
      ((MarketCheckoutActivityNew_GeneratedInjector) this.generatedComponent())
          .injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's DefaultViewModelFactories wraps the superclass factory to produce the factory this
    // activity returns.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null when the Application was not a component holder, as set up in
    // initSavedStateHandleHolder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
