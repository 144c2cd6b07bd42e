/*
 * Connects RestaurantAboutFragment to Hilt's fragment component. On attach it wraps the host
 * context for this fragment, then injects fields once through the entry point that the component
 * is cast to. The component manager is created lazily under a lock and shared by
 * generatedComponent() and inject. getContext and onGetLayoutInflater hand out wrapped contexts so
 * lookups and inflated views can reach the component, and the default ViewModel factory is routed
 * through Hilt's fragment factory. In both attach callbacks ensureContext runs before inject.
 */
package com.dorvano.food.restaurantdetail.about;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_RestaurantAboutFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the host context, built once on first attach and reused afterwards; getContext
   * returns it.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the FragmentGetContextFix flag, read while the base context is still present; getContext
   * consults it once that context is gone.
   */
  public boolean hasContextFix;

  /**
   * Volatile so the unlocked first read in componentManager() sees a reference fully published by
   * another thread.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Keeps inject to one run even when both attach overloads fire or the fragment attaches again.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper must exist before injection so the component is built around this fragment's
    // context.
    ensureContext();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A repeat attach passes only when it targets the same activity the existing wrapper was made
    // from; a different activity fails the check.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");

    ensureContext();
    inject();
  }

  public Hilt_RestaurantAboutFragment() {}

  private void ensureContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the fragment's dependencies once.
   */
  public void inject() {
    // The flag is set before the injector call, so if injection throws it is not retried on a
    // later attach.
    if (!injected) {
      injected = true;
      ((RestaurantAboutFragment_GeneratedInjector) generatedComponent())
          .inject((RestaurantAboutFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Once the base context is null, null is returned instead of the old wrapper unless the flag
    // is set.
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
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a wrapped context lets views inflated by this fragment resolve the
    // fragment component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: only the first caller creates the manager, and later calls skip the
    // lock.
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
}
