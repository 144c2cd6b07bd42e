/*
 * Base class for AccountIncomeInfoFragment that connects it to Hilt. On attach it wraps the host
 * context in a fragment component context and injects the fragment once through
 * AccountIncomeInfoFragment_GeneratedInjector. The wrapper, kept in componentContext, is returned
 * from getContext and used to clone the layout inflater, so lookups made through either reach the
 * fragment's component.
 */
package com.dorvano.finance.gfacc.account.ui.accountcreation.accountincomeinfo;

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

public abstract class Hilt_AccountIncomeInfoFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  public boolean contextFixEnabled;

  /**
   * Set before inject runs, so the two onAttach overloads, which both call injectIfNecessary,
   * inject at most once per instance.
   */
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
    // Rejects an attach to a different activity, because a kept wrapper would still point at the
    // first one.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    // The wrapper and flag are computed once and then reused across later attaches and getContext
    // calls.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((AccountIncomeInfoFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((AccountIncomeInfoFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach the base context is null, and unless the flag is set, null is returned rather
    // than a wrapper built around a null base.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater's context is wrapped too, so views inflated from it see the fragment's
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
