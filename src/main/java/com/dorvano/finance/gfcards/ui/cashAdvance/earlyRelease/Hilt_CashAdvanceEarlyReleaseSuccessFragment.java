/*
 * Gives CashAdvanceEarlyReleaseSuccessFragment its injected dependencies as soon as it attaches.
 * initializeComponentContext lazily wraps the host context in a ContextWrapper linked to this
 * fragment and records the get-context flag. injectIfNecessary then casts this to the generated
 * component holder and injects it once. getContext and onGetLayoutInflater both return wrapped
 * contexts, so code using this fragment's context or inflater reaches the fragment's component.
 */
package com.dorvano.finance.gfcards.ui.cashAdvance.earlyRelease;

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

public abstract class Hilt_CashAdvanceEarlyReleaseSuccessFragment extends GFBaseComposeFragment {
  public ContextWrapper contextWrapper;

  public boolean fragmentGetContextFix;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // While detached, only hand out the cached wrapper when the flag allows it.
    if (super.getContext() == null && !fragmentGetContextFix) {
      // Reached only when the fragment is detached and the stored flag is false, which includes
      // any call made before the first attach.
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
      // Flipped before inject runs, so a repeated or re-entrant call skips injection; it is never
      // reset, so a later attach does not inject again.
      injected = true;
      ((CashAdvanceEarlyReleaseSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CashAdvanceEarlyReleaseSuccessFragment) UnsafeCasts.unsafeCast(this));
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
    // Stops this instance from being reused under another activity, because the wrapper from the
    // first attach would still point at the old one.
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
