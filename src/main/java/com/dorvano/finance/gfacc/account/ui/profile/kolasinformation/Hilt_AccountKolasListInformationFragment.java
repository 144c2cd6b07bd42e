/*
 * Base class for AccountKolasListInformationFragment that performs Hilt field injection on attach.
 * It also routes the fragment's Context and LayoutInflater through Hilt-aware wrappers. Both
 * onAttach overloads call the superclass, then build the wrapper once, then inject once, with the
 * injected flag guarding the injection. getContext and onGetLayoutInflater then hand out wrapped
 * contexts, so lookups made through them can reach the fragment's component.
 */
package com.dorvano.finance.gfacc.account.ui.profile.kolasinformation;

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

public abstract class Hilt_AccountKolasListInformationFragment extends GFBaseComposeFragment {
  public ContextWrapper contextWrapper;

  public boolean injected = false;

  public boolean contextFixed;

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
    ContextWrapper wrapper = contextWrapper;
    // If a wrapper already exists, the new activity must be the one found behind that wrapper.
    // Otherwise checkState fails, because the wrapper and the injected members would still refer
    // to the earlier activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // contextFixed records whether the getContext fix flag is disabled. getContext reads it to
      // decide whether to return null while the base fragment has no context.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // The flag is set before injectFragment runs, so a later onAttach call, from either
      // overload, never injects a second time.
      injected = true;
      ((AccountKolasListInformationFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectFragment(((AccountKolasListInformationFragment) UnsafeCasts.unsafeCast(this)));
    }
  }
}
