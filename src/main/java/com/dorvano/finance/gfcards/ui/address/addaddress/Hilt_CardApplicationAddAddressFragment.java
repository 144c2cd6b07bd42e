/*
 * Base for CardApplicationAddAddressFragment that wraps the fragment's context and injects the
 * fragment on first attach. Both onAttach overloads create the context wrapper if it is missing
 * and then request injection; injected60 makes that injection happen once per instance.
 * getContext() and onGetLayoutInflater() hand out the wrapped context, so callers and inflated
 * views see the fragment's component context.
 */
package com.dorvano.finance.gfcards.ui.address.addaddress;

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

public abstract class Hilt_CardApplicationAddAddressFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContextWrapper;

  public boolean disableGetContextFix;

  public boolean injected60 = false;

  @CallSuper
  @Override
  public void onAttach(Context context) {
    // The superclass runs first, so the base fragment is attached before the wrapper is built and
    // fields are injected.
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContextWrapper;
    // Rejects reattachment to a different activity. Once a wrapper exists, its activity must be
    // the one passed in, so a fragment kept across activity re-creation fails here.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContextWrapper == null) {
      componentContextWrapper =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first made, so the flag stays fixed for the rest of the
      // fragment's life.
      disableGetContextFix =
          FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected60) {
      // Set before injecting, so injection is not attempted again even if it throws.
      injected60 = true;
      ((CardApplicationAddAddressFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCardApplicationAddAddressFragment((CardApplicationAddAddressFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // When the base context is null, null is returned unless the fix is disabled. In that case
    // ensureContextWrapper runs and the stored wrapper is returned.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContextWrapper;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper of the inflater itself, so views created through it see
    // the fragment's component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
