/*
 * Connects this activity to Hilt dependency injection. The constructor registers a listener that
 * injects the activity when its context becomes available. Injection goes through a component
 * manager that is created lazily, at most once. onCreate takes the saved state handle holder from
 * that manager when the application hosts Hilt components, and onDestroy clears it. The view model
 * factory is wrapped so Hilt can supply view models, and subclasses must provide getViewModel.
 */
package com.dorvano.subscription.ui.checkout;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.subscription.ui.base.SubscriptionBaseActivity;
import com.dorvano.subscription.ui.base.SubscriptionBaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class Hilt_SubscriptionCheckoutActivity extends SubscriptionBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the lock-free first check in componentManager() sees a fully constructed
   * manager published by another thread.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_SubscriptionCheckoutActivity() {
    super();
    _init();
  }

  private void _init() {
    // Registered during construction, so injection is tied to the context becoming available
    // rather than to a later lifecycle call.
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  /**
   * Injects this activity once, when its context becomes available.
   */
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so repeated context callbacks inject at most once.
      injected = true;
      ((SubscriptionCheckoutActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Passes the default view model creation extras to the saved state handle holder when the
   * application hosts Hilt components.
   */
  private void initSavedStateHandleHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      // This is the only assignment of the holder. If the application is not a component manager,
      // the field stays null.
      this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // Extras are supplied only when the holder reports itself invalid; otherwise its existing
        // state is kept.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Covers the case where initSavedStateHandleHolder left the holder null.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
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
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // The second check under the lock stops two threads that both passed the first check from
        // creating two managers.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in as the fallback that Hilt's activity factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  @NotNull
  public abstract SubscriptionBaseViewModel getViewModel();

  public SavedStateHandleHolder savedStateHandleHolder;
}
