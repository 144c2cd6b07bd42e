/*
 * Wires CashAdvanceListFragment into its dependency-injection component. Attaching builds a
 * ContextWrapper tied to this fragment and stores it, then runs the generated injector once,
 * guarded by injected. Later getContext calls return the stored wrapper rather than the host
 * context. Inflaters are cloned over a fresh wrapper, so views inflated for this fragment resolve
 * against the same component.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.cashAdvanceList;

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

public abstract class Hilt_CashAdvanceListFragment extends GFBaseComposeFragment {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFix;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // While detached, only hand out the cached wrapper when the flag allows it.
    if (super.getContext() == null && !fragmentGetContextFix) {
      // Example: before the first attach, super.getContext() is null and the flag still holds its
      // default false, so callers get null rather than a wrapper around a null base.
      return null;
    }
    initializeComponentContext();
    return contextWrapper;
  }

  private void initializeComponentContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((CashAdvanceListFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CashAdvanceListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    injectIfNecessary();
  }

  @CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A first attach passes because the wrapper is still null; a later attach passes only if the
    // wrapper's activity is the one given, otherwise the check fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
