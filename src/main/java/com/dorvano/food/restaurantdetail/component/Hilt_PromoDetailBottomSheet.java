/*
 * Connects PromoDetailBottomSheet, a BottomSheetDialogFragment, to Hilt's fragment component. When
 * the sheet attaches, it wraps the host context for this fragment and then injects fields once
 * through the entry point that the component is cast to. The component manager is created lazily
 * under a lock and shared by generatedComponent() and inject. getContext and onGetLayoutInflater
 * return wrapped contexts so the sheet's lookups and views reach the component, and ViewModel
 * creation goes through Hilt's fragment factory.
 */
package com.dorvano.food.restaurantdetail.component;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PromoDetailBottomSheet extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {
  /**
   * Host-context wrapper, created once on first attach and returned by getContext afterwards.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the FragmentGetContextFix flag, captured at attach time while the base context is still
   * available.
   */
  public boolean hasContextFix;

  /**
   * Volatile so a thread reading without the lock never sees a partly published manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Stops a second injection when both attach overloads run or the sheet attaches again.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context is wrapped before injection because the component is built around it.
    ensureContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A repeat attach succeeds only if it targets the activity behind the existing wrapper; any
    // other activity fails the state check.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");

    ensureContext();
    inject();
  }

  public Hilt_PromoDetailBottomSheet() {}

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read here because super.getContext() is non-null only while attached.
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After detach the base context is null; null is then returned unless the flag says to keep
    // handing out the wrapper.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the first caller creates the manager under the lock, and later
    // callers return it without locking.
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
   * Creates a new component manager that is cached in {@link #componentManager()}.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Injects the bottom sheet's dependencies once.
   */
  public void inject() {
    if (!injected) {
      // Set before the injector call, so an injection that throws is not attempted again.
      injected = true;
      ((PromoDetailBottomSheet_GeneratedInjector) generatedComponent())
          .inject((PromoDetailBottomSheet) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapped context, so views inflated in the sheet can reach the
    // fragment component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
