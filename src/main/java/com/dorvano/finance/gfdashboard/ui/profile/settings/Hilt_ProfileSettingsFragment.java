/*
 * Connects the profile settings fragment to Hilt injection. Attaching creates a single context
 * wrapper bound to this fragment, then fills the fragment's fields once through its
 * fragment-scoped entry point. getContext returns that wrapper, and onGetLayoutInflater clones the
 * inflater around it, so the fragment and its inflated views share the fragment component's
 * context. componentContext, getContextFixEnabled and injected are shared by all callbacks. The
 * wrapper must exist before getContext can return anything other than null.
 */
package com.dorvano.finance.gfdashboard.ui.profile.settings;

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

public abstract class Hilt_ProfileSettingsFragment extends GFBaseComposeFragment {

  /**
   * Null until the first attach or getContext call that finds a host context; after that the same
   * wrapper is returned every time.
   */
  public ContextWrapper componentContext;

  public boolean getContextFixEnabled;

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
    // Only an existing wrapper is checked: its activity must be the one now attaching, or the
    // check fails with the message below.
    ContextWrapper wrappedActivity = componentContext;
    Preconditions.checkState(
        wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Flipped before the inject call, so later calls from the other onAttach overload skip
      // injection.
      injected = true;
      ((ProfileSettingsFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(
          (ProfileSettingsFragment) UnsafeCasts.unsafeCast(this)
      );
    }
  }

  @Override
  public Context getContext() {
    // Returns null when the fragment has no host context and the flag is false, rather than
    // wrapping a missing base.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The cloned inflater carries a wrapper bound to this fragment, so inflated views resolve the
    // fragment-scoped context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
