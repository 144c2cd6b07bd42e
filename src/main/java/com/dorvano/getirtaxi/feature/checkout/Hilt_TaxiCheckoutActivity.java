/*
 * Wires dependency injection and saved-state support into TaxiCheckoutActivity through the Hilt
 * activity machinery. The constructor registers a context-available listener that calls
 * injectActivity. That method lazily builds the ActivityComponentManager via componentManager()
 * and hands the activity to TaxiCheckoutActivity_GeneratedInjector. onCreate then attaches a
 * SavedStateHandleHolder, and onDestroy clears it when one was attached.
 */
package com.dorvano.getirtaxi.feature.checkout;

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

public abstract class Hilt_TaxiCheckoutActivity
    extends GABaseActivity
    implements GeneratedComponentManagerHolder
{
  /**
   * Volatile so that the unlocked null check in componentManager() sees a manager fully published
   * by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_TaxiCheckoutActivity() {
    super();

    // Register a callback to create the ActivityComponent when the base Context is available.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        }
    );
  }

  /**
   * Runs only when the Application holds a component; otherwise the holder stays null and
   * onDestroy skips clearing. An invalid holder is given this activity's default ViewModel
   * creation extras.
   */
  private void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the second null check inside the lock stops two threads from each
    // creating a manager.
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
   * Creates a new component manager of type {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    // The flag is set before injecting, so repeated context-available callbacks inject only once.
    // The cast assumes the concrete instance is a TaxiCheckoutActivity.
    if (!injected) {
      injected = true;
      ((TaxiCheckoutActivity_GeneratedInjector) this.generatedComponent()).injectTaxiCheckoutActivity((TaxiCheckoutActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
