/*
 * Base class that connects MarketHomeTabFragment to Hilt. On attach it wraps the host context and
 * injects the subclass's fields once through the fragment's component, which is built lazily and
 * then cached. getContext, the layout inflater and the default view model factory all route
 * through that wrapper or component. As a result, views and view models the fragment creates can
 * reach its Hilt graph.
 */
package com.dorvano.market.feature.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.common.feature.base.tab.GAMainHomeTabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MarketHomeTabFragment extends GAMainHomeTabFragment implements GeneratedComponentManagerHolder {
  public ContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  /**
   * volatile, so the double-checked lock in componentManager publishes a fully built manager to
   * any thread that reads it without the lock.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentLock = new Object();

  /**
   * Both onAttach overloads can run for one attach, because the base onAttach(Context) may call
   * onAttach(Activity). This flag limits field injection to a single pass.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    inject();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException with this message when a wrapper already exists for a different
    // activity, such as a fragment kept across activity recreation.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

    ensureContextWrapper();
    inject();
  }

  /**
   * Only the first call builds anything. Later calls keep the first wrapper and flag even if the
   * base context has changed since.
   */
  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (cachedComponentManager == null) {
      synchronized (componentLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // When the base context is null and contextFixEnabled is false, this returns null rather than
    // the cached wrapper. Otherwise it returns the wrapper, creating it first if needed.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory builds view models listed in its key set and hands every other class to the
    // base factory passed in here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public void inject() {
    if (!injected) {
      // Set before the injector runs, so re-entry during injection cannot start a second pass.
      injected = true;
      ((MarketHomeTabFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<MarketHomeTabFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // cloneInContext keeps the inflater's settings but swaps in a wrapper around its context, so
    // views inflated here can reach this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
