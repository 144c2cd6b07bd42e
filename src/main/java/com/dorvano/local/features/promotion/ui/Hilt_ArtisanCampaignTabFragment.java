/*
 * Base class that ArtisanCampaignTabFragment extends to receive Hilt injection when it attaches.
 * Attaching wraps the host context, then injects fields through a component manager created lazily
 * under a lock. The wrapped context is also returned from getContext and used by layout inflation.
 * The view model factory is wrapped as well, so Hilt view models can be created for this fragment.
 */
package com.dorvano.local.features.promotion.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.dorvano.common.feature.base.tab.GAMainCampaignTabFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ArtisanCampaignTabFragment extends GAMainCampaignTabFragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so a manager published by one thread under the lock is seen fully by others reading
   * without the lock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injection so it runs at most once per instance, even when both onAttach overloads run
   * for one attach.
   */
  public boolean injected = false;

  public ContextWrapper contextWrapper;

  /**
   * Read by getContext to decide whether to return null while the fragment has no host context.
   */
  public boolean getContextFixEnabled;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if the fragment is attached again to a different activity, since the kept context
    // wrapper and injected fields belong to the first host.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater with a wrapped context so views inflated for this fragment resolve
    // dependencies from the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Set only together with the wrapper, so both are fixed from the first attach onward.
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the unsynchronized check skips the lock once a manager exists, and
    // the second check inside the lock stops two threads from each creating one.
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
   * Creates a new component manager every time it is called.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  public void injectFragment() {
    if (!injected) {
      // The flag is set before injecting, so a re-entrant call during injection does not inject a
      // second time.
      injected = true;
      ((ArtisanCampaignTabFragment_GeneratedInjector) generatedComponent()).injectFragment(UnsafeCasts.<ArtisanCampaignTabFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null when detached and the flag is false; otherwise the wrapper is created if needed
    // and returned.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so view models registered with Hilt are built from the component
    // and others fall back to the default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
