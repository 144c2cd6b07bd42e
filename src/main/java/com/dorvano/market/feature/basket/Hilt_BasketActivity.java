/*
 * Base activity that injects BasketActivity through Hilt and connects its view models to the Hilt
 * graph. The constructor registers a context-available listener that calls inject(), which gets
 * the activity component from a lazily created ActivityComponentManager. onCreate then fetches the
 * SavedStateHandleHolder from that manager, getDefaultViewModelProviderFactory routes view model
 * creation through Hilt, and onDestroy clears the holder.
 */
package com.dorvano.market.feature.basket;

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

public abstract class Hilt_BasketActivity extends MarketBaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so field injection runs at most once, even if the context listener fires
   * again.
   */
  public boolean injected = false;

  private void setupInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  public Hilt_BasketActivity() {
    super();
    setupInjectionListener();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHandles();
  }

  private void initSavedStateHandles() {
    // The holder is fetched only when the application exposes a Hilt component. Otherwise
    // savedStateHandleHolder stays null, which is why onDestroy checks it for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default view model creation extras, so it has
      // extras to build saved state from.
      if (savedStateHandleHolder.isInvalid()) {
          savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  /**
   * Provides the ActivityComponentManager which is scoped to this activity.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field lets later calls skip the lock, and the second
    // null check inside the lock stops two threads from each creating a manager.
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
   * Creates the ActivityComponentManager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      injected = true;
      ((BasketActivity_GeneratedInjector) generatedComponent()).injectBasketActivity(UnsafeCasts.<BasketActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models come from the graph, with the default
    // factory kept for all other view models.
    return DefaultViewModelFactories.getActivityFactory(
        /*activity=*/ this,
        /*hasDefaultViewModelProviderFactory=*/ super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = this.savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;
}
