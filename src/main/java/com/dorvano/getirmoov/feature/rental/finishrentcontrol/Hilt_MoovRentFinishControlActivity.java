/*
 * Base activity that wires Hilt injection into MoovRentFinishControlActivity on top of
 * MoovBaseActivity. A listener registered in the constructor calls inject() once a context is
 * available, and inject() takes the component from a lazily created ActivityComponentManager and
 * injects the activity. onCreate then binds a saved-state holder when the application hosts a
 * component, and onDestroy clears it. View models are created through Hilt's activity factory,
 * which wraps the default one.
 */
package com.dorvano.getirmoov.feature.rental.finishrentcontrol;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.getirmoov.presentation.base.MoovBaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MoovRentFinishControlActivity extends MoovBaseActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked lazy initialisation in componentManager() hands a fully built
   * manager to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Guards inject() so that repeated context callbacks inject only once.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHolder;

  public Hilt_MoovRentFinishControlActivity() {
    registerInjectionListener();
  }

  private void registerInjectionListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHolder() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHolder = componentManager().getSavedStateHandleHolder();
      // Extras are filled in only when the holder reports itself invalid; otherwise the existing
      // ones are kept.
      if (savedStateHolder.isInvalid()) {
        savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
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
      // The flag is set before injecting, so a re-entrant call made during injection returns
      // without injecting a second time.
      injected = true;
      ((MoovRentFinishControlActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.<MoovRentFinishControlActivity>unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initSavedStateHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder stays null when the application is not a GeneratedComponentManager, because
    // initSavedStateHolder then skips the assignment.
    if (savedStateHolder != null) {
      savedStateHolder.clear();
    }
  }
}
