/*
 * Base fragment that wires dependency injection into the fragment lifecycle. On attach, either
 * onAttach overload first builds a context wrapper tied to this fragment and then injects the
 * fragment once through the generated injector. getContext and onGetLayoutInflater both hand out
 * the wrapper instead of the raw host context, so views and lookups built from them can reach the
 * fragment component.
 */
package com.dorvano.finance.gfdob.base;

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

public abstract class Hilt_BaseDOBComposeFragment extends GFBaseComposeFragment {
  /**
   * Built lazily once in ensureContextWrapper and never cleared here, so later attaches reuse it.
   */
  public ContextWrapper componentContext;

  /**
   * Holds the flag read once with the wrapper; when true, getContext keeps returning the wrapper
   * even after the host context is gone.
   */
  public boolean contextFixed;

  /**
   * Guards injection, since both onAttach overloads can run for the same attach.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The superclass call runs first so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Make sure the ContextWrapper for the FragmentComponent will always refer the correct
    // Activity.
    Preconditions.checkState(
    componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
    "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  /**
   * Builds the wrapper only on the first call; later calls leave both fields unchanged.
   */
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before injecting so a nested call cannot inject a second time; the cast fails if the
      // component does not implement the injector interface.
      injected = true;
      ((BaseDOBComposeFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BaseDOBComposeFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Returns null when detached unless the flag was set.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater so inflated views see the wrapped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
