/*
 * Base class for BNPLLimitUpdateFragment that wires the fragment into Hilt. Either onAttach
 * overload builds a component-aware context wrapper once and then triggers field injection once,
 * guarded by injected55. getContext and onGetLayoutInflater expose that wrapper instead of the raw
 * host context, so code that asks the fragment for a context gets one from which Hilt can reach
 * the fragment component.
 */
package com.dorvano.finance.gfbnpl.ui.limitupdate;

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

public abstract class Hilt_BNPLLimitUpdateFragment extends GFBaseComposeFragment {
  public ContextWrapper contextWrapper9;

  public boolean getContextFixEnabled;

  public boolean injected55 = false;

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
    // Rejects a second attach to a different activity, because ensureContextWrapper only builds
    // the wrapper while the field is null and would otherwise keep the one made for the first
    // activity.
    Preconditions.checkState(contextWrapper9 == null ||
        FragmentComponentManager.findActivity(contextWrapper9) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (contextWrapper9 == null) {
      contextWrapper9 = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected55) {
      // The flag is set before injecting, so a repeated onAttach, through either overload, does
      // not inject again.
      injected55 = true;
      ((BNPLLimitUpdateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject(((BNPLLimitUpdateFragment) UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public Context getContext() {
    // While the fragment has no host context, this returns null only when getContextFixEnabled is
    // false; otherwise the wrapper is returned, and it is built here if it does not exist yet.
    if (super.getContext() == null && !getContextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper9;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here use a clone of the inflater bound to the context from
    // FragmentComponentManager.createContextWrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
