/*
 * Base class that wires AccountSelectionFragment into Hilt during attach. Both onAttach overloads
 * build a component-aware ContextWrapper around the host context, then inject once. That wrapper
 * is cached and returned from getContext, and layout inflaters are cloned onto a fresh wrapper for
 * this fragment.
 */
package com.dorvano.finance.gfacc.account.ui.accountselection;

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

public abstract class Hilt_AccountSelectionFragment extends GFBaseComposeFragment {
  /**
   * Stays null until the first attach, or a getContext call that passes the null check. Once set
   * it is never replaced, so every later call reuses it.
   */
  public ContextWrapper componentContext;

  /**
   * Captured together with the wrapper in ensureContextWrapper and never refreshed afterwards.
   */
  public boolean disableGetContextFix;

  /**
   * Set to true before the injection call, so even if that call throws, no second injection is
   * attempted.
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
    // The first attach always passes because no wrapper exists yet. A later attach passes only if
    // FragmentComponentManager.findActivity of the existing wrapper is this same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      // Built from super.getContext so it wraps the raw host context rather than going through
      // this class's own getContext override.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  // Injects the fragment through the generated component only once.
  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((AccountSelectionFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectAccountSelectionFragment((AccountSelectionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, returns null unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is created around the inflater instead of reusing componentContext, so each
    // inflater returned here is cloned over its own wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
