/*
 * Serves as the superclass that injects the checkout activity as soon as a context is available.
 * The constructor registers a listener that calls inject(). Guarded by the injected flag, inject()
 * asks the lazily built activity component to fill the activity's fields. onCreate prepares the
 * saved-state holder used for view model creation, and onDestroy clears it.
 */
package com.dorvano.food.feature.checkout;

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

public abstract class Hilt_FoodCheckoutActivity extends FoodBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile, so the unlocked null check in componentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  /**
   * Set before the injector call, so repeated inject() calls inject at most once.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_FoodCheckoutActivity() {
    // Registering in the constructor ensures injection happens when the context becomes available,
    // before subclass code that needs the fields.
    registerContextListener();
  }

  private void initSavedStateHandleHolder() {
    // Only an application that exposes a component manager can supply the holder; otherwise the
    // field stays null, which onDestroy checks.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is first given the activity's default view model creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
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

  public void inject() {
    if (!injected) {
      injected = true;
      ((FoodCheckoutActivity_GeneratedInjector) generatedComponent()).injectFoodCheckoutActivity((FoodCheckoutActivity) UnsafeCasts.unsafeCast(this));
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
    // Double-checked locking: the outer check avoids taking the lock once the manager exists, and
    // the inner check stops two threads from each creating a manager.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models requested without an explicit factory can be built
    // from the component's bindings.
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
    // Null when onCreate skipped setup because the application exposes no component manager.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
