/*
 * Hooks this fragment into Hilt. On attach, through either overload, it creates the component
 * context wrapper if none exists and then runs injection once via
 * TimeDepositMaturityOptionsFragment_GeneratedInjector; the wrapper must be in place first because
 * getContext hands it out. onGetLayoutInflater wraps the inflater's context the same way, so
 * inflated views can reach the fragment's component. componentContext and injected stay set for
 * the fragment's lifetime.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.maturityoptions;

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

public abstract class Hilt_TimeDepositMaturityOptionsFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  /**
   * Captured once, from the first context seen, and read by getContext when the base context is
   * null.
   */
  public boolean contextFixApplied;

  public boolean injected = false;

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
    // Passes on a first attach or on a repeat attach to the same activity. Any other activity
    // fails checkState, since the wrapper already points at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // super.getContext() is used because the overridden getContext calls this method.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixApplied = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    // Members are injected only once, through the fragment's generated component.
    if (!injected) {
      injected = true;
      ((TimeDepositMaturityOptionsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, null is returned unless the getContext fix is disabled.
    if (super.getContext() == null && !contextFixApplied) {
      return null;
    } else {
      ensureContextWrapper();
      return componentContext;
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
