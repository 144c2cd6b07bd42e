/*
 * Base class for ActiveApplicationFragment that performs its Hilt injection and routes its Context
 * through a component-aware wrapper. Both onAttach overloads first build the wrapper, only once,
 * and then inject, only once, guarded by the injected flag. getContext and onGetLayoutInflater
 * return wrapped contexts, so lookups made through them reach the fragment's component.
 */
package com.dorvano.finance.gfdob.presentation.active;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfdob.base.BaseDOBComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ActiveApplicationFragment extends BaseDOBComposeFragment {
  /**
   * Null until the first attach. It stays set afterwards, and the onAttach(Activity) check
   * compares the incoming activity against it.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the host context on first attach. When true, getContext keeps returning the wrapper
   * after the fragment's own context is gone.
   */
  public boolean hasContextFix;

  /**
   * Set before the injector runs, so a repeated onAttach, or a call made during injection itself,
   * cannot inject twice.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A null wrapper means first attach. Otherwise the wrapper's activity must equal this
    // activity, so a retained fragment reattached to another activity throws instead of keeping
    // its old injections.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // Only the first call creates the wrapper and reads the flag. Later attaches leave both as
    // they are.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      hasContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((ActiveApplicationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectActiveApplicationFragment(((ActiveApplicationFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached, as a plain fragment would, unless the flag keeps handing out
    // the wrapper.
    if (super.getContext() == null && !hasContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater in a wrapped context, so views inflated here resolve against the
    // fragment's component rather than only the activity's.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater,  this));
  }
}
