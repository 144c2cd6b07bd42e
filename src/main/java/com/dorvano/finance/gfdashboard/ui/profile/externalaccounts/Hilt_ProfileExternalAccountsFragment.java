/*
 * Base class that links ProfileExternalAccountsFragment to its injection component. Both onAttach
 * overloads build one component context wrapper and then inject fields a single time, using the
 * injected flag. Afterwards, getContext and the layout inflater hand out contexts made by
 * FragmentComponentManager.createContextWrapper in place of the raw ones.
 */
package com.dorvano.finance.gfdashboard.ui.profile.externalaccounts;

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

public abstract class Hilt_ProfileExternalAccountsFragment extends GFBaseComposeFragment {
  /**
   * Created on first attach or first getContext, and kept from then on, since no code here clears
   * it.
   */
  public ContextWrapper componentContext;

  public boolean contextFixed;

  /**
   * Flipped to true before injection starts, so repeated attaches or re-entrant calls skip the
   * inject step.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    // Passes on the first attach, when the wrapper is null. Otherwise it passes only if
    // FragmentComponentManager.findActivity of the stored wrapper is this activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This flag is captured once, together with the wrapper. When the base context is null,
      // getContext returns null unless the flag is true.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Casting assumes the component from generatedComponent implements
      // ProfileExternalAccountsFragment_GeneratedInjector. If it does not, a ClassCastException
      // results.
      injected = true;
      ((ProfileExternalAccountsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With no base context and contextFixed false, the result is null. In every other case the
    // stored wrapper comes back, building it first if needed.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see the FragmentComponentManager.createContextWrapper context, not the
    // base inflater's context.
    return baseLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(baseLayoutInflater, this));
  }
}
