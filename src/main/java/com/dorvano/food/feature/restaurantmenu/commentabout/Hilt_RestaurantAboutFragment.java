/*
 * Base class that wires RestaurantAboutFragment into Hilt's fragment component. On attach it wraps
 * the host context once, then asks the lazily built FragmentComponentManager for the component and
 * injects the fragment through RestaurantAboutFragment_GeneratedInjector. getContext, the layout
 * inflater and the default view-model factory all hand out component-aware versions, so views and
 * view models inside the fragment can reach the same bindings.
 */
package com.dorvano.food.feature.restaurantmenu.commentabout;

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
  public ContextWrapper componentContextWrapper;

  public boolean getContextFixDisabled;

  /**
   * Volatile so that a thread reading a non-null value in componentManager also sees the fully
   * built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeContext();
    inject();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // The first attach passes because the wrapper is still null. A later attach passes only if the
    // wrapper's activity is the same one; a different activity fails this check with the given
    // message.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeContext();
    inject();
  }

  private void initializeContext() {
    // Runs only while the wrapper is unset, so the wrapper and the fix flag are fixed by the first
    // attach and reused afterwards.
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(),this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void inject() {
    // Both onAttach overloads can run for one attach. The flag is set before injecting, so the
    // fragment is injected exactly once per instance.
    if (!injected) {
      injected = true;
      ((RestaurantAboutFragment_GeneratedInjector) generatedComponent()).injectRestaurantAboutFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // After the fragment detaches, the superclass context becomes null and this returns null. The
    // stale wrapper is returned only when the fix flag is disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initializeContext();
    return componentContextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context so views inflated for this fragment can reach
    // its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking means only the first caller pays for the lock. The inner null check
    // stops two threads that both saw null from building two managers.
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
   * Kept separate so a subclass can supply a different manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
