/*
 * Base activity that connects PromoWalkthroughActivity to Hilt's activity component. The
 * constructor registers a context-available listener, so field injection runs once, when the
 * activity first gets its context. The component manager is created lazily under a lock and shared
 * by generatedComponent and the saved-state setup. onCreate attaches a SavedStateHandleHolder and
 * onDestroy clears it. View models come from Hilt's factory, which wraps the default factory.
 */
package com.dorvano.market.feature.promowalkthrough;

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

public abstract class Hilt_PromoWalkthroughActivity extends MarketBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so the double-checked locking in componentManager hands other threads a
   * fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectActivity so that a repeated context callback does not inject the fields a second
   * time.
   */
  public boolean injected = false;

  public Hilt_PromoWalkthroughActivity() {
    super();
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  private void initSavedStateHandle() {
    // The holder is set up only when the application hosts a Hilt component manager. Otherwise it
    // stays null, which is why onDestroy checks it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = this.componentManager().getSavedStateHandleHolder();
      // Only a fresh holder still needs the creation extras
      if (this.savedStateHandleHolder.isInvalid()) {
        this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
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
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked read lets later calls skip the lock once a manager exists. The second check
    // inside the lock stops two threads from each creating a manager.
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

  public void injectActivity() {
    // The injector fills the fields of this object as a PromoWalkthroughActivity, so the unchecked
    // cast depends on this class being the activity's base.
    if (!injected) {
      injected = true;
      ((PromoWalkthroughActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<PromoWalkthroughActivity>unsafeCast(this));
    }
  }

  @Override
  @SuppressWarnings({
      "UnknownNullness",
      "MissingNullability"
  })
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the superclass default, so view models registered with Hilt
    // are built by Hilt, and all others fall back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
