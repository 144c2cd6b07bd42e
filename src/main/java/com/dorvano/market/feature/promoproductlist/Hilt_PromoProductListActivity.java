/*
 * Provides Hilt injection for PromoProductListActivity on top of MarketBaseActivity. A listener
 * registered in the constructor calls inject once a context is available. inject builds the
 * component manager lazily and injects only once. In onCreate, when the application is a Hilt
 * component holder, it takes the SavedStateHandleHolder from the component manager and seeds it
 * with view-model creation extras if needed. onDestroy clears it.
 */
package com.dorvano.market.feature.promoproductlist;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.market.common.MarketBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PromoProductListActivity extends MarketBaseActivity implements GeneratedComponentManagerHolder {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public SavedStateHandleHolder savedStateHandleHolder;

  public boolean injected = false;

  public Hilt_PromoProductListActivity() {
    super();
    // The listener is registered during construction, so it is in place before the activity's
    // context becomes available.
    registerContextListener();
  }

  @NonNull
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ensureSavedStateHandle();
  }

  private void ensureSavedStateHandle() {
    // If the application is not a GeneratedComponentManager, this step is skipped and
    // savedStateHandleHolder stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, which keeps extras set
      // earlier.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The null check covers the case where ensureSavedStateHandle skipped setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  @Override
  @NonNull
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile read avoids the lock once the manager is set. The inner
    // check stops a second manager from being built.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  @NonNull
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public void inject() {
    if (!injected) {
      // The flag is set before the injection call, so any repeated call becomes a no-op.
      injected = true;
      ((PromoProductListActivity_GeneratedInjector) generatedComponent()).injectPromoProductListActivity(UnsafeCasts.<PromoProductListActivity>unsafeCast(this));
    }
  }

  @Override
  @Nullable
  public final Object generatedComponent() {
    // The first call here builds the component manager if inject has not already done so.
    return componentManager().generatedComponent();
  }

  // Injection runs once a context is available to the activity.
  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }
}
