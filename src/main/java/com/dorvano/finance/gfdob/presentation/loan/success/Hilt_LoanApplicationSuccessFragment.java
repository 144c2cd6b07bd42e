/*
 * Attaches a Hilt component to the loan application success fragment. On either onAttach overload
 * it wraps the host context once in a component-aware ContextWrapper, then asks the fragment
 * component to inject LoanApplicationSuccessFragment. getContext and onGetLayoutInflater return
 * that wrapper, so lookups and inflated views resolve against this fragment's component. The three
 * fields are set during the first attach and read on later calls.
 */
package com.dorvano.finance.gfdob.presentation.loan.success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfdob.base.BaseDOBComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_LoanApplicationSuccessFragment extends BaseDOBComposeFragment {
  public ContextWrapper componentContext;

  public boolean getContextFixDisabled;

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper componentContext = this.componentContext;
    // A wrapper from an earlier attach must belong to this same activity; reattaching to another
    // activity makes checkState throw.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.")
    ;
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // The wrapper is built only on the first call. The fix flag is read from the same base context
    // then and kept, so later getContext calls do not recheck it.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    // Setting the flag before inject means that two onAttach calls, one per overload, still inject
    // only once.
    if (!injected) {
      injected = true;
      ((LoanApplicationSuccessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((LoanApplicationSuccessFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once the base context is gone, the default path returns null. If the fix is disabled, the
    // previously created wrapper keeps being returned after detach.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
// The clone carries a wrapper bound to this fragment, so views inflated through it resolve against
// the fragment component.
return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));  }
}
