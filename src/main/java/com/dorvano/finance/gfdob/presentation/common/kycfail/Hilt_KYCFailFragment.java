/*
 * Injects a KYC fail fragment's dependencies once it is attached, and gives the fragment a context
 * wrapper built by FragmentComponentManager. Both onAttach overloads first create the wrapper
 * lazily and then inject. The injected flag limits injection to a single call, and
 * componentContext is set only once, so later getContext calls and the repeat-attach check reuse
 * the same wrapper. Layout inflation goes through a clone of the parent inflater bound to a fresh
 * wrapper.
 */
package com.dorvano.finance.gfdob.presentation.common.kycfail;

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

public abstract class Hilt_KYCFailFragment extends BaseDOBComposeFragment {
  /**
   * Null until ensureContextWrapper first runs, then kept and returned by every later getContext
   * call.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled, read once when the
   * wrapper is created; getContext checks it only when the base context is null.
   */
  public boolean contextFixEnabled;

  /**
   * Set to true before the inject call, so a second attach, through either overload, skips
   * injection.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // Passes on the first attach, when no wrapper exists yet. Later, the activity must equal what
    // FragmentComponentManager.findActivity gives for the stored wrapper.
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Wraps super.getContext(), which is why both onAttach overloads call this only after
      // super.onAttach has run.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((KYCFailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((KYCFailFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // Without a base context, only hand out the wrapper when the flag allows it
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so views inflated here use the context from FragmentComponentManager.createContextWrapper,
    // not the parent inflater's.
    return parentInflater.cloneInContext(FragmentComponentManager.createContextWrapper(parentInflater, this));
  }
}
