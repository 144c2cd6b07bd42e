/*
 * Attaches a fragment to its dependency component and injects it once. Both onAttach overloads let
 * the parent attach first, then build a single context wrapper, then inject, so the wrapper exists
 * before injectIfNecessary asks this fragment for its component. The cached wrapper is what
 * getContext returns, and onGetLayoutInflater wraps the inflater's context around this fragment as
 * well. The getContextFix flag, read together with the wrapper, decides whether a detached
 * fragment reports a null context.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.management.instructions.detail;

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

public abstract class Hilt_InstructionsDetailFragment extends GFBaseComposeFragment {
  /**
   * Set to true before the inject call, so a repeated attach or a re-entrant call does not inject
   * a second time.
   */
  public boolean injected = false;

  public ContextWrapper componentContext;

  // True when the fragment getContext() fix is disabled for this context.
  public boolean getContextFix;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails on an attach to a different activity than the cached wrapper belongs to, because the
    // wrapper is only built while null and is never rebuilt here.
    Preconditions.checkState(
        componentContext == null
            || FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
        + " should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater see a context wrapped around this fragment, not
    // only the host's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Runs only while componentContext is null, so later attaches keep the first wrapper and
      // flag.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((InstructionsDetailFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false this reports null like a plain detached fragment;
    // with the flag true a detached fragment still returns the wrapper kept from its earlier
    // attach.
    if (super.getContext() == null && !getContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
