/*
 * Base class for ArtisanOrderDetailActivity that ties field injection to the activity lifecycle.
 * The constructor registers a listener that calls injectOnce once a context is available.
 * injectOnce obtains the component from a lazily created ActivityComponentManager and passes the
 * activity to ArtisanOrderDetailActivity_GeneratedInjector. onCreate then attaches a
 * SavedStateHandleHolder, and onDestroy clears it.
 */
package com.dorvano.local.orderdetail.ui;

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

public abstract class Hilt_ArtisanOrderDetailActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Used with componentManagerLock for double-checked locking in componentManager(). The volatile
   * write ensures another thread never sees a partly built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_ArtisanOrderDetailActivity() {
    super();
    registerContextListener();
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectOnce();
      }
    });
  }

  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  private void initSavedStateHandle() {
    // When the application is not a GeneratedComponentManager, this block is skipped and
    // savedStateHandleHolder stays null. That is why onDestroy checks for null before clearing.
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
  public final ActivityComponentManager componentManager() {
    // The first check avoids taking the lock once the manager exists. The second check, inside the
    // lock, stops two racing threads from each creating one.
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
    // Passes the superclass factory as the delegate, so the returned factory is built around the
    // activity's default view model factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  public void injectOnce() {
    if (!injected) {
      // The flag is set before injectActivity runs, so a repeated context-available callback, or a
      // re-entrant call during injection, does not inject the activity twice.
      injected = true;
      ((ArtisanOrderDetailActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // super.onCreate dispatches the context-available callback, so injection has already happened
    // by the time the saved-state holder is set up here.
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
