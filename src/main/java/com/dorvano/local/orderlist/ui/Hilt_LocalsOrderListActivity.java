/*
 * Base activity that wires Hilt injection into LocalsOrderListActivity. The constructor registers
 * a context-available listener that calls inject(). inject() fetches the activity component from a
 * lazily created, lock-guarded component manager and lets it populate the concrete activity's
 * fields. During onCreate the saved-state holder is taken from the component manager, and
 * onDestroy clears it. View model creation is routed through Hilt by wrapping the default factory.
 */
package com.dorvano.local.orderlist.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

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

public abstract class Hilt_LocalsOrderListActivity<VM extends ArtisanBaseViewModel, VB extends ViewBinding> extends ArtisanBaseActivity<VM, VB> implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked null check in componentManager() sees a fully published manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards against injecting more than once if the context listener fires again.
   */
  public boolean injected = false;

  /**
   * Stays null when the application is not a component manager, which is why onDestroy checks for
   * null.
   */
  public SavedStateHandleHolder savedStateHandleHolder;

  public Hilt_LocalsOrderListActivity(Function1<? super LayoutInflater, ? extends VB> inflate) {
    super(inflate);
    // Registered during construction so the listener exists before the activity's context becomes
    // available.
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

  private void initSavedStateHandleHolder() {
    // Only an application that manages components can supply the holder. Otherwise the holder is
    // left null.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      // An invalid holder gets the default view model creation extras, so saved-state handles can
      // still be created.
      if (savedStateHandleHolder.isInvalid()) {
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once the manager exists, and the
    // inner check stops two threads from each creating one.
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
   * Creates the component manager.
   */
  public ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the superclass factory so Hilt view models come from the component and any others fall
    // back to the default factory.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before injecting, so a nested or repeated call returns without injecting again. The
      // cast that follows requires the runtime object to be a LocalsOrderListActivity.
      injected = true;
      ((LocalsOrderListActivity_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<LocalsOrderListActivity>unsafeCast(this));
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Runs after super.onCreate, so the component manager is reached after the superclass has
    // finished its own creation work.
    initSavedStateHandleHolder();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Clears the holder only if onCreate actually obtained one.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
