/*
 * Base activity that wires dependency injection into RateOrderActivity. The constructor registers
 * a context-available listener that calls inject(). inject() casts the activity component to
 * RateOrderActivity_GeneratedInjector and fills fields once. componentManager() lazily creates one
 * ActivityComponentManager, and inject(), generatedComponent() and the saved-state setup in
 * onCreate all share it. onDestroy clears the saved-state holder that onCreate obtained.
 */
package com.dorvano.local.rateorder.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.dorvano.getirartisan.base.ArtisanBaseActivity;
import com.dorvano.getirartisan.base.ArtisanBaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class Hilt_RateOrderActivity<VM extends ArtisanBaseViewModel, VB extends ViewBinding> extends ArtisanBaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Declared volatile so a manager stored inside the lock is visible to threads that read it on
   * the unlocked fast path.
   */
  public volatile ActivityComponentManager componentManager;

  /**
   * Assigned only in onCreate, and only when the Application is a component manager. Otherwise it
   * stays null, which onDestroy checks.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public final Object componentManagerLock = new Object();

  /**
   * Ensures field injection runs at most once, even if the context-available listener fires again.
   */
  public boolean injected = false;

  public Hilt_RateOrderActivity(Function1 bindingFactory) {
    super(bindingFactory);
    // Registering in the constructor makes injection run when the context becomes available, ahead
    // of code that follows super.onCreate.
    _initHiltInternal();
  }

  private void _initHiltInternal() {
    addOnContextAvailableListener(new OnContextAvailableListener() {

      @Override
      public void onContextAvailable(Context context) {
        inject();
      }
    });
  }

  private void initSavedStateHandle() {
    // The holder is fetched only when the Application itself is a component manager. Otherwise no
    // holder is set up or later cleared.
    if (getApplication() instanceof GeneratedComponentManager<?>) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // When the holder reports itself invalid, it is given this activity's default view-model
      // creation extras.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking so the component manager is created only once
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so that view models registered in the injection map are built
    // through the component, while other view models fall back to the wrapped factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // The flag is set before injecting, so a nested call during injection returns without
      // injecting twice.
      injected = true;
      ((RateOrderActivity_GeneratedInjector) generatedComponent()).injectActivity(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, by which point the context listener has already triggered
    // inject().
    initSavedStateHandle();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Read once into a local. It is null when the application held no component manager.
    SavedStateHandleHolder holder = savedStateHandleHolder;
    if (holder != null) {
      holder.clear();
    }
  }
}
