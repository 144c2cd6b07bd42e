/*
 * Base class for the credit-card payment fragment that performs Hilt member injection on attach
 * and supplies component-aware contexts. Each onAttach overload creates the context wrapper if it
 * is absent and then calls injectIfNecessary, which injects only once. The overridden getContext
 * and onGetLayoutInflater both return contexts wrapped by FragmentComponentManager for this
 * fragment.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard;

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

public abstract class Hilt_CreditCardPaymentFragment extends GFBaseComposeFragment {
  /**
   * Stays null until the first attach or getContext call, then holds the wrapper around the host
   * context; nothing here resets it.
   */
  public ContextWrapper componentContextWrapper;

  /**
   * False until ensureContextWrapper runs, so a fragment that has never attached returns null from
   * getContext.
   */
  public boolean getContextFixDisabled;

  /**
   * Set before the injector call, so the injection runs at most once.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // The check passes on a first attach, when there is no wrapper, or on a re-attach to the same
    // activity; any other activity fails the precondition.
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
      // Both fields are filled from super.getContext() only while no wrapper exists.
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
      ((CreditCardPaymentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPaymentFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment returns null here unless the fix is disabled, in which case it keeps
    // returning the wrapper.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater with a component-wrapped context carries that context into every view
    // it inflates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
