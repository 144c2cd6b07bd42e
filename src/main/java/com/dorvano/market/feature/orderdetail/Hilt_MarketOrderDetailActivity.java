/*
 * Base for MarketOrderDetailActivity that connects it to Hilt's activity component. The
 * constructor registers a context listener that calls inject() once; inject() obtains the
 * component through a lazily built ActivityComponentManager and fills the activity's fields. After
 * super.onCreate it binds a SavedStateHandleHolder when the application hosts a Hilt component,
 * and onDestroy clears that holder.
 */
package com.dorvano.market.feature.orderdetail;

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

public abstract class Hilt_MarketOrderDetailActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
  public SavedStateHandleHolder savedStateHandleHolder;

  public volatile ActivityComponentManager componentManager;

  /**
   * A separate lock object, so lazy creation in componentManager() never synchronizes on the
   * activity itself.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Guards inject() so field injection runs at most once per activity instance.
   */
  public boolean injected = false;

  public Hilt_MarketOrderDetailActivity() {
    super();

    // Registered in the constructor, before onCreate, so the listener is already in place when the
    // framework reports the context as available.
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

  private void initSavedStateHandle() {
    // Skipped when the application is not a GeneratedComponentManager, leaving
    // savedStateHandleHolder null; onDestroy checks for that case.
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

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the default factory, which stays as the fallback delegate.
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

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the volatile field makes a published manager visible to other
    // threads, and the inner check stops two racing callers from each creating one.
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

  public void inject() {
    if (!injected) {
      // Set before injecting, so a second call during injection returns without injecting again.
      injected = true;
      ((MarketOrderDetailActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }
}
