/*
 * Base class that performs Hilt injection for CustomerDocumentSignerFragment and decides which
 * context the fragment hands out. Each onAttach overload wraps the host context in
 * componentContext the first time and then injects through
 * CustomerDocumentSignerFragment_GeneratedInjector, with the injected flag stopping repeats.
 * getContext returns the wrapper rather than the host context, and onGetLayoutInflater clones the
 * inflater onto a wrapper bound to this fragment.
 */
package com.dorvano.finance.gfdob.presentation.document.sign.signer;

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

public abstract class Hilt_CustomerDocumentSignerFragment extends GFBaseComposeFragment {
  public ContextWrapper componentContext;

  public boolean contextFixed;

  public boolean injected = false;

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The check fails when the fragment is attached again to another activity, because
    // componentContext was built for the first activity and is kept.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! "
       + "Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning the inflater gives inflated views a context tied to this fragment, so they can reach
    // its component.
    return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
  }

  // Wraps the host context once so that fragment-scoped bindings can be resolved from it.
  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This stores the flag read from the host context; getContext consults it to decide what to
      // return when the fragment has no host.
      contextFixed = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((CustomerDocumentSignerFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCustomerDocumentSignerFragment((CustomerDocumentSignerFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Without a host context and with contextFixed false this returns null; in all other cases
    // ensureContextWrapper runs and the wrapper is returned.
    if (super.getContext() == null && !contextFixed) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }
}
