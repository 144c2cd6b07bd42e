/*
 * Adds Hilt field injection to PaymentDashboardCategoryFragment's base fragment: attaching wraps
 * the host context in one bound to this fragment's component and then injects the fragment via
 * PaymentDashboardCategoryFragment_GeneratedInjector. Both onAttach overloads, getContext and
 * injectIfNecessary share the wrapper and the injected flag. The wrapped contexts returned by
 * getContext and onGetLayoutInflater let anything using them find this fragment's component.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.category;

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

public abstract class Hilt_PaymentDashboardCategoryFragment extends GFBaseComposeFragment {
  /**
   * Created lazily on first use and never replaced, so every later getContext call returns the
   * same wrapper.
   */
  public ContextWrapper componentContext;

  public boolean contextFixRequired;

  public boolean injected = false;

  @CallSuper
  @Override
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
    ContextWrapper wrapper = componentContext;
    // If a wrapper already exists, its activity must be the one now attaching; otherwise the state
    // check fails, since the fragment was wired to its first host.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixRequired = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Flagged first, so whichever onAttach overload runs second skips injection, and a failing
      // inject is not attempted again.
      injected = true;
      ((PaymentDashboardCategoryFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Null is returned only when the base context is null and the flag read from
    // FragmentGetContextFix is false; in every other case the wrapper is built if needed and
    // returned.
    if (super.getContext() == null && !contextFixRequired) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning into a wrapper lets views inflated by this fragment resolve the fragment's component
    // from their context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
