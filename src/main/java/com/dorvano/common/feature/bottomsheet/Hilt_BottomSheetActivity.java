/*
 * Base for BottomSheetActivity that wires it into Hilt. The constructor registers a
 * context-available listener that performs field injection, and the activity component manager is
 * created lazily on first use. inject() casts the component to
 * BottomSheetActivity_GeneratedInjector and fills the activity once, guarded by the injected flag.
 * onCreate then attaches a SavedStateHandleHolder when the application is a Hilt component holder,
 * and onDestroy clears it.
 */
package com.dorvano.common.feature.bottomsheet;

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

public abstract class Hilt_BottomSheetActivity extends GABaseActivity implements GeneratedComponentManagerHolder {
  /**
   * volatile so that the double-checked lock in componentManager() makes a fully built manager
   * visible to other threads.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a second context-available callback or a direct inject() call does
   * nothing.
   */
  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_BottomSheetActivity() {
    super();
    // Registered in the constructor so that injection happens as soon as the activity's context
    // becomes available, during creation.
    _initHiltInternal();
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt can create view models with injected dependencies,
    // falling back to the superclass factory otherwise.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context-available listener has already
    // injected the fields.
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // The holder is null when the application is not a GeneratedComponentManager, because
    // initSavedStateHandle then never assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }

  public final void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
         inject();
      }
    });
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The unlocked read skips synchronizing once the manager exists; the re-check under the lock
    // stops two threads from both creating one.
    if (componentManager == null) {
      synchronized(componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager representing this Hilt component in the component tree. Override
   * this method if you need a custom implementation for the {@link ActivityComponentManager}.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  public final void initSavedStateHandle() {
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // Extras are supplied only while the holder reports itself invalid, so a holder that is
      // already set up keeps its existing extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  public void inject() {
    // The flag makes injection idempotent, so the component's injector runs at most once per
    // activity instance.
    if (!injected) {
      injected = true;
      ((BottomSheetActivity_GeneratedInjector) generatedComponent()).injectBottomSheetActivity(UnsafeCasts.<BottomSheetActivity>unsafeCast(this));
    }
  }
}
