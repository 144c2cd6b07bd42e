/*
 * Wires dependency injection into the account calculation fragment. Each onAttach overload first
 * ensures a fragment-bound ContextWrapper exists, then injects the concrete
 * AccountCalculationFragment through its fragment component. That happens at most once, guarded by
 * the injected flag. getContext and onGetLayoutInflater also use such wrappers, so callers and
 * views see the wrapper rather than the plain host context.
 */
package com.dorvano.finance.gfacc.account.ui.simulation;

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

public abstract class Hilt_AccountCalculationFragment extends GFBaseComposeFragment {
  /**
   * Built on first need from the base context and kept for later calls; this class never clears
   * it.
   */
  public ContextWrapper componentContext;

  /**
   * Taken from the same base context as the wrapper. When true, getContext keeps returning the
   * wrapper even after the base context is gone.
   */
  public boolean contextFixDisabled;

  /**
   * Guards injectIfNecessary so fields are injected only on the first attach.
   */
  public boolean injected = false;

  @Override
  public Context getContext() {
    // When the base context is null (before attach or after detach) and the check is enabled, null
    // is returned instead of the stored wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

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
    // A wrapper from an earlier attach has to wrap this same activity. If the fragment comes back
    // with another activity, the check throws rather than keep dependencies tied to the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! " +
            "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Evaluated only when the wrapper is first built, so later context changes do not alter the
      // flag.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((AccountCalculationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectAccountCalculationFragment((AccountCalculationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning with a fragment-bound wrapper lets inflated views reach this fragment's component
    // instead of only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
