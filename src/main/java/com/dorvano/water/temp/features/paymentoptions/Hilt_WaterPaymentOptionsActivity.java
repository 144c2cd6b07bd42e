/*
 * Sets up Hilt injection for the payment options activity. The constructor registers a listener
 * that calls inject() once a context is available. inject() gets the activity component from a
 * lazily built ActivityComponentManager and hands this activity to
 * WaterPaymentOptionsActivity_GeneratedInjector to fill its fields. onCreate then takes a
 * SavedStateHandleHolder from the same manager if the application is a component manager, and
 * onDestroy clears it.
 */
package com.dorvano.water.temp.features.paymentoptions;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.water.core.ui.base.BaseWaterActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_WaterPaymentOptionsActivity extends BaseWaterActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lock in componentManager() never lets another thread see a
   * half-built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Set to true before injecting, so a second call to inject() returns without injecting again.
   */
  public boolean injected = false;

  public Hilt_WaterPaymentOptionsActivity() {
    super();
    // Injection runs once a context becomes available
    _addOnContextAvailableListener();
  }

  /**
   * The androidx activity runs these listeners at the start of its onCreate, so fields are
   * injected before super.onCreate returns.
   */
  private void _addOnContextAvailableListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  /**
   * Null until onCreate, and stays null if the application is not a GeneratedComponentManager.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  private void createSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only when the holder reports itself invalid, so a holder that is
      // already valid keeps the extras it has.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second check, inside the lock,
    // makes two racing threads build only one manager.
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

  public void inject() {
    if (!injected) {
      injected = true;
      WaterPaymentOptionsActivity_GeneratedInjector injector = ((WaterPaymentOptionsActivity_GeneratedInjector) generatedComponent());

      WaterPaymentOptionsActivity uncheckedActivity = (WaterPaymentOptionsActivity) UnsafeCasts.<WaterPaymentOptionsActivity>unsafeCast(this);
      injector.injectActivity(uncheckedActivity);
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt's activity factory is used, with the superclass factory
    // passed in alongside it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has injected this activity.
    createSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Null check is needed because the holder is never set when the application is not a component
    // manager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
