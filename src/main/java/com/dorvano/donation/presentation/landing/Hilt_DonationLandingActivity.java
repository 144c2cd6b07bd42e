/*
 * Connects DonationLandingActivity to Hilt dependency injection as its abstract superclass. A
 * context listener added in the constructor triggers field injection when a context becomes
 * available. The injector comes from an activity component manager that is created on first use
 * and then reused. The same manager supplies the saved state holder, which onCreate fills with
 * view model creation extras and onDestroy clears.
 */
package com.dorvano.donation.presentation.landing;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.donation.presentation.base.DonationBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import org.jetbrains.annotations.NotNull;

public abstract class Hilt_DonationLandingActivity extends DonationBaseActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public void inject() {
    if (!injected) {
      // Marking the activity injected first means later context callbacks, or a call made during
      // injection itself, do nothing.
      injected = true;
      ((DonationLandingActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<DonationLandingActivity>unsafeCast(this));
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

  public Hilt_DonationLandingActivity() {
    super();
    // The listener must be added here, before attachment, or the context-available event would be
    // missed and fields would stay uninjected.
    registerContextListener();
  }

  // Passes the default view model creation extras to the saved state holder when it needs them.
  private void initSavedStateHandle() {
    // Without a Hilt application no holder is obtained, so savedStateHandleHolder remains null for
    // onDestroy's check.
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

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The volatile read avoids locking once the manager exists. Rechecking inside the lock ensures
    // only one manager is created when several threads race.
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
    // The superclass's default factory is passed to Hilt's activity factory as its fallback.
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
}
