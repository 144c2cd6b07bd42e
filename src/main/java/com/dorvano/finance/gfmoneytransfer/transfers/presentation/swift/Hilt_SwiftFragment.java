/*
 * Adds Hilt field injection to SwiftFragment, which builds on TransferFragment. The superclass
 * attaches first in both onAttach overloads. A ContextWrapper bound to this fragment is then
 * created once and stored, and the fragment component injects SwiftFragment through its entry
 * point. getContext returns that stored wrapper, and onGetLayoutInflater wraps a cloned inflater
 * so inflated views also see the component.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SwiftFragment extends TransferFragment {
  /**
   * Stays null until the first attach or getContext call, then holds one wrapper for the
   * instance's lifetime.
   */
  public ContextWrapper componentContext;

  public boolean disableGetContextFix;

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
    ContextWrapper wrappedContext = componentContext;
    // Rejects a second attach unless the stored wrapper's activity is the one now passed; the
    // first attach always passes because the wrapper is still null.
    Preconditions.checkState((wrappedContext == null) || (FragmentComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both fields are set under the same null check, so they are computed together exactly once.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Marked before injecting, so a second onAttach skips injection even if it reached here.
      injected = true;
      ((SwiftFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSwiftFragment((SwiftFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, the wrapper is only handed out when the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureContextWrapper();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper wraps the inflater itself, so views built from the clone resolve through this
    // fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
