/*
 * Gives InstallmentsAndDeferrableListBottomSheetFragment its field injection and a component-aware
 * context. On attach, either overload first wraps the base context in componentContext and then
 * injects through the fragment component. The wrapper and the injected flag are each set only
 * once, so repeated attach callbacks neither rewrap nor reinject. getContext and the layout
 * inflater expose the wrapper, so inflated views resolve dependencies through this fragment.
 */
package com.dorvano.finance.gfcards.ui.installmentsdeferablelist;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfbase.ui.fragment.bottomsheet.GFBaseComposeSheetFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_InstallmentsAndDeferrableListBottomSheetFragment extends GFBaseComposeSheetFragment {
  /**
   * Becomes true just before inject runs, which keeps a second attach callback from injecting the
   * fields again.
   */
  public boolean injected = false;

  public ContextWrapper componentContext;

  /**
   * Captured from the base context alongside the wrapper; it decides whether getContext returns
   * null or the old wrapper once the fragment is detached.
   */
  public boolean contextFixApplied;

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
    ContextWrapper wrappedActivity = componentContext;
    // Throws if the existing wrapper belongs to another activity; a fresh instance passes, because
    // componentContext is still null.
    Preconditions.checkState(wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  // Wraps the base context once so Hilt can resolve the fragment component from it.
  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Must run before injectIfNecessary, because the fragment component is resolved through this
      // wrapper.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects this fragment through its generated component only on the first call.
  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((InstallmentsAndDeferrableListBottomSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((InstallmentsAndDeferrableListBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and the flag false, the result is null; otherwise the wrapper, built
    // now if it was missing.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // The clone keeps the base inflater's settings but swaps its context for a wrapper tied to
    // this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
