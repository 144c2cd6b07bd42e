/*
 * Wraps the fragment's Context so Hilt can resolve the fragment's component, and injects the
 * fragment once on attach. Both onAttach overloads build the wrapper lazily and then call
 * injectIfNecessary, which is guarded by a flag so only the first call injects. getContext and the
 * layout inflater hand out the wrapper instead of the raw host context.
 */
package com.dorvano.finance.gfloans.prensentation.installment;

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

public abstract class Hilt_LoanInstallmentFragment extends GFBaseComposeFragment {
  /**
   * Built once from the host context on first need and never reset here, so it outlives a detach.
   */
  public ContextWrapper componentContext;

  public boolean fixEnabled;

  public boolean injected298 = false;

  @Override
  public Context getContext() {
    if (super.getContext() == null && !fixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first built, so the flag keeps that value for the fragment's
      // life.
      fixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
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
    final ContextWrapper wrapper = componentContext;
    // Fails when a wrapper already exists for a different activity, e.g. a fragment attached again
    // to a new host after its activity was recreated.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be "
            + "retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public void injectIfNecessary() {
    if (!injected298) {
      // Set before injecting, so the second onAttach overload or any repeat call does not inject
      // twice.
      injected298 = true;
      ((LoanInstallmentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment((LoanInstallmentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // Views inflated through the returned clone get the component wrapper as their context rather
    // than the plain inflater's.
    LayoutInflater inflater = super.onGetLayoutInflater(bundle);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
