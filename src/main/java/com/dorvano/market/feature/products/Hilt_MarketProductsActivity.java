/*
 * Supplies Hilt wiring to MarketProductsActivity. A listener added in the constructor calls inject
 * when the context becomes available, during super.onCreate, so injected fields are set before the
 * subclass's onCreate continues. The activity component manager is created lazily and shared by
 * generatedComponent and the saved-state setup. onCreate links a SavedStateHandleHolder, onDestroy
 * clears it, and ViewModels are created through Hilt's activity factory.
 */
package com.dorvano.market.feature.products;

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

public abstract class Hilt_MarketProductsActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  /**
   * The volatile field and the lock give double-checked locking, so only one manager is created
   * even if two threads ask at once.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_MarketProductsActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
         Hilt_MarketProductsActivity.this.inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // Runs only when the application hosts a Hilt component; an invalid holder receives the
    // default ViewModel creation extras.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (activityComponentManager == null) {
      synchronized (lock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this,
        super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Stays null when initSavedStateHandle skipped the setup.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public void inject() {
    // The flag stops repeated context callbacks from injecting a second time.
    if (!injected) {
      injected = true;
      ((MarketProductsActivity_GeneratedInjector) this.generatedComponent()).injectActivity(UnsafeCasts.<MarketProductsActivity>unsafeCast(this));
    }
  }
}
