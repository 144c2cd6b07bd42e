/*
 * Abstract Fragment base that supplies MoovHistoryInvoiceListFragment with its dependencies when
 * it attaches to a host. Either onAttach overload first wraps the host context once, then asks a
 * lazily built FragmentComponentManager for its component. It casts that component to
 * MoovHistoryInvoiceListFragment_GeneratedInjector and injects this fragment a single time. The
 * same wrapped context is what getContext returns and what the layout inflater is cloned with.
 * ViewModel creation is routed through DefaultViewModelFactories.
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

public abstract class Hilt_MoovHistoryInvoiceListFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unlocked first read in componentManager sees a manager fully published by
   * another thread.
   */
  public volatile FragmentComponentManager cachedComponentManager;

  public final Object componentManagerLock = new Object();

  /**
   * Guards injectFragment so that a second attach, through either onAttach overload, does not
   * inject the fields again.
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
    // Fails with this message when a wrapper from an earlier attach belongs to a different
    // activity than the one attaching now, so a fragment carried over to a new activity is stopped
    // before being reused with the old wrapper.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectContext();
    injectFragment();
  }

  /**
   * Built at most once by injectContext and kept afterwards; null until the first attach or a
   * getContext call made while a host context exists.
   */
  public ContextWrapper contextWrapper;

  public boolean usesContextFix;
  private void injectContext() {
    // Only the first call builds the wrapper, which is why onAttach(Activity) can compare the
    // stored wrapper's activity with the one now attaching.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.usesContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectFragment() {
    if (!injected) {
      // The flag is set before the injector runs, so a call that re-enters injectFragment during
      // injection returns without injecting twice.
      injected = true;
      ((MoovHistoryInvoiceListFragment_GeneratedInjector) generatedComponent()).injectInvoiceListFragment((MoovHistoryInvoiceListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // With no host context and usesContextFix false, null is returned instead of building a
    // wrapper around a null context.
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
    // Views inflated through the returned inflater get a wrapper around the base inflater's
    // context as their context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check skips the lock once a manager exists, and the inner
    // check stops two threads from each creating one.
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
   * Public and not final, so a subclass can return a different manager; componentManager calls it
   * at most once per instance.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
