/*
 * Base class for the credit-card confirm sheet that injects its members when the fragment attaches
 * and hands out a context tied to the fragment's component. Both onAttach overloads build the
 * context wrapper first and then inject, and the injected flag keeps that to one time. getContext
 * and onGetLayoutInflater return contexts wrapped by FragmentComponentManager, so views and
 * lookups made through them can reach the fragment's component.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard;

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

public abstract class Hilt_CreditCardPaymentConfirmSheetFragment extends GFBaseComposeSheetFragment {
  /**
   * Built lazily from the host context on the first attach or getContext call; this class never
   * clears it.
   */
  public ContextWrapper componentContextWrapper;

  /**
   * Read once, together with the wrapper, and then used by getContext to decide whether a detached
   * fragment returns null.
   */
  public boolean getContextFixDisabled;

  /**
   * Guards injectIfNecessary so that repeated attaches do not inject the members a second time.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Rejects an attach to a different activity than the one the existing wrapper was built for,
    // since the injected members belong to that first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      // The wrapper and the flag are set together, only while the wrapper is still null.
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Injects the members of this fragment through its generated component, once.
   */
  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((CreditCardPaymentConfirmSheetFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectConfirmSheetFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the fix not disabled, returns null instead of building a wrapper
    // around a missing context.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater is cloned with a wrapped context, so views inflated by this fragment see the
    // component-aware context as well.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
