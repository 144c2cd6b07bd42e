/*
 * Base class for the credit-card process fragment that injects its members on attach and supplies
 * contexts tied to its component. Both onAttach overloads create the context wrapper if needed and
 * then call injectIfNecessary, which the injected flag limits to one run. getContext and
 * onGetLayoutInflater hand out contexts wrapped by FragmentComponentManager for this fragment.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.creditcard.process;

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

public abstract class Hilt_CreditCardPaymentProcessFragment extends GFBaseComposeFragment {
  /**
   * Created from the host context on the first attach or getContext call; this class never sets it
   * back to null.
   */
  public ContextWrapper componentContextWrapper;

  /**
   * Captured together with the wrapper; until then it is false, so getContext before attach
   * returns null.
   */
  public boolean getContextFixDisabled;

  /**
   * Flipped before the injector runs, so later attaches skip injection.
   */
  public boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Fails only when a wrapper already exists and it belongs to a different activity than the one
    // now attaching.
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
      // Runs only while the wrapper is null, so both fields are computed from the first host
      // context seen.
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
      ((CreditCardPaymentProcessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectProcessFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without a host context, and with the fix not disabled, returns null rather than the stale or
    // missing wrapper.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries the component-wrapped context into every view it inflates.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
