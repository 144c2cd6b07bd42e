/*
 * Attaches the currency-selection fragment to its Hilt fragment component and injects its fields
 * once, before the fragment does any work that needs them. Both onAttach overloads route through
 * ensureContextWrapper and then injectIfNecessary, so the wrapper and the injection come from one
 * attach. componentContext is shared by getContext and the attach checks, and contextFixNeeded
 * decides what getContext returns after the fragment loses its host.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.timedeposit.currencyselection;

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

public abstract class Hilt_TimeDepositCurrencySelectionFragment extends GFBaseComposeFragment {
  /**
   * Created lazily by ensureContextWrapper and then kept, so every later getContext call returns
   * this same wrapper.
   */
  public ContextWrapper componentContext;

  /**
   * True when the Hilt flag disabling the getContext fix is set; getContext then keeps returning
   * componentContext after detach instead of null.
   */
  public boolean contextFixNeeded;

  /**
   * Set before inject runs, so a second attach or a second onAttach overload for the same attach
   * does not inject twice.
   */
  public boolean injected1 = false;

  @CallSuper
  @Override
  public void onAttach(android.content.Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // A wrapper left from an earlier attach must belong to this same activity; reattaching to a
    // different activity fails the check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once, together with the first wrapper, so the getContext behaviour stays fixed for
      // this fragment instance.
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected1) {
      injected1 = true;
      ((TimeDepositCurrencySelectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((TimeDepositCurrencySelectionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // After detach super.getContext() is null: with contextFixNeeded false this returns null, with
    // it true the old wrapper is returned.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflating through a wrapper tied to this fragment lets inflated views reach the fragment
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
