/*
 * Base for the fragment that fills its fields from the fragment's dependency graph when it
 * attaches, and hands out a wrapped context. Both onAttach overloads build contextWrapper and then
 * call injectIfNecessary, which reaches the component through generatedComponent and a
 * FragmentComponentManager created lazily under componentManagerLock. getContext returns that
 * wrapper, and onGetLayoutInflater wraps the inflater's context, so callers and inflated views see
 * the wrapped context.
 */
package com.dorvano.finance.gfbase.ui.fragment;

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

public abstract class Hilt_GFBaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  public volatile FragmentComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public ContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public Hilt_GFBaseFragment() {
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // The null check in ensureContextWrapper and the injected flag make a second run harmless when
    // both onAttach overloads execute for one attach.
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException when a wrapper from an earlier attach belongs to a different
    // activity than the one attaching now; on a first attach the wrapper is null and the check
    // passes.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext() rather than getContext(), because the override below calls back
      // into this method.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Taken once, together with the wrapper, and later decides whether getContext may return the
      // wrapper while super.getContext() is null.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public void injectIfNecessary() {
    if (!injected) {
      // Flag goes up before the injector runs, so a repeated call skips injection and an injection
      // that throws is not retried.
      injected = true;
      ((GFBaseFragment_GeneratedInjector) generatedComponent()).injectGFBaseFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the fix flag says otherwise
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper around the inflater's own context, so views inflated through
    // the clone see the wrapped context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking so the manager is created only once
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }
}
