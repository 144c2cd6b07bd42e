/*
 * Superclass that gives CryptoInitFragment field injection from the fragment component, on top of
 * the GF compose fragment base. Both onAttach overloads create a fragment-bound context wrapper
 * once, then call injectIfNecessary, which injects at most once. getContext() returns that wrapper
 * instead of the raw context, and onGetLayoutInflater() wraps the inflater the same way. The
 * inject call casts this to CryptoInitFragment, so the class only works as that fragment's parent.
 */
package com.dorvano.finance.gfmoneytransfers.payments.presentation.crypto.init;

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

public abstract class Hilt_CryptoInitFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContextWrapper;

  public boolean contextFixEnabled;

  public boolean injected = false;

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @MainThread
  @CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContextWrapper;
    // A null wrapper means first attach and always passes. Otherwise the wrapper's activity must
    // be the one now attaching; a retained fragment moved to another activity fails here.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The first non-null wrapper is kept for the fragment's life, and this flag is computed at
      // the same moment from the then-current context.
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Marking injected first means a second attach, or re-entry during injection, skips the
      // call. A failed injection is not attempted again.
      injected = true;
      ((CryptoInitFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCryptoInitFragment((CryptoInitFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Detached with the flag false gives null, as a plain fragment would. Otherwise the stored
    // wrapper is returned, and it is created first if still missing.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the base inflater's settings while swapping in a context wrapper that also
    // carries this fragment.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }
}
