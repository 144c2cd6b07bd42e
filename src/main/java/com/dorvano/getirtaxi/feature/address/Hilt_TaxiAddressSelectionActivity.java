/*
 * Connects TaxiAddressSelectionActivity to Hilt. The constructor registers a context-available
 * listener that injects the activity once, through an ActivityComponentManager built lazily.
 * onCreate then fetches a SavedStateHandleHolder from that manager, but only when the application
 * holds a component manager, and onDestroy clears it. The default ViewModel factory is wrapped so
 * Hilt view models can be created for this activity.
 */
package com.dorvano.getirtaxi.feature.address;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.getirtaxi.base.TaxiBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaxiAddressSelectionActivity extends TaxiBaseActivity
        implements GeneratedComponentManagerHolder {

  /**
   * Created on first use by componentManager(). It is volatile so the double-checked locking there
   * hands other threads a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity so the injector runs at most once, even if the context listener fires
   * again.
   */
  public boolean injected = false;

  public Hilt_TaxiAddressSelectionActivity() {
    super();
    _initHiltInternal();
  }

  /** Registers a listener that injects this activity once its context is available. */
  private void _initHiltInternal() {
    // Injection is deferred to the context-available callback instead of the constructor.
    // ComponentActivity dispatches this callback on its onCreate path, so injected fields are set
    // before subclass code after super.onCreate uses them.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  /** @return The component managing injectors for this {@link Activity} */
  @Override
  public final ActivityComponentManager componentManager() {
    // In the double-checked locking, the unlocked read skips the lock once the manager exists. The
    // second check inside the lock stops two racing threads from each creating a manager.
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
   * Creates the {@link ActivityComponentManager} instance to manage injectors for this {@link
   * Activity}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void injectActivity() {
    if (!injected) {
      // The flag is set before the injector is called, so a reentrant call during injection cannot
      // inject twice.
      injected = true;
      ((TaxiAddressSelectionActivity_GeneratedInjector) generatedComponent())
          .injectTaxiAddressSelectionActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandleHolder() {
    // If the application does not hold a component manager, savedStateHandleHolder stays null and
    // onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the default creation extras so it can supply SavedStateHandle
      // instances to view models.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    // Null when the application check in initSavedStateHandleHolder failed or onCreate never ran.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
