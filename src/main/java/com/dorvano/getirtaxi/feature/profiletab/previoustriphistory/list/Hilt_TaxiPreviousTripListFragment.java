/*
 * Base class for TaxiPreviousTripListFragment that hooks the fragment into Hilt. On attach it
 * wraps the host context, lazily builds a FragmentComponentManager and injects the fragment once,
 * through the component cast to TaxiPreviousTripListFragment_GeneratedInjector. It also routes
 * getContext, the layout inflater and the default ViewModel factory through the same component, so
 * views and view models created from the fragment can reach its bindings. Injected fields are
 * usable only after onAttach has run.
 */
package com.dorvano.getirtaxi.feature.profiletab.previoustriphistory.list;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.getirtaxi.base.TaxiBaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TaxiPreviousTripListFragment extends TaxiBaseFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

  /**
   * Double-checked locking: the volatile field allows an unlocked fast read. The second null check
   * inside the lock stops two threads from each building a manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextAttached();
    injectIfNeededInOnAttach();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects reattaching to a different activity: once componentContext exists, the activity
    // found behind it must be the one passed in.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextAttached();
    injectIfNeededInOnAttach();
  }

  private void ensureContextAttached() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public void injectIfNeededInOnAttach() {
    if (!injected) {
      // The flag is set before injecting, so a second onAttach through either overload skips
      // injection.
      injected = true;
      ((TaxiPreviousTripListFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the fix active, a detached fragment reports no context instead of its cached wrapper.
    // With the fix disabled, the earlier wrapper is still returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextAttached();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater inside a component-aware wrapper, so views inflated for this fragment
    // resolve against the fragment component.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
