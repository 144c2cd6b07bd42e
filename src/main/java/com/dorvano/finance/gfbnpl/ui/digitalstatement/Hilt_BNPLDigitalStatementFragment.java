/*
 * Base class for BNPLDigitalStatementFragment that connects Hilt injection to attachment. Each
 * onAttach overload builds the component context wrapper if it is missing, then injects at most
 * once through the component obtained from this object. After that, getContext and
 * onGetLayoutInflater return contexts wrapped by FragmentComponentManager. State shared across
 * these calls lives in three public fields: the wrapper, a flag captured when the wrapper is
 * built, and whether injection has run.
 */
package com.dorvano.finance.gfbnpl.ui.digitalstatement;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.GFBaseComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_BNPLDigitalStatementFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  public boolean contextFixEnabled;

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Holds on the first attach because the wrapper is still null; later,
    // FragmentComponentManager.findActivity of the wrapper must be this same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured only alongside the first wrapper and never re-read; getContext relies on it to
      // choose between returning null and returning the wrapper when there is no host context.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injecting, so later onAttach calls, from either overload, never
      // inject again, even if the first attempt threw. The casts require this object to be a
      // GeneratedComponentManagerHolder whose component implements
      // BNPLDigitalStatementFragment_GeneratedInjector; otherwise a ClassCastException is thrown.
      injected = true;
      ((BNPLDigitalStatementFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BNPLDigitalStatementFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A missing host context together with a false flag gives null. In every other case the
    // wrapper is built if needed and returned, even after detachment.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflation uses a clone bound to the context from FragmentComponentManager.createContextWrapper instead of the
    // host inflater.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
