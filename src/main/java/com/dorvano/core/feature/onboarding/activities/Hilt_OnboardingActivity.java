/*
 * Base class that wires Dagger Hilt injection into the onboarding activity. The constructor
 * registers a context-available listener, and that listener injects the activity once through the
 * OnboardingActivity_GeneratedInjector view of the activity component. The component manager is
 * created lazily under a lock. A SavedStateHandleHolder is set up in onCreate and cleared in
 * onDestroy. The ViewModel factory is routed through Hilt's activity factory.
 */
package com.dorvano.core.feature.onboarding.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.core.feature.onboarding.activities.base.OnboardingBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_OnboardingActivity extends OnboardingBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked read in componentManager() sees a fully built manager without
   * taking the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes injection happen at most once per activity instance, even if the context-available
   * callback fires again.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_OnboardingActivity() {
    super();
    // The listener must be registered in the constructor. ComponentActivity dispatches it during
    // onCreate, so injected fields are set before subclass code runs after super.onCreate.
    _initHiltInternal();
  }

  /**
   * Provides an {@link ActivityComponentManager} instance to this activity.
   *
   * <p>Override this method to customize the {@link ActivityComponentManager} provided to this
   * activity.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnboardingActivity();
      }
    });
  }

  private void initSavedStateHandleHolder() {
    // Only runs when the application hosts the component manager. Otherwise the holder stays null,
    // and onDestroy skips clearing it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder has no extras yet, so it is seeded with the default ViewModel creation
      // extras before any view model uses it.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the superclass factory and falls back to it for view models Hilt does
    // not handle.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: after the first creation the lock is never taken again, and the
    // manager is created only once per activity.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectOnboardingActivity() {
    if (!injected) {
      // The flag is set before inject(), so a re-entrant callback during injection cannot inject
      // twice.
      injected = true;
      ((OnboardingActivity_GeneratedInjector) generatedComponent()).inject((OnboardingActivity) UnsafeCasts.unsafeCast(this));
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
    // Null when the application is not a GeneratedComponentManager, because
    // initSavedStateHandleHolder never assigned it then.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
