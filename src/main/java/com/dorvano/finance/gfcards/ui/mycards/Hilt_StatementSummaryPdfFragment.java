/*
 * Gives StatementSummaryPdfFragment a context wrapper tied to the fragment and injects its members
 * once on attach. Both onAttach overloads create the wrapper on first use and then call
 * injectIfNecessary, which injects through StatementSummaryPdfFragment_GeneratedInjector.
 * getContext and onGetLayoutInflater return wrappers bound to this fragment so lookups through
 * them reach its component. The three public fields keep that state across calls.
 */
package com.dorvano.finance.gfcards.ui.mycards;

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

public abstract class Hilt_StatementSummaryPdfFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  // True when the Fragment getContext fix is disabled
  public boolean getContextFix;

  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // When an activity hosts the fragment, the base onAttach(Context) also runs the Activity
    // overload, so this work can repeat; the null check and the injected flag absorb the second
    // pass.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Passes on the first attach; reattaching to another activity than the one the wrapper was
    // built from throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
      "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // Runs once per instance, so the flag read beside it never changes later.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before inject so injection is attempted at most once, even if it throws.
      injected = true;
      ((StatementSummaryPdfFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent())
          .inject((StatementSummaryPdfFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null here unless the flag is true, in which case it keeps
    // handing out its existing wrapper.
    if (super.getContext() == null && !getContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
    return baseInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseInflater, this));
  }
}
