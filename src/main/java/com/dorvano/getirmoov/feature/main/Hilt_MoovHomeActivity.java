/*
 * Gives MoovHomeActivity a Hilt activity component and injects it once a context is available. The
 * constructor registers the listener that calls inject. onCreate then fetches a
 * SavedStateHandleHolder from the lazily built component manager, and onDestroy clears it. The
 * guarded inject keeps repeated context callbacks from setting the fields again.
 */
package com.dorvano.getirmoov.feature.main;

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

public abstract class Hilt_MoovHomeActivity extends MoovBaseActivity implements
    GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked null check in componentManager sees a fully built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards inject against running more than once when the context callback fires again.
   */
  public boolean injected = false;

  public Hilt_MoovHomeActivity() {
    super();
    // The listener is registered in the constructor so that it is in place before the activity's
    // context becomes available.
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

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the lock is taken only while the manager is still null, so at most
    // one manager is built.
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
      // The flag is set before injecting, so a nested call during injection does not inject twice.
      injected = true;
      ((MoovHomeActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  private void initSavedStateHandle() {
    // The holder is set only when the application itself is a component manager. Otherwise it
    // stays null, which the check in onDestroy allows for.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are set only when the holder reports itself invalid, so a holder that is already
      // valid keeps its state.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public SavedStateHandleHolder savedStateHandleHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate returns, so the holder is set up after the superclass has created
    // the activity.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application was not a component manager in initSavedStateHandle.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
