/*
 * Wires Hilt dependency injection into LandingActivity on top of GABaseActivity. The constructor
 * registers a context listener whose single inject() call gets the activity component through the
 * lazily built componentManager() and passes the activity to LandingActivity_GeneratedInjector.
 * After super.onCreate, a saved-state holder taken from the same manager gets creation extras, and
 * onDestroy clears it. The default ViewModel factory is Hilt's, which wraps the factory from
 * GABaseActivity.
 */
package com.dorvano.core.feature.landing;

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

public abstract class Hilt_LandingActivity extends GABaseActivity
    implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the manager built inside the lock is fully visible to threads that later skip the
   * lock.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Once true, later inject() calls do nothing, so fields are never injected twice for one
   * activity.
   */
  public boolean injected = false;

  public Hilt_LandingActivity() {
    super();
    // Injection is tied to context availability rather than to onCreate, so it happens before
    // logic that follows super.onCreate.
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
          }
        }
    );
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check avoids locking on every call; the second, inside the lock, keeps a racing
    // thread from replacing a manager already created.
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
   * Creates a new component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * Injects the Hilt members into this activity once.
   */
  public void inject() {
    if (!injected) {
      // Flag flipped before the injector runs, so a re-entrant call returns early.
      injected = true;
      ((LandingActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<LandingActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels registered with Hilt come from its components; any other ViewModel falls back to
    // the factory from GABaseActivity.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandles() {
    // Without a Hilt Application no holder is fetched, and onDestroy then skips clearing.
    if (getApplication() instanceof GeneratedComponentManager<?>) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandles();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Guards the case where initSavedStateHandles never assigned the holder.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
