/*
 * Injects the auto-payment fragment's fields when it attaches and routes its context through a
 * Hilt context wrapper. Both onAttach overloads create the wrapper only if it is still null and
 * inject only if the flag is unset, so repeated attaches are harmless. getContext and
 * onGetLayoutInflater return that wrapper, so lookups and inflated views resolve against the
 * fragment's component rather than the bare activity.
 */
package com.dorvano.finance.gfcards.ui.cardDebtAutoPayment;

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

public abstract class Hilt_CardDebtAutoPaymentFragment extends GFBaseComposeFragment {

  /**
   * Stays null until the first attach and is then reused for the fragment's lifetime.
   */
  public ContextWrapper componentContext;

  /**
   * Read from the library flag together with the wrapper's creation; it decides whether getContext
   * may return the wrapper while detached.
   */
  public boolean disableGetContextFix;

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
    // Fails when a later attach comes from another activity, since the existing wrapper and
    // injected fields are tied to the first.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the flag disables that behaviour.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Flag set first so any later call skips the component lookup and injection.
      injected = true;
      ((CardDebtAutoPaymentFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).inject((CardDebtAutoPaymentFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning into a wrapper makes views inflated by this fragment see its component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
