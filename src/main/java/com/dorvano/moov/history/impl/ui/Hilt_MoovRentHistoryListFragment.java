/*
 * Abstract Fragment base that injects MoovRentHistoryListFragment once it attaches. Both onAttach
 * overloads build a context wrapper on first use and then inject through a lazily created
 * FragmentComponentManager. The manager's component is cast to
 * MoovRentHistoryListFragment_GeneratedInjector. The wrapper is reused by getContext and by the
 * inflater returned from onGetLayoutInflater, and ViewModels come through
 * DefaultViewModelFactories.
 */
package com.dorvano.moov.history.impl.ui;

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

public abstract class Hilt_MoovRentHistoryListFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the first, unlocked read in componentManager cannot observe a half-built manager.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Makes injectFragment one-shot per instance, however many times onAttach is called.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    injectContext();
    injectFragment();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Fails with this message when an earlier wrapper belongs to a different activity than the one
    // passed now, so a fragment kept across activities is rejected instead of reusing stale
    // context.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContext();
    injectFragment();
  }

  /**
   * Created once by injectContext and never reset, so it keeps pointing at the first host it was
   * built for.
   */
  public ContextWrapper contextWrapper;

  public boolean usesContextFix;
  private void injectContext() {
    // Guarded by the null check, so the wrapper and usesContextFix are set together on the first
    // call only.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    if (!injected) {
      // Set ahead of the injector call, so a nested call during injection returns without
      // injecting.
      injected = true;
      ((MoovRentHistoryListFragment_GeneratedInjector) generatedComponent()).injectMoovRentHistoryListFragment((MoovRentHistoryListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // Before a host exists this returns null when usesContextFix is false; any other case builds
    // the wrapper if needed and returns it.
    if (super.getContext() == null && !usesContextFix) {
      return null;
    }
    injectContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning around a wrapper of the base inflater's context makes views inflated by this
    // fragment see that wrapper as their context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: no lock once the manager exists, and only one manager is created
    // when threads race.
    if (cachedComponentManager == null) {
      synchronized (componentManagerLock) {
        if (cachedComponentManager == null) {
          cachedComponentManager = createComponentManager();
        }
      }
    }
    return cachedComponentManager;
  }

  /**
   * Open to override so a subclass can supply the manager; componentManager calls it at most once.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
