/*
 * Base class for the provision fragment that hooks Hilt injection into the attach step. Both
 * onAttach overloads create a context wrapper once and then inject once, with the injected flag
 * stopping repeat injection. getContext and onGetLayoutInflater hand out contexts wrapped around
 * this fragment, so lookups made through them reach the fragment's bindings. The activity overload
 * also checks that a later attach reaches the same activity as the first.
 */
package com.dorvano.finance.gfbnpl.ui.application.provision;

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

public abstract class Hilt_BNPLProvisionFragment extends GFBaseComposeFragment {
  public ContextWrapper contextWrapper;

  /**
   * Read once, when the wrapper is first made, from the base context.
   */
  public boolean getContextFixDisabled;

  public boolean injected;

  @Override
  @CallSuper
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
    ContextWrapper wrapper = contextWrapper;
    // A fragment that already holds a wrapper must be re-attached to that wrapper's activity;
    // otherwise checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before inject runs, so any call reaching here during or after injection skips it.
      injected = true;
      ((BNPLProvisionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((BNPLProvisionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the getContext fix is disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    // While attached, the wrapper is created if still missing and returned in place of the base
    // context.
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned around a new wrapper, so views it inflates see this fragment's
    // context.
    return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
  }
}
