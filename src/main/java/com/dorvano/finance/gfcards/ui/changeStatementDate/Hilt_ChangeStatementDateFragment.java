/*
 * Base for ChangeStatementDateFragment that wraps its host context and injects it through the
 * fragment component on attach. getContext and onGetLayoutInflater both hand out context wrappers
 * built by FragmentComponentManager. Both onAttach overloads request injection, and the injected
 * flag keeps it to one run.
 */
package com.dorvano.finance.gfcards.ui.changeStatementDate;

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

public abstract class Hilt_ChangeStatementDateFragment extends GFBaseComposeFragment {
  public ContextWrapper contextWrapper;

  public boolean contextFixEnabled;

  public boolean injected = false;

  @Override
  public Context getContext() {
    // Returns null only when there is no host context and contextFixEnabled is false. Otherwise
    // the wrapper is built on first use, and the same one is returned after that.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  private void ensureContextWrapper()  {
    // Built once per fragment instance. Both fields are set together from the host context at that
    // time.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Fails if the fragment, already wrapped, is attached to a different activity, because the
    // cached wrapper would still point at the old one.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((ChangeStatementDateFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this))
          .generatedComponent()).injectFragment((ChangeStatementDateFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater onto a wrapper means views inflated for this fragment see a context
    // tied to this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
