/*
 * Base activity for FoodSelectPromoActivityNew that ties Hilt field injection and saved-state
 * support into the activity lifecycle. The constructor registers a context listener that calls
 * inject. inject fetches the activity component through a lazily built ActivityComponentManager
 * and passes this activity to its injector method. onCreate then takes the SavedStateHandleHolder
 * from that same manager, and onDestroy clears it.
 */
package com.dorvano.food.feature.selectpromo;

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

public abstract class Hilt_FoodSelectPromoActivityNew extends FoodBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that a manager created inside the lock is fully visible to threads that read it
   * without taking the lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject so the component injects this activity at most once, even if the context
   * listener fires again.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_FoodSelectPromoActivityNew() {
    super();
    // Registered in the constructor so that the listener is in place before the context becomes
    // available, which makes injection happen before any onCreate code that uses the injected
    // fields.
    registerContextListener();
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  // Lazily created with double-checked locking
  @Override
  public final ActivityComponentManager componentManager() {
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory, so view models known to the Hilt component are built by it,
    // and any others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandle();
  }

  private void initSavedStateHandle() {
    // The holder is only set up when the Application itself is a Hilt component manager. Otherwise
    // savedStateHandleHolder stays null, and onDestroy handles that case.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Supply creation extras when the holder has none yet
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    {
      // Copying the field into a local means the null check and the clear call both act on the
      // same reference.
      final SavedStateHandleHolder lSavedStateHandleHolder = savedStateHandleHolder;
      if ( lSavedStateHandleHolder != null) {
        lSavedStateHandleHolder.clear();
      }
    }
  }

  public void inject() {
    // The flag is set before the component call, so a re-entrant call during injection returns
    // without injecting again.
    if (!injected) {
      injected = true;
      ((FoodSelectPromoActivityNew_GeneratedInjector) generatedComponent()).injectFoodSelectPromoActivityNew(UnsafeCasts.unsafeCast(this));
    }
  }
}
