/*
 * Gives SwiftProcessFragment Hilt field injection while keeping the generic shape of
 * TransferProcessFragment. R is a TransferInitModel, and T is a process view model over that same
 * R. On either onAttach overload, the superclass attaches first, a component-aware ContextWrapper
 * is built once, and the fragment component injects through SwiftProcessFragment's entry point.
 * The injected flag allows only one injection. getContext and onGetLayoutInflater expose wrapped
 * contexts for lookups and inflation.
 */
package com.dorvano.finance.gfmoneytransfer.transfers.presentation.swift.process;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.dorvano.finance.gfmoneytransfer.transfers.domain.model.common.TransferInitModel;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessFragment;
import com.dorvano.finance.gfmoneytransfer.transfers.presentation.common.TransferProcessViewModel;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_SwiftProcessFragment<R extends TransferInitModel, T extends TransferProcessViewModel<R>> extends TransferProcessFragment<R, T> {
  /**
   * Null until the first attach or getContext call; after that it is the single wrapper returned
   * by getContext.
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
    // Accepts a repeat attach only when the stored wrapper belongs to this same activity; a null
    // wrapper means first attach and always passes.
    Preconditions.checkState((wrappedContext == null) || (FragmentComponentManager.findActivity(wrappedContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    injectIfNecessary();
  }

  private void ensureContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Captured alongside the wrapper and not recomputed, so later detaches do not change it.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void injectIfNecessary() {
    if (!injected) {
      // Set before injection, so a re-entrant attach cannot inject twice.
      injected = true;
      ((SwiftProcessFragment_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSwiftProcessFragment((SwiftProcessFragment) UnsafeCasts.unsafeCast(this));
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
    // A new wrapper is made around the inflater on each call; componentContext is neither read nor
    // changed here.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
